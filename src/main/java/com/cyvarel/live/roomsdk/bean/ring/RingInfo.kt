/*
 * Holds one optional, mutable corner image URL for a ring product.
 */
package com.cyvarel.live.roomsdk.bean.ring

data class RingInfo(
   var product_corner_url: String? = null
)
