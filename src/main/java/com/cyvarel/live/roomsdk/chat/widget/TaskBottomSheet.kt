/*
 * Shows a bottom sheet listing the tasks in a ChatTaskDataJson, with a one-second countdown of
 * remain_dur. setData builds one row per mission, showing progress, a claim button or a finished
 * state. A claim calls liveTaskReward and then posts a TaskGetEvent. The countdown runnable is
 * posted on option_container, and performDismiss removes it so it stops when the sheet closes.
 */
package com.cyvarel.live.roomsdk.chat.widget

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.maxHeight.MaxHeightScrollView
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.chat.ChatTaskDataJson
import com.cyvarel.live.roomsdk.chat.R_2
import com.cyvarel.live.roomsdk.chat.ui.chat.event.TaskGetEvent
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ChatHelper

import org.greenrobot.eventbus.EventBus

class TaskBottomSheet(activity: Activity, val mid: Long) :
    BaseSelectBottomSheet(activity, null), View.OnClickListener {

    private var mJson: ChatTaskDataJson? = null

    init {
        // The task list scrolls once it is taller than a third of the screen, for example 800px on
        // a 2400px screen.
        KaceViewUtils.findViewById(this, R_2.id.max_height_scroll_view, MaxHeightScrollView::class.java)
            .setMaxHeight((UIUtil.getScreenHeight() / 3f).toInt())
    }

    fun setData(json: ChatTaskDataJson) {
        mJson = json
        // A negative remain_dur hides the timer icon and text. Zero or more shows it as formatted
        // time.
        if (json.remain_dur < 0) {
            KaceViewUtils.findViewById(this, R_2.id.iv_time, ImageView::class.java).visibility = View.INVISIBLE
            KaceViewUtils.findViewById(this, R_2.id.tv_time, FakeBoldTextView::class.java).visibility = View.INVISIBLE
        } else {
            KaceViewUtils.findViewById(this, R_2.id.tv_time, FakeBoldTextView::class.java).text =
                TimeUtils.getTimeMS(json.remain_dur)
        }
        // Rows from an earlier setData call are cleared first, so calling it again does not
        // duplicate tasks.
        KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java).removeAllViews()
        json.mission_list?.forEach { item ->
            val optionView = LayoutInflater.from(mActivity).inflate(R_2.layout.xlvs_hy_layout_option_task, null)
            // -1 is MATCH_PARENT, so each row spans the full width at a fixed 54dp height.
            val params = LinearLayout.LayoutParams(-1, UIUtil.dpToPx(54f))
            val tvTaskName = optionView.findViewById<TextView>(R_2.id.tv_task_name)
            val tvTaskCount = optionView.findViewById<TextView>(R_2.id.tv_task_count)
            val tvGet = optionView.findViewById<FilletTextView>(R_2.id.tv_get)
            val ivWenhao = optionView.findViewById<View>(R_2.id.iv_wenhao)
            tvTaskName.text = item.text
            // There are three cases. When current_times is below need_times, the row shows
            // progress such as "2/5". When they are equal and has_received is exactly false, it
            // shows a claim button. Anything else, such as an already received reward or a count
            // above need_times, shows a greyed button with no click handler.
            if (item.current_times < item.need_times) {
                //进行中
                tvTaskCount.text = "${item.current_times}/${item.need_times}"
            } else if (item.current_times == item.need_times && item.has_received == false) {
                tvTaskCount.visibility = View.GONE
                tvGet.visibility = View.VISIBLE
                tvGet.setOnClickListener {
                    Loading.showLoading(context)
                    // The reward request is sent for this sheet's mid and the row's mission_id,
                    // and the callbacks are observed on the main thread.
                    ChatHelper.chatApi.liveTaskReward(mid, item.mission_id)
                        .mainThread()
                        .subscribe({
                            Loading.dismiss(context)
                            // On success the button is greyed and disabled so the same reward
                            // cannot be claimed twice. The reward text, possibly null, is
                            // broadcast on EventBus.
                            tvGet.filletViewModel.fillColor = resources.getColor(R_2.color.xlvs_font_grey_60)
                            tvGet.isEnabled = false
                            EventBus.getDefault().post(TaskGetEvent(it?.reward_text))
                        }, {
                            Loading.dismiss(context)
                            // On failure only the loading is dismissed and a toast is shown, so
                            // the button stays enabled for a retry.
                            ToastUtil.showShort(it)
                        })
                }
            } else {
                //已完成
                tvTaskCount.visibility = View.GONE
                tvGet.filletViewModel.fillColor = resources.getColor(R_2.color.xlvs_font_grey_60)
                tvGet.visibility = View.VISIBLE
            }
            // The help icon appears only when jump_url is non-empty, and tapping it shows jump_url
            // as the message of a non-cancelable dialog that has just a confirm button.
            if (!item.jump_url.isNullOrEmpty()) {
                ivWenhao.visibility = View.VISIBLE
                ivWenhao.setOnClickListener {
                    NormalAlertDialog.Builder(context)
                        .setMessageText(item.jump_url)
                        .setCancelable(false)
                        .setConfirm(R_2.string.xlvs_hy_Confirm, null)
                        .build()
                        ?.show()
                }
            }
            KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java)
                .addView(optionView, params)
        }
        if (json.remain_dur >= 0) {
            // Any pending tick is removed before a new one is posted, so repeated setData calls
            // keep one countdown instead of stacking ticks that would count down faster.
            KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java)
                .removeCallbacks(runnable)
            KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java)
                .postDelayed(runnable, 1000)
        }
    }

    /**
     * Each tick decrements remain_dur on the object passed to setData and reposts itself until the
     * value reaches 0. For example, 2 shows 1 and reposts, then 0 shows getTimeMS(0) and stops. A
     * null mJson counts as 0 and also stops.
     */
    val runnable = object : Runnable {
        override fun run() {
            mJson?.run {
                remain_dur--
            }
            if ((mJson?.remain_dur ?: 0) <= 0) {
                KaceViewUtils.findViewById(this@TaskBottomSheet, R_2.id.tv_time, FakeBoldTextView::class.java).text =
                    TimeUtils.getTimeMS(0)
                KaceViewUtils.findViewById(this@TaskBottomSheet, R_2.id.option_container, LinearLayout::class.java)
                    .removeCallbacks(this)
            } else {
                KaceViewUtils.findViewById(this@TaskBottomSheet, R_2.id.tv_time, FakeBoldTextView::class.java).text =
                    TimeUtils.getTimeMS(mJson?.remain_dur ?: 0)
                KaceViewUtils.findViewById(this@TaskBottomSheet, R_2.id.option_container, LinearLayout::class.java)
                    .postDelayed(this, 1000)
            }
        }
    }

    override fun getLayoutResId(): Int? {
        return R_2.layout.xlvs_hy_dialog_bottom_task
    }

    override fun performDismiss() {
        // Removing the pending tick stops the countdown after dismissal, and remain_dur keeps the
        // value it had reached.
        super.performDismiss()
        KaceViewUtils.findViewById(this, R_2.id.option_container, LinearLayout::class.java).removeCallbacks(runnable)
    }

}
