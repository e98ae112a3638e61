/*
 * Keeps one shared copy of the room's auction state and turns it into UI updates, page navigation
 * and tip popups. Callers store new info with setAuctionInfoData, then call updateAuctionInfo to
 * push it into the registered in-progress and result views. The id, stage and status getters read
 * that same stored object and fall back to defaults when nothing is stored. Room messages of types
 * 600 to 607 pass through isAuctionMsg and onMsg, which refresh room detail and repost parsed
 * payloads on the EventBus. Permission checks combine this state with RoomData, and the two daily
 * popups run as jobs in one shared activity scope that release cancels.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import com.google.gson.Gson
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.webconfig.WebConfig
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionProfileResp
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionApplyResultJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionRedDotsJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionRefreshListJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionSuccessJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionTopDataJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.BaseLiveRoomActivity
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.date.DateUtil
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import kotlin.coroutines.resume

object AuctionHelper {
    /**
     * Each field holds a pending popup coroutine, so a repeat call or the matching cancel method
     * can stop the earlier one before it shows anything.
     */
    private var jobBiddingPopup: Job? = null
    private var jobBecomeGuestPopup: Job? = null

    const val FROM_PERSONAL_PAGE = "FROM_PERSONAL_PAGE"
    const val FROM_MINI_CARD = "FROM_MINI_CARD"

    const val TAG = "AuctionHelper"
    /**
     * Each updateAuctionInfo call pushes the stored info into this view and the result view below;
     * a view left null is skipped.
     */
    var auctionMicrophoneParentView: MicroPhoneAuctionInProgressView? = null

    //拍卖结束结果view
    var auctionMicrophoneParentResultView: MicroPhoneAuctionResultView? = null

    /**
     * Holds the last non-null info passed to setAuctionInfoData; a null argument never clears it,
     * so old info stays until it is replaced.
     */
    var mRoomAuctionInfoJson: RoomAuctionInfoJson? = null

    /**
     * Set to the lifecycle scope of the most recent BaseLiveRoomActivity given to either popup
     * method; both popup jobs launch in it and releasePopupTask cancels it.
     */
    private var scope: LifecycleCoroutineScope? = null

    /**
     * Returns 0 when no info is stored; this value is sent as auction_id by openAuctionPid and
     * getCommonJSON.
     */
    fun getAuctionId(): Long = mRoomAuctionInfoJson?.auction_id ?: 0L

    /**
     * Defaults to 1 with no stored info, so auctionHasStarted stays false until a stage of 2 or 3
     * is stored.
     */
    val auctionStage: Int get() = mRoomAuctionInfoJson?.stage ?: 1

    fun getStatus(): Int = mRoomAuctionInfoJson?.status ?: 0

    fun auctionHasStarted(): Boolean = auctionStage == 2 ||
        auctionStage == 3


    /**
     * True for status 1 or 2; with no stored info the status reads 0, so the result is false.
     */
    fun auctionInAuctionList() = getStatus() == 1 ||
            getStatus() == 2

    fun setAuctionInfoData(
        data: RoomAuctionInfoJson?
    ) {
        // Logging happens before the null check, so a null update is still written to the log as
        // the text "null".
        HyLog.d(TAG, "updateAuctionInfo data=[${Gson().toJson(data)}]", true)

        if (data == null) return

        mRoomAuctionInfoJson = data
    }

    /**
     * Call after setAuctionInfoData to push the new values to the views; it does nothing until
     * some info has been stored.
     */
    fun updateAuctionInfo() {
        mRoomAuctionInfoJson?.let { data ->
            auctionMicrophoneParentView?.updateAuctionInfo(data)
            auctionMicrophoneParentResultView?.updateAuctionInfo(data)

            // The flag is saved before the dialog is built, so the guide appears at most once. If
            // there is no current activity the flag stays false, and a later call tries again.
            val hasShowAuctionHostGuide =
                AppInstances.getCommonPreference().getBoolean("KEY_HAS_SHOW_AUCTION_HOST_GUIDE", false)
            //第一次主麦且需要显示提示
            if (RoomData.isHostMic() && !hasShowAuctionHostGuide) {
                ActivityInstanceUtils.getCurrentActivity()?.let { activity ->
                    AppInstances.getCommonPreference().edit().putBoolean(
                        "KEY_HAS_SHOW_AUCTION_HOST_GUIDE",
                        true
                    ).apply()

                    NormalAlertDialog.Builder(activity)
                        .setTitle(RoomResources.string.remind)
                        .setMessage(RoomResources.string.host_owner_gift_excluded)
                        .setConfirm(RoomResources.string.xlvs_hy_i_know2) {}
                        .setCancelVisibility(View.GONE)
                        .build()?.show()
                }
            }
        }
    }

    /**
     * Exactly these eight types are routed to onMsg; any other type is not treated as an auction
     * message.
     */
    private val auctionMsgSet = setOf(
        600,
        601,
        602,
        603,
        604,
        605,
        606,
        607,
    )


    fun isAuctionMsg(type: Int) = auctionMsgSet.contains(type)

    /**
     * Dispatch by type: 600, 601, 602, 606 and 607 ask RoomHeartManager to refresh room detail,
     * and 600 and 606 also post GuestListUpdatedEvent. Type 602 shows a failure toast, while 601
     * and 603 to 606 parse data into their JSON types and post the result on the EventBus. A type
     * not listed here does nothing.
     */
    fun onMsg(type: Int, data: String) {
        HyLog.d(TAG, "type=$type data=$data")
        when (type) {
            600 -> {
                RoomHeartManager.getInstance().refreshDetail(false)
                EventBus.getDefault().post(GuestListUpdatedEvent())
            }
            601 -> {
                RoomHeartManager.getInstance().refreshDetail(false)
                // A null parse result posts nothing; the detail refresh above has already been
                // requested either way.
                JsonExt.parseObject(data, RoomAuctionSuccessJson::class.java) {
                    it?.let { success -> EventBus.getDefault().post(success) }
                }
            }
            602 -> {
                ToastUtil.showShort(RoomResources.string.this_round_failed)
                RoomHeartManager.getInstance().refreshDetail(false)
            }
            603 -> {
                JsonExt.parseObject(data, RoomAuctionTopDataJson::class.java) {
                    it?.let { topData -> EventBus.getDefault().post(topData) }
                }
            }
            604 -> {
                JsonExt.parseObject(data, RoomAuctionRedDotsJson::class.java) {
                    it?.let { redDots -> EventBus.getDefault().post(redDots) }
                }
            }
            605 -> {
                JsonExt.parseObject(
                    data,
                    RoomAuctionApplyResultJson::class.java
                ) {
                    it?.let { applyResult -> EventBus.getDefault().post(applyResult) }
                }
            }
            606 -> {
                JsonExt.parseObject(
                    data,
                    RoomAuctionRefreshListJson::class.java
                ) {
                    it?.let { refreshList -> EventBus.getDefault().post(refreshList) }
                }
                // This refresh and the event below are requested whatever the parse callback
                // receives.
                RoomHeartManager.getInstance().refreshDetail(false)
                EventBus.getDefault().post(GuestListUpdatedEvent())

            }
            607 -> {
                RoomHeartManager.getInstance().refreshDetail(false)
            }

        }
    }

    /**
     * Outside stage 3, a member on the guest or match mic of an auction-template room cannot be
     * kicked out. In stage 3, or in any other template, this returns false.
     */
    fun canNotKickOut(mid: Long): Boolean = RoomData.isAuctionTemplate() && isInAuctionSpecialMic(
        mid
    ) && auctionStage != 3

    /**
     * Closing a mic is blocked only for a member on the guest or match mic of an auction-template
     * room, and this holds at every stage.
     */
    fun canCloseMic(mid: Long): Boolean =
        !RoomData.isAuctionTemplate() || !isInAuctionSpecialMic(mid)

    // In stage 3 only the paired guest (pos 3000) and the winner (pos 4000) may take their seats
    fun hasPermissionGoSeat(micJson: MicJson): Boolean = if (auctionStage == 3) {
        // Each seat is checked only against its own id from the stored pair. Any other position,
        // or any stage other than 3, returns false.
        if (micJson.pos == 3000 && AccountManager.getInstance()
                .isSelf(mRoomAuctionInfoJson?.pair?.guest_mid)
        ) {
            true
        } else micJson.pos == 4000 && AccountManager.getInstance()
            .isSelf(mRoomAuctionInfoJson?.pair?.winner_mid)
    } else false

    fun isInAuctionSpecialMic(mid: Long?): Boolean =
        RoomData.isAuctionTemplate() && (isInGuestMic(mid) || isInMatchMic(mid))


    /**
     * A null mid also returns true when the room detail or the guest mic member is missing,
     * because both sides of the equality are then null.
     */
    fun isInGuestMic(mid: Long?) =
        mid == RoomData.getRoomDetailJson()?.mic_room_info?.guest_mic?.member?.id


    /**
     * Has the same null-matching behaviour as isInGuestMic.
     */
    fun isInMatchMic(mid: Long?) =
        mid == RoomData.getRoomDetailJson()?.mic_room_info?.match_mic?.member?.id


    /**
     * True only in template 11, and then only for the room owner or the member who is currently on
     * the host mic.
     */
    fun isAuctionManager() =
        RoomData.getRoomTemplate() == 11 && (RoomData.isRoomOwner() || inAuctionHost())

    private fun inAuctionHost() = RoomData.isInHostMic(
        AccountManager.getInstance().currentUserId
    )

    /**
     * With fullScreen set, the configured rule URL is rewritten by toFullScreenWebRoute; a null
     * config URL is passed on as null in both cases.
     */
    fun openAuctionRule(context: Context, fullScreen: Boolean = false) {
        val ruleUrl = ConfigManager.webUrlConfigContentJson?.pai_rule
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context, if (fullScreen) ruleUrl?.toFullScreenWebRoute() else ruleUrl
        )
    }

    // Falls back to the original route when it cannot be rewritten
    private fun String.toFullScreenWebRoute(): String = runCatching {
        val uri = Uri.parse(this)
        // A route that is not http or https is treated as an in-app route. It gets fullscreen=1,
        // and a non-blank nested url parameter gets is_full=1. For example, b=2&url=X becomes
        // b=2&fullscreen=1&url=X with is_full=1 added. A blank url parameter is kept where it
        // stands.
        if (!uri.scheme.equals("http", true) && !uri.scheme.equals("https", true)) {
            val url = uri.getQueryParameter("url")
            val params = linkedMapOf("fullscreen" to "1")
            if (!url.isNullOrBlank()) {
                params["url"] = Uri.parse(url).replaceQueryParameters(mapOf("is_full" to "1")).toString()
            }
            uri.replaceQueryParameters(params).toString()
        } else {
            // A plain web page gets is_full=1 and is wrapped in a route with the router scheme and
            // the openUrl authority, carrying fullscreen=1 and the page as its url parameter.
            val fullUri = uri.replaceQueryParameters(mapOf("is_full" to "1"))
            Uri.Builder()
                .scheme("router")
                .authority("openUrl")
                .appendQueryParameter("fullscreen", "1")
                .appendQueryParameter("url", fullUri.toString())
                .build()
                .toString()
        }
    }.getOrDefault(this)

    // Keeps all other query parameters and puts the replacements at the end
    private fun Uri.replaceQueryParameters(replacements: Map<String, String>): Uri {
        // Rebuilds the query in order: names that are not being replaced keep all their repeated
        // values in first-seen order, then each replacement is added once. For example,
        // a=1&is_full=0&a=2 with is_full=1 gives a=1&a=2&is_full=1.
        val builder = buildUpon().clearQuery()
        for (name in queryParameterNames) {
            if (!replacements.containsKey(name)) {
                for (value in getQueryParameters(name)) {
                    builder.appendQueryParameter(name, value)
                }
            }
        }
        for ((key, value) in replacements) {
            builder.appendQueryParameter(key, value)
        }
        return builder.build()
    }

    fun openAuctionSellerSetting(context: Context) {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context, ConfigManager.webUrlConfigContentJson?.pai_apply
        )
    }

    /**
     * Passes the stored auction id as an extra to the bid page.
     */
    fun openAuctionPid(context: Context) {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context, ConfigManager.webUrlConfigContentJson?.pai_bid,
            extras = SchemeOpenUrlExtras(extMap = hashMapOf<String, Any>().apply {
                put("auction_id", getAuctionId())
            })
        )
    }

    fun openAuctionRank(context: Context) {
        SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
            context, ConfigManager.webUrlConfigContentJson?.pai_rank
        )
    }

    fun openAuctionRelation(context: Context, targetMid: Long, isFull: Boolean = false) {
        targetMid.let {
            // An id of zero or below shows a retry toast and opens nothing.
            if (it <= 0) {
                ToastUtil.showShort(RoomResources.string.xlvs_hy_app_error_try_again)
                return
            }

            SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(
                context,
                if (isFull) ConfigManager.webUrlConfigContentJson?.pai_relation_full else ConfigManager.webUrlConfigContentJson?.pai_relation,
                extras = SchemeOpenUrlExtras(extMap = hashMapOf<String, Any>().apply {
                    put("target_mid", it)
                })
            )
        }
    }

    /**
     * Only cancels the popup scope; the stored auction info and the registered views are left as
     * they are.
     */
    fun release() {
        releasePopupTask()
    }

    fun renderAuctionProfile(
        targetMid: Long,
        auctionRelation: View,
        auctionRootView: ConstraintLayout,
        fromWhere: String,
        isFull: Boolean,
        onClick: (() -> Unit)? = null,
        hideWhenEmpty: Boolean = false,
        onProfileLoaded: ((AuctionProfileResp) -> Unit)? = null,
        onAvatarClick: ((MemberJson) -> Unit)? = null,
    ) {
        // Does nothing if no lifecycle scope is available or the profile request returns null.
        // onProfileLoaded runs before the views are updated.
        getLifecycleCoroutineScope()?.launch {
            val respData = AuctionRepository.getAuctionProfile(targetMid) ?: return@launch
            onProfileLoaded?.invoke(respData)
            processAuctionProfile(
                respData,
                targetMid,
                auctionRelation,
                auctionRootView,
                fromWhere,
                isFull,
                onClick,
                hideWhenEmpty,
                onAvatarClick,
            )
        }
    }

    internal fun processAuctionProfile(
        respData: AuctionProfileResp,
        targetMid: Long,
        auctionRelation: View,
        auctionRootView: ConstraintLayout,
        fromWhere: String,
        isFull: Boolean,
        onClick: (() -> Unit)?,
        hideWhenEmpty: Boolean,
        onAvatarClick: ((MemberJson) -> Unit)?,
    ) {
        // Checks run in this order: any pair data shows the relationship entrance, whatever the
        // source. Otherwise the mini card hides the row, and the personal page either hides it
        // (hideWhenEmpty) or keeps it as a link to the relation page.
        if (!respData.pair.isNullOrEmpty()) {
            auctionRelation.letVisible()
            AuctionRelationshipEntrance()
                .init(auctionRootView, targetMid, respData, fromWhere, isFull, onClick, onAvatarClick)
            return
        }
        if (fromWhere == FROM_MINI_CARD) {
            auctionRelation.letGone()
            // Clears any click handler left over from an earlier bind of the same row.
            auctionRootView.setOnClickListener(null)
            return
        }
        if (fromWhere == FROM_PERSONAL_PAGE) {
            if (hideWhenEmpty) {
                auctionRelation.letGone()
                auctionRootView.setOnClickListener(null)
                return
            }
            auctionRelation.letVisible()
            auctionRootView.setOnSingleClickListener {
                openAuctionRelation(auctionRootView.context, targetMid, isFull)
            }
            return
        }
        // Any other source only hides the row and leaves an earlier click listener in place.
        auctionRelation.letGone()
    }

    /**
     * Cancels any pending bidding tip before launching a new one. If the context is not a
     * BaseLiveRoomActivity, scope becomes null, nothing launches and the job is set to null.
     */
    fun tryShowBiddingPopup(context: Context, attachView: View) {
        jobBiddingPopup?.cancel()
        scope = (context as? BaseLiveRoomActivity)?.lifecycle?.coroutineScope
        jobBiddingPopup = scope?.launch {
            // The tip is shown at most once a day
            val shownKey = "KEY_AUCTION_BIDDING_POPUP_" + todayKey
            val preference = AppInstances.getCommonPreference()
            if (preference.getBoolean(shownKey, false)) return@launch
            // The config lookup suspends, so the attach check below runs after it returns, by
            // which time the anchor may have left the window.
            val tip = getConfigSuspend(context, "auction_bidding_popup")
            if (tip.isNullOrBlank() || !attachView.isAttachedToWindow) return@launch
            // The day is marked as shown only after a non-blank tip and an attached anchor, so a
            // skipped attempt can still try again the same day.
            preference.edit().putBoolean(shownKey, true).apply()
            PopupWindow(
                TextView(context).apply { text = tip },
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).showAsDropDown(attachView)
        }
    }

    /**
     * Follows the same flow as tryShowBiddingPopup with its own job and daily key; both methods
     * overwrite the shared scope field.
     */
    fun tryShowBecomeGuestPopup(context: Context, attachView: View) {
        jobBecomeGuestPopup?.cancel()
        scope = (context as? BaseLiveRoomActivity)?.lifecycle?.coroutineScope
        jobBecomeGuestPopup = scope?.launch {
            // The tip is shown at most once a day
            val shownKey = "KEY_AUCTION_BECOME_GUEST_POPUP_" + todayKey
            val preference = AppInstances.getCommonPreference()
            if (preference.getBoolean(shownKey, false)) return@launch
            val tip = getConfigSuspend(context, "auction_become_guest_popup")
            if (tip.isNullOrBlank() || !attachView.isAttachedToWindow) return@launch
            preference.edit().putBoolean(shownKey, true).apply()
            PopupWindow(
                TextView(context).apply { text = tip },
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
            ).showAsDropDown(attachView)
        }
    }

    fun cancelBecomeGuestPopup() {
        jobBecomeGuestPopup?.cancel()
        jobBecomeGuestPopup = null
    }

    /**
     * Cancels only the bidding popup job; the shared scope stays active.
     */
    fun cancelTrySnapPopup() {
        jobBiddingPopup?.cancel()
        jobBiddingPopup = null
    }

    private fun releasePopupTask() {
        // Cancelling the shared scope stops both popup jobs at once.
        scope?.cancel()
        scope = null
    }

    /**
     * Turns the callback-based WebConfig lookup into a suspend call that resumes with whatever
     * value the callback receives, null included.
     */
    internal suspend fun getConfigSuspend(context: Context, key: String): String? =
        suspendCancellableCoroutine { continuation ->
            WebConfig.getConfig(context, key) { continuation.resume(it) }
        }

    /**
     * Gives the current day in yyyy-MM-dd form as the suffix for the daily popup flags, so each
     * calendar day gets a fresh key.
     */
    internal val todayKey: String get() = DateUtil.formatDate("yyyy-MM-dd", System.currentTimeMillis())

    /**
     * Returns auction_id and stage only for template 11; any other room gets null, so callers must
     * handle a missing object.
     */
    fun getCommonJSON(): JSONObject? {
        if (RoomData.getRoomTemplate() == 11) {
            return JSONObject().also {
                it.put("auction_id", getAuctionId())
                it.put("stage", auctionStage)
            }
        }
        return null
    }
}
