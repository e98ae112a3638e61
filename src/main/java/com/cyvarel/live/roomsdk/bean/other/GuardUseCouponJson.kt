/*
 * Holds an id, prices and count, all reassignable after construction.
 */
package com.cyvarel.live.roomsdk.bean.other

data class GuardUseCouponJson (
    var id: Long,
    var prices: Long,
    var count: Int
)
