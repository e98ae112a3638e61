package com.cyvarel.live.roomsdk.bean.family

/**
 * Description: 联盟横幅的扩展内容
 */
data class FamilyRedEnvBannerExtData(
    var cardState: Int = 0,
    var extData: FamilyRecvRecordData? = null
)
