/*
 * Shows and tears down the room gift bottom sheet, and keeps its shared state consistent across
 * repeated opens. show() stores the open session and binds the data. It then either calls
 * showPreparedSheet() at once or first waits for a backpack request, whose success and error
 * callbacks both lead to showPreparedSheet(). A number of flags (preShowCanceled, theShown,
 * hasNotifiedFirstRenderReady and the backpack pre-show flags) gate each step. dismiss() and
 * cleanupBeforeShowAbort() reset those flags and release trackers, subscriptions and the panel
 * adapter. While registered on EventBus, the sheet refreshes balance, backpack and VIP pricing or
 * closes itself in response to posted events.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewStub
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.TextView

import androidx.core.view.doOnPreDraw
import androidx.viewpager2.widget.ViewPager2

import com.lxj.xpopup.core.BasePopupView
import com.cyvarel.live.base.biz.gift.OnSendGiftSuccess
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardConditionAdapter
import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardStateEvent
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.analytics.ReportPointHelper
import com.cyvarel.live.base.infra.ktornet.GeneralSafeV1Observer
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.attention.event.OpenGiftSheetAdjustReportEvent
import com.cyvarel.live.roomsdk.bean.game.GamePropJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.gift.GiftUserJson
import com.cyvarel.live.roomsdk.bean.props.BackPackJson
import com.cyvarel.live.roomsdk.bean.props.BackPackListJson
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.anim.core.RoomAnimDispatch
import com.cyvarel.live.roomsdk.room.biz.cp.LiveRelationGiftSendSheet
import com.cyvarel.live.roomsdk.room.biz.game.embedded.ui.EmbeddedGameCatalog
import com.cyvarel.live.roomsdk.room.biz.gift.event.ClickGiftEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.ConsumeGlobalDanmuCardEvent
import com.cyvarel.live.roomsdk.room.biz.gift.event.VipUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.GiftSheetOpenSession
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.CpBreakUpCardUserSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.HideGiftSheetEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.event.OpenGiftSheetIntentEvent
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.LuckyGiftAssistant
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.RingPlayGuideCardView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsActivityGiftView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsClassicView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsFamilyView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsGiftGameAcquisitionDiscountCouponCanDeductView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsGiftGameAcquisitionDiscountCouponReminderView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsIntimacyPanelManager
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsIntimacyView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsLightUpView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsLuckyGiftView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsMusicianView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsNobleView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsRoomServiceView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsSpecialPackView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.TipsWelcomeGiftView
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.panel.adapter.GiftPanelAdapter
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftCountDownManager
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftSheetChooseNumHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.util.GiftSheetReportHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.GiftSelectRecordData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.event.HalfRechargeResultEvent
import com.cyvarel.live.roomsdk.room.biz.room.event.UpdateSpecialPackListEvent
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardPackCapsuleProvider
import com.cyvarel.live.roomsdk.room.infra.proxy.RoomRechargePackageManager
import com.cyvarel.live.roomsdk.room.infra.report.GiftGameReportTools
import com.cyvarel.live.roomsdk.room.infra.utils.ChargeRuleUtils
import com.cyvarel.live.util.android.EdgeToEdgeHelper
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.CommonNavigator
import com.cyvarel.live.roomsdk.room.infra.widget.indicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Subscription
import rx.schedulers.Schedulers
import rx.subscriptions.SerialSubscription

/**
 * The sheet also listens for recharge package changes: init subscribes it, and both dismiss() and
 * cleanupBeforeShowAbort() unsubscribe it. This class body subscribes only in init, so a reused
 * instance stays unsubscribed after its first teardown.
 */
class GiftSheet(val activity: Activity) : BaseBottomSheet(activity), RoomRechargePackageManager.RoomRechargePackageChangeListener {

    override fun getLayoutResId() = RoomResources.layout.xlvs_sheet_live_user_gift

    /**
     * The views are passed as lambdas, so each lookup runs when the helper invokes it rather than
     * while this spec is being built.
     */
    override fun getEdgeToEdgeSpec(): EdgeToEdgeHelper.Spec {
        return EdgeToEdgeHelper.bottomSheetSpec(
            { findViewById<View>(RoomResources.id.view_navigation_bar_background) },
            listOf(
                { findViewById<View>(RoomResources.id.ll_choose_num_container) },
                { findViewById<View>(RoomResources.id.iv_guide) },
            ),
        )
    }

    /**
     * Read by show(), refreshBalance() and the event handlers after bindShowData(). Reading it
     * before it is assigned throws UninitializedPropertyAccessException. updateSpecialPackList()
     * swaps in a freshly fetched instance when a bag type 0 gift changes.
     */
    lateinit var liveUserJson: GiftUserJson

    val noBalanceResId: Int
        get() = RoomResources.string.xlvs_hy_no_balance

    /**
     * LazyThreadSafetyMode.NONE gives no synchronisation, so this list and the one below must only
     * be touched from a single thread.
     */
    val destMicList: ArrayList<MemberJson> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    val destSelectedList: ArrayList<MemberJson> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList()
    }

    /**
     * Each tip view is nullable and may not exist when read, so every access needs a null check,
     * as dismiss() does for tipsSpecialPackView.
     */
    var tipsWelcomeGiftView: TipsWelcomeGiftView? = null
    internal var tipsActivityGiftView: TipsActivityGiftView? = null
    var tipsNobleView: TipsNobleView? = null
    var tipsFamilyView: TipsFamilyView? = null
    var tipsLightUpView: TipsLightUpView? = null
    var tipsMusicianView: TipsMusicianView? = null
    var tipsTrickGiftView: TextView? = null
    var tipsRingPlayView: RingPlayGuideCardView? = null
    var tipsClassicView: TipsClassicView? = null
    var tipsIntimacyView: TipsIntimacyView? = null
    var tipsLuckyGiftView: TipsLuckyGiftView? = null
    var tipsSpecialPackView: TipsSpecialPackView? = null
    var tipsRoomServiceView: TipsRoomServiceView? = null
    var giftGameAcquisitionDiscountCouponCanDeductView: TipsGiftGameAcquisitionDiscountCouponCanDeductView? = null
    var tipsGiftGameAcquisitionDiscountCouponReminderView: TipsGiftGameAcquisitionDiscountCouponReminderView? = null

    /**
     * An Android ViewStub can be inflated only once and is removed from its parent when inflated,
     * so the view it returns is what later code must keep and use.
     */
    var viewStubTipsWelcomeGift: ViewStub? = null
    var viewStubTipsTrickGift: ViewStub? = null
    var viewStubTipsRingPlay: ViewStub? = null
    var viewStubTipsLuckyGift: ViewStub? = null
    var viewStubTipsSpecialPack: ViewStub? = null
    var viewStubTipsClassic: ViewStub? = null
    var viewStubTipsNoble: ViewStub? = null
    var viewStubTipsFamily: ViewStub? = null
    var viewStubTipsLightUp: ViewStub? = null
    var viewStubTipsIntimacy: ViewStub? = null
    var viewStubTipsRoomService: ViewStub? = null
    var viewStubMusician: ViewStub? = null
    var viewStubSpecialPackDiscountCouponCanDeduct: ViewStub? = null
    var viewStubSpecialPackDiscountCouponReminder: ViewStub? = null

    /**
     * Both animations are loaded in init and played by showOptionAnimation(). They are lateinit
     * because init, not the declaration, assigns them.
     */
    private lateinit var mBottomInAnimation: Animation
    private lateinit var mAlphaInAnimation: Animation
    /**
     * Applies to one dismiss() call only. dismissAfterSendGiftSuccess() sets SEND_GIFT_SUCCESS,
     * and the finally block in dismiss() puts it back to NORMAL even if teardown throws.
     */
    private var dismissReason: DismissReason = DismissReason.NORMAL

    /**
     * Creates the helper on first read. The !! depends on initReportHelper() having just filled
     * reportHelperInstance, and the check-then-assign has no locking.
     */
    val reportHelper: GiftSheetReportHelper
        get() {
            initReportHelper()
            return reportHelperInstance!!
        }

    /**
     * Runs the open sequence. It records the session and clears preShowCanceled so a previously
     * dismissed sheet can show again, then binds the arguments. After that it either shows
     * immediately or defers to the backpack request callbacks. Defaults of -1 for selectGiftId and
     * selectTabId and 0 for toGiftMid are passed on unchanged to bindShowData().
     */
    fun show(
        liveUserJson: GiftUserJson,
        roomId: Long,
        selectGiftId: Int = -1,
        selectTabId: Int = -1,
        toGiftMid: Long = 0,
        isShowGuide: Boolean = false,
        freeGiftId: Long? = 0L,
        fromWhere: String? = null,
        receiveGiftMem: MemberJson?,
        pageFrom: String? = null,
        openSession: GiftSheetOpenSession? = null,
        presetContext: GiftSheetPresetContext? = null,
    ) {
        this.openSession = openSession
        preShowCanceled = false
        // The exposure snapshot is taken only when the sheet is not yet added.
        // snapshotGiftPanelExposure() releases the current tracker, so calling show() on an
        // attached sheet leaves the running tracker alone.
        if (!isAdded) {
            snapshotGiftPanelExposure(roomId, toGiftMid)
        }
        this.bindShowData(
            liveUserJson,
            roomId,
            selectGiftId,
            selectTabId,
            toGiftMid,
            isShowGuide,
            freeGiftId,
            fromWhere,
            receiveGiftMem,
            pageFrom,
            presetContext,
        )
        traceGiftSheet(
            "sheetShowStart",
            "roomId[$roomId], from[$fromWhere], shouldPreloadBackpack[${this@GiftSheet.shouldPreloadBackpackBeforeShow()}]"
        )

        // Preload path: the backpack tabs and placeholders are set up on the current gift list
        // before the request starts. The early return keeps showPreparedSheet() from running until
        // one of the two callbacks fires.
        if (this@GiftSheet.shouldPreloadBackpackBeforeShow()) {
            traceGiftSheet("backpackPreShowStart", "roomId[$roomId], from[$fromWhere]")
            appendBackpackTabsIfNeed(this.liveUserJson.gifts)
            initBackpackTabPlaceholders(this.liveUserJson.gifts)
            getBackPackData(
                {
                    // The session can be cancelled while the request is in flight. In that case
                    // the sheet is torn down here instead of being shown for a stale open.
                    if (!this@GiftSheet.isOpenSessionActive()) {
                        traceGiftSheet("backpackPreShowSuccessInactive", "reason[inactive_session]")
                        this@GiftSheet.cleanupBeforeShowAbort("backpack_success_inactive")
                        return@getBackPackData
                    }
                    traceGiftSheet("backpackPreShowSuccess", "roomId[$roomId], from[$fromWhere]")
                    backpackPreShowResolved = true
                    backpackPreShowSuccess = true
                    showPreparedSheet()
                },
                {
                    if (!this@GiftSheet.isOpenSessionActive()) {
                        traceGiftSheet("backpackPreShowErrorInactive", "reason[inactive_session]")
                        this@GiftSheet.cleanupBeforeShowAbort("backpack_error_inactive")
                        return@getBackPackData
                    }
                    traceGiftSheet("backpackPreShowError", "roomId[$roomId], from[$fromWhere]")
                    backpackPreShowResolved = true
                    backpackPreShowSuccess = false
                    showPreparedSheet()
                },
            )
            return
        }

        showPreparedSheet()
    }

    /**
     * Marks this close as following a successful send, so dismiss() skips the first-recharge
     * "panel closed" notification for it.
     */
    internal fun dismissAfterSendGiftSuccess(
        animate: Boolean = false,
        listener: Animation.AnimationListener? = null,
    ) {
        dismissReason = DismissReason.SEND_GIFT_SUCCESS
        dismiss(animate, listener)
    }

    /**
     * Invokes the first-render callback at most once per show cycle. Only dismiss() resets the
     * flag; cleanupBeforeShowAbort() and abortPendingShow() call this method but never clear it.
     */
    internal fun notifyFirstRenderReady() {
        if (hasNotifiedFirstRenderReady) {
            traceGiftSheet("notifyFirstRenderReadySkip", "reason[already_notified]")
            return
        }
        hasNotifiedFirstRenderReady = true
        traceGiftSheet("notifyFirstRenderReady", "callbackExists[${onFirstRenderReady != null}]")
        onFirstRenderReady?.invoke()
        // Dropping the callback after invoking it releases whatever the lambda captured, and keeps
        // a later call from invoking it again.
        onFirstRenderReady = null
    }

    /**
     * Bumping gamePropsCatalogVersion on every dismiss means any version value captured before
     * this call no longer matches the field afterwards.
     */
    override fun dismiss(animate: Boolean, listener: Animation.AnimationListener?) {
        gamePropsCatalogVersion += 1L
        try {
            traceGiftSheet("sheetDismissStart", "animate[$animate], dismissReason[$dismissReason]")
            HyLog.d("Gift.Const", "====== ⇙ dismiss GiftSheet", true)
            preShowCanceled = true
            presetContext = null
            releaseGamePropRecipients()
            releaseGiftPanelExposureTracker()
            // The first-recharge adapter hears about the close only for ordinary closes made in a
            // room or chat context. For example, a close after dismissAfterSendGiftSuccess() in a
            // room does not notify it.
            if (dismissReason != DismissReason.SEND_GIFT_SUCCESS &&
                (isInRoom() || isInChatActivity())
            ) {
                FirstRechargeRewardConditionAdapter.onGiftPanelClosed(fromWhere)
            }
            // The animate argument only reaches the trace line. The base class is always asked to
            // dismiss with false, and the caller's listener is passed through.
            super.dismiss(false, listener)
            hasLoggedSelfGiftCheck = false
            lastMicMemberIds = null
            tipsSpecialPackView?.visibility = View.GONE
            theShown = false
            // The registration check means a sheet that was never registered, or was already
            // unregistered by an abort, is skipped.
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this)
            }
            if (isInRoom()) {
                ChargeRuleUtils.checkRule(context, 1)
            }
            animY?.cancel()
            receiveGiftMem = null
            onFirstRenderReady = null
            hasNotifiedFirstRenderReady = false
            backpackPreShowResolved = false
            backpackPreShowSuccess = false
            (giftViewPager?.adapter as? GiftPanelAdapter)?.release()
            RoomRechargePackageManager.unSubscription(this@GiftSheet)
            GiftCountDownManager.closeHeartBeat()
            TipsIntimacyPanelManager.closeTips()
            LuckyGiftAssistant.clearReportMap()
            clearRingSelectionState()
            this@GiftSheet.release()
            traceGiftSheet("sheetDismissEnd", "animate[$animate]")
        } finally {
            dismissReason = DismissReason.NORMAL
        }
    }

    /**
     * Cancels only when the caller's session is the very instance the sheet holds (reference
     * identity, !==) and the show is not already cancelled. A late cancel for an older session
     * therefore cannot abort a newer open.
     */
    internal fun cancelPendingShow(session: GiftSheetOpenSession, reason: String) {
        val currentSession = openSession
        if (currentSession !== session || preShowCanceled) {
            traceGiftSheet("cancelPendingShowSkip", "reason[$reason], targetSessionId[${session.id}], sameSession[${currentSession === session}]")
            return
        }
        HyLog.d("Gift.Const", "cancel pending GiftSheet. reason=$reason, sessionId=${session.id}", true)
        traceGiftSheet("cancelPendingShow", "reason[$reason], targetSessionId[${session.id}]")
        abortPendingShow(reason)
    }

    /**
     * Once the sheet is on screen, aborting would tear down a visible panel. Instead it only
     * releases anyone still waiting on the first-render callback.
     */
    internal fun abortPendingShow(reason: String) {
        if (theShown || checkIsShown()) {
            val currentSession = openSession
            HyLog.d("Gift.Const", "skip abort pending GiftSheet because sheet already shown. reason=$reason, sessionId=${currentSession?.id}", true)
            traceGiftSheet("abortPendingShowSkip", "reason[$reason], alreadyShown[true]")
            notifyFirstRenderReady()
            return
        }
        traceGiftSheet("abortPendingShow", "reason[$reason]")
        cleanupBeforeShowAbort(reason)
    }

    /**
     * The gates run in order. If the show was cancelled or the session is inactive, only the
     * render waiter is released, because whoever cancelled already cleaned up. An unavailable
     * activity or a missing game-prop preset triggers a full cleanup. Any exception thrown while
     * attaching also ends in cleanupBeforeShowAbort().
     */
    private fun showPreparedSheet() {
        if (preShowCanceled || !isOpenSessionActive()) {
            val currentSession = openSession
            HyLog.d("Gift.Const", "showPreparedSheet abort. preShowCanceled=$preShowCanceled, sessionId=${currentSession?.id}", true)
            traceGiftSheet("showPreparedSheetAbort", "reason[preShowCanceled_or_inactive]")
            notifyFirstRenderReady()
            return
        }
        if (activity.isFinishing || activity.isDestroyed) {
            traceGiftSheet("showPreparedSheetAbort", "reason[activity_unavailable], finishing[${activity.isFinishing}], destroyed[${activity.isDestroyed}]")
            cleanupBeforeShowAbort("activity_unavailable")
            return
        }
        if (!prepareGamePropPreset()) {
            cleanupBeforeShowAbort("game_prop_preset_unavailable")
            return
        }
        try {
            traceGiftSheet("showPreparedSheetStart", "from[$fromWhere], currentTabId[$currentTabId]")
            // theShown is set before the attach, so checkIsShown() and abortPendingShow() already
            // treat the sheet as shown during attachment. cleanupBeforeShowAbort() clears it again
            // if the attach fails.
            theShown = true
            prepareShowBeforeAttach()
            EventBus.getDefault().post(OpenGiftSheetAdjustReportEvent())
            // showOption() returning false means the base sheet refused to attach, which is
            // handled like any other aborted show.
            if (!super.showOption()) {
                cleanupBeforeShowAbort("show_option_rejected")
                return
            }
            // Posted because startGiftPanelExposureTracking() returns early unless the sheet is
            // attached to a window, which holds only after the attach completes.
            post { startGiftPanelExposureTracking() }
            // The sheet itself is a View. doOnPreDraw runs once, just before its next frame, which
            // is when the first-render callback fires.
            val sheetView: View = this
            sheetView.doOnPreDraw {
                notifyFirstRenderReady()
            }
            traceGiftSheet("showPreparedSheetShown", "from[$fromWhere], currentTabId[$currentTabId]")
        } catch (e: Exception) {
            HyLog.e("Gift.Const", "showPreparedSheet exception. from=$fromWhere, currentTabId=$currentTabId, error=${e.message}", true)
            traceGiftSheet("showPreparedSheetException", "error[${e.message}]")
            cleanupBeforeShowAbort("show_exception")
        }
    }

    /**
     * Undoes a show that never reached the screen. It repeats most of dismiss()'s teardown but
     * skips super.dismiss(), the first-recharge close notice, the charge rule check, ring
     * selection clearing and the catalog version bump. It ends by releasing the render waiter so
     * the opener is not left blocked.
     */
    private fun cleanupBeforeShowAbort(reason: String) {
        traceGiftSheet("cleanupBeforeShowAbort", "reason[$reason]")
        val currentSession = openSession
        HyLog.d("Gift.Const", "cleanup GiftSheet before show abort. reason=$reason, sessionId=${currentSession?.id}", true)
        preShowCanceled = true
        presetContext = null
        releaseGamePropRecipients()
        releaseGiftPanelExposureTracker()
        theShown = false
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        animY?.cancel()
        receiveGiftMem = null
        backpackPreShowResolved = false
        backpackPreShowSuccess = false
        (giftViewPager?.adapter as? GiftPanelAdapter)?.release()
        RoomRechargePackageManager.unSubscription(this@GiftSheet)
        GiftCountDownManager.closeHeartBeat()
        TipsIntimacyPanelManager.closeTips()
        LuckyGiftAssistant.clearReportMap()
        this@GiftSheet.release()
        notifyFirstRenderReady()
    }

    /**
     * A show without a session is treated as active, so only opens that carry a
     * GiftSheetOpenSession can be cancelled through it.
     */
    private fun isOpenSessionActive(): Boolean {
        val session = openSession ?: return true
        return session.isActive
    }

    /**
     * Holds the backpack gift items (types 1, 18, 22 and 23) rebuilt by updateSpecialPackList().
     * The list below holds game assets and every other type except 21.
     */
    internal val backPackJson: ArrayList<BackPackJson> by lazyFast {
        arrayListOf()
    }

    internal val backPackPropsJson: ArrayList<BackPackJson> by lazyFast {
        arrayListOf()
    }

    internal var roomMember: MemberJson? = null

    /**
     * Online member list
     */
    internal val onlineMemberList = arrayListOf<MemberJson>()

    /**
     * Mic Member List
     */
    internal val micMemberList = arrayListOf<MemberJson>()

    /**
     * Mic Member List Map
     */
    internal val micMemberMap = hashMapOf<Long?, MemberJson?>()
    /**
     * Cleared to null by dismiss(), so the next show starts without a previous set of mic member
     * ids.
     */
    internal var lastMicMemberIds: Set<Long>? = null
    internal var giftViewPager: ViewPager2? = null
    internal var cbAllMic: CheckBox? = null

    /**
     * Text colours for the all-mic checkbox in its checked and unchecked states.
     */
    internal val allMicCbSelectedTvColor = Color.parseColor("#F9DF4F")
    internal val allMicCbUnselectedTvColor = Color.parseColor("#FFFFFF")

    /**
     * Mic Multi Select TextBg
     */
    internal val micMemberSelectedTextBg = RoomResources.drawable.xlvs_hy_bg_gift_user_text_select
    internal val micMemberUnselectedTextBg = RoomResources.drawable.xlvs_hy_bg_gift_user_text

    var currentTabId = 0
    var currentGift: GiftJson? = null
    var toGiftMid: Long = 0

    var receiveGiftMem: MemberJson? = null

    var fromWhere: String? = null
    var pageFrom: String? = null
    internal var chooseGiftNumHelper: GiftSheetChooseNumHelper? = null
    internal var hasLoggedSelfGiftCheck = false
    private var giftPanelExposureTracker: GiftPanelExposureTracker? = null
    private var giftPanelExposureFrom: String? = null
    private var giftPanelExposureTargetId = 0L
    private var hasNotifiedFirstRenderReady = false
    private var openSession: GiftSheetOpenSession? = null
    /**
     * Written only by the pre-show backpack callbacks, and reset by both dismiss() and
     * cleanupBeforeShowAbort(). Their values describe the current show only.
     */
    internal var backpackPreShowResolved = false
    internal var backpackPreShowSuccess = false
    internal var onFirstRenderReady: (() -> Unit)? = null
    var specialPackDeductTargetSignature: String? = null
    var specialPackDeductPendingSignature: String? = null
    var specialPackDeductRefreshRunnable: Runnable? = null

    /**
     * unsubscribeGiftDetail() unsubscribes this but never sets it to null.
     */
    var mGiftDetailSubscription: Subscription? = null
    var giftGameAcquisitionReminderSubscription: Subscription? = null
    var mCpLoveGiftSendSheet: LiveRelationGiftSendSheet? = null

    internal var isFirstSelect = true
    internal var isNeedShowGuide = false
    internal var presetContext: GiftSheetPresetContext? = null
    internal var hasAppliedPresetGiftCount = false
    internal var pendingPresetGiftCountResetTabId = -1
    internal var ordinaryGiftRecipients: List<MemberJson>? = null
    internal var ordinaryGiftRoomMember: MemberJson? = null
    internal var ordinaryGiftRecipientSession: Pair<Long, Long>? = null
    internal var gamePropRecipientContext: Triple<Long, String?, Long>? = null
    internal var gamePropRecipientSession: Any? = null
    internal var gamePropRecipientRequest: SerialSubscription? = null
    internal var gamePropGuideEligible = false
    internal var gamePropRecipientGuide: BasePopupView? = null
    /**
     * Cancelled on dismiss and on abort, so an animation cannot keep running on a sheet that has
     * closed.
     */
    internal var animY: ObjectAnimator? = null
    internal var magicNavigator: CommonNavigator? = null
    /**
     * True from the start of showPreparedSheet() until dismiss() or cleanupBeforeShowAbort()
     * clears it; checkIsShown() returns it.
     */
    internal var theShown = false
    /**
     * Cleared by show() and set by dismiss() and cleanupBeforeShowAbort(). While set,
     * showPreparedSheet() refuses to attach and cancelPendingShow() does nothing.
     */
    internal var preShowCanceled = false
    internal var gamePropsBannerView: View? = null
    internal var selectedGameProp: GamePropJson? = null
    internal var gamePropsSending = false
    /**
     * Incremented by one on every dismiss().
     */
    internal var gamePropsCatalogVersion = 0L
    internal var weeklyCardPackCapsuleProvider: WeeklyCardPackCapsuleProvider? = null
    internal var selectedRingItem: RingUserWallItem? = null

    private fun initReportHelper() {
        if (reportHelperInstance == null) {
            reportHelperInstance = GiftSheetReportHelper()
        }
    }
    private var reportHelperInstance: GiftSheetReportHelper? = null

    /**
     * A null title view is ignored. Otherwise the badge is removed by setting badgeView to null.
     */
    fun hiddenBackpackBadgeView(badgeTitleView: BadgePagerTitleView?) {
        if (badgeTitleView == null) return

        badgeTitleView.badgeView = null
    }

    /**
     * Only result code 0 triggers a balance and recharge package refresh; every other code is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun chargeSuccess(event: HalfRechargeResultEvent) {
        if (event.mResultCode == 0) {
            refreshBalance()
        }
    }

    /**
     * Finds the selection record for the event's gift id. Bag type 0 reloads the whole gift list,
     * and bag type 1 reloads the backpack and rebuilds both backpack lists. A null gift id, a
     * missing record or any other bag type does nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateSpecialPackList(event: UpdateSpecialPackListEvent) {
        var index: GiftSelectRecordData? = null
        event.giftId?.let { giftId -> index = getIndexByGiftId(giftId) }
        if (index != null && index?.bagType == 0) {
            // The empty error lambda drops failures, so liveUserJson keeps its previous value when
            // the request fails.
            ApiServiceUtil.gGiftApi.giftList(RoomData.selfMid, RoomData.roomIdV3)
                .subscribeOn(Schedulers.io()).mainThread()
                .subscribe({ giftUserJson ->
                    liveUserJson = giftUserJson
                    giftViewPager?.adapter?.notifyDataSetChanged()
                }) {}
        } else if (index != null && index?.bagType == 1) {
            // The gift list is captured before the request, so the backpack lists are attached to
            // the tabs of this list even if liveUserJson is replaced before the response arrives.
            val giftList = liveUserJson.gifts
            ApiServiceUtil.gLiveApi.liveBackPack(RoomData.roomIdV3).mainThread()
                .subscribe(GeneralSafeV1Observer({ data ->
                    val list = data.list ?: return@GeneralSafeV1Observer
                    // If any item has game_props but is not a game asset, the whole response is
                    // dropped and both backpack lists keep their old contents.
                    for (item in list) {
                        if (item.game_props != null && item.isGameAsset().not()) {
                            return@GeneralSafeV1Observer
                        }
                    }
                    backPackJson.clear()
                    backPackPropsJson.clear()
                    var giftCount = 0
                    var specialPackCount = 0
                    var lightUpCount = 0
                    var musicianCount = 0
                    var propsCount = 0
                    val giftIds = ArrayList<Long?>()
                    val specialPackIds = ArrayList<Long?>()
                    val lightUpIds = ArrayList<Long?>()
                    val musicianIds = ArrayList<Long?>()
                    val propsIds = ArrayList<Long?>()
                    // Game assets go to the props list before type is checked. For example, a type
                    // 18 item goes to backPackJson, type 21 is dropped, and an unlisted type such
                    // as 5 goes to backPackPropsJson.
                    for (backPackJson1 in list) {
                        if (backPackJson1.isGameAsset()) {
                            backPackPropsJson.add(backPackJson1)
                            continue
                        }
                        if (backPackJson1.gift != null) {
                            // Copies the item's backpack type onto its gift so code holding only
                            // the GiftJson can read it.
                            backPackJson1.gift?.backPackType = backPackJson1.type
                        }
                        when (backPackJson1.type) {
                            1 -> {
                                giftCount++
                                giftIds.add(backPackJson1.gift?.id)
                                backPackJson.add(backPackJson1)
                            }

                            18 -> {
                                specialPackCount++
                                specialPackIds.add(backPackJson1.gift?.id)
                                backPackJson.add(backPackJson1)
                            }

                            // Type 21 is skipped
                            21 -> {}

                            22 -> {
                                lightUpCount++
                                lightUpIds.add(backPackJson1.gift?.id)
                                backPackJson.add(backPackJson1)
                            }

                            23 -> {
                                musicianCount++
                                musicianIds.add(backPackJson1.gift?.id)
                                backPackJson.add(backPackJson1)
                            }

                            else -> {
                                propsCount++
                                propsIds.add(backPackJson1.gift?.id)
                                backPackPropsJson.add(backPackJson1)
                            }
                        }
                    }
                    // These counts and id lists feed only the log line below; they change no
                    // state.
                    val listSize = data.list?.size ?: 0
                    val enable = data.enable
                    val backpackDot = data.backpack_dot
                    val propsDot = data.props_dot
                    val backPackCount = backPackJson.size
                    val propsCountProcessed = backPackPropsJson.size
                    HyLog.i(
                        "Gift.Const", "backpack list updated. " +
                                "listSize=$listSize, enable=$enable, backpack_dot=$backpackDot, props_dot=$propsDot, " +
                                "typeCount=[gift=$giftCount, specialPack=$specialPackCount, lightUp=$lightUpCount, musician=$musicianCount, props=$propsCount], " +
                                "processedCount=[gift=$backPackCount, props=$propsCountProcessed], " +
                                "giftIds=$giftIds, specialPackIds=$specialPackIds, lightUpIds=$lightUpIds, musicianIds=$musicianIds, propsIds=$propsIds",
                        true
                    )
                    // Tab 2222 receives the gift backpack list and tab 2223 the props list. All
                    // other tabs are left unchanged.
                    giftList?.forEach {
                        if (it.tab_id == 2222) {
                            it.backPackList =
                                BackPackListJson(
                                    backPackJson,
                                    data.url,
                                    data.enable,
                                    data.backpack_dot,
                                    data.props_dot
                                )
                        } else if (it.tab_id == 2223) {
                            it.backPackList =
                                BackPackListJson(
                                    backPackPropsJson,
                                    data.url,
                                    data.enable,
                                    data.backpack_dot,
                                    data.props_dot
                                )
                        }
                    }
                    // Re-selects the recorded position in the rebuilt list. For example, if the
                    // record's tab now has 3 items and giftIndex is 3, the index is out of range,
                    // so the wanted selection is cleared to -1 and null.
                    var isContainBackPackSelect = false
                    giftList?.forEach {
                        // index is non-null here because this branch runs only after the index !=
                        // null check.
                        if (it.tab_id == index!!.tabId) {
                            if (it.backPackList?.list != null && it.backPackList!!.list!!.size > index!!.giftIndex) {
                                it.backPackList?.list?.get(
                                    index!!.giftIndex
                                )?.gift?.id?.let { giftId ->
                                    GiftBizHelper.wantSelectGiftId = giftId.toInt()
                                    GiftBizHelper.wantSelectGift =
                                        it.backPackList?.list?.get(
                                            index!!.giftIndex
                                        )?.gift
                                    isContainBackPackSelect = true
                                }
                            }
                        }
                    }
                    if (!isContainBackPackSelect) {
                        GiftBizHelper.wantSelectGiftId = -1
                        GiftBizHelper.wantSelectGift = null
                    }
                    // The adapter is notified in every case that gets this far, whether or not a
                    // selection survived.
                    giftViewPager?.adapter?.notifyDataSetChanged()
                }) {})
        }
    }

    /**
     * Runs two independent requests. The coin refresh uses the member id from liveUserJson and
     * ignores failures, and the recharge package request starts without waiting for it.
     */
    internal fun refreshBalance() {

        //1.Update user Coins
        ApiServiceUtil.gGiftApi.giftList(liveUserJson.member?.id, RoomData.roomIdV3)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({ liveUser ->
                refreshCoins(liveUser.coins)
            }) {}

        //2. Request recharge package
        RoomRechargePackageManager.requestRechargePackage()
    }

    fun checkIsShown() = theShown

    /**
     * Returns null for any mid that is not in micMemberMap.
     */
    fun getMemberJson(mid: Long): MemberJson? {
        return micMemberMap[mid]
    }

    fun unsubscribeGiftDetail() {
        if (mGiftDetailSubscription != null) {
            if (!mGiftDetailSubscription!!.isUnsubscribed) {
                mGiftDetailSubscription?.unsubscribe()
            }
        }
    }

    /**
     * The dim layer fades in while the sheet body slides in, using the two animations loaded in
     * init.
     */
    override fun showOptionAnimation() {
        mDimView?.startAnimation(mAlphaInAnimation)
        mSheetDialog?.startAnimation(mBottomInAnimation)
    }


    /**
     * Forwarding host lifecycle keeps exposure timing matched to when the sheet is actually
     * visible.
     */
    override fun onResume() {
        super.onResume()
        giftPanelExposureTracker?.onHostResumed()
    }

    /**
     * The tracker is told about the pause before the base class handles it. onStop sends the same
     * signal, so it may arrive twice in a row.
     */
    override fun onPause() {
        giftPanelExposureTracker?.onHostPaused()
        super.onPause()
    }

    override fun onStop() {
        giftPanelExposureTracker?.onHostPaused()
        super.onStop()
    }

    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        super.onWindowFocusChanged(hasWindowFocus)
        giftPanelExposureTracker?.onWindowFocusChanged(hasWindowFocus)
    }

    var onSendGiftSuccess: OnSendGiftSuccess? = null

    /**
     * This handler and the two below each close the sheet at once, without animation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onConsumeGlobalDanmuCardEvent(event: ConsumeGlobalDanmuCardEvent) {
        dismiss(false, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCpBreakUpCardUserSuccessEvent(event: CpBreakUpCardUserSuccessEvent) {
        dismiss(false, null)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHideGiftSheetEvent(event: HideGiftSheetEvent) {
        dismiss(false, null)
    }

    /**
     * Applies the click to the panel first, then runs the two report paths.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventClickGift(event: ClickGiftEvent) {
        onClickGiftEvent(event)
        tryProcessAdjustAndFirebaseReport(event.giftJson)
        tryProcessReportEvent(event.giftJson)
    }

    /**
     * Does nothing if the sheet has no context or no lifecycle scope is found. The report runs
     * inside a coroutine launched in that scope.
     */
    private fun tryProcessAdjustAndFirebaseReport(giftJson: GiftJson?) {
        HyLog.d("GiftGameReportTools", "eventClickGift: $giftJson")
        val context = this@GiftSheet.context ?: return
        getLifecycleCoroutineScope(context)?.launch {
            giftJson?.let { reportGiftGameClick(it) }
        }
    }

    /**
     * Reports only gifts that GiftGameReportTools accepts. The value label is cost_point divided
     * by 1000, followed by "_coin".
     */
    private fun tryProcessReportEvent(giftJson: GiftJson?) {
        HyLog.d("ReportPointHelper", "tryProcessReportEvent: $giftJson")
        giftJson?.let {
            if (GiftGameReportTools.checkGiftAvailable2(giftJson)) {
                ReportPointHelper.reportPointClickGameGeneral(
                    this@GiftSheet.context,
                    "1",
                    GiftGameReportTools.getGiftName(giftJson),
                    "${giftJson.cost_point/1000}_coin"
                )
            }
        }
    }

    /**
     * On the game-props tab the event's amount is ignored and the price is worked out here. It is
     * the positive price of the prop in the current tab whose game id, prop type (1) and prop id
     * all match the selected prop and the current game. The recipient count is the number of
     * distinct selected members who are still valid recipients.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventVipUpdate(event: VipUpdateEvent) {
        if (isGamePropsTab()) {
            val gameId = EmbeddedGameCatalog.currentBusinessGameId(RoomData.roomIdV3)
                ?.takeIf { it.isNotBlank() }
            val selectedPriceCoins = liveUserJson.gifts
                ?.firstOrNull { it.tab_id == currentTabId }
                ?.game_props
                ?.firstOrNull {
                    val propId = selectedGameProp?.prop_id ?: return@firstOrNull false
                    gameId != null &&
                        it.game_id == gameId &&
                        it.game_id == selectedGameProp?.game_id &&
                        it.prop_type == 1 &&
                        it.prop_type == selectedGameProp?.prop_type &&
                        it.prop_id > 0L &&
                        it.prop_id == propId
                }
                ?.price_coins
                ?.takeIf { it > 0L }
            val recipientCount = currentGamePropRecipients()
                .map { it.id }
                .toSet()
                .let { validMemberIds ->
                    GiftBizHelper.selectedMemberList.map { it.id }.distinct().count { it in validMemberIds }
                }
            // A negative current count is clamped to 0, which makes the price guard below fall
            // back to 0.
            val count = GiftBizHelper.curCount.coerceAtLeast(0)
            // The price is kept only while price × count × recipients fits in a Long. For example,
            // a price of 100 with count 2 and 3 recipients passes; count 0 or no recipients gives
            // 0.
            val priceCoins = selectedPriceCoins
                ?.takeIf { price -> count > 0 && recipientCount > 0 && price <= Long.MAX_VALUE / count / recipientCount }
            // Passes the unit price with count and recipient count, plus fixed gift type 0 and tab
            // id -1.
            findViewById<GiftVipView>(RoomResources.id.vip_view).selectGift(
                priceCoins ?: 0L,
                count,
                recipientCount,
                0,
                -1,
            )
            return
        }
        // Any other tab passes the event's values straight through, with a null amount becoming 0.
        findViewById<GiftVipView>(RoomResources.id.vip_view).selectGift(event.amount ?: 0L, event.num, event.userSize, event.giftType, event.tabId)
    }

    /**
     * Shares its name with the VIP handler, but EventBus dispatches by parameter type. The sheet
     * closes one second after an open-intent event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventVipUpdate(event: OpenGiftSheetIntentEvent) {
        postDelayed({
            dismiss()
        }, 1000)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFirstRechargeRewardStateChanged(event: FirstRechargeRewardStateEvent) {
        refreshFirstRechargeGiftPanelEntrance()
    }

    /**
     * Called by RoomRechargePackageManager while this sheet is subscribed.
     */
    override fun onRechargePackageStateChange(taskType: Int) {
        this@GiftSheet.updateRecharge(taskType)
    }

    /**
     * Sets the exposure source and target. In a room the target is roomId, in chat it is
     * toGiftMid, and anywhere else the source is null, which stops tracking from starting. Any
     * earlier tracker is released first.
     */
    private fun snapshotGiftPanelExposure(roomId: Long, toGiftMid: Long) {
        releaseGiftPanelExposureTracker()
        when {
            isInRoom() -> {
                giftPanelExposureFrom = "room"
                giftPanelExposureTargetId = roomId
            }
            isInChatActivity() -> {
                giftPanelExposureFrom = "chat"
                giftPanelExposureTargetId = toGiftMid
            }
            else -> {
                giftPanelExposureFrom = null
                giftPanelExposureTargetId = 0L
            }
        }
    }

    /**
     * Starts at most one tracker per show, and only for a shown, attached sheet with a positive
     * target id. For example, a chat open with toGiftMid 0 never starts one.
     */
    private fun startGiftPanelExposureTracking() {
        val from = giftPanelExposureFrom ?: return
        if (giftPanelExposureTracker != null || !theShown || !isAttachedToWindow || giftPanelExposureTargetId <= 0L) {
            return
        }
        val tracker = GiftPanelExposureTracker(
            activity,
            this,
            from,
            giftPanelExposureTargetId,
        )
        tracker.start()
        giftPanelExposureTracker = tracker
    }

    private fun releaseGiftPanelExposureTracker() {
        giftPanelExposureTracker?.release()
        giftPanelExposureTracker = null
    }

    /**
     * The session age is -1 when there is no session, so traces from sessionless shows stand out.
     */
    private fun traceGiftSheet(stage: String, extra: String) {
        val session = openSession
        val ageMs = if (session != null) {
            System.currentTimeMillis() - session.createdAtMs
        } else {
            -1L
        }
        RoomAnimDispatch.traceGiftSheetState(
            stage,
            "sessionId[${session?.id}], roomId[${session?.roomId}], " +
                "from[${session?.fromWhere}], selectGiftId[${session?.selectGiftId}], " +
                "selectTabId[${session?.selectTabId}], active[${session?.isActive}], " +
                "canceled[${session?.canceled}], finished[${session?.finished}], " +
                "durationMs[$ageMs], theShown[$theShown], preShowCanceled[$preShowCanceled], " +
                "hasNotifiedFirstRenderReady[$hasNotifiedFirstRenderReady], " +
                "backpackPreShowResolved[$backpackPreShowResolved], " +
                "backpackPreShowSuccess[$backpackPreShowSuccess], $extra"
        )
    }

    init {
        RoomRechargePackageManager.subscription(this@GiftSheet)

        mBottomInAnimation = AnimationUtils.loadAnimation(activity, RoomResources.anim.xlvs_hy_gift_sheet_bottom_in)
        mAlphaInAnimation = AnimationUtils.loadAnimation(activity, RoomResources.anim.xlvs_hy_gift_sheet_alpha_in)
    }

    /**
     * NORMAL is the default and the value dismiss() restores; SEND_GIFT_SUCCESS is set only by
     * dismissAfterSendGiftSuccess().
     */
    private enum class DismissReason {
        NORMAL,
        SEND_GIFT_SUCCESS,
    }

}
