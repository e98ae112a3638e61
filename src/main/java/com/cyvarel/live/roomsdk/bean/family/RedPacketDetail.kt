package com.cyvarel.live.roomsdk.bean.family

/**
 * Every field is nullable; a null user_recv_datas differs from an empty list.
 */
data class RedPacketDetail(
    val rp_id: Long?,  //	number	红包ID
    val send_mid: FamilyUserInfo?,  //	FamilyUserInfo	发送者
    val rp_status: Int?,  //	number	红包状态
    val rp_type: Int?,  //	number	红包品类
    val user_recv_datas: List<UserRecvData>?, //	用户领取数据
    val requester_recv_data: RequesterRecvData?, // 请求者领取数据
    val desc: String?, //	string	领取描述
    val rp_reflection: RedPacketReflection?,
)
