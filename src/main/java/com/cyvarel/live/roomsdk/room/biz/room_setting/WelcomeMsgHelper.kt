/*
 * Shows one-time guide bubbles anchored to room views and closes them with one shared timer. Most
 * init… methods check a persisted flag in RoomSettingSp, post to the anchor view, build an XPopup
 * through a matching show… method using the current activity, save the flag, then schedule
 * dismissRunnable on weakHandler. The coupon flow adds a GiftPackApi request run on the io
 * scheduler with results on the main thread, plus a 24-hour throttle kept in SpecialPackSp. It
 * also keeps an in-flight flag that every exit path resets before invoking the caller's
 * dismissCallback. dismiss() closes the tracked popups that are showing and cancels the timer;
 * release() also destroys several popups and drops their references.
 */
package com.cyvarel.live.roomsdk.room.biz.room_setting

import android.content.Context
import android.os.SystemClock
import android.view.View
import androidx.core.view.ViewCompat
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.SimpleCallback
import com.lxj.xpopup.interfaces.XPopupCallback
import com.cyvarel.live.base.biz.recharge.giftpack.GiftPackApi
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.gift.GetCardsByWarehouseRsp
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.helper.GiftBizHelper
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.GiftGameAcquisitionDiscountCouponPopup
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.LuckyGiftTipsPopup
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.SpecialPackSwitchGuideTipsPopup
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.SpecialPackSwitchRuleTipsPopup
import com.cyvarel.live.roomsdk.room.biz.gift.sheet.popup.SpecialPackTipsPopup
import com.cyvarel.live.roomsdk.room.biz.gift.utils.SpecialPackSp
import com.cyvarel.live.roomsdk.room.biz.room.GuideHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.android.WeakHandler
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil
import java.lang.ref.WeakReference
import java.text.NumberFormat
import java.util.Locale
import kotlin.LazyThreadSafetyMode
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * 欢迎语询问气泡引导helper
 * */
class WelcomeMsgHelper {

    /**
     * Static analytics helpers that need no helper instance; they only read the current activity.
     */
    companion object {

        private const val TAG = "WelcomeMsgHelper"

        /**
         * Visible time of the coupon guide, 5,000 ms. It is passed as durationMs and replaces the
         * 3,000 ms default of showSpecialPackCouponStoredGuide.
         */
        private const val SPECIAL_PACK_COUPON_GUIDE_DURATION = 5_000L

        // 快速邀请上报
        fun reportFastInvite() {
            // The event is sent only when a current activity exists; otherwise nothing is
            // reported.
            ActivityInstanceUtils.getCurrentActivity()?.let {
                reportEvent(it, "click", "screen_fast_invite")
            }
        }

        // 欢迎语设置上报
        fun reportScreenUserWelcome() {
            ActivityInstanceUtils.getCurrentActivity()?.let {
                reportEvent(it, "click", "screen_user_welcome")
            }
        }
    }

    /**
     * Popup references are kept so dismiss() and release() can reach them later; each successful
     * show overwrites the previous reference.
     */
    private var welcomePopup: WelcomeMsgSettingPopup? = null

    private var specialPackTipsPopup : SpecialPackTipsPopup? = null

    private var luckyGiftTipsPopup : LuckyGiftTipsPopup? = null

    private var lightUpPopup : LightupPopup? = null

    private var lightUpRulePopup : LightUpRulePopup? = null

    private var giftGameAcquisitionDiscountCouponPopup: GiftGameAcquisitionDiscountCouponPopup? = null

    /**
     * LazyThreadSafetyMode.NONE adds no locking, so first access is expected from a single thread,
     * such as the main thread where the posted blocks run.
     */
    private val weakHandler by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy WeakHandler()
    }

    /**
     * Created only on first use, which happens when the coupon request actually runs.
     */
    private val giftPackApi by lazy(LazyThreadSafetyMode.NONE) {
        return@lazy GiftPackApi()
    }

    /**
     * One Runnable instance is shared by every timer, so removeCallbacks in removeDismissRunnable
     * cancels whichever delay is pending. When it fires, it closes every tracked popup, not only
     * the one that scheduled it.
     */
    private var dismissRunnable: Runnable = Runnable {
        dismiss()
    }

    private var fansCallGuildPopup: FansCallGuildPopup? = null

    private var loginCallbackPopup: LogincallbackPopup? = null

    private var MusicianGiftPopup: MusiciangiftPopup? = null

    private var specialPackSwitchGuideTipsPopup: SpecialPackSwitchGuideTipsPopup? = null

    private var specialPackSwitchRuleTipsPopup: SpecialPackSwitchRuleTipsPopup? = null

    private var intimacyGuildPopup: IntimacyGuildPopup? = null

    private var musicianRulePopup: MusicianRulePopup? = null

    /**
     * The three show guards are set before posting. The persisted flag is written only inside the
     * posted block, so without them two quick calls could both pass the RoomSettingSp check and
     * show the bubble twice.
     */
    private var intimacySwitchShow = false

    private var giftSwitchShow = false

    private var fansCallShow = false

    /**
     * True from the moment a coupon request is queued until the popup is dismissed or any failure
     * path resets it. While true, further calls return without invoking their dismissCallback.
     */
    internal var hasRequestedGiftGameAcquisitionCouponPopup = false

    /**
     * A null delay falls back to 15,000 ms. For example, postDismissRunnable() closes after 15 s
     * and postDismissRunnable(3_000L) after 3 s.
     */
    private fun postDismissRunnable(delayMillis: Long? = null) {
        weakHandler.postDelayed(dismissRunnable, delayMillis ?: 15_000L)
    }

    /**
     * Fixed 5-second close, used only by the welcome bubble.
     */
    private fun postSpecialPackDismissRunnable() {
        weakHandler.postDelayed(dismissRunnable, 5_000L)
    }

    private fun removeDismissRunnable() {
        weakHandler.removeCallbacks(dismissRunnable)
    }

    /**
     * 初始化欢迎语气泡弹窗 主播第一次开启房间显示
     */
    fun initWelcomeMsgPopupShow(attachView: View) {
        // Shown only to the host, and only until the welcome flag has been saved once.
        if (!RoomData.isHostV2() || RoomSettingSp.getWelcomeMsgPopupShowFlag()) {
            return
        }

        // post runs the block later on the view's main-thread queue, so atView can position the
        // popup against an anchor that has been laid out.
        attachView.post {
            showWelcomeMsgPopup(attachView)
            // The flag is saved even when showWelcomeMsgPopup returned early for lack of an
            // activity, so the bubble is not tried again.
            RoomSettingSp.saveWelcomeMsgPopupShowFlag(true)
            postSpecialPackDismissRunnable()
        }
    }

    /**
     * Shown only when the special-pack flag is unset and GiftBizHelper reports a special pack in
     * the backpack.
     */
    @Deprecated("10.9.2 不再提示")
    fun initSpecialPackTipsPopupShow(attachView: View, callback : () -> Unit) {
        // 第一次用户 且收到过礼物盒子
        if (!RoomSettingSp.getGiftNewSpecialPackShowFlag() && GiftBizHelper.hasSpecialPackInBackpack) {
            attachView.post {
                showSpecialPackTipsPopup(attachView, callback)
                RoomSettingSp.saveGiftNewSpecialPackShowFlag(true)
                postDismissRunnable()
            }
        }
    }

    /**
     * The guide flag is stored per user id, so each account on the device sees the fans-call guide
     * once. type is forwarded to the popup and also picks the horizontal offset.
     */
    fun initFansCallGuildPopupShow(attachView: View,type: Int) {
        val uid = AccountManager.getInstance().currentUserId
        // 首次进入房间 显示召唤粉丝引导
        if (!RoomSettingSp.getRoomInviteGuideFlag(uid) && !fansCallShow) {
            fansCallShow = true
            attachView.post {
                showFansCallGuildPopup(attachView, type)
                RoomSettingSp.saveRoomInviteGuideFlag(uid, true)
                postDismissRunnable()
            }
        }
    }

    /**
     * Same once-per-user pattern as the fans-call guide, with its own flag and in-memory guard.
     */
    fun initGiftSwitchPopupShow(attachView: View) {
        val uid = AccountManager.getInstance().currentUserId
        if (!RoomSettingSp.getRoomGiftSwitchGuideFlag(uid) && !giftSwitchShow) {
            giftSwitchShow = true
            attachView.post {
                showSpecialPackSwitchGuideTipsPopup(attachView)
                RoomSettingSp.saveRoomGiftSwitchGuideFlag(uid, true)
                postDismissRunnable()
            }
        }
    }

    /**
     * No flag check here: the rule tip shows on every call and closes after the default 15 s.
     */
    fun initGiftSwitchRulePopupShow(attachView: View) {
        attachView.post {
            showSpecialPackSwitchRuleTipsPopup(attachView)
            postDismissRunnable()
        }
    }

    /**
     * Once-per-user intimacy guide, guarded like the gift-switch guide.
     */
    fun initIntimacyGuildPopupShow(attachView: View) {
        val uid = AccountManager.getInstance().currentUserId
        if (!RoomSettingSp.getIntimacySwitchGuideFlag(uid) && !intimacySwitchShow) {
            intimacySwitchShow = true
            attachView.post {
                showIntimacyGuildPopup(attachView)
                RoomSettingSp.saveIntimacySwitchGuideFlag(uid, true)
                postDismissRunnable()
            }
        }
    }

    /**
     * The light-up and musician rule tips repeat on every call, like the gift-switch rule tip.
     */
    fun initLightUpRulePopupShow(attachView: View) {
        attachView.post {
            showLightUpRulePopup(attachView)
            postDismissRunnable()
        }
    }

    fun initMusicianRulePopupShow(attachView: View) {
        attachView.post {
            showMusicianRulePopup(attachView)
            postDismissRunnable()
        }
    }

    /**
     * Requires both an unset light-up flag and GiftBizHelper.haLightUpInBackpack to be true.
     */
    fun initLightUpPopupShow(attachView: View, callback : () -> Unit) {
        // 第一次用户 且收到过亮灯道具
        if (!RoomSettingSp.getGiftLightUpShowFlag() && GiftBizHelper.haLightUpInBackpack) {
            attachView.post {
                showLightUpPopup(attachView, callback)
                RoomSettingSp.saveGiftLightUpShowFlag(true)
                postDismissRunnable()
            }
        }
    }

    /**
     * dismissCallback is handed to the popup itself, and the timer closes it after 3 s instead of
     * 15 s.
     */
    fun initLuckyGiftPopupShow(attachView: View, dismissCallback: () -> Unit) {
        // 幸运礼物提示只显示一次
        if (RoomSettingSp.getLuckyGiftShowFlag()) {
            return
        }
        attachView.post {
            showLuckyGiftTipsPopup(attachView, dismissCallback)
            RoomSettingSp.saveLuckyGiftShowFlag(true)
            postDismissRunnable(3_000L)
        }
    }

    /**
     * Shown on every call, with a 3-second close.
     */
    fun initLogincallbackPopupShow(attachView: View) {
        attachView.post {
            showLogincallbackPopup(attachView)
            postDismissRunnable(3_000L)
        }
    }

    /**
     * Shown once, and only when the backpack holds a musician gift according to GiftBizHelper.
     */
    fun initMusiciangiftPopupShow(attachView: View, callback : () -> Unit) {
        // 第一次用户 且背包中有音乐人礼物
        if (!RoomSettingSp.getGiftMusicShowFlag() && GiftBizHelper.hasMusicianBackpack) {
            attachView.post {
                showMusiciangiftPopup(attachView, callback)
                RoomSettingSp.saveGiftMusicShowFlag(true)
                postDismissRunnable()
            }
        }
    }

    /**
     * Guard order matters. An invalid uid or room id, or a show inside the 24-hour window, invokes
     * dismissCallback so the caller can continue. A duplicate call returns silently, because the
     * request already in flight will invoke its own callback.
     */
    fun initGiftGameAcquisitionCouponPopup(
        attachView: View,
        context: Context? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        val uid = AccountManager.getInstance().getCurrentUserId()
        val roomId = RoomData.getRoomIdV3()
        if (uid <= 0L) {
            dismissCallback?.invoke()
            return
        }
        if (roomId <= 0L) {
            dismissCallback?.invoke()
            return
        }
        if (shouldBlockGiftGameAcquisitionCouponPopup(uid)) {
            dismissCallback?.invoke()
            return
        }
        if (hasRequestedGiftGameAcquisitionCouponPopup) {
            return
        }
        // Set before posting, so a second call that arrives before the posted block runs is
        // already blocked.
        hasRequestedGiftGameAcquisitionCouponPopup = true
        attachView.post {
            // The anchor can leave the window between post and execution. Resetting here clears
            // the in-flight flag and still notifies the caller.
            if (!ViewCompat.isAttachedToWindow(attachView)) {
                resetGiftGameAcquisitionCouponPopupState(dismissCallback)
                return@post
            }
            requestGiftGameAcquisitionCouponPopup(roomId, uid, attachView, context, dismissCallback)
        }
    }

    private fun requestGiftGameAcquisitionCouponPopup(
        roomId: Long,
        uid: Long,
        attachView: View,
        context: Context?,
        dismissCallback: (() -> Unit)?
    ) {
        // Start time on the monotonic clock, used only to log how long a failed request took.
        val requestStartRealtime = SystemClock.elapsedRealtime()
        var observable = giftPackApi.getCardsByWarehouse(
            roomId,
            from = "room_right_bottom_gift",
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        // With a context, the stream is composed with RxLifecycleUtil.bindUntilEvent for that
        // context; without one it stays unbound.
        if (context != null) {
            observable = observable.compose(RxLifecycleUtil.bindUntilEvent(context))
        }
        observable.subscribe({ rsp: GetCardsByWarehouseRsp? ->
                val dismiss = {
                    resetGiftGameAcquisitionCouponPopupState(dismissCallback)
                }
                // The request may outlive the anchor view, so attachment is checked again before
                // any popup is built.
                if (!ViewCompat.isAttachedToWindow(attachView)) {
                    dismiss()
                    return@subscribe
                }
                // A null response or has_unused other than true takes the dismiss path, with no
                // popup and the flag reset.
                if (rsp?.has_unused == true ) {
                    // cost is formatted with the default locale's grouping. For example, 12000
                    // becomes "12,000" under an English US locale, and a null cost becomes "0".
                    val guideInfo = GiftGameAcquisitionDiscountCouponPopup.GuideInfo(
                        title = rsp.msg,
                        discountAmount = formatSpecialPackAmount(rsp.cost),
                        discountLabel = RoomResources.string.gift_new39.toLocalString,
                        iconUrl = rsp.card_icon,
                    )
                    // The wrapper records the show time only when the popup is dismissed, which
                    // starts the 24-hour throttle. It then clears the in-flight flag before
                    // invoking the caller's callback.
                    showSpecialPackCouponStoredGuide(
                        attachView = attachView,
                        guideInfo = guideInfo,
                        dismissCallback = {
                            SpecialPackSp.saveGiftGameAcquisitionCouponGuideShowTimestamp(
                                uid,
                                System.currentTimeMillis()
                            )
                            hasRequestedGiftGameAcquisitionCouponPopup = false
                            dismissCallback?.invoke()
                        },
                        durationMs = SPECIAL_PACK_COUPON_GUIDE_DURATION
                    )
                } else {
                    dismiss()
                }
            }) { throwable ->
                val responseRealtime = SystemClock.elapsedRealtime()
                // Logs the failing thread and the elapsed time. For example, a start at 1,000 ms
                // realtime and an error at 1,450 ms logs cost=450ms.
                HyLog.e(
                    TAG,
                    "requestSpecialPackCouponGuide onError thread=${Thread.currentThread().name} " +
                            "cost=${responseRealtime - requestStartRealtime}ms",
                    throwable
                )
                // Errors follow the same reset path as an empty response, so the caller is always
                // released.
                resetGiftGameAcquisitionCouponPopupState(dismissCallback)
            }
    }

    // 24小时内展示过则不再展示
    private fun shouldBlockGiftGameAcquisitionCouponPopup(uid: Long): Boolean {
        val previousTimestamp = SpecialPackSp.getGiftGameAcquisitionCouponGuideShowTimestamp(uid)
        // A stored timestamp of zero or less means the guide was never shown, so nothing blocks
        // it.
        if (previousTimestamp <= 0L) {
            return false
        }
        // The window is 86,400,000 ms. For example, a guide shown 3 hours ago gives 10,800,000,
        // which is below the limit, so the guide is blocked.
        return System.currentTimeMillis() - previousTimestamp < 24 * 60 * 60 * 1000L
    }

    /**
     * Shared exit path: clearing the flag first lets the callback start a new request right away.
     */
    private fun resetGiftGameAcquisitionCouponPopupState(dismissCallback: (() -> Unit)?) {
        hasRequestedGiftGameAcquisitionCouponPopup = false
        dismissCallback?.invoke()
    }

    /**
     * Uses the device locale at call time; null cost is treated as zero.
     */
    private fun formatSpecialPackAmount(cost: Long?): String {
        return NumberFormat.getInstance(Locale.getDefault()).format(cost ?: 0L)
    }

    /**
     * Posts once more so the show runs on the view's queue. Only a successful show starts the
     * close timer; a failed show resets state so the caller is not left waiting.
     */
    internal fun showSpecialPackCouponStoredGuide(
        attachView: View,
        guideInfo: GiftGameAcquisitionDiscountCouponPopup.GuideInfo? = null,
        dismissCallback: (() -> Unit)? = null,
        durationMs: Long = 3_000L
    ) {
        attachView.post {
            val showSucceeded = showSpecialPackCouponStoredGuidePopup(attachView, guideInfo, dismissCallback)
            if (showSucceeded) {
                postDismissRunnable(durationMs)
            } else {
                resetGiftGameAcquisitionCouponPopupState(dismissCallback)
            }
        }
    }

    /**
     * The activity comes from ActivityInstanceUtils. With none, the method returns and
     * welcomePopup keeps its previous value.
     */
    private fun showWelcomeMsgPopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        // welcomeMsgPopupCallback advances GuideHelper when this bubble closes. The as? cast
        // leaves the field null if show() returns a different type.
        welcomePopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Right)
            .setPopupCallback(welcomeMsgPopupCallback)
            .asCustom(WelcomeMsgSettingPopup(activity)).show() as? WelcomeMsgSettingPopup
    }

    private fun showSpecialPackTipsPopup(attachView: View, callback: () -> Unit) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        specialPackTipsPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Right)
            .asCustom(SpecialPackTipsPopup(activity, callback)).show() as? SpecialPackTipsPopup
    }

    private fun showLuckyGiftTipsPopup(attachView: View, dismissCallback: () -> Unit) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        luckyGiftTipsPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Right)
            .asCustom(LuckyGiftTipsPopup(activity, dismissCallback)).show() as? LuckyGiftTipsPopup
    }

    private fun showSpecialPackSwitchGuideTipsPopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        // The switch guide opens above the anchor, unlike the right-side tips.
        specialPackSwitchGuideTipsPopup =
            XPopup.Builder(activity).hasShadowBg(false)
                .atView(attachView)
                .popupPosition(PopupPosition.Top)
                .asCustom(SpecialPackSwitchGuideTipsPopup(activity)).show() as? SpecialPackSwitchGuideTipsPopup
    }

    private fun showSpecialPackSwitchRuleTipsPopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        // offsetX is 0 under right-to-left layout and 28dp otherwise; the popup opens without
        // animation, 4dp lower.
        specialPackSwitchRuleTipsPopup =
            XPopup.Builder(activity).hasShadowBg(false)
                .atView(attachView)
                .popupPosition(PopupPosition.Top)
                .offsetX(if (RtlUtils.isRtl()) 0.dp else 28.dp)
                .offsetY(4.dp)
                .popupAnimation(PopupAnimation.NoAnimation)
                .asCustom(SpecialPackSwitchRuleTipsPopup(activity)).show() as? SpecialPackSwitchRuleTipsPopup
    }


    private fun showIntimacyGuildPopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        // Placed below the anchor and pulled up by 10dp, with no animation.
        intimacyGuildPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Bottom)
            .offsetY(-10.dp)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(IntimacyGuildPopup(activity)).show() as? IntimacyGuildPopup
    }

    private fun showLightUpRulePopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        // offsetX is given as a raw -150 pixel value, not converted from dp.
        lightUpRulePopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.NoAnimation)
            .offsetX(-150)
            .asCustom(LightUpRulePopup(activity)).show() as? LightUpRulePopup
    }

    private fun showMusicianRulePopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        musicianRulePopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Top)
            .popupAnimation(PopupAnimation.NoAnimation)
            .offsetX(-150)
            .asCustom(MusicianRulePopup(activity)).show() as? MusicianRulePopup
    }

    private fun showLightUpPopup(attachView: View, callback: () -> Unit) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        lightUpPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Top)
            .asCustom(LightupPopup(activity, callback)).show() as? LightupPopup
    }

    private fun showLogincallbackPopup(attachView: View) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        // offsetY is a raw -25 pixels, moving the bubble up toward the anchor.
        loginCallbackPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .offsetY(-25)
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asCustom(LogincallbackPopup(activity)).show() as? LogincallbackPopup
    }

    private fun showMusiciangiftPopup(attachView: View, callback: () -> Unit) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        MusicianGiftPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Top)
            .asCustom(MusiciangiftPopup(activity,callback)).show() as? MusiciangiftPopup
    }

    /**
     * Returns false when no activity exists or when building or showing the popup throws. The
     * caller then resets the coupon state instead of starting the timer.
     */
    private fun showSpecialPackCouponStoredGuidePopup(
        attachView: View,
        guideInfo: GiftGameAcquisitionDiscountCouponPopup.GuideInfo?,
        dismissCallback: (() -> Unit)?
    ): Boolean {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return false

        // dismissCallback is given to the popup view itself, which is how the timestamp-saving
        // wrapper runs when the popup closes.
        val popupView = GiftGameAcquisitionDiscountCouponPopup(
            context = activity,
            dismissCallback = dismissCallback
        )
        return try {
            giftGameAcquisitionDiscountCouponPopup = XPopup.Builder(activity).hasShadowBg(false)
                .atView(attachView)
                .popupPosition(PopupPosition.Right)
                .setPopupCallback(object : SimpleCallback() {
                    // Guide info is applied in onCreated, once the popup's content has been
                    // created; a null guideInfo is passed through as is.
                    override fun onCreated(popupView: BasePopupView?) {
                        super.onCreated(popupView)
                        (popupView as? GiftGameAcquisitionDiscountCouponPopup)?.setGuideInfo(guideInfo)
                    }
                })
                .asCustom(popupView).show() as? GiftGameAcquisitionDiscountCouponPopup
            // true is returned once show() returns, even if the cast leaves the field null.
            true
        } catch (throwable: Throwable) {
            HyLog.e(TAG, "showSpecialPackCouponStoredGuidePopup error", throwable)
            false
        }
    }

    private fun showFansCallGuildPopup(attachView: View, type: Int) {
        val activity = ActivityInstanceUtils.getCurrentActivity()?.let {
            WeakReference(it).get()
        } ?: return

        val width = attachView.width
        // For type 0 the bubble is centered on the anchor. At density 3, 224dp is 672px, so a
        // 150px-wide anchor gives (672 - 150) / 2 = 261 and offsetX -261. Other types get no
        // shift.
        val offsetX = if (type == 0) (DimensionUtil.dip2px(224F) - width) / 2 else 0

        // The vertical shift is a fixed 34dp upward, converted to pixels by DimensionUtil.
        fansCallGuildPopup = XPopup.Builder(activity).hasShadowBg(false)
            .atView(attachView)
            .popupPosition(PopupPosition.Right)
            .offsetX(-offsetX)
            .offsetY(-DimensionUtil.dip2px(34F))
            .asCustom(FansCallGuildPopup(activity, type)).show() as? FansCallGuildPopup
    }

    /**
     * Also run by dismissRunnable. Each popup is dismissed only if it is showing, and the pending
     * timer is removed so a manual close does not trigger a second one.
     */
    fun dismiss() {
        if (welcomePopup?.isShow == true) {
            welcomePopup?.dismiss()
        }
        if (specialPackTipsPopup?.isShow == true) {
            specialPackTipsPopup?.dismiss()
        }
        if (fansCallGuildPopup?.isShow == true) {
            fansCallGuildPopup?.dismiss()
        }
        if (lightUpPopup?.isShow == true) {
            lightUpPopup?.dismiss()
        }
        if (luckyGiftTipsPopup?.isShow == true) {
            luckyGiftTipsPopup?.dismiss()
        }
        if (loginCallbackPopup?.isShow == true) {
            loginCallbackPopup?.dismiss()
        }
        if (MusicianGiftPopup?.isShow == true) {
            MusicianGiftPopup?.dismiss()
        }
        if (giftGameAcquisitionDiscountCouponPopup?.isShow == true) {
            giftGameAcquisitionDiscountCouponPopup?.dismiss()
        }
        removeDismissRunnable()
    }

    /**
     * Only onDismiss does work here; the other overrides are required by XPopupCallback and are
     * left empty.
     */
    private val welcomeMsgPopupCallback = object : XPopupCallback {

        override fun onCreated(popupView: BasePopupView?) {

        }

        override fun onShow(popupView: BasePopupView?) {

        }

        override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

        }

        override fun onDrag(
            popupView: BasePopupView?,
            value: Int,
            percent: Float,
            upOrLeft: Boolean
        ) {

        }

        override fun beforeDismiss(popupView: BasePopupView?) {

        }

        override fun onDismiss(popupView: BasePopupView?) {
            // Runs whether the bubble was closed by the timer, dismiss() or the user, so the guide
            // sequence advances in every case.
            GuideHelper.nextStep() // 下一个引导
        }

        override fun beforeShow(popupView: BasePopupView?) {

        }

        override fun onBackPressed(popupView: BasePopupView?): Boolean {

            // Returning false leaves back-press handling to the popup's default behavior.
            return false
        }

        override fun onClickOutside(popupView: BasePopupView?) {

        }
    }

    /**
     * dismiss() runs first to cancel the timer; the destroy calls and cleared fields follow, so
     * the helper stops holding those popups.
     */
    fun release() {
        dismiss()
        welcomePopup?.destroy()
        welcomePopup = null
        specialPackTipsPopup?.destroy()
        specialPackTipsPopup = null
        fansCallGuildPopup?.destroy()
        fansCallGuildPopup = null
        luckyGiftTipsPopup?.destroy()
        luckyGiftTipsPopup = null
        giftGameAcquisitionDiscountCouponPopup?.destroy()
        giftGameAcquisitionDiscountCouponPopup = null
    }
}
