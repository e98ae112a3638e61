/*
 * Wraps a mutable list of category items that defaults to null rather than empty.
 */
package com.cyvarel.live.roomsdk.bean.ktv

data class KtvHotSongsCategoryJson(
    var items: ArrayList<KtvHotSongsCategoryItemJson>? = null
)
