/*
 * Carries the annual benefits entrance data for a room, using snake_case property names.
 */
package com.cyvarel.live.roomsdk.bean.room

/**
 * Every property is nullable and defaults to null, so an instance can be built with any of them
 * left out.
 */
data class AnnualBenefitsEntranceJson(
    val visible_status: Int? = null,
    val icon: String? = null,
    val bg_url: String? = null,
    val name: String? = null,
    val desc: String? = null,
    val bg_color: ArrayList<String>? = null,
    val is_can_view: Boolean? = null,
    val jump_url: String? = null,
    val pop_info: PopInfo? = null,
    val one_star_icon:String? = null,//点亮会员标记的会员LOGO
    val star_num:Int? = null, //点亮的会员个数
    val cur_level:Int?=null,
)
