/*
 * Creates a pay order only after the server confirms that the current user may recharge. Input is
 * checked and packed into a PayRequest, an optional loading view is shown, and the pay API's
 * enableRecharge call runs asynchronously. Its result flag decides whether
 * PayHandlerProxy.createOrder is called. Each asynchronous step first asks the optional activity
 * check: when it returns false, loading is dismissed and onInactive runs instead of reporting a
 * failure. Failures dismiss loading and report one of the negative codes through onFailure.
 */
package com.cyvarel.live.base.biz.pay

import android.content.Context
import com.cyvarel.live.api.bridging.pay.api.PayCallback
import com.cyvarel.live.api.bridging.pay.api.PayHandlerProxy
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import org.json.JSONObject

/**
 * Key read from the enableRecharge response; a missing key yields false, so the order is blocked.
 */
private const val FIELD_ENABLE_RECHARGE = "enable_recharge"

object RechargePayGuard {

    /**
     * Codes passed to onFailure, one per failing stage, so callers can tell where the flow
     * stopped.
     */
    const val ERROR_INVALID_PRODUCT = -1
    const val ERROR_PAY_HANDLER_UNAVAILABLE = -2
    const val ERROR_ENABLE_RECHARGE_BLOCKED = -3
    const val ERROR_ENABLE_RECHARGE_FAILED = -4
    const val ERROR_CREATE_ORDER_EXCEPTION = -5

    /**
     * Returns before any order exists; outcomes arrive later through callback, onFailure or
     * onInactive.
     */
    fun createOrderAfterEnableRecharge(
            context: Context,
            productId: String?,
            callback: PayCallback,
            fromWhere: String?,
            type: Int,
            activityId: String?,
            roomId: String?,
            amount: Float? = 0f,
            showLoading: Boolean = false,
            isPayContextActive: (() -> Boolean)? = null,
            onInactive: (() -> Unit)? = null,
            onFailure: ((Int, String?) -> Unit)? = null
    ) {
        // An invalid product fails synchronously, before loading is shown or any request is sent.
        val request = buildPayRequest(
                context, productId, callback, fromWhere, type, activityId,
                roomId, amount, showLoading, onFailure
        ) ?: return
        // A null activity check counts as active, because dropIfInactive only reacts to an
        // explicit false.
        val contextGuard = PayContextGuard(isPayContextActive, onInactive)
        showLoadingIfNeed(request)
        requestEnableRecharge(
                context = request.context,
                onResult = { result ->
                    if (!dropIfInactive(request, contextGuard)) {
                        handleEnableRechargeResult(request, contextGuard, result)
                    }
                },
                onError = { error ->
                    if (!dropIfInactive(request, contextGuard)) {
                        // The error may be null, in which case the failure message is null too.
                        fail(request, ERROR_ENABLE_RECHARGE_FAILED, error?.message)
                    }
                }
        )
    }

    private fun buildPayRequest(
            context: Context,
            productId: String?,
            callback: PayCallback,
            fromWhere: String?,
            type: Int,
            activityId: String?,
            roomId: String?,
            amount: Float?,
            showLoading: Boolean,
            onFailure: ((Int, String?) -> Unit)?
    ): PayRequest? {
        // Null and "" both become null here and are rejected.
        val validProductId = productId?.takeIf { it.isNotEmpty() }
        if (validProductId == null) {
            notifyFailure(onFailure, ERROR_INVALID_PRODUCT, null)
            return null
        }
        return PayRequest(
                context = context,
                productId = validProductId,
                callback = callback,
                fromWhere = fromWhere,
                type = type,
                activityId = activityId,
                roomId = roomId,
                amount = amount,
                showLoading = showLoading,
                onFailure = onFailure
        )
    }

    private fun requestEnableRecharge(
            context: Context,
            onResult: (JSONObject?) -> Unit,
            onError: (Throwable?) -> Unit
    ) {
        // The callbacks are passed error first, then result.
        context.yourLaunch2(
                ApiServiceUtil.gPayApi.enableRecharge(AccountManager.getInstance().currentUserId),
                onError,
                onResult
        )
    }

    internal fun handleEnableRechargeResult(
            request: PayRequest,
            contextGuard: PayContextGuard,
            result: JSONObject?
    ) {
        // A null response counts as not enabled.
        if (!isRechargeEnabled(result)) {
            fail(request, ERROR_ENABLE_RECHARGE_BLOCKED, null)
            return
        }
        createOrderSafely(request, contextGuard)
    }

    private fun createOrderSafely(
            request: PayRequest,
            contextGuard: PayContextGuard
    ) {
        // Re-checks activity immediately before createOrder, so an inactive context never reaches
        // the handler.
        if (dropIfInactive(request, contextGuard)) {
            return
        }
        // No registered handler is reported as a failure rather than an exception.
        val handler = PayHandlerProxy.getInstance()
        if (handler == null) {
            fail(request, ERROR_PAY_HANDLER_UNAVAILABLE, null)
            return
        }
        try {
            handler.createOrder(
                    request.context,
                    request.productId,
                    request.callback,
                    request.fromWhere,
                    request.type,
                    request.activityId,
                    request.roomId,
                    request.amount
            )
            // 只有马甲端才在这里停止Loading
            if (VariantsWorker.isMiGuoApp()) {
                // On other variants the loading stays up and onInactive is not called after
                // createOrder returns.
                dismissLoadingIfNeed(request)
                contextGuard.onInactive?.invoke()
            }
        } catch (error: Exception) {
            // Only exceptions thrown synchronously by createOrder are caught here.
            fail(request, ERROR_CREATE_ORDER_EXCEPTION, error.message)
        }
    }

    internal fun dropIfInactive(
            request: PayRequest,
            contextGuard: PayContextGuard
    ): Boolean {
        // Only an explicit false drops the request; null or true lets it continue.
        if (contextGuard.isActive?.invoke() == false) {
            dismissLoadingIfNeed(request)
            contextGuard.onInactive?.invoke()
            return true
        }
        return false
    }

    private fun isRechargeEnabled(result: JSONObject?): Boolean {
        // For example {"enable_recharge":true} gives true, while {} or null gives false.
        return result?.optBoolean(FIELD_ENABLE_RECHARGE) ?: false
    }

    internal fun fail(
            request: PayRequest,
            code: Int,
            msg: String?
    ) {
        // Loading is dismissed before the listener runs, so the listener never sees a stale
        // loading view.
        dismissLoadingIfNeed(request)
        notifyFailure(request.onFailure, code, msg)
    }

    private fun notifyFailure(
            onFailure: ((Int, String?) -> Unit)?,
            code: Int,
            msg: String?
    ) {
        // With no listener, the failure is silently dropped.
        onFailure?.invoke(code, msg)
    }


    private fun showLoadingIfNeed(request: PayRequest) {
        if (request.showLoading) {
            // Paired with dismissLoadingIfNeed through the same flag and context, so a dismiss is
            // only issued when this call showed loading.
            Loading.showLoading(request.context)
        }
    }

    private fun dismissLoadingIfNeed(request: PayRequest) {
        if (request.showLoading) {
            Loading.dismiss(request.context)
        }
    }

    /**
     * Snapshot of the validated input carried through the asynchronous steps; productId is always
     * non-empty.
     */
    data class PayRequest(
            val context: Context,
            val productId: String,
            val callback: PayCallback,
            val fromWhere: String?,
            val type: Int,
            val activityId: String?,
            val roomId: String?,
            val amount: Float?,
            val showLoading: Boolean,
            val onFailure: ((Int, String?) -> Unit)?
    )

    /**
     * Groups the caller's optional activity check with the hook that runs when a step is dropped.
     */
    data class PayContextGuard(
            val isActive: (() -> Boolean)?,
            val onInactive: (() -> Unit)?
    )
}
