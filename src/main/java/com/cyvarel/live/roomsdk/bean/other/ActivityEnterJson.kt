package com.cyvarel.live.roomsdk.bean.other

/**
 * 开黑房入口
 */
data class ActivityEnterJson(var status: Int,/*运营位 操作类型 关闭:0 开启:1 修改:2*/
                             var icon: String?,/* 运营位icon */
                             var scheme: String?,/* 运营位跳转链接  统一协议scheme协议*/
                             var count: Int /* 参与活动用户数 */
)
