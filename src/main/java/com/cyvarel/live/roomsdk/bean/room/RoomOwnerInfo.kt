/*
 * Twelve required read-only fields; only exp_info, typed Any?, accepts null.
 */
package com.cyvarel.live.roomsdk.bean.room

/**
 * charm_score_board is mutable and defaults to null, so it can be set after construction.
 */
data class RoomOwnerInfo(
    val atted: Int,
    val mid: Int,
    val exp_info: Any?,
    val is_new_user: Boolean,
    val is_host: Int,
    val on_mic: Boolean,
    val privileged_white_type: Int,
    val hidden_phone: String,
    val online_status: Int,
    val is_user_in_black_list: Boolean,
    val user_member_tags: UserMemberTags,
    val is_default_avatar: Boolean,

    // 不在接口返回，客户端保存贡献热度
    var charm_score_board: Double? = null


)
