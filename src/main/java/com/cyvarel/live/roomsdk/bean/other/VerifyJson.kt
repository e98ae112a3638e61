/*
 * Wraps one mutable integer field, consumption_state, in a data class.
 */
package com.cyvarel.live.roomsdk.bean.other

data class VerifyJson(
    var consumption_state: Int
)
