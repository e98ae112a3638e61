/*
 * Plain data holder for three numeric fields; min_wealth_level_id is never null and is 999 when
 * the constructor is not given it.
 */
package com.cyvarel.live.roomsdk.bean.other

data class CustomerServiceJson(
    val ordinary: Long? = null,
    val min_wealth_level_id: Long = 999L,
    val wealth: Long? = null
)
