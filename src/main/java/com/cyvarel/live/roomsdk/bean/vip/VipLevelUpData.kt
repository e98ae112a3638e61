/*
 * Groups a status, an icon, tips and a list of award entries.
 */
package com.cyvarel.live.roomsdk.bean.vip

data class VipLevelUpData(
    val status: Int,//老/枫叶VIP状态
    val icon: String,
    val tips: String,
    val pop_pus_show_award: List<VipLevelUpGift>
) {
    /**
     * Each award entry pairs a name with a picture_url.
     */
    data class VipLevelUpGift(
        val name: String,
        val picture_url: String
    )
}
