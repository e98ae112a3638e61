/*
 * Shows a web page in a bottom sheet. The sheet's height is a ratio of its width, capped at a
 * share of the available height. Back presses and taps on the dim area go to the page's
 * onCloseModal handler when the page has registered one, and close the web view otherwise. Window
 * visibility changes, being covered by another sheet and becoming the top sheet again all feed one
 * throttled dispatcher, which sends visible or hidden states to the page. EventBus events toggle a
 * gift target selector and a weekly card pack capsule, which init sets up. On dismiss the sheet
 * hides these views, unsubscribes from close callbacks, resets the throttle timestamps and posts a
 * closed event unless the activity is ending.
 */
package com.cyvarel.live.roomsdk.room.biz.webview

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import com.lxj.xpopup.util.KeyboardUtils
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.base.biz.event.HalfWebSheetToggleBizEntryEvent
import com.cyvarel.live.base.biz.event.HalfWebSheetToggleMicEvent
import com.cyvarel.live.base.biz.utils.H5GameHelper
import com.cyvarel.live.base.biz.widget.bottomSheet.BaseParentSheet
import com.cyvarel.live.base.infra.util.device.MyDeviceHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.capsule.BusinessCapsuleContainer
import com.cyvarel.live.roomsdk.room.biz.webview.jshandler.helper.JsCallHandlerHelper
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardPackBizType
import com.cyvarel.live.roomsdk.room.biz.weeklycard.WeeklyCardPackCapsuleProvider
import com.cyvarel.live.util.android.ActivityUtil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject

/**
 * Half webSheet
 */
open class HalfWebSheet(
    activity: Activity,
    url: String?,
    bgColor: Int? = null,
    hRatio: Float? = null, // Height and width ratio of webview
    originScheme: String? = null,
    extras: SchemeOpenUrlExtras? = null
) : BaseWebSheet(activity, url, bgColor, originScheme, extras), View.OnClickListener {
    //Time of the last visible dispatch
    var lastTimestampVisible = 0L
    //Time of the last invisible dispatch
    var lastTimestampInvisible = 0L
    
    /**
     * Both fields are set in initBusinessCapsuleContainer and cleared in destroy, so capsule
     * events that arrive after destroy do nothing.
     */
    private var businessCapsuleContainer: BusinessCapsuleContainer? = null
    private var weeklyCardPackCapsuleProvider: WeeklyCardPackCapsuleProvider? = null
    
    /**
     * Multiplier applied to the width to get the sheet height; a null, zero or negative hRatio
     * falls back to the default.
     */
    private val sheetHeightRatio: Float = when {
        hRatio != null && hRatio > 0f -> hRatio
        else -> 1.4815F
    }

    init {
        // The first sizing uses the full display size, before any layout pass; onSizeChanged
        // refines it later with the view's own size minus padding.
        updateSheetHeight(resources.displayMetrics.widthPixels, resources.displayMetrics.heightPixels)

        // A tap outside the sheet acts like back: the page closes itself if it registered
        // onCloseModal.
        rootView?.findViewById<View>(R.id.dim_view)?.setOnClickListener {
            if (this.containsOnCloseModal()) {
                callOnCloseModalHandler()
            } else {
                this.onWebViewClose()
            }
        }

        // The subscription key is the web view's hash code as a string; destroy and dismiss
        // unsubscribe with the same key.
        this.mlWebView?.let {
            H5GameHelper.subscribeClose(it.hashCode().toString(), object : H5GameHelper.CloseCallBack {
                override fun onFinish() {
                    this@HalfWebSheet.dismiss()
                }
            })
        }
        initBusinessCapsuleContainer()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Padding is removed from the height only; the width is passed unchanged.
        updateSheetHeight(w, h - paddingTop - paddingBottom)
    }

    private fun updateSheetHeight(availableWidth: Int, availableHeight: Int) {
        if (availableWidth <= 0 || availableHeight <= 0) return
        val sheetView = layout_sheet_dialog ?: return
        val layoutParams = sheetView.layoutParams ?: return
        // Despite its name, this factor caps the height: 0.9 of the available height on emulators
        // and 0.8 otherwise.
        val availableWidthRatio = if (MyDeviceHelper.isEmulator) 0.9F else 0.8F
        // Example: a width of 1080 with the default ratio gives 1600, and a height of 2000 times
        // 0.8 also gives 1600, so the sheet is 1600 tall; with a height of 1800 the cap gives
        // 1440.
        val targetHeight = minOf((availableWidth * sheetHeightRatio).toInt(), (availableHeight * availableWidthRatio).toInt())
        // Returning early when the height is unchanged avoids reassigning layoutParams, which
        // would request another layout.
        if (layoutParams.height == targetHeight) return
        layoutParams.height = targetHeight
        sheetView.layoutParams = layoutParams
    }

    override fun onBackPressed(): Boolean {
        if (containsOnCloseModal()) {
            callOnCloseModalHandler()
        } else {
            this.onWebViewClose()
        }
        // The back press is always consumed, so the host never handles it further.
        return true
    }

    private fun callOnCloseModalHandler() {
        JsCallHandlerHelper.onCloseModal(this.mlWebView)
    }

    private fun containsOnCloseModal(): Boolean {
        return mlWebView?.isFuncRegistered(JsMethodConstant.ON_CLOSE_MODAL) == true
    }

    private fun containsOnVisibilityChange(): Boolean {
        return mlWebView?.isFuncRegistered(JsMethodConstant.ON_VISIBILITY_CHANGE) == true
    }

    private fun callOnVisibilityChange(visibility: Int) {
        val json = JSONObject()

        if (visibility == View.VISIBLE) {
            json.put("visibilityState", "visible")
        } else {
            json.put("visibilityState", "hidden")
        }

        // The payload is a JSON string such as {"visibilityState":"hidden"}; any value other than
        // VISIBLE, GONE included, maps to hidden.
        mlWebView?.callHandler(JsMethodConstant.ON_VISIBILITY_CHANGE, json.toString(), null)
    }

    override fun destroy() {
        businessCapsuleContainer?.release()
        businessCapsuleContainer = null
        weeklyCardPackCapsuleProvider = null
        this.mlWebView?.let { H5GameHelper.unSubscribeClose(it.hashCode().toString()) }
        super.destroy()
    }

    override fun dismiss() {
        KeyboardUtils.hideSoftInput(activity.window)
        giftSelectTargetView?.visibility = View.GONE
        businessCapsuleContainer?.visibility = View.GONE
        super.dismiss()
        this.mlWebView?.let { H5GameHelper.unSubscribeClose(it.hashCode().toString()) }

        // Clearing the timestamps lets the first visibility change be sent at once if the sheet is
        // shown again.
        resetTimestamp()
        // No closed event is posted while the activity is finishing or destroyed.
        if (activity.isFinishing || ActivityUtil.isDestroy(activity)) {
            return
        }
        EventBus.getDefault().post(HalfWebSheetClosedEvent(url, originScheme))
    }

    private fun resetTimestamp() {
        lastTimestampVisible = 0
        lastTimestampInvisible = 0
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        dispatchVisibilityChangeIfNeeded(visibility)
    }

    override fun onCoveredByAnotherSheet() {
        super.onCoveredByAnotherSheet()
        // Covered sheets are reported as hidden even if their Window has not yet become GONE.
        dispatchVisibilityChangeIfNeeded(View.INVISIBLE)
    }

    override fun onUncoveredAsTopSheet() {
        dispatchVisibilityChangeIfNeeded(View.VISIBLE)
    }

    private fun dispatchVisibilityChangeIfNeeded(visibility: Int) {
        // Nothing is sent unless the page registered onVisibilityChange.
        val curTime = System.currentTimeMillis()
        if (!containsOnVisibilityChange()) {
            return
        }

        // Visible and hidden keep separate timestamps, so only repeats of the same state are
        // throttled. Example: hidden at 0 ms, hidden again at 600 ms is dropped, but visible at
        // 600 ms is still sent.
        if (visibility == View.VISIBLE) {
            // Both controlled by duplicate invocation intervals
            if (curTime - lastTimestampVisible > GAP_TIME) {
                callOnVisibilityChange(visibility)
                lastTimestampVisible = curTime
            }
        } else {
            if (curTime - lastTimestampInvisible > GAP_TIME) {
                callOnVisibilityChange(visibility)
                lastTimestampInvisible = curTime
            }
        }
    }

    /**
     * Shows or hides the gift target selector when the mic panel is toggled
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun showGiftSelectTargetView(event: HalfWebSheetToggleMicEvent?) {
        if (!shouldHandleMicPanelEvent()) {
            return
        }
        // Status 1 shows the selector and reloads its mic member list; any other status, or a null
        // event, hides it.
        this.giftSelectTargetView?.visibility = if (event?.status == 1) View.VISIBLE else View.GONE
        if (event?.status == 1) {
            this.giftSelectTargetView?.setMicMemberList(event.selectAll)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun toggleBizEntry(event: HalfWebSheetToggleBizEntryEvent?) {
        // A null event also fails this check and is ignored.
        if (event?.type != WEEKLY_CARD_PACK_ENTRY_TYPE) {
            return
        }
        // Statuses other than open (1) and close (2) are ignored.
        when (event.status) {
            STATUS_OPEN -> showWeeklyCardPackCapsule(event.from, event.activityId)
            STATUS_CLOSE -> closeWeeklyCardPackCapsule(event.from, event.activityId)
        }
    }

    private fun initBusinessCapsuleContainer() {
        businessCapsuleContainer = findViewById(R.id.business_capsule_container)
        // The provider is kept in a field so that later events can set its entry type.
        val provider = WeeklyCardPackCapsuleProvider().also { weeklyCardPackCapsuleProvider = it }
        businessCapsuleContainer?.setup(
            "half_webview",
            listOfNotNull(provider)
        )
    }

    private fun showWeeklyCardPackCapsule(from: String?, activityId: Number?) {
        // An invalid source clears the entry type and falls back to the best provider.
        if (!WeeklyCardPackBizType.isValid(from)) {
            weeklyCardPackCapsuleProvider?.setEntryType(null)
            businessCapsuleContainer?.renderBestProvider()
            return
        }
        weeklyCardPackCapsuleProvider?.setEntryType(from, activityId)
        businessCapsuleContainer?.refreshCapsules()
    }

    private fun closeWeeklyCardPackCapsule(from: String?, activityId: Number?) {
        // This does nothing once destroy has cleared the container. With an invalid source, the
        // previously set entry type is kept before the entry closes.
        val container = businessCapsuleContainer ?: return
        if (WeeklyCardPackBizType.isValid(from)) {
            weeklyCardPackCapsuleProvider?.setEntryType(from, activityId)
        }
        weeklyCardPackCapsuleProvider?.closeEntry(container)
    }

    /**
     * Subclasses can return false to ignore mic panel toggle events.
     */
    protected open fun shouldHandleMicPanelEvent(): Boolean {
        return true
    }

    companion object {
        /**
         * Minimum number of milliseconds between two dispatches of the same visibility state.
         */
        const val GAP_TIME: Long = 1000

        private const val STATUS_OPEN = 1

        private const val STATUS_CLOSE = 2

        private const val WEEKLY_CARD_PACK_ENTRY_TYPE = 0

        /**
         * Close all Popups
         */
        fun closeAll() {
            // Only the current activity is searched, and only direct children of its sheet root
            // that are HalfWebSheet instances are dismissed.
            val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
            if (activity.isFinishing) return
            val group = BaseParentSheet.getRootView(activity)
            if (group != null) {
                val childrens = group.children
                val iterator = childrens.iterator()
                while (iterator.hasNext()) {
                    val child = iterator.next()
                    if (child is HalfWebSheet) {
                        child.dismiss()
                    }
                }
            }
        }

    }

}
