/*
 * Data holder for a reward sheet's text, icon, link and type ids; every field is a nullable string
 * defaulting to null, so callers may fill any subset.
 */
package com.cyvarel.live.base.biz.gift.event

data class GiftNewUserMainActivitySheetEvent(
    val reward_msg: String? = null,
    val reward_top_msg: String? = null,
    val reward_Icon: String? = null,
    val reward_name: String? = null,
    val reward_left_expire: String? = null,
    val reward_link: String? = null,
    val reward_bottom_msg: String? = null,
    val type_id: String? = null,
    val sub_type_id: String? = null,
)
