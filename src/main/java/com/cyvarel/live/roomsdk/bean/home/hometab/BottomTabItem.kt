/*
 * Describes one bottom tab; type defaults to Inner's renderType (0), while module and url stay
 * null.
 */
package com.cyvarel.live.roomsdk.bean.home.hometab

data class BottomTabItem(
    var id: Int,
    var name: String = "",
    var icon: String = "",
    var type: Int = BottomTabType.Inner.renderType,
    var module: Int? = null,
    var url: String? = null,
    var name_i18n: String? = null
)
