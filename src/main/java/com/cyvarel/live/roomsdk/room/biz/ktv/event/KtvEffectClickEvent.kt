/*
 * Carries a single position index for an effect click.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.event

data class KtvEffectClickEvent(val pos: Int)
