package com.cyvarel.live.roomsdk.bean.other

/**
 * show_mall is the only field and is non-nullable.
 */
data class Switcher(
    var show_mall: Boolean
) {
    // Call form of show_mall, as its caller names it.
    @JvmName("showMall")
    fun getShow_mall(): Boolean = show_mall
}
