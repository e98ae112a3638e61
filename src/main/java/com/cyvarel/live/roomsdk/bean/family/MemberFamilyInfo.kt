package com.cyvarel.live.roomsdk.bean.family

/**
 * All fields except active_score may be null; active_score must always be given.
 */
data class MemberFamilyInfo(
    val patriarch_id: Long?,  //	number	族长id
    val nameplate: FamilyLabel?,  //	FamilyLabel	勋章
    val announcement: String?,  //	string	族群公告
    val id: Long?,  //	number	族群id
    val nick: String?,  //	string	族群名称
    val cover: String?,  //	string	族群封面
    val member_num: Int?,  //	number	族群人数
    val level: Int?,  //	number	勋章等级
    val active_score: Int, //活跃值
)
