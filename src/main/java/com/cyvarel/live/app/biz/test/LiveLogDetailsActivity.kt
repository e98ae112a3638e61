/*
 * Displays the contents of one log file, named by the "fileName" extra, and lets the user share or
 * copy that text. open builds the launch intent. initView reads the extra, sets the title and the
 * handlers, then calls getData. getData loads the content asynchronously into both strDetails and
 * the text view. Sharing and copying both read strDetails, which stays null until the load
 * finishes.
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

class LiveLogDetailsActivity : BaseActivity(), View.OnClickListener {

    var fileName: String? = null

    override fun getLayoutResId(): Int = R.layout.lay_live_log_detail

    override fun initView() {
        fileName = intent.getStringExtra("fileName")
        findViewById<CommonTitleView>(R.id.titleView).apply {
            setTitleMsg(fileName)
            // The title's right button sends strDetails as plain text through a system chooser.
            setRightClickListener {
                val share = Intent()
                share.action = Intent.ACTION_SEND
                share.putExtra(Intent.EXTRA_TEXT, strDetails)
                share.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                share.type = "text/plain"
                startActivity(Intent.createChooser(share, resources.getString(R.string.title_share)))
            }
        }

        // Returning true consumes the long click, so no normal click follows the copy.
        findViewById<FakeBoldTextView>(R.id.tvDetails).setOnLongClickListener {
            strDetails.copyTxt(R.string.msg_copy_successfully)
            true
        }

        getData()
    }

    var strDetails: String? = null
    /**
     * If no fileName was passed, nothing loads and the text view stays empty.
     */
    fun getData() {
        fileName?.let {
            LiveLogUtils.getLog(it).progressSubscribe({ content ->
                strDetails = content
                findViewById<FakeBoldTextView>(R.id.tvDetails).text = content
            }, this)
        }
    }

    override fun onClick(v: View?) {}

    companion object {
        fun open(context: Context, fileName: String) {
            val intent = Intent(context, LiveLogDetailsActivity::class.java).apply {
                putExtra("fileName", fileName)
            }
            // A non-activity context has no task to start in, so NEW_TASK is added. A launch from
            // an activity joins that activity's task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
