package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * 公屏
 */
data class CpRelationBuildPublicScreenPushMsgData(
    val member: MemberJson? = null,
    //公屏消息
    val msg: String? = null,
    //msg需要高亮的内容
    val highlights: List<String>? = null,
    //相关的用户信息
    val members: List<MemberJson>? = null,
        //图片地址
    val icon: String? = null
)
