/*
 * Hosts the notify list for one category in a page with a back button. open() puts the tab id in
 * the intent, and initView reads it back (0 when absent) and passes it to
 * NotifyFragment.newInstance, adding the fragment only if the container is still empty.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * The notifications page: the notify list of one category (tabId: 1 fans, 2 follows, 0 the
 * rest), opened from the chat list's notify entry and the openNotifications scheme.
 */
class NotifyActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return R_2.layout.xlvs_hy_activity_session
    }

    override fun initView() {
        val category = intent.getIntExtra(KEY_TAB_ID, 0)
        findViewById<ImageView>(R_2.id.iv_back).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // After a recreate, the fragment manager restores the earlier fragment into fl_container,
        // so adding another would stack a second list over it.
        if (supportFragmentManager.findFragmentById(R_2.id.fl_container) == null) {
            supportFragmentManager.beginTransaction()
                .add(R_2.id.fl_container, NotifyFragment.newInstance(category), "")
                .commitAllowingStateLoss()
        }
    }

    companion object {
        private const val KEY_TAB_ID = "tabId"

        @JvmStatic
        @JvmOverloads
        fun open(context: Context, tabId: Int = 0) {
            val intent = Intent(context, NotifyActivity::class.java)
            intent.putExtra(KEY_TAB_ID, tabId)
            // Starting an activity from a context that is not an activity, such as the
            // application, needs a new task.
            if (context !is android.app.Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
