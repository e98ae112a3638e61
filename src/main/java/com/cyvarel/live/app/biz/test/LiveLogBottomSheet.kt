/*
 * Shows the saved live log entries in a bottom sheet list. The sheet also has a switch for log
 * saving, a delete button and a button that opens the message-send sheet. The list is filled from
 * LiveLogUtils.list once during construction and again on each pull-to-refresh. Both paths go
 * through getData, which also ends the refresh animation.
 */
package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.app.Activity
import com.cyvarel.live.app.biz.test.adapter.LiveLogAdapter
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseBottomSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.log.LiveLogUtils
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

class LiveLogBottomSheet(activity: Activity) : BaseBottomSheet(activity) {

    var adapter = LiveLogAdapter(activity)

    override fun getLayoutResId(): Int = R.layout.lay_live_log_layout

    init {
        // Load-more is disabled, so pull-to-refresh is the only gesture that reloads the list.
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh).apply {
            this.setAdapter(adapter)
            this.setEnableLoadMore(false)
            this.setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getData()
                }

                override fun onLoadMore() {}
            })
        }

        //log开关
        findViewById<AppSwitch>(R.id.switchLiveLog).apply {
            setChecked(WfEnvImpl.isLiveLogSave)
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                WfEnvImpl.mIsLiveLogSave = isChecked
            }
        }

        findViewById<FilletTextView>(R.id.tvDelete).setOnClickListener {
            // Deletes the stored logs, then empties the adapter so the list matches without a
            // reload.
            LiveLogUtils.delete()
            adapter.clear()
        }

        findViewById<FilletTextView>(R.id.tvSend).setOnClickListener {
            LiveSendMsgBottomSheet(activity).showOption()
        }

        getData()
    }

    /**
     * Replaces the adapter contents with the current LiveLogUtils.list, then stops the refresh
     * indicator started by the pull.
     */
    fun getData() {
        adapter.setData(LiveLogUtils.list)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.refresh).finishRefresh()
    }
}
