/*
 * Hosts SearchRecentChatFragment in a bare activity that callers start through open.
 */
package com.cyvarel.live.app.biz.search

import com.cyvarel.live.app.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity

class SearchRecentChatActivity : BaseActivity() {
    companion object {
        fun open(context: Context) {
            val intent = Intent(context, SearchRecentChatActivity::class.java)
            // Starting an activity from a context that isn't an Activity, such as an application
            // or service context, requires FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        // replace puts a fresh fragment instance into the container each time initView runs.
        fragmentTransaction.replace(R.id.container, SearchRecentChatFragment.instance())
        fragmentTransaction.commit()
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_search_recent_chat
    }
}
