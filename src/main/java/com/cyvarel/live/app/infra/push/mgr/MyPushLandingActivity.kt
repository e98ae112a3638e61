/*
 * Acts as a pass-through activity for push clicks. It checks whether MainActivity already roots
 * one of this app's tasks, routes the intent through MyPushJumpHelper (with a splash first and a
 * delay on a cold start), and then finishes itself.
 */
package com.cyvarel.live.app.infra.push.mgr

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.R
import com.cyvarel.live.app.entrance.MainActivity
import com.cyvarel.live.app.entrance.SplashActivity
import com.cyvarel.live.util.log.HyLog

class MyPushLandingActivity : Activity(), AndroidExtensions by AndroidExtensionsImpl() {
    companion object {
        const val TAG = "MyPush-MyPushLandingActivity"
        const val PACKAGE_NAME = "com.cyvarel.live"
        /**
         * A canonical name, so it can be compared with ComponentName.className values.
         */
        val MAIN_ACTIVITY_CLASS_NAME = MainActivity::class.java.canonicalName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HyLog.d(TAG, "onCreate()")
        setContentView(R.layout.push_landing_activity)
        // Hot start: jump immediately. Cold start: open the splash, then jump after 1500 ms.
        if (isMainActivityRunning(this)) {
            MyPushJumpHelper().tryJump(this.intent)
        } else {
            SplashActivity.open(this)
            MyPushJumpHelper().tryJump(this.intent, 1500)
        }
        // Finishes in both branches, so this activity never stays on the back stack.
        finish()
    }

    private fun isMainActivityRunning(ctx: Context): Boolean {
        val am = ctx.getSystemService(ACTIVITY_SERVICE) as ActivityManager
        val tasks = am.getRunningTasks(Int.MAX_VALUE)
        val coolunchTasks = ArrayList<ActivityManager.RunningTaskInfo>()
        tasks.forEach {
            // Keeps only tasks whose base activity's class name contains the package string.
            if (it.baseActivity?.className?.contains(PACKAGE_NAME) == true) {
                coolunchTasks += it
            }
        }
        for (task in coolunchTasks) {
            // MainActivity must be the task's base activity; being higher in a task does not
            // count.
            if (task.baseActivity?.className.equals(MAIN_ACTIVITY_CLASS_NAME)) {
                HyLog.d("wf-push", "isMainActivityRunning hot")
                return true
            }
        }
        HyLog.d("wf-push", "isMainActivityRunning cold")
        return false
    }

}
