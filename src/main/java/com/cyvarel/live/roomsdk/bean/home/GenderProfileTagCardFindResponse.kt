/*
 * Holds a find status and an optional recommended member, plus helpers that read IDs from that
 * member.
 */
package com.cyvarel.live.roomsdk.bean.home

data class GenderProfileTagCardFindResponse(
    val find_status: Int? = null,
    val recommend_member: GenderProfileTagCardTagUser? = null,
) {
    /**
     * Yields 0L when the member, its room_info or its room_id is null.
     */
    fun roomId() = recommend_member?.room_info?.room_id ?: 0L
    /**
     * Delegates to the member's own hostMid(), giving 0L when the member is null.
     */
    fun hostMid() = recommend_member?.hostMid() ?: 0L
}
