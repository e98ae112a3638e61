/*
 * Bundles red packet info, family label, extension data and nullable condition entries.
 */
package com.cyvarel.live.roomsdk.bean.family

data class RedPacketRecvRecord(
    val rp_info: RedPacketInfo?,
    val rp_family_info: FamilyLabel?,
    val user_ext_data: UserExtData?,
    val user_rp_condition_datas:List<UserRpConditionData?>?
)
