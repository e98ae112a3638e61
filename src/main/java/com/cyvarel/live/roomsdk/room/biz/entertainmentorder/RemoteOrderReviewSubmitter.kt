/*
 * Submits an order review to the server, one request at a time, and reports an OrderReviewResult
 * with a status code through the caller's callback. The signed-in user id and the session
 * generation are captured at construction. isCurrent compares them with the live values before the
 * request and again after it, so a user or session change yields SESSION_CHANGED. release cancels
 * a running request and suppresses its callback.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi

import java.util.concurrent.CancellationException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout

import rx.schedulers.Schedulers

class RemoteOrderReviewSubmitter : OrderReviewSubmitter {
    private val api = EntertainmentOrderApi()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val ownerMid = AccountManager.getInstance().currentUserId
    private val generation = OrderStatusPushStore.sessionGeneration()
    private var job: Job? = null
    private var released = false

    override fun submit(
        request: OrderReviewSubmission,
        complete: (OrderReviewResult) -> Unit,
    ) {
        // A call made while a request is active, or after release, returns without ever calling
        // complete.
        if (released || job?.isActive == true) return
        val orderId = request.orderId.toLongOrNull()
        if (orderId == null || orderId <= 0L ||
            request.rating !in 1..5 ||
            request.content.codePointCount(0, request.content.length) > 500
        ) {
            complete(OrderReviewResult(false, "INVALID_ARGUMENT"))
            return
        }
        if (!isCurrent()) {
            complete(OrderReviewResult(false, "SESSION_CHANGED"))
            return
        }
        // Orders already marked reviewed in the shared store fail fast, with no network call.
        if (orderId.toString() in OrderCardStore.state.value.reviewedOrders) {
            complete(OrderReviewResult(false, "ALREADY_REVIEWED"))
            return
        }
        job = scope.launch {
            val result = try {
                // When the 20-second timeout expires, it throws TimeoutCancellationException,
                // which is caught below.
                withTimeout(20_000L) {
                    api.submitOrderReview(orderId, request.rating, request.content)
                        .subscribeOn(Schedulers.io())
                        .awaitSingle()
                }
                // Rechecked after the response, so the review is not marked in the store if the
                // user or session changed during the request.
                if (isCurrent()) {
                    OrderCardStore.markReviewed(ownerMid, orderId.toString())
                    OrderReviewResult(true, "SUCCESS")
                } else {
                    OrderReviewResult(false, "SESSION_CHANGED")
                }
            } catch (_: TimeoutCancellationException) {
                OrderReviewResult(false, "TIMEOUT")
            } catch (error: CancellationException) {
                throw error
            } catch (error: Exception) {
                OrderReviewResult(false, "SUBMIT_FAILED", error)
            }
            if (!released) complete(result)
        }
    }

    private fun isCurrent(): Boolean = !released && ownerMid > 0 &&
        ownerMid == AccountManager.getInstance().currentUserId &&
        generation == OrderStatusPushStore.sessionGeneration()

    override fun release() {
        released = true
        scope.cancel()
    }
}
