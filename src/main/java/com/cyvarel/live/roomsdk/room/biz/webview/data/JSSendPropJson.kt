/*
 * Holds optional values for one goods item (id, name, icon, price, count, days, quantity and
 * discount id); every field defaults to null, so callers must null-check each before use.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSSendPropJson(
    val from: String? = null,
    val count: Int? = null,
    val dis_count_id: Int? = null,
    val goods_id: Int? = null,
    val goods_name: String? = null,
    val goods_icon: String? = null,
    val price: Int? = null,
    val days: Int? = null, val quantifier: String? = null,
    val quantity: Int? = null,
    val is_ring: Boolean? = null,
)
