/*
 * Shows a room-data menu screen that stays open only while the current room exists and allows
 * viewing room data; this is checked when the view is set up and again on every resume. The
 * money-flow entry first asks checkRoomBillV2: if the answer has "is_new" set to true, it opens a
 * configured web page; otherwise it fetches the room bill and shows it in a sheet. The gift-record
 * and private-chat entries open configured URLs through the scheme router after their query is
 * rewritten. A missing coroutine scope, a blank URL or a refused scheme all end in the same
 * load-failure toast.
 */
package com.cyvarel.live.roomsdk.room.biz.room_data

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.config.ConfigManager
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.sheet.MoneyFlowStatisticsSheet
import com.cyvarel.live.roomsdk.room.databinding.WfActivityRoomDataOverviewBinding
import com.cyvarel.live.util.json.obtainBoolean
import kotlinx.coroutines.launch

class RoomDataOverviewActivity : BaseActivity() {
    private lateinit var binding: WfActivityRoomDataOverviewBinding

    companion object {
        private val WEB_PAGE_HOSTS = setOf("openWindow", "openUrl", "openGameUrl")
        private val WEB_PAGE_MODE_KEYS = setOf("external", "fullscreen", "close_current")

        /**
         * Starting an activity from a context that is not an Activity requires
         * FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
         */
        fun open(context: Context) {
            val intent = Intent(context, RoomDataOverviewActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutResId(): Int = RoomResources.layout.wf_activity_room_data_overview

    override fun initView() {
        binding = WfActivityRoomDataOverviewBinding.bind(findViewById(RoomResources.id.rootView))
        // The check runs before any listener is set, so a screen that closes here never wires up
        // its menu.
        if (!hasRoomDataPermission()) {
            finish()
            return
        }
        binding.menuMoneyFlow.setOnSingleClickListener {
            openMoneyFlow()
        }
        binding.menuGiftRecord.setOnSingleClickListener {
            openWebPage(ConfigManager.webUrlConfigContentJson?.gift_record_other)
        }
        binding.menuPrivateChatData.setOnSingleClickListener {
            openWebPage(ConfigManager.webUrlConfigContentJson?.room_chat_data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Checking again on resume closes the screen if the room was left or the permission was
        // lost while it was in the background.
        if (!hasRoomDataPermission()) finish()
    }

    private fun hasRoomDataPermission(): Boolean = !RoomData.isEmpty() && RoomData.canViewRoomData()

    private fun openMoneyFlow() {
        // When no lifecycle scope is available, launch is skipped and the elvis branch shows the
        // failure toast without making any request.
        getLifecycleCoroutineScope(this)?.launch {
            ApiServiceUtil.gLiveApi.checkRoomBillV2(RoomData.getRoomIdV3()).getResult()
                .onSuccess { json ->
                    if (json != null && json.obtainBoolean("is_new")) {
                        openWebPage(ConfigManager.webUrlConfigContentJson?.room_flow_full)
                    } else {
                        getRoomBill()
                    }
                }
                .onError { ToastUtil.showShort(it) }
        } ?: showLoadFailure()
    }

    private fun getRoomBill() {
        getLifecycleCoroutineScope(this)?.launch {
            ApiServiceUtil.gLiveRoomApi.getRoomBill(RoomData.getRoomIdV3()).getResult()
                .onSuccess { MoneyFlowStatisticsSheet(this@RoomDataOverviewActivity, it).showOption() }
                .onError { ToastUtil.showShort(it) }
        } ?: showLoadFailure()
    }

    private fun openWebPage(url: String?) {
        if (url.isNullOrBlank()) {
            showLoadFailure()
            return
        }
        // A false result means the router did not handle the URL, which is treated as a load
        // failure.
        if (!SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(this, buildPushWebUrl(url))) showLoadFailure()
    }

    // For web page schemes, drop any window mode parameters and force fullscreen=0
    private fun buildPushWebUrl(url: String): String {
        val uri = Uri.parse(url)
        // URLs that are not hierarchical, or whose host is not one of the three web-page hosts,
        // pass through unchanged.
        if (!uri.isHierarchical || uri.host !in WEB_PAGE_HOSTS) return url
        return uri.buildUpon()
            .clearQuery()
            .apply {
                uri.queryParameterNames.filterNot { it in WEB_PAGE_MODE_KEYS }.forEach { key ->
                    uri.getQueryParameters(key).forEach { value -> appendQueryParameter(key, value) }
                }
            }
            .appendQueryParameter("fullscreen", "0")
            .build()
            .toString()
    }

    private fun showLoadFailure() {
        ToastUtil.showShort(RoomResources.string.xlvs_hy_failed_to_load)
    }
}
