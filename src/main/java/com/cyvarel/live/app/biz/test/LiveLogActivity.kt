/*
 * Has the same screen shape as ChatLogActivity but is backed by LiveLogUtils.list, the
 * one-argument adapter and WfEnvImpl's live-log saving flag. initView must create the adapter
 * before the first getData call, because getData both reloads the adapter and ends the
 * pull-to-refresh. Load-more is turned off, so only refresh reaches getData.
 */
package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.app.biz.test.adapter.LiveLogAdapter
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.BaseSmartRefreshLoadLayout
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.infra.log.LiveLogUtils
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

class LiveLogActivity : BaseActivity(), View.OnClickListener {
    lateinit var adapter: LiveLogAdapter
    override fun initView() {
        adapter = LiveLogAdapter(this)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.log_layout).apply {
            setAdapter(this@LiveLogActivity.adapter)
            setEnableLoadMore(false)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getData()
                }

                override fun onLoadMore() {
                }

            })
        }

        // The right title button calls LiveLogUtils.delete, the same call ChatLogActivity makes.
        findViewById<CommonTitleView>(R.id.commonTitleView).apply {
            setRightClickListener {
                LiveLogUtils.delete()
            }
        }
        findViewById<AppSwitch>(R.id.switchBtn).apply {
            isChecked = WfEnvImpl.isLiveLogSave()
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                WfEnvImpl.mIsLiveLogSave = isChecked
            }
        }
        getData()
    }

    fun getData() {
        adapter.setData(LiveLogUtils.list)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.log_layout).finishRefresh()
    }

    override fun getLayoutResId() = R.layout.activity_livelog
    override fun onClick(v: View?) {

    }

    companion object {
        /**
         * Unlike ChatLogActivity.open, this adds no FLAG_ACTIVITY_NEW_TASK, so callers are
         * expected to pass an Activity context.
         */
        fun open(context: Context) =
            context.startActivity(Intent(context, LiveLogActivity::class.java))
    }
}
