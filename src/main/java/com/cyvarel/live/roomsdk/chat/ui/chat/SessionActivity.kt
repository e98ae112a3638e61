/*
 * Hosts a BottomTabChatFragment in fl_container, created with false and the caller's from extra.
 * initView reuses a fragment the fragment manager restored after recreation and adds a new one
 * only when none is there, so the container never holds two. onResume then hides the fragment's
 * title.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat

import android.content.Context
import android.content.Intent
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.im.biz.conversation.BottomTabChatFragment
import com.cyvarel.live.roomsdk.chat.R_2

class SessionActivity: BaseActivity() {
    override fun getLayoutResId(): Int {
        return R_2.layout.xlvs_hy_activity_session
    }

    companion object {
        /**
         * from falls back to other when the caller omits it.
         */
        fun open(context: Context, from: String = "other") {
            val intent = Intent(context, SessionActivity::class.java)
            intent.putExtra("from", from)
            context.startActivity(intent)
        }
    }
    var fragment: BottomTabChatFragment? = null
    override fun initView() {
        val from = intent.getStringExtra("from")
        val restored = supportFragmentManager.findFragmentById(R_2.id.fl_container) as? BottomTabChatFragment
        fragment = restored ?: BottomTabChatFragment.newInstance(false, from)
        findViewById<ImageView>(R_2.id.iv_back).setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        if (restored == null) {
            // commitAllowingStateLoss does not throw if state was already saved, and the add runs
            // asynchronously.
            supportFragmentManager.beginTransaction().add(R_2.id.fl_container, fragment!!, "").commitAllowingStateLoss()
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the view's queue so hideTitle runs after the add transaction queued in
        // initView rather than inside onResume.
        findViewById<ImageView>(R_2.id.iv_back).post {
            fragment!!.hideTitle()
        }
    }
}
