package com.cyvarel.live.roomsdk.bean.family

/**
 * Description: 联盟红包领取单条
 */
data class FamilyRedEnvSingleInfo(
    var rp_record: RedPacketRecvRecord?
)
