/*
 * Shows a short-lived prompt to review a completed order. setData decodes an order-status push and
 * records the store's session generation, and it fills the views only if isCurrent agrees. Once
 * the root view is attached, a listener schedules expiry, observes the host lifecycle and collects
 * both stores, withdrawing the notice as soon as the order is no longer current. invalidateNotice
 * is the shared exit: it disables the review button and stops the container. Detaching undoes all
 * of this, and each new attach starts over with the time left.
 */
package com.cyvarel.live.roomsdk.chat.popups

import android.app.Activity
import android.content.Context
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.BidiFormatter
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.gson.Gson
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardRoutes
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.databinding.XlvsLayoutImMsgRemindBinding
import com.cyvarel.live.roomsdk.chat.push.data.Chat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class OrderReviewImMsgRemindView(
    private val container: SdkImMsgRemindLayout
) : IImMsgRemindView {

    private var binding: XlvsLayoutImMsgRemindBinding? = null
    /**
     * The last decoded push, read by isCurrent, the click handler and the attach listener.
     */
    private var order: OrderStatusPush? = null
    /**
     * Captured in setData, so any later change in the store's session generation makes isCurrent
     * false.
     */
    private var generation = 0L
    /**
     * Created on attach and cancelled and cleared on detach, so collection never outlives the
     * window.
     */
    private var scope: CoroutineScope? = null
    /**
     * Null when the container's context is not a LifecycleOwner, in which case pause and destroy
     * go unobserved.
     */
    private val lifecycle = (container.context as? LifecycleOwner)?.lifecycle

    /**
     * Leaving the foreground ends the notice for good rather than letting it show again later.
     */
    private val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
            invalidateNotice()
        }
    }

    private val expire = Runnable { invalidateNotice() }

    override fun createView(context: Context, parent: ViewGroup, attachToParent: Boolean) {
        val view = XlvsLayoutImMsgRemindBinding.inflate(
            LayoutInflater.from(context), parent, attachToParent
        )
        binding = view
        view.root.layoutDirection = if (RtlUtils.isRtl()) View.LAYOUT_DIRECTION_RTL
        else View.LAYOUT_DIRECTION_LTR
        // Sets up the shared reminder layout as a review prompt: no background or icon, with a
        // visible review button.
        view.ivMsgBackground.visibility = View.GONE
        view.winMsgIcon.visibility = View.GONE
        view.tvReply.visibility = View.VISIBLE
        view.tvReply.setText(R_2.string.review)
        view.tvMsgName.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        view.tvMsgContent.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START)
        view.tvReply.setOnClickListener {
            val data = order
            val activity = context as? Activity
            // The checks short-circuit, so a stopped container, stale order, non-Activity context
            // or missing handler leaves the notice up. Only a true result from openReviewNotice
            // stops it.
            val opened = !container.isStop && isCurrent() && activity != null && data != null &&
                OrderCardRoutes.handler?.openReviewNotice(activity, data) == true
            if (opened) container.stop(true)
        }
        view.root.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                lifecycle?.addObserver(observer)
                // Expire the notice once the display window since the push was received has passed
                val start = order?.orderId?.let { OrderStatusPushStore.state.value.receivedAtMs[it] } ?: 0L
                // Example: if the push was received at 10_000 ms and the view is attached at
                // 12_000, the delay is 10_000 + 5_000 - 12_000 = 3_000 ms. A window that has
                // already passed, or a missing receive time, gives 0, so the notice expires at
                // once.
                v.postDelayed(expire, (start + DISPLAY_DURATION_MS - SystemClock.elapsedRealtime()).coerceAtLeast(0L))
                // Main.immediate keeps collection on the main thread, where the views and the
                // container are touched.
                val job = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
                job.launch {
                    // combine re-runs isCurrent whenever either store emits. The emitted values
                    // are ignored because isCurrent reads both stores itself.
                    combine(OrderCardStore.state, OrderStatusPushStore.state) { _, _ -> isCurrent() }
                        .collect { if (!it) invalidateNotice() }
                }
                scope = job
            }

            // Removes everything attach set up, so a later attach re-posts the expiry with
            // whatever time remains.
            override fun onViewDetachedFromWindow(v: View) {
                v.removeCallbacks(expire)
                lifecycle?.removeObserver(observer)
                scope?.cancel()
                scope = null
            }
        })
    }

    override fun setData(chat: Chat?): Boolean {
        // A Gson failure or a null result also returns false.
        if (chat == null || chat.type != TYPE_ORDER_STATUS_PUSH) return false
        val data = runCatching { Gson().fromJson(chat.content, OrderStatusPush::class.java) }
            .getOrNull() ?: return false
        order = data
        // Captured before isCurrent runs, so the check compares against the generation active when
        // this push arrived.
        generation = OrderStatusPushStore.sessionGeneration()
        // Rejected pushes still replace order but leave the views untouched.
        if (!isCurrent()) return false
        val bind = binding ?: return false
        // BidiFormatter wraps the service name so mixed-direction text does not reorder the
        // surrounding template.
        bind.tvMsgName.text = bind.root.context.getString(
            R_2.string.server_type_completed,
            BidiFormatter.getInstance(RtlUtils.isRtl()).unicodeWrap(data.serviceName.orEmpty())
        )
        bind.tvMsgContent.setText(R_2.string.satisfied_review)
        bind.avatarMsg.setAvatar(data.anchorAvatar.orEmpty())
        return true
    }

    /**
     * True only if every condition holds: the order is valid for the current user, role is user,
     * status is 4, the generation is unchanged, the store still holds an equal order, it is not
     * yet reviewed, and it is inside the window. Example: received at 1_000 ms, this is true at
     * 5_999 and false at 6_000.
     */
    internal fun isCurrent(): Boolean {
        val data = order ?: return false
        val received = OrderStatusPushStore.state.value.receivedAtMs[data.orderId] ?: return false
        return data.isValid(AccountManager.getInstance().getCurrentUserId()) &&
            data.role == "user" && data.status == 4 &&
            generation == OrderStatusPushStore.sessionGeneration() &&
            OrderStatusPushStore.state.value.orders[data.orderId] == data &&
            data.orderId.toString() !in OrderCardStore.state.value.reviewedOrders &&
            SystemClock.elapsedRealtime() < received + DISPLAY_DURATION_MS
    }

    /**
     * Can be reached from the expiry, the lifecycle observer and the store collector. The isStop
     * check avoids stopping twice, and the disabled button ignores late taps.
     */
    internal fun invalidateNotice() {
        binding?.tvReply?.isEnabled = false
        if (!container.isStop) container.stop(true)
    }

    override fun getViewDoNotShowState(): Boolean = false

    private companion object {
        /**
         * Shared by isCurrent and the expiry delay, so both end the notice at the same moment.
         */
        const val DISPLAY_DURATION_MS = 5_000L
        const val TYPE_ORDER_STATUS_PUSH = 10202
    }
}
