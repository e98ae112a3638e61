/*
 * Bundles extras for opening a scheme URL; every field is mutable and defaulted, so callers set
 * only what they need.
 */
package com.cyvarel.live.api.bridging.router

import com.cyvarel.live.roomsdk.bean.gift.GiftMsgJson
import java.util.HashMap
import org.json.JSONObject

/**
 * As a data class, its equality and copy cover all eleven fields.
 */
data class SchemeOpenUrlExtras(
    var ext: String? = "",
    @Deprecated("4.29.0不再使用otherInfoJson传递参数，使用改用extMap字段")
    var otherInfoJson: JSONObject? = null,
    var giftMsgJson: GiftMsgJson? = null,
    var giftId: Long? = null,
    var bag_id: Long? = null,
    var extMap: HashMap<String, Any>? = null,
    var tab_id: Int? = null,
    var lamp_id: Long? = null,
    var open_id: String? = null,
    var musician_id: Long? = null,
    var gamePageId: String? = null,
)
