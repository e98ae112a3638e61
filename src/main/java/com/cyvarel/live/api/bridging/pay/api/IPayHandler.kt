/*
 * Declares payment order creation, whose outcome goes to a PayCallback, and release; createOrder
 * may throw JSONException to its callers.
 */
package com.cyvarel.live.api.bridging.pay.api

import android.content.Context
import org.json.JSONException

interface IPayHandler {
    @Throws(JSONException::class)
    fun createOrder(
        context: Context,
        productId: String?,
        callback: PayCallback,
        fromWhere: String?,
        type: Int,
        activityId: String?, //活动id
        roomId: String?, amount: Float? = 0f
    )

    fun release()
}
