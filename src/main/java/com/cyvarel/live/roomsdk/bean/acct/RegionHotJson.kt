/*
 * Mutable region entry whose flag, name and code all default to null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class RegionHotJson(
    var flag: String? = null,
    var name: String? = null,
    var code: String? = null
)
