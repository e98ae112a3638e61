/*
 * Groups a recommended member's profile, room and voice card, and derives a host id from the
 * profile.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.setting.VoiceCardItem

data class GenderProfileTagCardTagUser(
    val member_info: GenderProfileTagMemberInfo? = null,
    val room_info: GenderProfileTagRoomInfo? = null,
    val voice_card: VoiceCardItem? = null,
) {

    /**
     * Null, zero or negative ids all become 0L, so -5 yields 0 and 42 yields 42.
     */
    fun hostMid(): Long = member_info?.id?.takeIf { it > 0 } ?: 0L
}
