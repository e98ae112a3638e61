/*
 * Maps tab ids to per-tab themes; the theme counts as enabled only when enable is true and that
 * map is non-empty.
 */
package com.cyvarel.live.roomsdk.bean.home.hometab

data class MenuTabTheme(
    var enable: Boolean = false,
    var bar_bg: String? = null,
    var tabs: HashMap<Int, MenuTabItemTheme>? = null,
) {
    /**
     * Returns null when tabs is null or has no entry for tabId.
     */
    fun getTabTheme(tabId: Int): MenuTabItemTheme? = tabs?.get(tabId)

    fun isThemeEnabled() = enable && tabs?.isNotEmpty() == true
}
