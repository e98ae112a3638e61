/*
 * Shows one chat log, named by the fileName extra that open puts in the intent, and lets the user
 * share or copy its text. initView puts the name in the title, wires the share and long-press copy
 * handlers, and starts getData. getData loads the log asynchronously through
 * LiveLogUtils.getChatLog and fills both strDetails and the text view.
 */
package com.cyvarel.live.app.biz.test

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.CommonTitleView
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.infra.log.LiveLogUtils
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.copyTxt

class ChatLogDetailsActivity : BaseActivity(), View.OnClickListener {
    /**
     * Stays null until getData's load delivers its result. The share and copy handlers read this
     * field when clicked, not when they are wired.
     */
    var strDetails: String? = null
    var fileName: String? = null
    override fun initView() {
        fileName = intent.getStringExtra("fileName")
        findViewById<CommonTitleView>(R.id.commonTitleView).setTitleMsg(fileName)
        findViewById<CommonTitleView>(R.id.commonTitleView).setRightClickListener {
            // Inside apply, this is the ACTION_SEND intent handed to createChooser, while
            // startActivity and resources resolve to the activity.
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, strDetails)
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                type = "text/plain"
                startActivity(
                    Intent.createChooser(
                        this,
                        resources.getString(R.string.bh_share_to)
                    )
                )
            }
        }

        findViewById<FakeBoldTextView>(R.id.tv_details).setOnLongClickListener {
            strDetails.copyTxt(R.string.bh_core_common_copied)
            return@setOnLongClickListener true
        }
        getData()

    }

    fun getData() {
        // Null or empty names return early, which is what lets fileName!! below hold.
        if (fileName.isNullOrEmpty()) {
            return
        }
        LiveLogUtils.getChatLog(fileName!!)
            .progressSubscribe({
                strDetails = it
                findViewById<FakeBoldTextView>(R.id.tv_details).text = strDetails
            }, this)
    }

    override fun getLayoutResId() = R.layout.activity_chatlog_details
    override fun onClick(v: View?) {

    }

    companion object {
        fun open(context: Context, fileName: String) =
            with(Intent(context, ChatLogDetailsActivity::class.java)) {
                putExtra("fileName", fileName)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
                context.startActivity(this)
            }
    }
}
