/*
 * Shows a bottom sheet that turns the room's bill statistics on or off. While they are on, it also
 * shows when counting started and the amount collected so far. The sheet first draws from the
 * RoomBillData it was built with. Each tap on the switch then sends the new state to the room API
 * inside the sheet's lifecycle coroutine scope. A successful reply redraws through updateData with
 * a resolved start time and a zeroed amount, and a failed reply closes the sheet and shows the
 * error as a toast.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.RoomBillData
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch
import kotlinx.coroutines.launch

class MoneyFlowStatisticsSheet(activity: Activity, val data: RoomBillData?) :
    BaseBottomSheet(activity) {
    override fun getLayoutResId() = RoomResources.layout.xlvs_sheet_money_flow_statistics

    init {
        // A null data or a null is_open draws the off state, and ct and coins are passed through
        // even when they are null.
        updateData(data?.is_open == true, data?.ct, data?.coins)
        findViewById<AppSwitch>(RoomResources.id.switch_online)?.setOnClickListener {
            // If no lifecycle scope is available, the tap sends no request; otherwise the switch's
            // isChecked at request time is sent as 1 for on or 0 for off.
            getLifecycleCoroutineScope()?.launch {
                ApiServiceUtil.gLiveRoomApi.liveUpdateRoomBillConfig(
                    RoomData.roomIdV3,
                    if (findViewById<AppSwitch>(RoomResources.id.switch_online).isChecked) 1 else 0
                ).getResult()
                    .onSuccess {
                        // Fall back to the stored start time, then to the current time in seconds
                        var ct = it.ct
                        if (ct == null || ct <= 0L)
                            ct = data?.ct
                        // For example, a reply ct of 0 with a null stored ct falls through to the
                        // current epoch seconds.
                        val time = if (ct == null || ct <= 0L)
                            System.currentTimeMillis() / 1000
                        else
                            ct
                        // The switch is read again so the layout follows it, and the amount always
                        // restarts at 0.0 after a successful toggle.
                        updateData(findViewById<AppSwitch>(RoomResources.id.switch_online).isChecked, time, 0.0)
                    }
                    .onError {
                        // On failure the sheet closes before the error toast appears.
                        dismiss()
                        ToastUtil.showShort(it)
                    }
            }
        }
    }

    /**
     * Switches between the on layout (start time, amount and description) and the off layout (hint
     * only), and forces the switch to match isSwitch; time is in epoch seconds.
     */
    fun updateData(isSwitch: Boolean, time: Long?, coins: Double?) {
        if (isSwitch) {
            findViewById<TextView>(RoomResources.id.tv_hint_switch).letGone()
            findViewById<TextView>(RoomResources.id.tv_start_time).letVisible()
            findViewById<LinearLayout>(RoomResources.id.ll_money).letVisible()
            findViewById<AppSwitch>(RoomResources.id.switch_online).isChecked = true
            // Seconds are multiplied by 1000 to give milliseconds for TimeUtils, and a null time
            // stays null.
            findViewById<TextView>(RoomResources.id.tv_start_time).text =
                context.getString(RoomResources.string.xlvs_hint_title_statistics_st) + TimeUtils.getAllTimeFormat(
                    context,
                    time?.times(1000)
                )
            // The amount is shown with one decimal in the default locale, for example 12.36
            // becomes 12.4, and a null amount shows 0.0.
            findViewById<TextView>(RoomResources.id.tv_flow).text = RoomResources.string.xlvs_hint_title_end_of_mf.toLocalString(
                String.format("%.1f", coins ?: 0.0)
            )
            // The description always comes from the data given at construction, never from the API
            // reply.
            findViewById<TextView>(RoomResources.id.tvCurrencyRatioDescription).text = data?.msg
        } else {
            findViewById<TextView>(RoomResources.id.tv_hint_switch).letVisible()
            findViewById<TextView>(RoomResources.id.tv_start_time).letGone()
            findViewById<LinearLayout>(RoomResources.id.ll_money).letGone()
            // The off branch only hides views, so the earlier start time and amount text stay in
            // the hidden views.
            findViewById<AppSwitch>(RoomResources.id.switch_online).isChecked = false
        }
    }
}
