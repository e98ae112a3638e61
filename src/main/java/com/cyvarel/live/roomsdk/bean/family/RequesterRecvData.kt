/*
 * Holds nullable status, asset type, received amount, asset URL and description fields.
 */
package com.cyvarel.live.roomsdk.bean.family

data class RequesterRecvData(
    val status: Int?,
    val rp_asset_type: Int?,
    val receive_asset_num: Int?,
    val asset_url: String?,
    val desc: String?
)
