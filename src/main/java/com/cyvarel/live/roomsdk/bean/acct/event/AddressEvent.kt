/*
 * Carries a single mutable, nullable cName value, defaulting to null.
 */
package com.cyvarel.live.roomsdk.bean.acct.event

data class AddressEvent(
    var cName: String? = null
)
