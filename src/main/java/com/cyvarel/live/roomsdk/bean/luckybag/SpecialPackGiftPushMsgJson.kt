/*
 * Holds one room push message for a special pack gift, carrying the sender, recipients, source and
 * resulting gift with count, display backgrounds and ring assets, and flags for which effects to
 * show.
 */
package com.cyvarel.live.roomsdk.bean.luckybag

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import java.util.ArrayList

/**
 * Every parameter has a default, so a no-argument constructor exists; when a value is left unset,
 * consecutive_times stays 1 and each show flag stays false.
 */
data class SpecialPackGiftPushMsgJson(
    var room_id: Long? = null,
    var member: MemberJson? = null,
    var to_members:ArrayList<MemberJson>? = null,
    var from_gift_id: Long? = null,
    var from_gift_icon: String? = null,
    var gift_id: Long? = null,
    var cnt: Int? = null,
    var background:String? = null,
    var cnt_background:String? = null,
    var consecutive_times: Int = 1,
    var public_screen_show: Boolean = false,
    var banner_show: Boolean = false,
    var vfx_show: Boolean = false,
    var bubble: SpecialPackBubble? = null,
    var background_tmp: String? = null,
    var cnt_background_tmp: String? = null,
    var hit_animation_show: Boolean = false,
    var interaction_origin: String? = null,
    var interaction_category: String? = null,

    var product_type:Int? = null,
    var ring_show_url:String? = null,
    var ring_anim_type:Int? = null,
    var ring_thumb_url:String? = null,
)
