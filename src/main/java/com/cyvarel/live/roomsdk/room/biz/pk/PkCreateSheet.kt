/*
 * A bottom sheet for choosing one of three PK durations from the live config and then starting the
 * PK through an API call. The init block wires the three options and the start button to onClick,
 * preselects the option equal to the configured default, labels each option in minutes and logs a
 * show event. onClick keeps curTime matched to the tapped option, and the start request sends
 * curTime, dismissing the sheet on success. A one-shot layout listener paints a vertical gradient
 * on the title once its height is measured.
 */
package com.cyvarel.live.roomsdk.room.biz.pk

import android.app.Activity
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelTextView
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.room.R_2 as R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class PkCreateSheet(activity: Activity) : BaseBottomSheet(activity), View.OnClickListener {

    /**
     * Duration sent with the start request, in the unit of the config's duration_list entries
     * (labels divide them by 60). Stays 60 if the config has fewer than three entries.
     */
    var curTime = 60

    override fun getLayoutResId(): Int? {
        return R.layout.xlvs_sheet_pk_create
    }

    override fun onClick(v: View?) {
        if (v == findViewById<TextView>(R.id.tv_one)) {
            clearSelect()
            findViewById<TextView>(R.id.tv_one).isSelected = true
            // The size check needs at least three entries so get(0..2) stays in range. With fewer,
            // the option is still highlighted but curTime keeps its previous value.
            if ((LiveConfig.liveConfig.pk_config?.duration_list?.size ?: 0) > 2){
                curTime = LiveConfig.liveConfig.pk_config?.duration_list?.get(0) ?: 60
            }
        } else if (v == findViewById<TextView>(R.id.tv_two)) {
            clearSelect()
            findViewById<TextView>(R.id.tv_two).isSelected = true
            if ((LiveConfig.liveConfig.pk_config?.duration_list?.size ?: 0) > 2){
                curTime = LiveConfig.liveConfig.pk_config?.duration_list?.get(1) ?: 60
            }
        } else if (v == findViewById<TextView>(R.id.tv_three)) {
            clearSelect()
            findViewById<TextView>(R.id.tv_three).isSelected = true
            if ((LiveConfig.liveConfig.pk_config?.duration_list?.size ?: 0) > 2){
                curTime = LiveConfig.liveConfig.pk_config?.duration_list?.get(2) ?: 60
            }
        } else if (v == findViewById<FilletLabelTextView>(R.id.tv_start)) {
            // Success dismisses the sheet. Failure leaves it open with the current selection, so
            // the user can tap start again.
            ApiServiceUtil.gLiveApi.updateRoomTemplateAndTag(
                RoomData.roomIdV3,
                AccountManagerImpl.getInstance().getCurrentUserId(),
                1,
                RoomData.roomTemplateTag,
                curTime
            ).mainThread().subscribe(
                { dismiss() },
            ) {
                // request errors are ignored
            }
        }
    }

    /**
     * Resets all three options so only the tapped one shows as selected.
     */
    private fun clearSelect() {
        findViewById<TextView>(R.id.tv_one).isSelected = false
        findViewById<TextView>(R.id.tv_two).isSelected = false
        findViewById<TextView>(R.id.tv_three).isSelected = false
    }

    override fun showOption(): Boolean {
        return super.showOption()
    }

    init {
        findViewById<TextView>(R.id.tv_one).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_two).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_three).setOnClickListener(this)
        findViewById<FilletLabelTextView>(R.id.tv_start).setOnClickListener(this)
        // Example: duration_list [180, 300, 600] with default 300 selects tv_two, sets curTime to
        // 300 and labels the options 3, 5 and 10 plus the minute string. If the default matches no
        // entry, nothing is highlighted but curTime still takes the default. A null default gives
        // 60.
        if ((LiveConfig.liveConfig.pk_config?.duration_list?.size ?: 0) > 2) {
            if (LiveConfig.liveConfig.pk_config?.duration_list?.get(0) == LiveConfig.liveConfig.pk_config?.default_duration) {
                findViewById<TextView>(R.id.tv_one).isSelected = true
            }
            if (LiveConfig.liveConfig.pk_config?.duration_list?.get(1) == LiveConfig.liveConfig.pk_config?.default_duration) {
                findViewById<TextView>(R.id.tv_two).isSelected = true
            }
            if (LiveConfig.liveConfig.pk_config?.duration_list?.get(2) == LiveConfig.liveConfig.pk_config?.default_duration) {
                findViewById<TextView>(R.id.tv_three).isSelected = true
            }
            curTime = LiveConfig.liveConfig.pk_config?.default_duration ?: 60
            // Integer division truncates, so 90 is shown as 1 minute.
            findViewById<TextView>(R.id.tv_one).text = ((LiveConfig.liveConfig.pk_config?.duration_list?.get(0) ?: 0) / 60).toString() + resources.getString(R.string.xlvs_hy_min)
            findViewById<TextView>(R.id.tv_two).text = ((LiveConfig.liveConfig.pk_config?.duration_list?.get(1) ?: 0) / 60).toString() + resources.getString(R.string.xlvs_hy_min)
            findViewById<TextView>(R.id.tv_three).text = ((LiveConfig.liveConfig.pk_config?.duration_list?.get(2) ?: 0) / 60).toString() + resources.getString(R.string.xlvs_hy_min)
        }

        val extra = HashMap<String, Any>()
        extra.put("room_id", RoomData.roomIdV3)
        // Throws if the sheet has no context at construction time.
        liveEvent(context!!, "live_show", "pk_board", extra)

        var tv = findViewById<FakeBoldTextView>(R.id.tv_pk_time);
        tv.getViewTreeObserver()
            .addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed before doing anything else, so the shader is built
                    // only once and not on every later layout pass.
                    findViewById<FakeBoldTextView>(R.id.tv_pk_time).getViewTreeObserver()
                        .removeGlobalOnLayoutListener(this)
                    // The gradient runs from y 0 down to the measured height, from opaque white
                    // (-0x1) to the parsed color. CLAMP holds the end colors outside that range.
                    var linearGradient = LinearGradient(
                        0f, 0f, 0f, findViewById<FakeBoldTextView>(R.id.tv_pk_time).getMeasuredHeight()
                            .toFloat(), intArrayOf(
                            -0x1, ColorUtil.parseColor("#FFA7E0")
                        ), null, Shader.TileMode.CLAMP
                    )
                    findViewById<FakeBoldTextView>(R.id.tv_pk_time).paint.shader = linearGradient
                }
            })
    }

}
