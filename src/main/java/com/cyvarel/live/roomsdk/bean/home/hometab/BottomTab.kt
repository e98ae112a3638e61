/*
 * Groups the bottom tab items with an optional menu theme; hit defaults to zero.
 */
package com.cyvarel.live.roomsdk.bean.home.hometab

data class BottomTab(
    var tabs: ArrayList<BottomTabItem>?,
    var hit: Int = 0,
    var theme: MenuTabTheme? = null
)
