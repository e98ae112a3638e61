package com.cyvarel.live.roomsdk.bean.family

/**
 * Description: 联盟红包领取列表信息
 */
data class FamilyRedEnvInfo(
    val rp_idx: Int? = 0,
    var rp_records: List<RedPacketRecvRecord>?
)
