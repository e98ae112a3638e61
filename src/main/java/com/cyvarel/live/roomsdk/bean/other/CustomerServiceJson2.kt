/*
 * Same fields as CustomerServiceJson, but ordinary and wealth are strings and every field is
 * nullable, defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.other

data class CustomerServiceJson2(
    val ordinary: String? = null,
    val min_wealth_level_id: Long? = null,
    val wealth: String? = null
)
