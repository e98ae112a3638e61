/*
 * Shows a full-screen splash layout and can be started from any context through open, which always
 * adds FLAG_ACTIVITY_NEW_TASK. configureActivityTransition is called with true and zeros on
 * creation, and with false and zeros for leaving. On API 34 and above the leaving call is made in
 * onCreate, and on older versions it is made after super.finish().
 */
package com.cyvarel.live.app.biz.splash

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.FullScreenHelper

class ReSplashActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        configureActivityTransition(true, 0, 0)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            configureActivityTransition(false, 0, 0)
        }
        FullScreenHelper.setFullScreenFlag(window)
        setContentView(R.layout.activity_re_splash)
    }

    override fun finish() {
        super.finish()
        // API 34 及以上已在 onCreate 中设置退出过渡
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            configureActivityTransition(false, 0, 0)
        }
    }

    /**
     * Left empty because the layout is set directly in onCreate.
     */
    override fun initView() {}

    companion object {
        fun open(context: Context) {
            context.startActivity(Intent(context, ReSplashActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
}
