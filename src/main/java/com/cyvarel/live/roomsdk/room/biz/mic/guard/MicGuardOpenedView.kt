/*
 * Callbacks a guard-purchase screen implements to show open state, per-tier guard products, a
 * count, a money total with optional prefix and coupons, and purchase success.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.guard

import com.cyvarel.live.roomsdk.bean.other.GuardProduct

interface MicGuardOpenedView {

    fun updateOpenState(isOpen: Boolean)

    fun updateGuard(type: String, guardData: GuardProduct?)

    fun updateGuardProduct(goldData: GuardProduct?, silverData: GuardProduct?, bronzeData: GuardProduct?)

    fun updateCount(count: Int)

    fun updateAllMoney(result: String, prefix: String? = "", totalCoupon: Int = 0)



    fun buySuccess()

}
