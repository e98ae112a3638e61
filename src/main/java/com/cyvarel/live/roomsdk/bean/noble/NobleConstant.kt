/*
 * Gathers noble constants in one object: integer levels 0 through 7, and string keys that name
 * each noble privilege, such as room stealth, red names, mic effects and global barrage. The keys
 * are plain strings, so a match needs the exact text, spelling included.
 */
package com.cyvarel.live.roomsdk.bean.noble

object NobleConstant {
    // 贵族等级
    const val NOBEL_LEVEL_0 = 0
    /**
     * The levels are consecutive integers, so a higher constant is always a higher number, and a
     * range such as level 3 to level 5 covers exactly three values.
     */
    const val NOBEL_LEVEL_1 = 1
    const val NOBEL_LEVEL_2 = 2
    const val NOBEL_LEVEL_3 = 3
    const val NOBEL_LEVEL_4 = 4
    const val NOBEL_LEVEL_5 = 5
    const val NOBEL_LEVEL_6 = 6
    const val NOBEL_LEVEL_7 = 7

    // 贵族特权key
    // 个人设置隐身
    const val PRIVILEGE_PROFILE_STEALTH = "profile_stealth"
    // 房间内进房隐身
    const val PRIVILEGE_ROOM_STEALTH = "stealth"
    // 查看访客权限
    const val PRIVILEGE_VIEW_VISITOR = "view_vistor"
    // 查看专属n-pass商品
    const val PRIVILEGE_SHOPPING_MALL = "shopping_mall"
    // 礼物/链接屏蔽
    const val PRIVILEGE_INTERACTION_PRIVACY = "interaction_privacy"
    // 名单防踢
    const val PRIVILEGE_CAN_T_KICK = "can_t_kick"
    // 名单匿名
    const val PRIVILEGE_LIST_ANONYMITY = "list_anonymity"
    // 名单隐身
    const val PRIVILEGE_LIST_STEALTH = "list_stealth"
    // 个人资料编辑权限
    const val PRIVILEGE_PROFILE = "profile"
    // 名字红色
    const val PRIVILEGE_RED_NAME = "red_name"
    // 动效
    const val PRIVILEGE_VFX = "vfx"
    // 麦颜色
    const val PRIVILEGE_MIC_COLOR = "mic_color"
    // 麦动画
    const val PRIVILEGE_MIC_ANIM = "mic_anim"
    // 麦泡泡
    const val PRIVILEGE_BUBBLE = "bubble"
    // 弹幕
    const val PRIVILEGE_DMK = "dmk"
    // 点亮头像框
    const val PRIVILEGE_FRAME = "frame"
    // 点亮表情（gif）
    const val PRIVILEGE_EMOJI = "emoji"
    // 解锁勋章
    const val PRIVILEGE_MEDAL = "medal"
    // CP背包解锁
    const val PRIVILEGE_CP = "cp"
    // 自定义CP
    const val PRIVILEGE_USER_DEFINED_CP = "user_defined_cp"
    // 全局弹幕
    const val PRIVILEGE_GLOBAL_DMK = "global_dmk"
    // 全局咆哮
    const val PRIVILEGE_GLOBAL_SCREAM = "global_scream"
    // 在线列表隐藏
    const val PRIVILEGE_ONLINE_LIST_HIDE = "online_list_hide"
    // 群聊权限
    const val PRIVILEGE_GROUP_CHAT = "group_chat"
}
