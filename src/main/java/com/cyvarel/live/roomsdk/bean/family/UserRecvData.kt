/*
 * Pairs a receiving user with asset type, amount, asset URL and top_num.
 */
package com.cyvarel.live.roomsdk.bean.family

data class UserRecvData(
    val recv_mid: FamilyUserInfo?,
    val rp_asset_type: Int?,
    val receive_asset_num: Int?,
    val asset_url: String?,
    val top_num: Int?
)
