/*
 * Gives the app one shared ForegroundTracker and forwards init, login, logout, exit, crash, reset
 * and user_active reporting to it.
 */
package com.cyvarel.live.app.biz.live.service

import android.content.Context
import com.cyvarel.live.util.log.HyLog

object ForegroundTrackerHelper {

    /**
     * Created on the first call of any method; its lifecycle tracking only begins once init has
     * run.
     */
    private val tracker = lazy {
        ForegroundTracker()
    }

    private fun getTracker(): ForegroundTracker {
        return tracker.value
    }

    fun init(context: Context) {
        getTracker().init(context)
    }

    fun loginSuccess() {
        getTracker().onLogin()
    }

    fun logout() {
        getTracker().onLogout()
    }

    fun exitApp() {
        getTracker().exitApp()
    }

    /**
     * app崩溃时候调用
     */
    fun crashApp() {
        getTracker().crash()
    }

    fun reset() {
        HyLog.d("ForegroundTrackerHelper", "reset")
        getTracker().resetPersistedData()
    }

    fun reportAutoShowUserActive() {
        getTracker().reportAutoShowUserActive()
    }

}
