/*
 * Holds per-scene tag styles; heartbeat_card is the only scene defined.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class TagSceneStyles(
    val heartbeat_card: TagSceneStyle? = null
)
