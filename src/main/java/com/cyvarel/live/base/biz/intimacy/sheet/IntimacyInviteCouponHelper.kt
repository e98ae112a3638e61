/*
 * Tracks the invite total, the chosen coupon and its list position. Whenever the total or the
 * selection changes, it notifies subscribed listeners on the main thread with the payable amount
 * and the discount. setPosition updates state but does not notify.
 */
package com.cyvarel.live.base.biz.intimacy.sheet

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.roomsdk.bean.coupon.CouponListJson

class IntimacyInviteCouponHelper {
    var iconRid: Int = -1
    var couponName: String = ""
    private var selectPos: Int = -1

    private var totalValue: Int = 0
    private var mSelectData: CouponListJson.CouponList? = null
    private var discount: Int = 0
    private var observers = ArrayList<OnCouponChangeListener>()

    fun setTotal(value: Int) {
        totalValue = value
        updateCouponChange()
    }

    /**
     * The payable amount is the total minus the coupon cost. For example, a total of 100 with a
     * coupon costing 30 gives 70.
     */
    fun getRealTotal() = totalValue - discount

    fun select(data: CouponListJson.CouponList?) {
        mSelectData = data
        // Selecting null clears the discount to 0.
        discount = data?.cost ?: 0
        updateCouponChange()
    }

    /**
     * The amount and discount are both fixed when this is called, before the block is posted
     * to the main thread.
     */
    private fun updateCouponChange() {
        val currentDiscount = discount
        val value = totalValue - currentDiscount
        // Each change posts a new main-thread message, so listeners run later even when the change
        // is made on the main thread. The observer list is read when the message runs, not when it
        // is posted.
        Handler(Looper.getMainLooper()).post {
            observers?.forEach { observer ->
                observer.onCouponChange(value, currentDiscount)
            }
        }
    }

    fun subscribe(observer: OnCouponChangeListener) {
        observers.add(observer)
    }

    fun unSubscribe(observer: OnCouponChangeListener) {
        observers.remove(observer)
    }

    fun clear() {
        observers.clear()
    }

    fun setPosition(pos: Int) {
        // Position -1 clears the coupon and the discount, but observers are not told.
        if (pos == -1) {
            mSelectData = null
            discount = 0
        }
        selectPos = pos
    }

    fun getPosition() = selectPos

    fun getSelectData(): CouponListJson.CouponList? = mSelectData

    interface OnCouponChangeListener {
        fun onCouponChange(
            realMoney: Int,
            discount: Int
        )
    }
}
