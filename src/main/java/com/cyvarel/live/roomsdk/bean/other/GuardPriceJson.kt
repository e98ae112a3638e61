/*
 * Wraps a list of GuardProduct entries as one data value.
 */
package com.cyvarel.live.roomsdk.bean.other

data class GuardPriceJson (
    val list: List<GuardProduct>
)
