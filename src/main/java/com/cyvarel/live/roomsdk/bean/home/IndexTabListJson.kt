package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.other.KindJson

/**
 * The home page's room tabs from the tab config, and the tab opened first.
 */
data class IndexTabListJson(
    val default_kind_id: Int? = null,
    val list: List<KindJson>? = null
)
