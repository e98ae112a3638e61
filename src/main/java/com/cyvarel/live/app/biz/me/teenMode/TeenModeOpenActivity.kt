/*
 * Screen whose only button opens password verification. Each launcher sets clear-top and
 * single-top, so if an instance already exists the activities above it are removed and the new
 * intent arrives through onNewIntent, where it replaces the old one and its openMain extra is read
 * again; with that extra the screen forwards to MainActivity and closes. Back is guarded by a
 * 3-second double press: the first press shows a hint and starts a timer that restores
 * interception when the window ends.
 */
package com.cyvarel.live.app.biz.me.teenMode

import com.cyvarel.live.app.R
import android.content.Context
import android.content.Intent
import android.view.View
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.toast.ToastUtil

open class TeenModeOpenActivity : BaseActivity(), View.OnClickListener {
    /**
     * Time of the last hinted back press in ms; 0 means none yet.
     */
    private var lastBackPress: Long = 0
    private var openMain: Boolean = false

    companion object {
        fun open(context: Context) {
            val intent = Intent(context, TeenModeOpenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        fun open(context: Context, isAuthRefresh: Boolean) {
            val intent = Intent(context, TeenModeOpenActivity::class.java)
            intent.putExtra("isAuthRefresh", isAuthRefresh)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }

        fun openMain(context: Context) {
            val intent = Intent(context, TeenModeOpenActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("openMain", true)
            context.startActivity(intent)
        }
    }
    override fun initView() {
        findViewById<FilletTextView>(R.id.ftv_action).setOnClickListener(this)
        dispatchIntent()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, getIntent would still return the first intent and the old extras would be
        // read.
        setIntent(intent)
        dispatchIntent()
    }

    override fun getLayoutResId(): Int {
        return R.layout.hy_activity_teen_mode_open_layout
    }

    override fun onClick(v: View) {
        if (v.id == R.id.ftv_action) {
            TeenModePassWordVerificationActivity.open(this)
        }
    }

    override fun isBackInterceptionEnabled(): Boolean {
        // False only inside the 3 s after a hinted press; e.g. a press at 10,000 ms keeps it false
        // until 13,000 ms.
        return lastBackPress == 0L || System.currentTimeMillis() - lastBackPress >= 3000L
    }

    // A second back press within 3 seconds exits; otherwise show a hint
    override fun handleBackNavigation() {
        // An open dialog takes the back press first, and the exit timer is left untouched.
        if (dismissDialogIfNeeded()) {
            return
        }
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - lastBackPress < 3000L) {
            finish()
        } else {
            ToastUtil.showShort(R.string.hy_premium_star_click_again_to_exit)
            lastBackPress = currentTimeMillis
            refreshBackNavigationState()
            // Dropping any pending callback first leaves only one refresh queued, timed from the
            // latest press.
            window.decorView.removeCallbacks(refreshExitBackState)
            window.decorView.postDelayed(refreshExitBackState, 3000L)
        }
    }

    override fun onDestroy() {
        // Stops a queued refresh from running after the activity is destroyed.
        window.decorView.removeCallbacks(refreshExitBackState)
        super.onDestroy()
    }

    private fun dispatchIntent() {
        openMain = intent.getBooleanExtra("openMain", false)
        if (openMain) {
            MainActivity.open(this)
            finish()
        }
    }

    private val refreshExitBackState = Runnable {
        refreshBackNavigationState()
    }
}
