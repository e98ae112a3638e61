/*
 * Nested immutable holders describe an invite aimed at one member, with the anchor, room, time
 * left and a can_later flag.
 */
package com.cyvarel.live.base.biz.account.event

data class InviteBreakUserMsgData(
        val target_member: Member? = null,
        val can_later: Boolean? = null,
        val target_anchor: Long? = null,
        val room_id: Long? = null,
        val remain_duration: Long? = null) {
    data class Member(
        val avatar_urls: AvatarUrls? = null,
        val id: Long? = null,
        val name: String? = null) {
        /**
         * There are two image variants, each wrapping a nullable URL list, so readers must
         * null-check every level.
         */
        data class AvatarUrls(
            val aspect_low: ImageUrls? = null,
            val origin: ImageUrls? = null) {
            data class ImageUrls(
                val urls: List<String>? = null)
        }
    }
}
