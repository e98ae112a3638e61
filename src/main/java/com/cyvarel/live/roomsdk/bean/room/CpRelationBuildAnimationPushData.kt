/*
 * Holds one pushed room event for a pairing animation: left and right members, a headline message
 * with highlighted substrings, ring details and animation addresses.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo

/**
 * Every field has a default, so a payload missing keys still builds an instance, with ids at 0 and
 * the rest null.
 */
data class CpRelationBuildAnimationPushData(
    /** 可以高亮的区域*/
    val area_regions: List<String>? = null,
    //房间号
    val room_id: Long = 0,
    //mid
    val mid: Long = 0,
    /** 戒指相关信息 */
    val ring_info: CpRelationBuildAnimationRingInfo? = null,
    //头条作用消息
    val msg: String? = null,
    //头条需要高亮的文字
    val highlights: List<String>? = null,
    //动画左边id
    val left_mid: Long = 0,
    //动画左边的头像
    val left_avatar: String? = null,
    //动画左边的昵称
    val left_nickname: String? = null,
    //动画右边的id
    val right_mid: Long = 0,
    //动画右边的头像
    val right_avatar: String? = null,
    //动画右边的昵称
    val right_nickname: String? = null,
    //动画链接
    /** 戒指动画地址*/
    val animation_url: String? = null,
    val pag_ext_info: PagExtInfo? = null,
)
