/*
 * Holds one enter-room popup: the room, its host, a rule id and weight, then bubble display fields
 * such as countdown, images, button link and text, and colors.
 */
package com.cyvarel.live.roomsdk.bean.home

/**
 * Every field is nullable with a null default, so readers must null-check each one, including the
 * Boolean flags.
 */
data class EnterRoomPopupJson(
    // 是否是泡泡
    val is_bullet_box: Boolean? = null,
    val room: RoomV2? = null,
    val host_info: HostInfoV2? = null,
    val rule_id: Long? = null,
    val weight: Long? = null,

    /** 泡泡 基础数据 ***/
    val countdown_time: Long? = null,
    val bg_image: String? = null,
    val box_style: Int? = null,
    val jump_url: String? = null,
    val cover: String? = null,
    val kind: String? = null,
    val can_accost: Boolean? = null,
    val wait_time: Long? = null,
    //房间弹窗外圈背景图
    val pop_bg_url: String? = null,
    //按钮跳转链接
    val button_url: String? = null,
    //按钮文案
    val button_text: String? = null,
    val invite_text: String? = null,
    //泡泡图标
    val bubble_url: String? = null,
    //房间标签颜色
    val room_tag_color: List<String>? = null,
    //头像框颜色
    val avatar_frame_color: String? = null
)
