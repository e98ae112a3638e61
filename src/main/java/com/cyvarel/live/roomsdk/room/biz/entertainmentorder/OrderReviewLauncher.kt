/*
 * Opens the review sheet for a finished order card. Any existing review is loaded from the network
 * first, and the sheet is shown read-only when a rating or review time is already present.
 * openFromCard blocks duplicate taps with a weak per-activity job map and runs the load in a lazy
 * coroutine bound to the activity lifecycle. It rechecks the card context once the load returns,
 * then calls open. open runs its own screen and account checks, builds the sheet and releases it
 * when the lifecycle is destroyed.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardPhase
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import rx.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.WeakHashMap

object OrderReviewLauncher {

    /**
     * Limit for the review read; if it expires while the card is still current, a retry toast is
     * shown instead of the sheet.
     */
    private const val REVIEW_READ_TIMEOUT_MS = 20_000L

    /**
     * Weak keys and weak job references keep a finished screen or job from being retained; a
     * still-active entry makes a second tap return early.
     */
    private val requests = WeakHashMap<Activity, WeakReference<Job>>()

    fun openFromCard(activity: Activity, order: OrderCardSnapshot) {
        val owner = activity as? LifecycleOwner ?: return
        val lifecycle = owner.lifecycle
        // Captured before the fetch, so a generation change while waiting makes the later context
        // check fail and the result is dropped.
        val sessionGeneration = OrderStatusPushStore.sessionGeneration()
        val orderId = order.orderId.toLongOrNull() ?: return
        // A non-numeric, zero or negative id, or a card that is no longer current, ends silently
        // with no toast.
        if (orderId <= 0L || !activity.isCurrentReviewContext(lifecycle, order, sessionGeneration)) return
        val existing = requests[activity]?.get()
        if (existing?.isActive == true) return
        if (BaseParentSheet.getSheetViews(activity).any { it is OrderReviewSheet }) return

        // Leaving the screen cancels the pending read; the finally block detaches this observer
        // again.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_STOP || event == Lifecycle.Event.ON_DESTROY) {
                requests[activity]?.get()?.cancel()
            }
        }
        // The lazy start lets the job be stored and the observer added before the body runs, so
        // the removals in finally always come after the registrations.
        val job = lifecycle.coroutineScope.launch(start = CoroutineStart.LAZY) {
            try {
                val detail =
                    withTimeout(REVIEW_READ_TIMEOUT_MS) {
                        EntertainmentOrderApi()
                            .getOrderReview(orderId)
                            .subscribeOn(Schedulers.io())
                            .awaitSingle()
                    }
                // The card may have been dismissed, updated or switched to another account during
                // the read, so the context is checked again.
                if (!activity.isCurrentReviewContext(lifecycle, order, sessionGeneration)) return@launch
                // A rating outside 0..5 throws IllegalArgumentException, which the Exception
                // branch turns into the retry toast.
                require(detail.rating in 0..5)
                // For example, rating 0 with a non-zero reviewed_at still counts as reviewed;
                // rating 0 with reviewed_at 0 opens an editable sheet.
                val reviewed = detail.rating > 0 || detail.reviewed_at > 0
                if (reviewed) {
                    // Marking the store makes later non-read-only open calls for this order return
                    // false.
                    OrderCardStore.markReviewed(order.ownerMid, order.orderId)
                }
                open(
                    activity = activity,
                    orderId = order.orderId,
                    hostName = order.hostText,
                    serviceName = order.serviceText,
                    readOnly = reviewed,
                    initialRating = detail.rating,
                    initialContent = detail.review_content.orEmpty()
                )
            } catch (error: CancellationException) {
                // withTimeout raises TimeoutCancellationException; any other cancellation, such as
                // from the stop observer, is rethrown without a toast.
                if (error !is TimeoutCancellationException) {
                    throw error
                }
                if (activity.isCurrentReviewContext(lifecycle, order, sessionGeneration)) {
                    ToastUtil.showShort(RoomResources.string.network_error_retry)
                }
            } catch (_: Exception) {
                if (activity.isCurrentReviewContext(lifecycle, order, sessionGeneration)) {
                    ToastUtil.showShort(RoomResources.string.network_error_retry)
                }
            } finally {
                // Runs on success, failure and cancellation, so the next tap for this activity is
                // no longer blocked.
                requests.remove(activity)
                lifecycle.removeObserver(observer)
            }
        }
        requests[activity] = WeakReference(job)
        lifecycle.addObserver(observer)
        job.start()
    }

    // Whether the finished order card is still the one shown to its owner in a resumed screen.
    private fun Activity.isCurrentReviewContext(
        lifecycle: Lifecycle,
        order: OrderCardSnapshot,
        sessionGeneration: Long
    ): Boolean =
        !isFinishing &&
            !isDestroyed &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            order.ownerMid > 0L &&
            order.ownerMid == AccountManager.getInstance().currentUserId &&
            sessionGeneration == OrderStatusPushStore.sessionGeneration() &&
            !order.isHost &&
            order.phase == OrderCardPhase.FINISHED &&
            order.orderId !in OrderCardStore.state.value.dismissedOrders &&
            OrderCardStore.state.value.entries.any {
                // A matching version means the card has not been replaced since the snapshot was
                // taken.
                it.snapshot.orderId == order.orderId &&
                    it.snapshot.version == order.version &&
                    it.snapshot.phase == OrderCardPhase.FINISHED
            }

    /**
     * Returns true only when the sheet was actually shown; every failed precondition returns false
     * without side effects.
     */
    fun open(
        activity: Activity,
        orderId: String,
        hostName: String,
        serviceName: String,
        owner: LifecycleOwner? = activity as? LifecycleOwner,
        readOnly: Boolean = false,
        initialRating: Int = 0,
        initialContent: String = ""
    ): Boolean {
        val lifecycleOwner = owner ?: return false
        val lifecycle = lifecycleOwner.lifecycle
        if (activity.isFinishing ||
            activity.isDestroyed ||
            AccountManager.getInstance().currentUserId <= 0L ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) {
            return false
        }
        if ((orderId.toLongOrNull() ?: 0L) <= 0L) return false
        // Editable sheets are refused for orders already reviewed, while read-only sheets are
        // still allowed.
        if (!readOnly && orderId in OrderCardStore.state.value.reviewedOrders) return false
        if (BaseParentSheet.getSheetViews(activity).any { it is OrderReviewSheet }) return false

        // lateinit lets the observer refer to the sheet built after it; the observer is registered
        // only after the assignment.
        lateinit var sheet: OrderReviewSheet
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) sheet.release()
        }
        // Read-only sheets get no submitter, and the sheet's callback detaches the destroy
        // observer.
        sheet = OrderReviewSheet(
            activity,
            orderId,
            hostName,
            serviceName,
            if (readOnly) null else RemoteOrderReviewSubmitter(),
            null,
            { lifecycle.removeObserver(observer) },
            readOnly,
            initialRating,
            initialContent
        )
        lifecycle.addObserver(observer)
        // If the sheet cannot be shown, the observer and sheet are undone here, since no later
        // event would clean them up.
        if (!sheet.showOption()) {
            lifecycle.removeObserver(observer)
            sheet.release()
            return false
        }
        return true
    }
}
