/*
 * Screen with a single action button that opens TeenModePassWordActivity; it can only be launched
 * while an account is logged in.
 */
package com.cyvarel.live.app.biz.me.teenMode

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView

class TeenModeActivity : BaseActivity(), View.OnClickListener {
    companion object {
        /**
         * Does nothing when no account is logged in, so the caller gets no feedback in that case.
         */
        fun open(context: Context) {
            if (AccountManager.getInstance().isLogin(context)) {
                context.startActivity(Intent(context, TeenModeActivity::class.java))
            }
        }
    }
    override fun initView() {
        findViewById<FilletTextView>(R.id.ftv_action).setOnClickListener(this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.hy_activity_teen_mode_layout
    }

    override fun onClick(v: View) {
        // Other ids are ignored; only the action button starts the password screen.
        if (v.id == R.id.ftv_action) {
            TeenModePassWordActivity.open(this)
        }
    }
}
