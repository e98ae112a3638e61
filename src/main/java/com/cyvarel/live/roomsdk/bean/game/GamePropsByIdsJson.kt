/*
 * Holds a nullable list of GamePropJson entries decoded from one response.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GamePropsByIdsJson(
    val props: List<GamePropJson>? = null,
)
