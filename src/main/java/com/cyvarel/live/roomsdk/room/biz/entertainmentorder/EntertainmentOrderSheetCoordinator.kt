/*
 * Runs the order flow for one host, from opening a service sheet through order check, first-order
 * notice and payment, with all network work in coroutines on the lifecycle scope. show() opens the
 * sheet with a trimmed model, then starts the anchor detail and follow-status loads; the sheet's
 * chat action goes to showNotice, which either opens the first-order notice or calls confirm
 * directly; confirm pays and routes to chat, recharge or failure handling. Each async result is
 * ignored unless the sheet generation, the sheet instance and the account captured at launch still
 * match, so dismiss() or an account switch makes pending work inert. The companion's payingOwners
 * set is shared by every instance and limits each account to one payment at a time.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.coroutineScope
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.entertainmentorder.OrderCardStore
import com.cyvarel.live.base.biz.entertainmentorder.OrderStatusPushStore
import com.cyvarel.live.base.infra.util.RechargeUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.im.biz.detail.ChatDetailActivity
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.attention.event.AttentionAdjustReportEvent
import com.cyvarel.live.roomsdk.common.biz.voicecard.VoiceCardPlayManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.entertainmentorder.api.EntertainmentOrderApi
import com.cyvarel.live.util.android.AndroidPlatformUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import java.util.concurrent.CancellationException

/**
 * callbacks is a lambda, so the current Callbacks object is read each time it is invoked; the
 * other hooks default to no-ops and to a context that always counts as valid.
 */
internal class EntertainmentOrderSheetCoordinator(
    private val activity: Activity,
    private val lifecycle: Lifecycle,
    internal val source: String,
    private val callbacks: () -> EntertainmentOrderFragment.Callbacks?,
    private val onBusinessFailure: () -> Unit = {},
    private val isContextValid: () -> Boolean = { true },
    private val onOrderSuccess: () -> Unit = {},
    private val onProfileNavigation: () -> Unit = {}
) {
    private var serviceSheet: EntertainmentOrderServiceSheet? = null
    private var firstOrderSheet: EntertainmentOrderFirstOrderSheet? = null
    private var checkJob: Job? = null
    private var detailJob: Job? = null
    internal val api = EntertainmentOrderApi()
    // Hosts followed during this session; show() ORs this with item.isFollowed, so a follow made
    // in an earlier sheet still shows when the same host's sheet reopens.
    private val followedHostIds = mutableSetOf<Long>()
    // Session generation that followedHostIds belongs to; show() clears the set when the
    // generation no longer matches.
    private var followedAccountGeneration = OrderStatusPushStore.sessionGeneration()
    // Bumped by every follow() call; loadFollowStatus discards its response if this changed, so an
    // older server read cannot overwrite a newer follow tap.
    private var followRevision = 0L
    // Bumped by every show() and dismiss(); coroutines capture it at launch and drop their result
    // once it no longer matches.
    private var sheetGeneration = 0L

    fun hasVisibleSheet(): Boolean =
        (serviceSheet?.isAdded == true) || (firstOrderSheet?.isAdded == true)

    // Returns early if the context is unusable, the host id is not positive, the host is not
    // purchasable, or a sheet is already showing, so a second tap while a sheet is up does
    // nothing.
    fun show(item: EntertainmentOrderHostUiModel, selectedServiceId: Long? = null) {
        if (!canOpen()) return
        if (item.userId <= 0L || !item.isPurchasable) return
        if (serviceSheet?.isAdded == true || firstOrderSheet?.isAdded == true) return
        // Hide the active keyboard before the modal takes focus.
        AndroidPlatformUtil.hideSoftInput(activity)
        val currentGeneration = OrderStatusPushStore.sessionGeneration()
        if (followedAccountGeneration != currentGeneration) {
            followedHostIds.clear()
            followedAccountGeneration = currentGeneration
        }
        sheetGeneration++
        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        val followed = item.isFollowed || followedHostIds.contains(item.userId)
        // The sheet opens at once with the voice, descriptions, achievement, price and tags
        // cleared; loadAnchorInfo later passes the fetched detail to updateServices.
        val immediate = item.copy(
            voiceUrl = null,
            services = item.services.map {
                it.copy(description = null)
            },
            achievementText = null,
            priceText = "",
            tags = emptyList(),
            voiceDurationMs = 0L,
            isFollowed = followed
        )
        val sheet = EntertainmentOrderServiceSheet(
            activity = activity,
            item = immediate,
            onFollow = { follow(item, it) },
            onChat = { showNotice(item, it) },
            onAvatar = { openProfile(item) },
            selectedServiceId = selectedServiceId
        )
        serviceSheet = sheet
        // A false from showOption() means nothing was shown, so the reference is dropped and no
        // loads start; onHostClick below is reported in both cases.
        if (!sheet.showOption()) {
            serviceSheet = null
        } else {
            // The checking state stays on until loadAnchorInfo's finally block clears it on the
            // same live sheet.
            sheet.setOrderChecking(true)
            loadAnchorInfo(immediate, sheet)
            loadFollowStatus(item, sheet)
        }
        callbacks()?.onHostClick(source, item)
    }

    private fun loadAnchorInfo(
        item: EntertainmentOrderHostUiModel,
        sheet: EntertainmentOrderServiceSheet
    ) {
        // Only one detail load runs at a time; starting a new one cancels the previous one.
        detailJob?.cancel()
        val owner = AccountManager.getInstance().getCurrentUserId()
        val generation = OrderStatusPushStore.sessionGeneration()
        val requestGeneration = sheetGeneration
        detailJob = lifecycle.coroutineScope.launch {
            try {
                val anchor = withTimeout(20_000L) { anchorInfoResponse(item) }.anchor
                if (!isContextValid() || activity.isFinishing || activity.isDestroyed) return@launch
                // A result for a superseded, replaced, removed or dismissed sheet, or for a
                // different account, is dropped without a toast.
                if (
                    requestGeneration != sheetGeneration || sheet !== serviceSheet ||
                    !sheet.isAdded || sheet.isDismiss || !isAccountCurrent(owner, generation)
                ) {
                    return@launch
                }
                // A missing anchor, or one whose mid differs from the requested host, is rejected
                // with a toast and leaves the sheet unchanged.
                if (anchor == null || anchor.mid != item.userId) {
                    if (canOpen()) ToastUtil.showShort(R.string.unable_place_try_later)
                    return@launch
                }
                val detail = anchor.toPurchaseUi(activity, item)
                sheet.updateServices(detail)
                if (canOpen() && detail.services.none { it.isAvailable }) {
                    ToastUtil.showShort(R.string.unable_place_try_later)
                }
            } catch (_: TimeoutCancellationException) {
                if (
                    canOpen() && requestGeneration == sheetGeneration && sheet === serviceSheet &&
                    sheet.isAdded && !sheet.isDismiss && isAccountCurrent(owner, generation)
                ) {
                    ToastUtil.showShort(R.string.unable_place_try_later)
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                if (
                    canOpen() && requestGeneration == sheetGeneration && sheet === serviceSheet &&
                    sheet.isAdded && !sheet.isDismiss && isAccountCurrent(owner, generation)
                ) {
                    ToastUtil.showShort(R.string.unable_place_try_later)
                }
            } finally {
                // Clears the checking state only on the sheet that is still live; a sheet that has
                // been replaced is left alone.
                if (
                    requestGeneration == sheetGeneration && sheet === serviceSheet &&
                    sheet.isAdded && !sheet.isDismiss && isAccountCurrent(owner, generation)
                ) {
                    sheet.setOrderChecking(false)
                }
            }
        }
    }

    private fun openProfile(item: EntertainmentOrderHostUiModel) {
        if (!canOpen() || item.userId <= 0L) return
        // Profile navigation is blocked while an order check runs, while the first-order sheet is
        // up, or while this account is paying.
        if (serviceSheet?.isAdded != true || checkJob?.isActive == true || firstOrderSheet?.isAdded == true) return
        val currentUserId = AccountManager.getInstance().getCurrentUserId()
        if (currentUserId in payingOwners || OfficialAccountConfigUtils.isOfficial(item.userId)) return
        VoiceCardPlayManager.stopMeetVoiceCardIfPlaying()
        onProfileNavigation()
        SchemeUtilsProxy.getInstance().openUserDetailActivity(activity, item.userId, source)
    }

    private fun loadFollowStatus(
        item: EntertainmentOrderHostUiModel,
        sheet: EntertainmentOrderServiceSheet
    ) {
        val owner = AccountManager.getInstance().getCurrentUserId()
        // Skipped when no user is logged in, when the host id is invalid, and when users view
        // their own host card.
        if (owner <= 0L || item.userId <= 0L || owner == item.userId) return
        val generation = OrderStatusPushStore.sessionGeneration()
        val requestGeneration = sheetGeneration
        val requestRevision = followRevision
        lifecycle.coroutineScope.launch {
            try {
                // A null payload leaves the shown follow state unchanged.
                val payload = withTimeout(20_000L) { attentionHadResponse(item) } ?: return@launch
                if (
                    !isAccountCurrent(owner, generation) || requestGeneration != sheetGeneration ||
                    requestRevision != followRevision || sheet !== serviceSheet || !sheet.isAdded
                ) {
                    return@launch
                }
                // Reads from "data" when it is present and non-empty, otherwise from the top
                // level, and accepts either key; e.g. {"data":{"is_follow":1}} gives followed =
                // true, while {"data":{}} falls back to the top-level payload.
                val data = payload.optJSONObject("data")?.takeIf { it.length() > 0 } ?: payload
                val followed = data.optInt(
                    "isFollow", data.optInt("is_follow", 0)
                ) > 0
                if (followed) {
                    followedHostIds.add(item.userId)
                } else {
                    followedHostIds.remove(item.userId)
                }
                sheet.updateFollowStatus(followed)
            } catch (_: TimeoutCancellationException) {
                // Failures leave the current follow state unchanged.
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // Failures leave the current follow state unchanged.
            }
        }
    }

    private fun follow(
        item: EntertainmentOrderHostUiModel,
        result: (Boolean) -> Unit
    ) {
        // Incremented before validation, so even a rejected tap invalidates any pending
        // follow-status read.
        followRevision++
        val owner = AccountManager.getInstance().getCurrentUserId()
        val generation = OrderStatusPushStore.sessionGeneration()
        // Not logged in, an invalid host id, or following oneself reports false immediately.
        if (!canOpen() || owner <= 0L || item.userId <= 0L || owner == item.userId) {
            result(false)
            return
        }
        lifecycle.coroutineScope.launch {
            var done = false
            try {
                EventBus.getDefault().post(AttentionAdjustReportEvent())
                val payload: JSONObject? = withTimeout(20_000L) { attentionAddResponse(item) }
                if (!isAccountCurrent(owner, generation)) return@launch
                // Only the top-level isFollow is read here; a null payload gives 0, so done stays
                // false.
                val isFollow = payload?.optInt("isFollow", 0) ?: 0
                done = isFollow > 0
                if (done) followedHostIds.add(item.userId)
                // Posted whenever the account is still current, even when isFollow is 0.
                EventBus.getDefault().post(UserFollowEvent(item.userId, isFollow))
            } catch (_: TimeoutCancellationException) {
                // Reported through the result callback below.
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                // Reported through the result callback below.
            } finally {
                // Runs on success, timeout, error and cancellation alike, so the callback fires
                // once; it reports true only for a confirmed follow under an unchanged account.
                result(done && isAccountCurrent(owner, generation))
            }
        }
    }

    private fun showNotice(
        item: EntertainmentOrderHostUiModel,
        service: EntertainmentOrderServiceUiModel
    ) {
        // Only one order check at a time, and none while the first-order notice is showing.
        if (!canOpen() || checkJob?.isActive == true || firstOrderSheet?.isAdded == true) return
        if (!item.isPurchasable || !service.isAvailable) return
        val owner = AccountManager.getInstance().getCurrentUserId()
        val generation = OrderStatusPushStore.sessionGeneration()
        if (owner <= 0L || item.userId <= 0L || service.id <= 0L) return
        val requestGeneration = sheetGeneration
        // The sheet is captured so that finally resets the same sheet that started the check, even
        // if serviceSheet has been replaced since.
        val parent = serviceSheet
        parent?.setOrderChecking(true)
        checkJob = lifecycle.coroutineScope.launch {
            try {
                val check = withTimeout(20_000L) { checkOrderResponse(item, service) }
                if (!canOpen() || requestGeneration != sheetGeneration) return@launch
                if (serviceSheet?.isAdded != true || !isAccountCurrent(owner, generation)) return@launch
                // A first order with a positive refund delay opens the notice; a first order
                // without one gets a toast; any other order pays directly, with a toast when
                // confirm returns false (for example, when this account is already paying).
                if (check.is_first_order) {
                    val refundSec = check.auto_refund_after_sec
                    if (refundSec != null && refundSec > 0L) {
                        openNotice(item, service, refundSec)
                    } else {
                        ToastUtil.showShort(activity.getString(R.string.unable_place_try_later))
                    }
                } else if (!confirm(item, service)) {
                    ToastUtil.showShort(activity.getString(R.string.unable_place_try_later))
                }
            } catch (_: TimeoutCancellationException) {
                if (
                    canOpen() && requestGeneration == sheetGeneration &&
                    isAccountCurrent(owner, generation)
                ) {
                    ToastUtil.showShort(activity.getString(R.string.unable_place_try_later))
                }
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                if (
                    canOpen() && requestGeneration == sheetGeneration &&
                    isAccountCurrent(owner, generation)
                ) {
                    ToastUtil.showShort(activity.getString(R.string.unable_place_try_later))
                }
            } finally {
                // Leaves the sheet in the checking state while confirm's payment for this owner is
                // in flight; confirm's own finally block clears it.
                parent?.setOrderChecking(owner in payingOwners)
            }
        }
    }

    private fun openNotice(
        item: EntertainmentOrderHostUiModel,
        service: EntertainmentOrderServiceUiModel,
        refundAfterSec: Long
    ) {
        val owner = AccountManager.getInstance().getCurrentUserId()
        val generation = OrderStatusPushStore.sessionGeneration()
        // onAgreement reports whether the privacy page was opened: false when the context is
        // unusable or the configured URL is null or blank.
        val sheet = EntertainmentOrderFirstOrderSheet(
            activity = activity,
            autoRefundAfterSec = refundAfterSec,
            onAgreement = agreement@{
                val url = ConfigManager.webUrlConfigContentJson?.fun_order_privacy
                if (!canOpen() || url.isNullOrBlank()) return@agreement false
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(activity, url)
                true
            },
            onConfirm = { isAccountCurrent(owner, generation) && confirm(item, service) }
        )
        firstOrderSheet = sheet
        if (!sheet.showOption()) firstOrderSheet = null
    }

    private fun confirm(
        item: EntertainmentOrderHostUiModel,
        service: EntertainmentOrderServiceUiModel
    ): Boolean {
        if (!canOpen()) return false
        val owner = AccountManager.getInstance().getCurrentUserId()
        val generation = OrderStatusPushStore.sessionGeneration()
        // add returns false when the owner is already in the set, so a second confirm during a
        // pending payment for the same account does nothing and returns false.
        if (owner <= 0L || !payingOwners.add(owner)) return false
        val parent = serviceSheet
        parent?.setOrderChecking(true)
        lifecycle.coroutineScope.launch {
            try {
                val result = withTimeout(20_000L) { payOrderResponse(item, service) }
                if (!isAccountCurrent(owner, generation)) return@launch
                // Status 1 with a positive order_id is success; 2 opens recharge; 3 toasts the
                // server message, closes both sheets and reports business failure; anything else,
                // including status 1 with order_id 0, goes to showUnknownPayment.
                when {
                    result.status == 1L && result.order_id > 0L -> {
                        OrderCardStore.observePeer(item.userId)
                        parent?.dismiss(false)
                        onOrderSuccess()
                        if (canOpen()) openChat(item.userId)
                    }
                    result.status == 2L -> {
                        if (canOpen()) RechargeUtil.showRechargeDialog(activity)
                    }
                    result.status == 3L -> {
                        if (canOpen()) {
                            ToastUtil.showShort(
                                result.msg?.takeIf { it.isNotBlank() }
                                    ?: activity.getString(R.string.unable_place_try_later)
                            )
                            firstOrderSheet?.dismiss(false)
                            parent?.dismiss(false)
                            onBusinessFailure()
                        }
                    }
                    else -> if (canOpen()) showUnknownPayment(item.userId)
                }
            } catch (_: TimeoutCancellationException) {
                // A timeout or error is handled like an unrecognised status, but only while the
                // context and account are still valid.
                if (canOpen() && isAccountCurrent(owner, generation)) showUnknownPayment(item.userId)
            } catch (e: CancellationException) {
                throw e
            } catch (_: Exception) {
                if (canOpen() && isAccountCurrent(owner, generation)) showUnknownPayment(item.userId)
            } finally {
                // Always releases the payment lock and clears the checking state, including after
                // cancellation.
                payingOwners.remove(owner)
                parent?.setOrderChecking(false)
            }
        }
        // True means a payment request was launched, not that it succeeded.
        return true
    }

    private fun showUnknownPayment(peerMid: Long) {
        ToastUtil.showShort(R.string.xlvs_hy_pay_fail_toast)
        // The peer is registered with OrderCardStore before the chat opens.
        OrderCardStore.observePeer(peerMid)
        openChat(peerMid)
    }

    private fun openChat(peerMid: Long) {
        val chatDetailActivity = activity as? ChatDetailActivity
        // When the current activity is a ChatDetailActivity and reports a chat already open for
        // this peer, no new screen is started.
        if (chatDetailActivity?.hasOpenChatForNewIm(peerMid) == true) return
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            activity,
            "hiya://openChat?uid=$peerMid"
        )
    }

    // Both the user id and the session generation must match the captured values, so signing out
    // and back in as the same user still counts as a different account.
    private fun isAccountCurrent(owner: Long, generation: Long) =
        owner == AccountManager.getInstance().getCurrentUserId() &&
            generation == OrderStatusPushStore.sessionGeneration()

    // Requires RESUMED, so results that arrive while paused skip their toasts and navigation.
    private fun canOpen() = isContextValid() && !activity.isFinishing && !activity.isDestroyed &&
        lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)

    fun dismiss() {
        // Incremented first, so coroutines that are not cancelled here (follow and payment jobs
        // are not kept) see a stale generation; only the detail and check jobs are cancelled.
        sheetGeneration++
        detailJob?.cancel()
        detailJob = null
        checkJob?.cancel()
        checkJob = null
        firstOrderSheet?.dismiss(false)
        firstOrderSheet = null
        serviceSheet?.dismiss(false)
        serviceSheet = null
    }

    private companion object {
        /**
         * Process-wide and shared by every coordinator, keyed by user id, so two sheets cannot run
         * payments for the same account at once.
         */
        val payingOwners = mutableSetOf<Long>()
    }
}
