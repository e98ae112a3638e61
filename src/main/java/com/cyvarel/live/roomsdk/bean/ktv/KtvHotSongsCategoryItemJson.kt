/*
 * Describes one hot-songs category; every property is mutable and defaults to null, so it can be
 * built with no arguments.
 */
package com.cyvarel.live.roomsdk.bean.ktv

data class KtvHotSongsCategoryItemJson(
    var background: String? = null,
    var count: Int? = null,
    var hot_name: String? = null,
    var hot_type: Int? = null
)
