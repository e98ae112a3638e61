/*
 * A singleton schedules, fetches and shows the VIP sign-in bottom sheet, claims a sign-in pack,
 * and reports entrance analytics events. prepareShowVipSignInByDelay posts a runnable on the main
 * looper after a configured delay. When the runnable fires, it calls showVipSignInByDelay, which
 * requests the step data and shows a newbie or regular sheet on the current activity. The fields
 * prepareFrom, lastFrom and pendingVipPopup are shared between scheduling and onDestroy, which
 * cancels a pending show and clears both sources. vipSignIn claims a pack and shows a distribute
 * sheet; dismissing that sheet, or a failed claim, leads to vipSignInDismiss.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.utils.MainBusinessDialogHelper
import com.cyvarel.live.base.biz.vip.VipApi
import com.cyvarel.live.base.biz.vip.VipManagerImpl
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import kotlinx.coroutines.launch

object VipManager : VipManagerImpl {

    private const val FROM_ROOM = "room"

    //VIP弹窗默认延迟显示时间(毫秒)
    private const val DEFAULT_VIP_POPUP_DELAY_MILLIS = 5000L

    /**
     * Source of the scheduled popup. The empty string means nothing is prepared, and the runnable
     * then skips the show.
     */
    private var prepareFrom = ""
    /**
     * Set only when a scheduled popup fires, and reset by onDestroy.
     */
    var lastFrom = ""

    /**
     * Runs the delayed show on the UI thread. The posted runnable is kept in pendingVipPopup so
     * that a later schedule or onDestroy can remove it.
     */
    private val vipPopupHandler = Handler(Looper.getMainLooper())
    private var pendingVipPopup: Runnable? = null

    //vip签到弹窗延迟显示
    /** Called when a page that may offer the sign-in starts; from names the page, e.g. "room". */
    fun onLaunch(activity: Activity, from: String) {
        prepareShowVipSignInByDelay(from)
    }

    override fun prepareShowVipSignInByDelay(from: String) {
        prepareFrom = from
        // Config values are in seconds. For example, from "room" with vip_room_popup_delay 3 gives
        // 3000 ms. A null, zero or negative value falls back to 5000 ms.
        val delay = resolveVipPopupDelayMillis(from)
        // A new call replaces any pending show; the posted runnable shows the sheet and clears
        // prepareFrom. onDestroy clears prepareFrom and removes a pending show.
        pendingVipPopup?.let { vipPopupHandler.removeCallbacks(it) }
        val runnable = Runnable {
            pendingVipPopup = null
            // A call made with an empty from still posts, but nothing is shown when the runnable
            // fires.
            if (prepareFrom != "") {
                // lastFrom takes the prepared source.
                lastFrom = prepareFrom
                // Uses the from captured by this runnable. Each new schedule removes the older
                // runnable, so this matches prepareFrom.
                showVipSignInByDelay(from)
                prepareFrom = ""
            }
        }
        pendingVipPopup = runnable
        vipPopupHandler.postDelayed(runnable, delay)
    }

    private fun resolveVipPopupDelayMillis(from: String): Long {
        val delay = if (from == FROM_ROOM) {
            LiveConfig.liveConfig.vip_room_popup_delay
        } else {
            LiveConfig.liveConfig.vip_popup_delay
        }
        return (delay?.takeIf { it > 0 }?.times(1000L) ?: DEFAULT_VIP_POPUP_DELAY_MILLIS)
    }

    /**
     * Clears the pending show and both sources whatever from is passed.
     */
    override fun onDestroy(from: String) {
        pendingVipPopup?.let { vipPopupHandler.removeCallbacks(it) }
        pendingVipPopup = null
        this.prepareFrom = ""
        this.lastFrom = ""
    }

    fun showVipSignInByDelay(from: String, onSheetDismiss: ((Boolean) -> Unit)? = null) {
        // If no lifecycle scope is available, nothing is requested or shown.
        getLifecycleCoroutineScope()?.launch {
            VipApi()
                .vipStepDay(from)
                .getResult()
                .onSuccess { data ->
                    data?.apply {
                        // The sheet shows when today's flag is set, the region allows the VIP
                        // card, and this is not a new user's first show. The two H5 sources bypass
                        // all three checks, so "live_room_h5" shows even when is_today_show is
                        // false.
                        if ((is_today_show && ContentRegionHelper.shouldShowVipCard() && !is_new_user_first_show) || isFromH5(from)) {
                            // Without a current activity the data is dropped and no sheet appears.
                            ActivityInstanceUtils.getCurrentActivity()?.also {
                                // A user_tag of 1 picks the newbie sheet, and any other value
                                // picks the regular one. showOption applies to whichever sheet the
                                // if-expression yields. Both sheets pass getIsReceivedPrize to
                                // onSheetDismiss when dismissed.
                                if (user_tag == 1) {
                                    //新手
                                    VipNewbieSignInSheet(it, this).apply {
                                        addDismissListener(object :
                                            BaseParentSheet.OnSheetDismissListener {
                                            override fun dismiss() {
                                                onSheetDismiss?.invoke(getIsReceivedPrize())
                                            }

                                            override fun startDismiss() {

                                            }
                                        })
                                    }
                                } else {
                                    VipSignInSheet(it, this).apply {
                                        addDismissListener(object :
                                            BaseParentSheet.OnSheetDismissListener {
                                            override fun dismiss() {
                                                onSheetDismiss?.invoke(getIsReceivedPrize())
                                            }

                                            override fun startDismiss() {

                                            }
                                        })
                                    }

                                }.showOption()
                            }
                        }
                    }
                }
        }
    }

    internal fun isFromH5(from: String): Boolean {
        // Exact matches only; other strings go through the normal show rules.
        return from == "private_chat_h5" || from == "live_room_h5"
    }

    fun vipSignIn(
        step: VipSignInData.Steps.Pack?,
        extStep: VipSignInData.Steps.Pack?,
        type: Int,
        continuous: Int
    ) {
        // The pack is claimed by step?.pack_id, which may be null. On success, type 0 shows the
        // plain distribute sheet and any other type shows the integral sheet with the continuous
        // count.
        getLifecycleCoroutineScope()?.launch {
            VipApi()
                .stepDayReceive(step?.pack_id)
                .getResult()
                .onSuccess {
                    if (type == 0) {
                        ActivityInstanceUtils.getCurrentActivity()?.also {
                            VipDistributeSheet(it, step, extStep).apply {
                                addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
                                    override fun dismiss() {
                                        vipSignInDismiss()
                                    }

                                    override fun startDismiss() {

                                    }
                                })
                            }.showOption()
                        }
                    } else {
                        ActivityInstanceUtils.getCurrentActivity()?.also {
                            VipIntegralDistributeSheet(it, step, extStep, continuous).apply {
                                addDismissListener(object : BaseParentSheet.OnSheetDismissListener {
                                    override fun dismiss() {
                                        vipSignInDismiss()
                                    }

                                    override fun startDismiss() {

                                    }
                                })
                            }.showOption()
                        }
                    }

                }.onError {
                    // A failed claim still runs vipSignInDismiss, so the follow-up step happens
                    // even without a sheet.
                    ToastUtil.showShort(it)
                    vipSignInDismiss()
                }
        }
    }

    fun vipSignInDismiss() {
        // A fresh main-looper Handler per call, so these posts cannot be cancelled. showFinish(3)
        // runs 500 ms later.
        Handler(Looper.getMainLooper()).postDelayed({
            MainBusinessDialogHelper.showFinish(
                3
            )
        }, 500)
    }


    override fun showVipEvent(context: Context, type: Int, from: String) {
        val map = hashMapOf<String, String>()
        map["from"] = from
        // Type 0 reports vip_entrance and type 1 reports game_entrance; any other type reports
        // nothing.
        when (type) {
            0 -> {
                context.reportEvent(
                    "show",
                    "vip_entrance",
                    map
                )

            }
            1 -> {
                context.reportEvent(
                    "show",
                    "game_entrance",
                    map
                )
            }
        }
    }

    override fun clickVipEvent(context: Context, type: Int, from: String) {
        val map = hashMapOf<String, String>()
        map["from"] = from
        // Same type mapping as showVipEvent, with the click action.
        when (type) {
            0 -> {
                context.reportEvent(
                    "click",
                    "vip_entrance",
                    map
                )
            }
            1 -> {
                context.reportEvent(
                    "click",
                    "game_entrance",
                    map
                )
            }
        }
    }


    fun getProjectCount(
        data: VipSignInData.Steps.Pack.Prizes,
        extData: VipSignInData.Steps.Pack.Prizes? = null
    ): Int {
        // For this prize type the amount is the text in desc, not count. For example, descs "20"
        // and "5" give 25.
        if (data.prize_type == 10) {//积分
            var pointCount = 0
            var extPointCount = 0
            // A parse failure is caught and logged. A value parsed before the failure is kept: if
            // only the extra desc is not numeric, pointCount alone is returned. If data.desc is
            // not numeric, the result is 0.
            try {
                pointCount = data.desc.toInt()
                extPointCount = extData?.desc?.toInt() ?: 0
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return pointCount + extPointCount
        }

        // Otherwise the counts are added, and a null extData contributes 0.
        return data.count + (extData?.count ?: 0)
    }
}
