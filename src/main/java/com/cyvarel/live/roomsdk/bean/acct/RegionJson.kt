/*
 * Mutable region row, grouped by letter in RegisterRegionEnvelope; phone_len holds integers and
 * every field defaults to null.
 */
package com.cyvarel.live.roomsdk.bean.acct

import java.util.ArrayList

data class RegionJson(
    var icon: String? = null,
    var name : String? = null,
    var code: String? = null,
    var area_code: String? = null,
    var phone_len: ArrayList<Int>? = null
)
