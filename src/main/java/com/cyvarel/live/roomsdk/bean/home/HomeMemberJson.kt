/*
 * Member entry for home lists; isPrettyId checks whether zy_id differs from the numeric mid.
 */
package com.cyvarel.live.roomsdk.bean.home

data class HomeMemberJson(
    val nickname: String? = null,
    val mid: Long,
    val age: Int,
    val gender: Int,
    val avatar: String? = null,
    val tags: ArrayList<String>? = null,
    var isLastItemInList:Boolean = false,
    var zy_id: String? = null,
    var special_icon: String? = null,
    var special_icon_bg: String? = null,
    var special_icon_animation: String? = null,
) {
    /**
     * Null or empty zy_id gives false; mid 123 with zy_id "123" gives false, "888" gives true.
     */
    fun isPrettyId(): Boolean {
        return zy_id?.let {
            it.isNotEmpty() && !it.equals(mid.toString())
        } ?: false
    }
}
