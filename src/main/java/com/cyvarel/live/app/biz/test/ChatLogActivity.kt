/*
 * Lists the entries of LiveLogUtils.chatList in a refreshable list, lets the title's right button
 * call LiveLogUtils.delete, and binds a switch to WfEnvImpl's chat-log saving flag. initView
 * builds the adapter first, then wires the refresh, title and switch handlers, and finally calls
 * getData. getData pushes the current list into the adapter and stops the refresh indicator.
 */
package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.app.Activity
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

class ChatLogActivity : BaseActivity(), View.OnClickListener {
    lateinit var adapter: LiveLogAdapter
    override fun initView() {
        // This must be set before anything calls getData, which reads this lateinit field. The 2
        // is passed where LiveLogActivity uses the one-argument constructor.
        adapter = LiveLogAdapter(this, 2)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.log_layout).apply {
            setAdapter(this@ChatLogActivity.adapter)
            setEnableLoadMore(false)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    getData()
                }

                override fun onLoadMore() {
                }

            })
        }

        findViewById<CommonTitleView>(R.id.commonTitleView).apply {
            setRightClickListener {
                LiveLogUtils.delete()
            }
        }

        findViewById<AppSwitch>(R.id.switchBtn).apply {
            isChecked = WfEnvImpl.isChatLogSave()
            setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) return@setOnCheckedChangeListener
                WfEnvImpl.mIsChatLogSave = isChecked
            }
        }
        getData()
    }

    fun getData() {
        adapter.setData(LiveLogUtils.chatList)
        findViewById<BaseSmartRefreshLoadLayout>(R.id.log_layout).finishRefresh()
    }

    override fun getLayoutResId() = R.layout.activity_chatlog
    override fun onClick(v: View?) {

    }

    companion object {
        fun open(context: Context) = with(Intent(context, ChatLogActivity::class.java)) {
            // A non-Activity context has no task to start into, so FLAG_ACTIVITY_NEW_TASK is added
            // in that case.
            if (context !is Activity) {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(this)

        }
    }
}
