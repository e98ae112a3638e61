/*
 * Routes the purchase-again, details and review actions of an order card, and opens a review from
 * an order status push. isAvailable decides which actions apply to a snapshot, and open checks
 * that again before acting. Details opens a configured scheme URL and review goes to
 * OrderReviewLauncher. Purchase-again creates a PurchaseSession for the activity, which fetches
 * the peer's account and skill data and then shows an order sheet through
 * EntertainmentOrderSheetCoordinator. Each session watches the activity lifecycle and closes
 * itself on stop or destroy, except while the user is visiting a profile from the open sheet.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.coroutineScope
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardPhase
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardRoutes
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardSnapshot
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPush
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.util.rxjava.awaitSingle
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.common.biz.profileskill.ProfileSkillData
import com.cyvarel.live.roomsdk.room.R
import java.lang.ref.WeakReference
import java.util.WeakHashMap
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import rx.schedulers.Schedulers

object OrderCardPurchaseHandler : OrderCardRoutes.Handler {

    private const val SOURCE = "order_card_purchase_again"

    /**
     * Keys and values are both weak, so a finished activity and its session can be collected. The
     * map only lets a later open find the previous session for the same activity.
     */
    private val sessions = WeakHashMap<Activity, WeakReference<PurchaseSession>>()

    override fun isAvailable(order: OrderCardSnapshot, action: OrderCardRoutes.Action): Boolean {
        val account = AccountManager.getInstance()
        // Every action needs a terminal order owned by the current user, positive and distinct
        // owner and peer ids, and a positive service id. For example, ownerMid 5 with
        // currentUserId 7 returns false for every action.
        if (!order.isTerminal ||
            order.ownerMid <= 0 ||
            order.ownerMid != account.currentUserId ||
            order.peerMid <= 0 ||
            order.peerMid == order.ownerMid ||
            order.serviceId <= 0
        ) return false
        return when (action) {
            OrderCardRoutes.Action.PURCHASE_AGAIN -> !order.isHost
            OrderCardRoutes.Action.DETAILS -> detailsUrl(order) != null
            // An order id that does not parse, such as "abc", becomes 0 and blocks the review.
            OrderCardRoutes.Action.REVIEW ->
                !order.isHost &&
                    order.phase == OrderCardPhase.FINISHED &&
                    (order.orderId.toLongOrNull() ?: 0L) > 0L
            else -> false
        }
    }

    override fun openReviewNotice(activity: Activity, order: OrderStatusPush): Boolean {
        // The push must be valid for the current user, have role "user" and status 4, and equal
        // the entry the store currently holds for that order id. A push that has since been
        // replaced returns false.
        if (!order.isValid(AccountManager.getInstance().currentUserId) ||
            order.role != "user" ||
            order.status != 4 ||
            OrderStatusPushStore.state.value.orders[order.orderId] != order
        ) return false
        return OrderReviewLauncher.open(
            activity = activity,
            orderId = order.orderId.toString(),
            hostName = order.anchorNickname.orEmpty(),
            serviceName = order.serviceName.orEmpty()
        )
    }

    override fun open(activity: Activity, order: OrderCardSnapshot, action: OrderCardRoutes.Action) {
        // Activities that are not LifecycleOwners are ignored, because sessions depend on their
        // lifecycle.
        val lifecycleOwner = activity as? LifecycleOwner ?: return
        val lifecycle = lifecycleOwner.lifecycle
        // Availability is checked again at tap time, and the activity must be resumed and neither
        // finishing nor destroyed.
        if (!isAvailable(order, action) ||
            activity.isFinishing ||
            activity.isDestroyed ||
            !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)
        ) return

        if (action == OrderCardRoutes.Action.DETAILS) {
            val url = detailsUrl(order) ?: return
            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, url)
            return
        }
        if (action == OrderCardRoutes.Action.REVIEW) {
            OrderReviewLauncher.openFromCard(activity, order)
            return
        }

        val oldSession = sessions[activity]?.get()
        // A session that is still loading or showing a sheet wins, so a repeated tap does nothing.
        // An idle old session is closed to release its observer and sheet before it is replaced.
        if (oldSession?.isBusy() == true) return
        oldSession?.close()

        val session = PurchaseSession(activity, lifecycle, order)
        sessions[activity] = WeakReference(session)
        session.start()
    }

    private fun detailsUrl(order: OrderCardSnapshot): String? {
        val config = ConfigManager.webUrlConfigContentJson
        // Hosts get fun_data and buyers get fun_my_buy. A missing or blank value returns null,
        // which hides DETAILS in isAvailable and ends open early.
        return (if (order.isHost) config?.fun_data else config?.fun_my_buy)
            .takeIf { !it.isNullOrBlank() }
    }

    private class PurchaseSession(
        private val activity: Activity,
        private val lifecycle: Lifecycle,
        val order: OrderCardSnapshot
    ) {
        /**
         * The generation is captured at creation. isAccountCurrent compares it later, so an
         * account switch in the meantime invalidates the session.
         */
        private val accountGeneration = OrderStatusPushStore.sessionGeneration()
        private val coordinator = EntertainmentOrderSheetCoordinator(
            activity,
            lifecycle,
            SOURCE,
            { null },
            isContextValid = ::isAccountCurrent,
            onProfileNavigation = { visitingProfile = true }
        )
        private var job: Job? = null
        private var visitingProfile = false
        private var closed = false

        /**
         * Busy means not closed and either the fetch coroutine is running or the coordinator shows
         * a sheet.
         */
        fun isBusy(): Boolean = !closed && (job?.isActive == true || coordinator.hasVisibleSheet())

        fun start() {
            // The observer is added before launching, so a stop or destroy during the fetch
            // already closes the session.
            lifecycle.addObserver(observer)
            job = lifecycle.coroutineScope.launch {
                try {
                    // The account request runs on the io scheduler and is limited to 20 seconds.
                    val member = withTimeout(20_000L) {
                        ApiServiceUtil.gAccountApi.accountInit(order.peerMid, SOURCE)
                            .subscribeOn(Schedulers.io())
                            .awaitSingle()
                    }
                    // Conditions can change during the request, so they are checked again here and
                    // the session returns without a toast if they fail.
                    if (!canShow()) return@launch
                    val data = ProfileSkillData.resolve(member, activity)
                    // The returned member must be the peer and must offer at least one skill item.
                    if (member?.id != order.peerMid || data == null || data.items.isEmpty()) {
                        ToastUtil.showShort(R.string.unable_place_try_later)
                        return@launch
                    }
                    // The service from the original order must still be offered, otherwise there
                    // is nothing to preselect.
                    if (data.items.none { it.serviceId == order.serviceId }) {
                        ToastUtil.showShort(R.string.unable_place_try_later)
                        return@launch
                    }
                    coordinator.show(ProfileSkillPresenter.host(activity, member, data), order.serviceId)
                } catch (_: TimeoutCancellationException) {
                    if (canShow()) ToastUtil.showShort(R.string.unable_place_try_later)
                } catch (cancelled: CancellationException) {
                    // Cancellation from close or the lifecycle scope is rethrown, so the coroutine
                    // ends without a toast.
                    throw cancelled
                } catch (_: Exception) {
                    if (canShow()) ToastUtil.showShort(R.string.unable_place_try_later)
                }
            }
        }

        fun isAccountCurrent(): Boolean = !closed &&
            order.ownerMid == AccountManager.getInstance().currentUserId &&
            accountGeneration == OrderStatusPushStore.sessionGeneration()

        /**
         * Beyond the account check, the activity must be resumed, and the card must not be
         * dismissed and must still be in the store with the same version and terminal.
         */
        private fun canShow(): Boolean = isAccountCurrent() &&
            !activity.isFinishing &&
            !activity.isDestroyed &&
            lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
            !OrderCardStore.state.value.dismissedOrders.contains(order.orderId) &&
            OrderCardStore.state.value.entries.any {
                it.snapshot.orderId == order.orderId && it.snapshot.version == order.version && it.snapshot.isTerminal
            }

        private val observer = LifecycleEventObserver { _, event ->
            when (event) {
                // Stay open while the user visits a profile from the visible sheet.
                Lifecycle.Event.ON_STOP -> {
                    // Stopping closes the session unless a profile visit started from a visible
                    // sheet and the account is unchanged.
                    if (!(visitingProfile && coordinator.hasVisibleSheet() && isAccountCurrent())) close()
                }
                // Returning from the profile clears the flag and closes the session if the account
                // changed while away.
                Lifecycle.Event.ON_RESUME -> if (visitingProfile) {
                    visitingProfile = false
                    if (!isAccountCurrent()) close()
                }
                Lifecycle.Event.ON_DESTROY -> close()
                else -> Unit
            }
        }

        fun close() {
            // The flag is set first so isBusy and isAccountCurrent report false at once, which
            // stops canShow from passing.
            closed = true
            job?.cancel()
            coordinator.dismiss()
            lifecycle.removeObserver(observer)
        }
    }
}
