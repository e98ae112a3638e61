/*
 * Immutable value pairing a guard type string with a Long expiry.
 */
package com.cyvarel.live.roomsdk.bean.other

data class UserGuard(

        val type: String,

        val expired: Long

)
