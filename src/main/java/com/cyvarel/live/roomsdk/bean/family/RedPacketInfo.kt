package com.cyvarel.live.roomsdk.bean.family

/**
 * Every field is nullable, so callers must check before use; rp_id and send_mid share names and
 * types with RedPacketDetail.
 */
data class RedPacketInfo(
    val rp_id: Long?,  //	number	红包id
    val send_mid: FamilyUserInfo?,  //	FamilyUserInfo	发送者
    val room_id: Long?,  //	number	房间号
    val family_id: Long?,  //	number	族群id
    val rp_type: Int?,  //	number	红包种类
    val rp_scene: Int?,  //	number	红包场景
    val rp_asset_type: Int?,  //	number	红包资产类型
    val asset_num: Int?,  //	number	单个红包中的资产额度
    val has_recv_num: Int?,  //	number	已领取的红包数
    val rp_number: Int?,  //红包个数
    val can_receive_time: Long?,  //	number	可领取时间，时间戳
    val status: Int?,  //	number	status
    val created_at: Long?,  //	number	创建时间，时间戳
    val remain_second: Long?,  //红包倒计时剩余秒
)
