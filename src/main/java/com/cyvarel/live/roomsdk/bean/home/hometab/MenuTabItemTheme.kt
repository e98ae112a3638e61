/*
 * Holds optional theme images and colors for a menu tab, plus checks for whether each image is
 * set.
 */
package com.cyvarel.live.roomsdk.bean.home.hometab

data class MenuTabItemTheme(
    var top_bg: String? = null,
    var bottom_bg: String? = null,
    var name_color: String? = null,
    var name_active_color: String? = null,
    var icon: String? = null
) {
    /**
     * Blank or whitespace-only values count as missing, the same as null.
     */
    fun hasTopBackground(): Boolean {
        return !top_bg.isNullOrBlank()
    }

    fun hasBottomBackground(): Boolean {
        return !bottom_bg.isNullOrBlank()
    }

    fun hasIcon(): Boolean {
        return !icon.isNullOrBlank()
    }
}
