/*
 * Drives the tip area above the gift panel. Each time a gift is picked, tryShowTipsView hides
 * every tip, then shows an activity banner, a room-service tip, or one category tip chosen by the
 * first matching gift type, plus a discount-coupon tip. Tip views start as ViewStubs that are
 * inflated on first use and cached in GiftSheet fields. Most show paths wait 300 ms and then check
 * that GiftBizHelper.curGift still has the same id, so a quick switch to another gift drops the
 * old tip. Coupon tips come from two request flows: a warehouse-cards reminder for ordinary gifts
 * and a deduct-info query for special-pack gifts. Each flow keeps a signature so that only the
 * newest response is applied, and closing either tip stores a per-user timestamp that suppresses
 * it for a day.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.graphics.Color
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewStub
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.UiHandler
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GetCardsByWarehouseRsp
import com.cyvarel.live.roomsdk.bean.gift.GiftConstant
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.LuckyGiftDetailJson
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.guide.parent.GiftWallGuideParentActivity
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftAnnotationData
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsActivityGiftView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsIntimacyPanelManager
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsLightUpView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsMusicianView
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.biz.recharge.GiftPackManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlin.math.max
import rx.schedulers.Schedulers

internal const val SHOW_SPECIAL_PACK_DISCOUNT_REMINDER_VIEW_TIPS_AREA =
    "SHOW_LUCKY_BAG_DISCOUNT_REMINDER_VIEW_TIPS_AREA"
internal const val SHOW_SPECIAL_PACK_DISCOUNT_REMINDER_VIEW_BULLET =
    "SHOW_LUCKY_BAG_DISCOUNT_REMINDER_VIEW_BULLET"
/**
 * Cool-down used by both coupon tips: 24 × 60 × 60 × 1000 = 86,400,000 ms, so a tip closed at time
 * T stays blocked until T + 86,400,000.
 */
internal const val SPECIAL_PACK_DISCOUNT_TIPS_COOL_DOWN = 24 * 60 * 60 * 1000L
/**
 * Delay before a deferred deduct request runs, also used before the room-service tip is shown;
 * repeated refreshes inside this window collapse into one request.
 */
private const val SPECIAL_PACK_DEDUCT_REFRESH_DELAY = 300L
internal const val LUCKY_BAG_DISCOUNT_FROM = "gift_banner"
internal const val LUCKY_BAG_COUPON_GUIDE_FROM = "room_right_bottom_gift"
private const val RING_RULE_H5_URL = "https://www.live-room.example/"
private const val RING_ID_ERROR_MSG = "ring id error"

/**
 * These two top-level vars identify the newest reminder request. Being file-level, they are shared
 * by every GiftSheet instance in the process, unlike the subscription field kept on the sheet.
 */
private var giftGameAcquisitionReminderTargetGiftId: Long? = null
private var giftGameAcquisitionReminderTargetSignature: String? = null

/**
 * LazyThreadSafetyMode.NONE does no locking, so the first access must not race between threads.
 */
private val specialPackGiftPackApi: GiftPackApi by lazy(LazyThreadSafetyMode.NONE) {
    GiftPackApi()
}

/**
 * Clears both the stored ring and its tip. hideTipsRingPlayView only hides the view and leaves
 * selectedRingItem set.
 */
internal fun GiftSheet.clearRingSelectionState() {
    selectedRingItem = null
    tipsRingPlayView?.visibility = View.GONE
}

/**
 * Returns 0 when no ring is selected. Callers treat any value of 0 or less as "no valid ring".
 */
internal fun GiftSheet.getSelectedRingId(): Long {
    return selectedRingItem?.ring_id ?: 0L
}

/**
 * Entry point on every gift change. A null gift still gets all tips hidden and the coupon check,
 * which then falls back to GiftBizHelper.curGift.
 */
internal fun GiftSheet.tryShowTipsView(giftJson: GiftJson?) {
    HyLog.i(
        "Gift.Const",
        "tryShowTipsView. giftId=${giftJson?.id}, giftName=[${giftJson?.name}], backPackType=${giftJson?.backPackType}",
        true,
    )
    // Resets every tip first, including the deduct signatures through
    // hideGiftGameAcquisitionDiscountCouponCanDeductView. Because of this, a reselected
    // special-pack gift always passes the same-signature check and issues a fresh request.
    hideAllTipsView()
    // When the banner shows, nothing else is shown, and any coupon request in flight is cancelled
    // so its response cannot reopen a coupon tip under the banner.
    if (tryShowActivityGiftBanner(giftJson)) {
        clearGiftGameAcquisitionDiscountCouponRequestState()
        return
    }
    // The room-service tip also ends the chain. It returns without touching the coupon flows
    // itself beyond clearing them.
    if (tryShowTipsRoomServiceGiftView(giftJson)) {
        return
    }
    // Runs for every gift that reaches this point, so a coupon tip can appear together with the
    // category tip chosen below.
    tryShowTipsGiftGameAcquisitionDiscountCoupon(giftJson)
    giftJson?.apply {
        // Branches are tested in order and only the first match runs. For example, a gift that
        // counts as both musician and light-up gets only the musician tip. A gift matching none of
        // the types and without welcome_gift_info gets no category tip.
        when {
            GiftConstant.isMusicianGift(giftJson) -> {
                showTipsViewMusician(this)
            }

            GiftConstant.isLightUpGift(giftJson) -> {
                showTipsViewLightUp(this)
            }

            GiftConstant.isSpecialPackGift(giftJson) -> {
                showTipsViewSpecialPack(this)
            }

            GiftConstant.isTrickGift(giftJson) -> {
                showTipsViewTrickGift(this)
            }

            GiftConstant.isNobleGift(giftJson) -> {
                showTipsViewNobleGift(this)
            }

            GiftConstant.isCpGift(giftJson) -> {
                showTipsViewCpGift(this)
            }

            GiftConstant.isLuckyGift(giftJson) -> {
                showTipsViewLuckyGift(this)
            }

            GiftConstant.isClassicGift(giftJson) -> {
                // A classic gift shows its tip only when GiftPackManager.hashExhaustedCharge() is
                // true; otherwise no category tip appears.
                if (GiftPackManager.hashExhaustedCharge()) {
                    showTipsViewClassicGift(this)
                }
            }

            GiftConstant.isIntimacyGift(giftJson) -> {
                // The intimacy tip is not shown directly. TipsIntimacyPanelManager decides, and
                // the view appears only if it calls onShowByMember. There, this@apply is the
                // selected GiftJson.
                TipsIntimacyPanelManager.showTips(
                    isInChatActivity(),
                    object : TipsIntimacyPanelManager.OnCallBack {
                        override fun onShowByMember() {
                            showTipsViewIntimacyGift(this@apply)
                        }
                    },
                )
            }

            GiftConstant.isFamilyGift(giftJson) -> {
                showTipsViewFamilyGift(this)
            }

            giftJson.welcome_gift_info != null -> {
                showTipsViewWelcomeGift(this)
            }
        }
    }
}

/**
 * Returns true only when the banner was bound. The conditions are: in a room; tab id 1000 with any
 * gift, or tab id 2222 with backPackType 1; and a non-blank activity_banner_url.
 */
private fun GiftSheet.tryShowActivityGiftBanner(gift: GiftJson?): Boolean {
    if (!isInRoom()) {
        return false
    }
    val supportBackPackGift = currentTabId == 1000
    val supportNormalGift = currentTabId == 2222 && gift?.backPackType == 1
    if (!supportBackPackGift && !supportNormalGift) {
        return false
    }
    if (gift?.activity_banner_url.isNullOrBlank()) {
        return false
    }
    val giftView = gift ?: return false
    if (tipsActivityGiftView == null) {
        // The stub is inflated once. The cast yields null if the inflated root is not a
        // TipsActivityGiftView, and the method then returns false.
        val viewStub = findViewById<ViewStub>(RoomResources.id.vsTipsActivityGift)
        tipsActivityGiftView = viewStub?.inflate() as? TipsActivityGiftView
    }
    val giftBannerView = tipsActivityGiftView ?: return false
    // Hides the top tip container while the banner is up. hideAllTipsView makes it visible again
    // on the next gift change.
    findViewById<View>(RoomResources.id.flTipTop)?.visibility = View.GONE
    giftBannerView.bind(giftView, currentTabId)
    return true
}

/**
 * Returns true as soon as room_service_info is present, even though the view appears only after
 * the delay. This stops tryShowTipsView from showing other tips for that gift.
 */
private fun GiftSheet.tryShowTipsRoomServiceGiftView(giftJson: GiftJson?): Boolean {
    giftJson ?: return false
    giftJson.room_service_info ?: return false
    clearGiftGameAcquisitionDiscountCouponRequestState()
    val giftId = giftJson.id
    UiHandler.postActionDelay(SPECIAL_PACK_DEDUCT_REFRESH_DELAY) {
        // The gift id is captured before the delay. If the user switched gifts within 300 ms,
        // nothing is shown.
        if (GiftBizHelper.curGift?.id == giftId) {
            initTipsRoomServiceGiftViewStub()
            tipsRoomServiceView?.tryShow(giftJson)
        }
    }
    return true
}

/**
 * Cancels the reminder request and forgets its target, so a late response fails the signature
 * check, then hides both coupon tips. Hiding the deduct tip also resets its signatures and pending
 * runnable.
 */
private fun GiftSheet.clearGiftGameAcquisitionDiscountCouponRequestState() {
    giftGameAcquisitionReminderSubscription?.run {
        if (!isUnsubscribed) unsubscribe()
    }
    giftGameAcquisitionReminderSubscription = null
    giftGameAcquisitionReminderTargetGiftId = null
    giftGameAcquisitionReminderTargetSignature = null
    hideGiftGameAcquisitionDiscountCouponReminderView()
    hideGiftGameAcquisitionDiscountCouponCanDeductView()
}

/**
 * Picks one of two coupon flows. Special-pack gifts get the deduct tip and lose any reminder. All
 * other gifts get the reminder and lose any deduct tip. Each flow is skipped while its own one-day
 * cool-down is active.
 */
internal fun GiftSheet.tryShowTipsGiftGameAcquisitionDiscountCoupon(giftJson: GiftJson?) {
    val gift = giftJson ?: GiftBizHelper.curGift
    if (gift == null) {
        hideGiftGameAcquisitionDiscountCouponReminderView()
        hideGiftGameAcquisitionDiscountCouponCanDeductView()
        return
    }
    val userId = AccountManager.getInstance().currentUserId
    val now = System.currentTimeMillis()
    val isLuckyBag = GiftConstant.isSpecialPackGift(gift)
    // Switching to a special-pack gift cancels the reminder request and clears its target, so its
    // response is dropped rather than shown over the deduct tip.
    if (isLuckyBag) {
        hideGiftGameAcquisitionDiscountCouponReminderView()
        giftGameAcquisitionReminderSubscription?.run {
            if (!isUnsubscribed) unsubscribe()
        }
        giftGameAcquisitionReminderSubscription = null
        giftGameAcquisitionReminderTargetGiftId = null
        giftGameAcquisitionReminderTargetSignature = null
        if (shouldBlockGiftGameAcquisitionDiscountDeductTips(userId, now)) {
            return
        }
        HyLog.d(
            "Gift.Const",
            "trigger lucky bag deduct refresh. reason=gift_switch, giftId=${gift.id}, giftName=[${gift.name}]",
            true,
        )
        // immediate = true skips the 300 ms delay, because a gift switch should query at once.
        // Refreshes from elsewhere use the default delay.
        refreshGiftGameAcquisitionDeductTipsIfNeeded(
            immediate = true,
            giftJson = gift,
            userId = userId,
        )
        return
    }
    // Hiding the deduct tip also resets its target and pending signatures and cancels a pending
    // delayed request.
    hideGiftGameAcquisitionDiscountCouponCanDeductView()
    if (shouldBlockGiftGameAcquisitionDiscountReminderTips(userId, now)) {
        return
    }
    requestGiftGameAcquisitionDiscountReminderInfo(gift, userId)
}

// Blocked while the user closed the tips less than the cool-down ago.
private fun shouldBlockGiftGameAcquisitionDiscountReminderTips(userId: Long, now: Long): Boolean {
    if (userId <= 0L) return false
    val closeTs = SpecialPackSp.getGiftGameAcquisitionDiscountReminderCloseTimestamp(userId)
    return closeTs > 0L && now - closeTs < SPECIAL_PACK_DISCOUNT_TIPS_COOL_DOWN
}

/**
 * Same rule as the reminder check, but read from the deduct close timestamp. A non-positive user
 * id or a stored timestamp of 0 never blocks. A tip closed 23 hours ago still blocks; one closed
 * 25 hours ago does not.
 */
private fun shouldBlockGiftGameAcquisitionDiscountDeductTips(userId: Long, now: Long): Boolean {
    if (userId <= 0L) return false
    val closeTs = SpecialPackSp.getGiftGameAcquisitionDiscountDeductCloseTimestamp(userId)
    return closeTs > 0L && now - closeTs < SPECIAL_PACK_DISCOUNT_TIPS_COOL_DOWN

}

/**
 * Sends a warehouse-cards query and shows the reminder only if the response is still for the
 * newest request and the current gift is still this ordinary gift.
 */
private fun GiftSheet.requestGiftGameAcquisitionDiscountReminderInfo(
    gift: GiftJson,
    userId: Long,
) {
    val roomId = RoomData.getRoomIdV3()
    // Only the "room_gift" entry point requires a valid room id. Other values of fromWhere go on
    // and send roomId as is, even when it is 0 or less.
    if (fromWhere == "room_gift" && roomId <= 0L) {
        hideGiftGameAcquisitionDiscountCouponReminderView()
        return
    }
    val giftId = gift.id
    // The current time makes every signature unique, so two requests for the same gift, user and
    // room can still be told apart. For example, "42-7-9-" followed by the send time.
    val signature = "$giftId-$userId-$roomId-${System.currentTimeMillis()}"
    // The target is recorded before the request starts, so a response from any earlier request no
    // longer matches.
    giftGameAcquisitionReminderTargetGiftId = giftId
    giftGameAcquisitionReminderTargetSignature = signature
    // Cancelling the old request fires its doOnUnsubscribe, which nulls the field before the new
    // subscription is stored.
    giftGameAcquisitionReminderSubscription?.run {
        if (!isUnsubscribed) unsubscribe()
    }
    // The network call runs on the io scheduler, and results come back on the main thread where
    // the view fields are touched. bindUntilEvent ties the request to the sheet's lifecycle.
    giftGameAcquisitionReminderSubscription =
        specialPackGiftPackApi.getCardsByWarehouse(
            roomId,
            null,
            null,
            LUCKY_BAG_DISCOUNT_FROM,
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(RxLifecycleUtil.bindUntilEvent(this))
            .doOnUnsubscribe {
                // Clears the field when this chain is unsubscribed, so callers checking the field
                // do not cancel a request that has already ended.
                giftGameAcquisitionReminderSubscription = null
            }
            .subscribe({ rsp ->
                // A newer request replaced this one; its response is stale.
                if (giftGameAcquisitionReminderTargetGiftId != giftId ||
                    giftGameAcquisitionReminderTargetSignature != signature
                ) {
                    HyLog.d(
                        "Gift.Const",
                        "lucky bag reminder drop outdated response. giftId=$giftId, signature=$signature, targetId=$giftGameAcquisitionReminderTargetGiftId, targetSig=$giftGameAcquisitionReminderTargetSignature",
                        true,
                    )
                    return@subscribe
                }
                val currentGift = GiftBizHelper.curGift
                // The response may arrive after the user moved on. The reminder is hidden if the
                // current gift changed, is null, or is a special-pack gift, which belongs to the
                // deduct flow.
                if (currentGift?.id != giftId || GiftConstant.isSpecialPackGift(currentGift)) {
                    HyLog.d(
                        "Gift.Const",
                        "lucky bag reminder hide. reason=${
                            when {
                                currentGift == null -> "currentGift_null"
                                currentGift.id != giftId -> "gift_switched(currentId=${currentGift.id})"
                                GiftConstant.isSpecialPackGift(currentGift) -> "current_is_lucky_bag"
                                else -> "unknown"
                            }
                        }, requestGiftId=$giftId, currentGiftId=${currentGift?.id}, signature=$signature",
                        true,
                    )
                    hideGiftGameAcquisitionDiscountCouponReminderView()
                    return@subscribe
                }
                // Shown only when has_unused is true. A null response or a null flag hides the
                // reminder.
                if (!shouldShowSpecialPackReminder(rsp)) {
                    hideGiftGameAcquisitionDiscountCouponReminderView()
                    return@subscribe
                }
                HyLog.d(
                    "Gift.Const",
                    "lucky bag reminder show. giftId=$giftId, signature=$signature, hasUnused=${rsp?.has_unused}",
                    true,
                )
                if (rsp != null) {
                    showSpecialPackDiscountReminderView(rsp, userId)
                } else {
                    hideGiftGameAcquisitionDiscountCouponReminderView()
                }
            }, { e: Throwable ->
                HyLog.e(
                    "Gift.Const",
                    "getCardsByWarehouse error. giftId=$giftId, signature=$signature, error=${e.message}",
                    true,
                )
                // Errors hide the reminder without retrying. The next gift change issues a new
                // request.
                hideGiftGameAcquisitionDiscountCouponReminderView()
            })
}

/**
 * has_unused == true treats null as false, so only an explicit true shows the reminder.
 */
private fun shouldShowSpecialPackReminder(rsp: GetCardsByWarehouseRsp?): Boolean {
    return rsp?.has_unused == true
}

/**
 * Refreshes the deduct tip for a special-pack gift. Null arguments fall back to the current gift
 * and the current user. The query is skipped when the same gift, count and receivers were already
 * requested.
 */
internal fun GiftSheet.refreshGiftGameAcquisitionDeductTipsIfNeeded(
    immediate: Boolean = false,
    giftJson: GiftJson? = null,
    userId: Long? = null,
) {
    val gift = giftJson ?: GiftBizHelper.curGift
    // A null or non-special-pack gift clears the whole deduct state, so a later special-pack
    // refresh starts fresh.
    if (gift == null || !GiftConstant.isSpecialPackGift(gift)) {
        resetGameAcquisitionDiscountCouponDeductState()
        hideGiftGameAcquisitionDiscountCouponCanDeductView()
        HyLog.d("Gift.Const", "skip lucky bag deduct refresh: invalid gift")
        return
    }
    val resolvedUserId = userId ?: AccountManager.getInstance().currentUserId
    if (resolvedUserId <= 0L) {
        resetGameAcquisitionDiscountCouponDeductState()
        hideGiftGameAcquisitionDiscountCouponCanDeductView()
        HyLog.d("Gift.Const", "skip lucky bag deduct refresh: invalid user")
        return
    }
    // Returns null when the room id or the receiver list is invalid. The builder has already reset
    // the state and hidden the tip in that case.
    val requestContext = buildSpecialPackDeductRequestContext(gift, resolvedUserId) ?: return
    // Skip when the same request is already targeted and either done or still pending.
    if (requestContext.signature == specialPackDeductTargetSignature &&
        (specialPackDeductPendingSignature == null ||
                specialPackDeductPendingSignature == requestContext.signature)
    ) {
        HyLog.d("Gift.Const", "skip lucky bag deduct refresh: same signature ${requestContext.signature}")
        return
    }
    // The target is stored before dispatch, so a repeat call during the 300 ms delay, when nothing
    // is pending yet, hits the same-signature skip instead of rescheduling.
    specialPackDeductTargetSignature = requestContext.signature
    dispatchSpecialPackDeductRequest(requestContext, immediate)
}

/**
 * Sends the request either now or after SPECIAL_PACK_DEDUCT_REFRESH_DELAY. Only the latest context
 * survives.
 */
private fun GiftSheet.dispatchSpecialPackDeductRequest(
    context: SpecialPackDeductRequestContext,
    immediate: Boolean,
) {
    // Removes any earlier delayed request. For example, quick count changes 1 → 2 → 3 leave only
    // the request for count 3.
    specialPackDeductRefreshRunnable?.let {
        UiHandler.removeCallbacks(it)
        specialPackDeductRefreshRunnable = null
    }
    if (immediate) {
        HyLog.d(
            "Gift.Const",
            "dispatch lucky bag deduct request immediately, signature=${context.signature}",
            true,
        )
        requestSpecialPackDiscountDeductInfo(context)
        return
    }
    specialPackDeductRefreshRunnable = Runnable {
        // The runnable clears its own reference first, so reset and the next dispatch do not try
        // to remove a callback that already ran.
        specialPackDeductRefreshRunnable = null
        requestSpecialPackDiscountDeductInfo(context)
    }.also {
        HyLog.d(
            "Gift.Const",
            "dispatch lucky bag deduct request delayed ${SPECIAL_PACK_DEDUCT_REFRESH_DELAY}ms, signature=${context.signature}",
            true,
        )
        UiHandler.postActionDelay(SPECIAL_PACK_DEDUCT_REFRESH_DELAY, it)
    }
}

/**
 * Collects what the deduct query needs. Returns null, with the tip hidden and the state reset,
 * when there is no valid room or no receiver with a positive id.
 */
private fun GiftSheet.buildSpecialPackDeductRequestContext(
    gift: GiftJson,
    userId: Long,
): SpecialPackDeductRequestContext? {
    val roomId = RoomData.getRoomIdV3()
    if (roomId <= 0L) {
        resetGameAcquisitionDiscountCouponDeductState()
        hideGiftGameAcquisitionDiscountCouponCanDeductView()
        HyLog.d("Gift.Const", "skip lucky bag deduct request: invalid room")
        return null
    }
    // The count is clamped to at least 1. A curCount of 0 or less is sent as 1.
    val cnt = max(GiftBizHelper.curCount, 1).toLong()
    // Receivers with ids of 0 or less are dropped. If none remain, no request is made.
    val toMids = GiftBizHelper.selectedMemberList
        .map { it.id }
        .filter { it > 0L }
    if (toMids.isEmpty()) {
        resetGameAcquisitionDiscountCouponDeductState()
        hideGiftGameAcquisitionDiscountCouponCanDeductView()
        HyLog.d("Gift.Const", "skip lucky bag deduct request: no receiver")
        return null
    }
    return SpecialPackDeductRequestContext(
        gift = gift,
        userId = userId,
        roomId = roomId,
        cnt = cnt,
        toMids = toMids,
        signature = buildSpecialPackDeductSignature(gift.id, cnt, toMids),
    )
}

/**
 * The signature joins gift id, count and receiver ids in list order. For example, gift 42, count 3
 * and receivers [7, 9] give "42|3|7,9". The same receivers in the order [9, 7] give a different
 * signature and a new request.
 */
private fun buildSpecialPackDeductSignature(giftId: Long, cnt: Long, toMids: List<Long>): String {
    return "$giftId|$cnt|${toMids.joinToString(",")}"
}

private fun GiftSheet.requestSpecialPackDiscountDeductInfo(
    context: SpecialPackDeductRequestContext,
) {
    // Marks this signature as in flight. The same-signature check in
    // refreshGiftGameAcquisitionDeductTipsIfNeeded reads it to avoid resending while this request
    // runs.
    specialPackDeductPendingSignature = context.signature
    HyLog.d(
        "Gift.Const",
        "request lucky bag deduct info, signature=${context.signature}, members=${context.toMids}",
        true,
    )
    // The query sends the gift, room, current tab, receivers and count. The lifecycle binding
    // drops the callback once the sheet reaches its end event.
    ApiServiceUtil.gLiveApi
        .luckyGiftDetailInfo(
            context.gift.id,
            context.roomId,
            null,
            currentTabId,
            context.toMids,
            context.cnt,
        )
        .subscribeOn(Schedulers.io())
        .mainThread()
        .compose(RxLifecycleUtil.bindUntilEvent(this))
        .subscribe({ json ->
            if (specialPackDeductPendingSignature == context.signature) {
                // Clears the pending mark only if no newer request has replaced it.
                specialPackDeductPendingSignature = null
            }
            // A response whose signature is no longer the target is ignored. The target changes
            // with every new gift, count or receiver set, and it is set to null by reset.
            if (specialPackDeductTargetSignature != context.signature) {
                HyLog.d(
                    "Gift.Const",
                    "ignore lucky bag deduct rsp, expect=${specialPackDeductTargetSignature} actual=${context.signature}",
                    true,
                )
                return@subscribe
            }
            val currentGift = GiftBizHelper.curGift
            // The response is also dropped when the user has since picked another gift or a
            // non-special-pack gift.
            if (currentGift?.id != context.gift.id || !GiftConstant.isSpecialPackGift(currentGift)) {
                hideGiftGameAcquisitionDiscountCouponCanDeductView()
                return@subscribe
            }
            // Only can_reduce_show == true shows the tip. False or null hides it, which also
            // resets the deduct state.
            if (json?.can_reduce_show == true) {
                HyLog.d(
                    "Gift.Const",
                    "lucky bag deduct success coin=${json.can_reduce_coin} card=${json.can_reduce_card_num}",
                    true,
                )
                showSpecialPackDiscountDeductView(json, context.userId)
            } else {
                HyLog.d("Gift.Const", "lucky bag deduct not show, flag=false", true)
                hideGiftGameAcquisitionDiscountCouponCanDeductView()
            }
        }, { t ->
            HyLog.e(
                "Gift.Const",
                "luckyGiftDetailInfo error -> ${t.message}, signature=${context.signature}"
            )
            // The error path mirrors the success path: clear the pending mark if it is ours, and
            // hide only if this request is still the target, so a failed old request cannot hide a
            // newer tip.
            if (specialPackDeductPendingSignature == context.signature) {
                specialPackDeductPendingSignature = null
            }
            if (specialPackDeductTargetSignature != context.signature) {
                return@subscribe
            }
            hideGiftGameAcquisitionDiscountCouponCanDeductView()
        })
}

/**
 * Forgets both signatures and cancels a delayed request. It runs each time the deduct tip is
 * hidden, so the next refresh always sends a new query.
 */
private fun GiftSheet.resetGameAcquisitionDiscountCouponDeductState() {
    specialPackDeductTargetSignature = null
    specialPackDeductPendingSignature = null
    specialPackDeductRefreshRunnable?.let {
        UiHandler.removeCallbacks(it)
        specialPackDeductRefreshRunnable = null
    }
}

/**
 * Binds the warehouse response to the reminder tip. Its go button opens data.link through the
 * scheme router, and its close button starts the one-day cool-down.
 */
private fun GiftSheet.showSpecialPackDiscountReminderView(
    data: GetCardsByWarehouseRsp,
    userId: Long,
) {
    initTipsSpecialPackDiscountCouponReminderViewStub()
    tipsGiftGameAcquisitionDiscountCouponReminderView?.let { view ->
        view.setData(data)
        val link = data.link
        // With no link, the go listener is set to null.
        if (!link.isNullOrEmpty()) {
            view.setOnGotoClickListener {
                SchemeUtilsProxy.getInstance()
                    .openActivityBySchemeUrl(
                        view.context,
                        link,
                        SHOW_SPECIAL_PACK_DISCOUNT_REMINDER_VIEW_TIPS_AREA,
                    )
            }
        } else {
            view.setOnGotoClickListener(null)
        }
        view.setOnCloseClickListener {
            // The stored timestamp is what shouldBlockGiftGameAcquisitionDiscountReminderTips
            // compares against the current time, so this click hides the reminder for 86,400,000
            // ms.
            SpecialPackSp.saveGiftGameAcquisitionDiscountReminderCloseTimestamp(
                userId,
                System.currentTimeMillis(),
            )
            hideGiftGameAcquisitionDiscountCouponReminderView()
        }
        view.letVisible()
    }
}

/**
 * Binds the deduct response and wires close to save the deduct timestamp, which starts the
 * cool-down read by shouldBlockGiftGameAcquisitionDiscountDeductTips.
 */
private fun GiftSheet.showSpecialPackDiscountDeductView(
    data: LuckyGiftDetailJson,
    userId: Long,
) {
    initTipsSpecialPackDiscountCouponCanDeductViewStub()
    giftGameAcquisitionDiscountCouponCanDeductView?.let { view ->
        view.setData(data)
        view.setOnCloseClickListener {
            SpecialPackSp.saveGiftGameAcquisitionDiscountDeductCloseTimestamp(
                userId,
                System.currentTimeMillis(),
            )
            hideGiftGameAcquisitionDiscountCouponCanDeductView()
        }
        view.letVisible()
    }
}

/**
 * Queries the gift's detail and shows the special-pack panel if the same gift is still selected
 * when the response arrives. A non-special-pack gift instead hides the panel and cancels the
 * detail subscription.
 */
internal fun GiftSheet.showTipsViewSpecialPack(giftJson: GiftJson) {
    if (!GiftConstant.isSpecialPackGift(giftJson)) {
        hideTipsSpecialPackView()
        unsubscribeGiftDetail()
        return
    }
    mGiftDetailSubscription =
        ApiServiceUtil.gLiveApi.luckyGiftDetailInfo(
            giftJson.id,
            RoomData.getRoomIdV3(),
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ json ->
                if (GiftBizHelper.curGift?.id == giftJson.id) {
                    initSpecialPackViewStub()
                    tipsSpecialPackView?.visibility = View.VISIBLE
                    tipsSpecialPackView?.setData(json, giftJson.id, currentTabId)
                }
            }, { t ->
                HyLog.d("Gift.Const", "hide exception--------------------------", true)
                hideTipsSpecialPackView()
                unsubscribeGiftDetail()
            })
}

/**
 * Waits 300 ms and shows the welcome tip only if the gift is still selected.
 */
internal fun GiftSheet.showTipsViewWelcomeGift(giftJson: GiftJson) {
    HyLog.d("Gift.Const", "showTipsViewWelcomeGift: ${giftJson.welcome_gift_info}")
    UiHandler.postActionDelay(300) {
        if (GiftBizHelper.curGift?.id != giftJson.id) {
            return@postActionDelay
        }
        // On first use the stub init already calls tryShow. tryShow then runs again below, and on
        // later calls that is the only call.
        initTipsWelcomeGiftViewStub(giftJson)
        tipsWelcomeGiftView?.tryShow(giftJson)
    }
}

/**
 * After the delay and the gift check, fills the trick tip from trick_gift_ext. No tip appears when
 * that field is null.
 */
internal fun GiftSheet.showTipsViewTrickGift(giftJson: GiftJson) {
    UiHandler.postActionDelay(300) {
        if (GiftBizHelper.curGift?.id != giftJson.id) {
            return@postActionDelay
        }
        giftJson.trick_gift_ext?.apply {
            initTipsTrickGiftViewStub()
            tipsTrickGiftView?.let {
                it.visibility = View.VISIBLE
                // A null duration counts as 0, and the value is divided by 60 with integer
                // division. For example, a duration of 150 gives 2.
                it.text =
                    it.context.getString(
                        RoomResources.string.xlvs_hy_trick_gift_tip,
                        (duration ?: 0L) / 60,
                        min_coin_cost,
                    )
            }
        }
    }
}

/**
 * Inflating the stub or refreshing the existing view happens inside initTipsNobleViewStub, and
 * only after the 300 ms gift check.
 */
internal fun GiftSheet.showTipsViewNobleGift(giftJson: GiftJson) {
    UiHandler.postActionDelay(300) {
        if (GiftBizHelper.curGift?.id != giftJson.id) {
            return@postActionDelay
        }
        initTipsNobleViewStub(giftJson)
        tipsNobleView?.visibility = View.VISIBLE
    }
}

/**
 * Same delay and gift check as the noble tip. The classic view is inflated on first use and
 * refreshed with this gift.
 */
internal fun GiftSheet.showTipsViewClassicGift(giftJson: GiftJson) {
    UiHandler.postActionDelay(300) {
        if (GiftBizHelper.curGift?.id != giftJson.id) {
            return@postActionDelay
        }
        initTipsClassicViewStub(giftJson)
        tipsClassicView?.visibility = View.VISIBLE
    }
}

/**
 * Loads product info for a light-up gift and fills its tip if the gift is still selected when the
 * response arrives.
 */
internal fun GiftSheet.showTipsViewLightUp(giftJson: GiftJson) {
    if (!GiftConstant.isLightUpGift(giftJson)) {
        hideTipsLightUpView()
        unsubscribeGiftDetail()
        return
    }

    UiHandler.postActionDelay(300) {
        // The request starts after the delay without rechecking the gift. The check happens on the
        // response instead.
        mGiftDetailSubscription =
            ApiServiceUtil.gLiveApi
                .productInfo(RoomData.getRoomIdV3(), giftJson.id)
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ json ->
                    if (GiftBizHelper.curGift?.id == giftJson.id) {
                        initTipsLightUpViewStub()
                        tipsLightUpView?.visibility = View.VISIBLE
                        tipsLightUpView?.setData(json, giftJson.id, currentTabId, giftJson.name)
                    }
                }, {
                    // On error the light-up tip is hidden.
                    hideTipsLightUpView()
                })
    }
}

/**
 * Loads musician product info for the gift and the current count, and fills the tip if the gift is
 * still selected when the response arrives.
 */
internal fun GiftSheet.showTipsViewMusician(giftJson: GiftJson) {
    if (!GiftConstant.isMusicianGift(giftJson)) {
        hideTipsMusicianView()
        unsubscribeGiftDetail()
        return
    }

    UiHandler.postActionDelay(300) {
        mGiftDetailSubscription =
            ApiServiceUtil.gLiveApi
                .musicianProductInfo(
                    RoomData.getRoomIdV3(),
                    giftJson.id,
                    GiftBizHelper.curCount,
                )
                .subscribeOn(Schedulers.io())
                .mainThread()
                .subscribe({ json ->
                    if (GiftBizHelper.curGift?.id == giftJson.id) {
                        initTipsMusicianViewStub()
                        tipsMusicianView?.visibility = View.VISIBLE
                        // curCount is read again here, at response time, not at request time.
                        tipsMusicianView?.setData(json, giftJson, currentTabId, GiftBizHelper.curCount)
                    }
                }, {
                    hideTipsMusicianView()
                })
    }
}

/**
 * Unlike most tips, intimacy and family tips show after 300 ms without checking that the gift is
 * still selected.
 */
internal fun GiftSheet.showTipsViewIntimacyGift(giftJson: GiftJson) {
    UiHandler.postActionDelay(300) {
        initTipsIntimacyViewStub(giftJson)
        tipsIntimacyView?.visibility = View.VISIBLE
    }
}

internal fun GiftSheet.showTipsViewFamilyGift(giftJson: GiftJson) {
    UiHandler.postActionDelay(300) {
        initTipsFamilyViewStub(giftJson)
        tipsFamilyView?.visibility = View.VISIBLE
    }
}

/**
 * A null ring only hides the ring tip. A non-null ring is stored at once, and the tip is bound
 * after 300 ms only if the selected ring id has not changed in between.
 */
internal fun GiftSheet.showTipsViewRing(ringItem: RingUserWallItem?) {
    if (ringItem == null) {
        hideTipsRingPlayView()
        return
    }
    selectedRingItem = ringItem
    val ringId = getSelectedRingId()
    UiHandler.postActionDelay(300) {
        // If another ring was picked, or the selection was cleared to id 0, the delayed bind is
        // dropped.
        if (getSelectedRingId() != ringId) {
            return@postActionDelay
        }
        initTipsRingPlayViewStub()
        tipsRingPlayView?.bindRingData(ringItem)
        tipsRingPlayView?.visibility = View.VISIBLE
    }
}

/**
 * Reuses the trick-gift label to show a CP annotation. isLoveGift = false, or no matching
 * annotation, hides the label instead.
 */
internal fun GiftSheet.showTipsViewCpGift(giftJson: GiftJson, isLoveGift: Boolean = true) {
    UiHandler.postActionDelay(300) {
        initTipsTrickGiftViewStub()
        val giftAnnotation =
            GiftAnnotationData.mGiftAnnotationJson?.find {
                it.gift_type == giftJson.gift_type && !it.msg.isNullOrEmpty() && it.can_show
            }
        if (giftAnnotation == null || !isLoveGift) {
            hideTipsTrickGiftView()
            return@postActionDelay
        }
        tipsTrickGiftView?.let { label ->
            label.visibility = View.VISIBLE

            // Text between "{" and "}" is highlighted with the next colour from highlights.
            val items =
                giftAnnotation.msg
                    ?.replace("$", "")
                    ?.replace("COIN", label.context.getString(RoomResources.string.xlvs_hy_Coins))
                    ?.split("}")
            // Worked example: "Win {100} COIN now" splits into "Win {100" and " <coins> now". The
            // first piece becomes "Win 100" with 0..4 white and 4..7 in the first highlight
            // colour. The second piece has no "{" and is all white.
            val spannableString =
                SpannableStringBuilder().also {
                    // i advances only for pieces that contain "{", so the n-th highlighted segment
                    // takes highlights[n-1].
                    var i = 0
                    items?.forEach { text ->
                        val idx = text.indexOf("{")
                        val replaceText = text.replace("{", "")
                        val spannableString = SpannableString(replaceText)
                        if (idx >= 0) {
                            if (idx > 0) {
                                spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, idx, 18)
                            }
                            // A missing entry, an empty string or a colour string that parseColor
                            // rejects all fall back to white.
                            val color = giftAnnotation.highlights?.getOrNull(i++)
                            val temp =
                                if (TextUtils.isEmpty(color)) {
                                    Color.WHITE
                                } else {
                                    try {
                                        Color.parseColor(color)
                                    } catch (e: IllegalArgumentException) {
                                        Color.WHITE
                                    }
                                }
                            spannableString.setSpan(ForegroundColorSpan(temp), idx, replaceText.length, 18)
                            it.append(spannableString)
                        } else {
                            spannableString.setSpan(ForegroundColorSpan(Color.WHITE), 0, text.length, 18)
                            it.append(spannableString)
                        }
                    }
                }
            label.text = spannableString
        }
    }
}

internal fun GiftSheet.showTipsViewLuckyGift(giftJson: GiftJson) {
    UiHandler.postActionDelay(300) {
        initTipsLuckyGiftViewStub(giftJson)
        tipsLuckyGiftView?.visibility = View.VISIBLE
    }
}

/**
 * ViewStub.inflate can succeed only once, because the stub leaves the layout after inflating. The
 * stub reference is therefore cached, and inflation is attempted only while the tip view is still
 * null. Exceptions are logged and leave the view null, so the show call does nothing.
 */
private fun GiftSheet.initTipsSpecialPackDiscountCouponReminderViewStub() {
    if (viewStubSpecialPackDiscountCouponReminder == null) {
        viewStubSpecialPackDiscountCouponReminder =
            findViewById(RoomResources.id.vsTipsSpecialPackDiscountCouponReminder)
    }
    if (tipsGiftGameAcquisitionDiscountCouponReminderView == null) {
        try {
            val view = viewStubSpecialPackDiscountCouponReminder?.inflate()
            tipsGiftGameAcquisitionDiscountCouponReminderView =
                view?.findViewById(RoomResources.id.inflatedIdSpecialPackDiscountCouponReminder)
        } catch (e: Exception) {
            HyLog.e(
                "Gift.Const",
                "initTipsSpecialPackDiscountCouponReminderViewStub() exception ${e.message}",
            )
        }
    }
}

/**
 * Same inflate-once pattern as the reminder stub, for the deduct tip.
 */
private fun GiftSheet.initTipsSpecialPackDiscountCouponCanDeductViewStub() {
    if (viewStubSpecialPackDiscountCouponCanDeduct == null) {
        viewStubSpecialPackDiscountCouponCanDeduct =
            findViewById(RoomResources.id.vsTipsSpecialPackDiscountCouponCanDeduct)
    }
    if (giftGameAcquisitionDiscountCouponCanDeductView == null) {
        try {
            val view = viewStubSpecialPackDiscountCouponCanDeduct?.inflate()
            giftGameAcquisitionDiscountCouponCanDeductView =
                view?.findViewById(RoomResources.id.inflatedIdSpecialPackDiscountCouponCanDeduct)
        } catch (e: Exception) {
            HyLog.e(
                "Gift.Const",
                "initTipsSpecialPackDiscountCouponCanDeductViewStub() exception ${e.message}",
            )
        }
    }
}

/**
 * On first use the stub is inflated and shown. Later calls clear the existing view and then show
 * it again. If inflation throws, the tip is hidden and released.
 */
internal fun GiftSheet.initTipsLuckyGiftViewStub(giftJson: GiftJson) {
    if (viewStubTipsLuckyGift == null) {
        viewStubTipsLuckyGift = findViewById(RoomResources.id.vsTipsLuckyGift)
    }
    if (tipsLuckyGiftView == null) {
        try {
            val view: View? = viewStubTipsLuckyGift?.inflate()
            tipsLuckyGiftView = view?.findViewById(RoomResources.id.inflatedIdLuckyGift)
            tipsLuckyGiftView?.tryShow()
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsLuckyGiftViewStub() exception ${e.message}")
            hideTipsLuckyGiftView()
        }
    } else {
        tipsLuckyGiftView?.clear()
        tipsLuckyGiftView?.tryShow()
    }
}

/**
 * Inflates the welcome tip and shows it once on creation. An exception hides it.
 */
private fun GiftSheet.initTipsWelcomeGiftViewStub(giftJson: GiftJson) {
    if (viewStubTipsWelcomeGift == null) {
        viewStubTipsWelcomeGift = findViewById(RoomResources.id.vsTipsWelcomeGift)
    }
    if (tipsWelcomeGiftView == null) {
        try {
            val view: View? = viewStubTipsWelcomeGift?.inflate()
            tipsWelcomeGiftView = view?.findViewById(RoomResources.id.inflatedIdWelcomeGift)
            tipsWelcomeGiftView?.tryShow(giftJson)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsWelcomeGiftViewStub() exception ${e.message}")
            hideTipsWelcomeGiftView()
        }
    }
}

/**
 * Inflates the room-service tip. The caller calls tryShow after this returns.
 */
private fun GiftSheet.initTipsRoomServiceGiftViewStub() {
    if (viewStubTipsRoomService == null) {
        viewStubTipsRoomService = findViewById(RoomResources.id.vsTipsRoomService)
    }
    if (tipsRoomServiceView == null) {
        try {
            val view = viewStubTipsRoomService?.inflate()
            tipsRoomServiceView = view?.findViewById(RoomResources.id.inflatedIdRoomService)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsRoomServiceGiftViewStub() exception ${e.message}")
            hideTipsRoomServiceView()
        }
    }
}

/**
 * Inflation only. The caller makes the panel visible and sets its data.
 */
private fun GiftSheet.initSpecialPackViewStub() {
    if (viewStubTipsSpecialPack == null) {
        viewStubTipsSpecialPack = findViewById(RoomResources.id.vsSpecialPack)
    }
    if (tipsSpecialPackView == null) {
        try {
            val view: View? = viewStubTipsSpecialPack?.inflate()
            tipsSpecialPackView = view?.findViewById(RoomResources.id.inflatedIdSpecialPack)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initSpecialPackViewStub() exception ${e.message}")
        }
    }
}

/**
 * Inflates and shows the noble tip the first time. Later calls clear it first and then show it for
 * the new gift.
 */
private fun GiftSheet.initTipsNobleViewStub(giftJson: GiftJson) {
    if (viewStubTipsNoble == null) {
        viewStubTipsNoble = findViewById(RoomResources.id.vsTipsNoble)
    }
    if (tipsNobleView == null) {
        try {
            val view: View? = viewStubTipsNoble?.inflate()
            tipsNobleView = view?.findViewById(RoomResources.id.inflatedIdNoble)
            tipsNobleView?.tryShow(giftJson)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsNobleViewStub() exception ${e.message}")
        }
    } else {
        tipsNobleView?.clear()
        tipsNobleView?.tryShow(giftJson)
    }
}

/**
 * Like the noble init, but later calls show the new gift without clearing first.
 */
private fun GiftSheet.initTipsClassicViewStub(giftJson: GiftJson) {
    if (viewStubTipsClassic == null) {
        viewStubTipsClassic = findViewById(RoomResources.id.vsTipsClassicGift)
    }
    if (tipsClassicView == null) {
        try {
            val view: View? = viewStubTipsClassic?.inflate()
            tipsClassicView = view?.findViewById(RoomResources.id.inflatedIdClassic)
            tipsClassicView?.tryShow(giftJson)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsNobleViewStub() exception ${e.message}")
        }
    } else {
        tipsClassicView?.tryShow(giftJson)
    }
}

internal fun GiftSheet.initTipsLightUpViewStub() {
    if (viewStubTipsLightUp == null) {
        viewStubTipsLightUp = findViewById(RoomResources.id.vsLightUp)
    }
    if (tipsLightUpView == null) {
        try {
            val view: View? = viewStubTipsLightUp?.inflate()
            tipsLightUpView = view?.findViewById<TipsLightUpView>(RoomResources.id.inflatedIdLightUp)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsNobleViewStub() exception ${e.message}")
        }
    }
}

internal fun GiftSheet.initTipsMusicianViewStub() {
    if (viewStubMusician == null) {
        viewStubMusician = findViewById(RoomResources.id.vsMusician)
    }
    if (tipsMusicianView == null) {
        try {
            val view: View? = viewStubMusician?.inflate()
            tipsMusicianView = view?.findViewById<TipsMusicianView>(RoomResources.id.inflatedIdMusician)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsMusicianViewStub() exception ${e.message}")
        }
    }
}

/**
 * Inside the chat activity the tip also receives toGiftMid; in a room it receives null.
 */
private fun GiftSheet.initTipsIntimacyViewStub(giftJson: GiftJson) {
    if (viewStubTipsIntimacy == null) {
        viewStubTipsIntimacy = findViewById(RoomResources.id.vsTipsIntimacyGift)
    }
    if (tipsIntimacyView == null) {
        try {
            val view: View? = viewStubTipsIntimacy?.inflate()
            tipsIntimacyView = view?.findViewById(RoomResources.id.inflatedIdIntimacy)
            tipsIntimacyView?.tryShow(giftJson, if (isInChatActivity()) toGiftMid else null)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsIntimacyViewStub() exception ${e.message}")
        }
    } else {
        tipsIntimacyView?.tryShow(giftJson, if (isInChatActivity()) toGiftMid else null)
    }
}

private fun GiftSheet.initTipsTrickGiftViewStub() {
    if (viewStubTipsTrickGift == null) {
        viewStubTipsTrickGift = findViewById(RoomResources.id.vsTipsTrickGift)
    }
    if (tipsTrickGiftView == null) {
        try {
            val view: View? = viewStubTipsTrickGift?.inflate()
            tipsTrickGiftView = view?.findViewById(RoomResources.id.inflatedIdTrickGift)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsTrickGiftViewStub() exception ${e.message}")
        }
    }
}

/**
 * setData runs on every call, after inflation or not, so the family tip always reflects the passed
 * gift.
 */
private fun GiftSheet.initTipsFamilyViewStub(giftJson: GiftJson) {
    if (viewStubTipsFamily == null) {
        viewStubTipsFamily = findViewById(RoomResources.id.vsTipsFamilyGift)
    }
    if (tipsFamilyView == null) {
        try {
            val view: View? = viewStubTipsFamily?.inflate()
            tipsFamilyView = view?.findViewById(RoomResources.id.inflatedIdFamily)
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsIntimacyViewStub() exception ${e.message}")
        }
    }
    tipsFamilyView?.setData(giftJson)
}

/**
 * Listeners are attached only when the view is first inflated. They read the selection at click
 * time through getSelectedRingId, so they follow later ring changes.
 */
private fun GiftSheet.initTipsRingPlayViewStub() {
    if (viewStubTipsRingPlay == null) {
        viewStubTipsRingPlay = findViewById(RoomResources.id.vsTipsRingPlay)
    }
    if (tipsRingPlayView == null) {
        try {
            val view: View? = viewStubTipsRingPlay?.inflate()
            tipsRingPlayView = view?.findViewById(RoomResources.id.inflatedIdRingPlay)
            tipsRingPlayView?.setOnRuleClickListener {
                SchemeUtilsProxy.getInstance().openActivityByUrl(context, RING_RULE_H5_URL)
            }
            tipsRingPlayView?.setOnDetailClickListener {
                val ringId = getSelectedRingId()
                // An id of 0 or less means no ring is selected. A toast is shown and no page
                // opens.
                if (ringId <= 0L) {
                    ToastUtil.showShort(RING_ID_ERROR_MSG)
                    return@setOnDetailClickListener
                }
                GiftWallGuideParentActivity.start(
                    context,
                    0,
                    AccountManager.getInstance().currentUserId,
                )
            }
        } catch (e: Exception) {
            HyLog.d("Gift.Const", "initTipsRingPlayViewStub() exception ${e.message}")
        }
    }
}

internal fun GiftSheet.hideTipsTrickGiftView() {
    tipsTrickGiftView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsNobleView() {
    tipsNobleView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsClassicView() {
    tipsClassicView?.visibility = View.GONE
}

/**
 * Besides hiding the view, this closes the panel manager's tips, so a pending onShowByMember from
 * the previous gift is also closed.
 */
internal fun GiftSheet.hideTipsIntimacyView() {
    tipsIntimacyView?.visibility = View.GONE
    TipsIntimacyPanelManager.closeTips()
}

internal fun GiftSheet.hideTipsSpecialPackView() {
    tipsSpecialPackView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsLightUpView() {
    tipsLightUpView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsMusicianView() {
    tipsMusicianView?.visibility = View.GONE
}

/**
 * The lucky tip is also released on hide. initTipsLuckyGiftViewStub shows it again through clear
 * and tryShow.
 */
internal fun GiftSheet.hideTipsLuckyGiftView() {
    tipsLuckyGiftView?.visibility = View.GONE
    tipsLuckyGiftView?.release()
}

internal fun GiftSheet.hideTipsWelcomeGiftView() {
    tipsWelcomeGiftView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsRoomServiceView() {
    tipsRoomServiceView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsFamilyView() {
    tipsFamilyView?.visibility = View.GONE
}

internal fun GiftSheet.hideTipsRingPlayView() {
    tipsRingPlayView?.visibility = View.GONE
}

/**
 * Releases the reminder view's data before hiding it. The reminder request itself keeps running;
 * its response checks decide whether to show.
 */
internal fun GiftSheet.hideGiftGameAcquisitionDiscountCouponReminderView() {
    tipsGiftGameAcquisitionDiscountCouponReminderView?.release()
    tipsGiftGameAcquisitionDiscountCouponReminderView?.letGone()
}

/**
 * Hiding the deduct tip always resets its signatures and cancels a delayed request, so every call
 * path that hides it also forces the next refresh to re-query.
 */
internal fun GiftSheet.hideGiftGameAcquisitionDiscountCouponCanDeductView() {
    resetGameAcquisitionDiscountCouponDeductState()
    giftGameAcquisitionDiscountCouponCanDeductView?.letGone()
}

/**
 * Called first in tryShowTipsView. It makes the top tip container visible again after a banner hid
 * it, and clears the banner and game-props views.
 */
fun GiftSheet.hideAllTipsView() {
    gamePropsBannerView?.visibility = View.GONE
    tipsActivityGiftView?.clear()
    findViewById<View>(RoomResources.id.flTipTop)?.visibility = View.VISIBLE
    hideGiftGameAcquisitionDiscountCouponReminderView()
    hideGiftGameAcquisitionDiscountCouponCanDeductView()
    hideTipsSpecialPackView()
    hideTipsNobleView()
    hideTipsTrickGiftView()
    hideTipsClassicView()
    hideTipsIntimacyView()
    hideTipsLightUpView()
    hideTipsLuckyGiftView()
    hideTipsWelcomeGiftView()
    hideTipsRoomServiceView()
    hideTipsFamilyView()
    hideTipsMusicianView()
    hideTipsRingPlayView()
}
