/*
 * Carries the result of sending a special pack: sender and receiver ids, product id, count, cost,
 * icon and name. Product type and ring info are optional and default to null.
 */
package com.cyvarel.live.roomsdk.bean.gift

import com.cyvarel.live.roomsdk.bean.ring.RingInfo

data class SendSpecialPackResult(val mid: Long,
                                 val to_mid: Long,
                                 val product_id: Int,
                                 val product_num: Int,
                                 val product_cost: Int,
                                 val product_icon: String,
                                 val product_name: String,
                                 val product_type: Int? = null,
                                 val ring_info: RingInfo? = null)
