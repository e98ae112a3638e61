/*
 * Asks GiftPackApi for cards matching a cost and card type inside a lifecycle coroutine scope, and
 * passes the resulting CouponListJson to an optional callback.
 */
package com.cyvarel.live.roomsdk.base.biz.coupon

import android.annotation.SuppressLint
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.roomsdk.bean.coupon.CouponListJson
import kotlinx.coroutines.launch

@SuppressLint("CheckResult")
object CouponManager {
    const val TYPE_GIFT = "gift"
    const val TYPE_GUARD = "guard"
    const val TYPE_RELATION = "relation"
    const val TYPE_LUCKY_BAG = "lucky_bag"

    fun getCouponByType(
        card_cost: Int,
        card_type: String,
        callback: ((CouponListJson) -> Unit)?
    ) {

        // A null scope skips the request entirely, so the callback never runs.
        getLifecycleCoroutineScope()?.launch {
            // Only a successful result reaches the callback; the onError block is empty.
            GiftPackApi().getCardsByCost(card_cost, card_type)
                .getResult()
                .onSuccess {
                    callback?.invoke(it)
                }
                .onError { }
        }
    }
}
