/*
 * Switches the app between test, pre-release and normal server environments, and performs a hard
 * logout. The test flag is stored as "api_debug" in the common preferences, and only when
 * WfEnvImpl allows switching. The pre-release flag is stored as KEY_IS_PRE_ENV through DspUtils.
 * Logout clears cached config, broadcasts FinishEvent, logs the account out and kills the process
 * shortly after.
 */
package com.cyvarel.live.app.infra.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.preference.PreferenceManager
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.infra.net_config.WfEnvImpl
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.biz.event.FinishEvent
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.room.LiveConfigJson
import org.greenrobot.eventbus.EventBus

object ApmTestUtils {
    @JvmStatic
    fun isTestEnv():Boolean{
        return WfEnvImpl.isTestEnv
    }

    @JvmStatic
    fun updateEnv(context: Context) {
        // Toggles the current value: if isTestEnv is true, false is written.
        updateEnv(context,isTestEnv = !WfEnvImpl.isTestEnv)
    }

    @JvmStatic
    fun updateEnv(context: Context,isTestEnv:Boolean) {
        // When switching is disabled, nothing is written and the call is a no-op.
        if(!WfEnvImpl.isSwitchTestEnvEnabled){
            return
        }
        // Only the preference changes here; WfEnvImpl.isTestEnv itself is not updated by this
        // call.
        AppInstances.getCommonPreference().edit().putBoolean("api_debug",isTestEnv).apply()
    }

    @JvmStatic
    fun isPreEnv():Boolean{
        // With no current activity this returns false, whatever value is stored.
        val activity = ActivityInstanceUtils.getCurrentActivity()?:return false
        return DspUtils.getBoolean(activity,"KEY_IS_PRE_ENV")
    }

    @JvmStatic
    fun updatePreEnv(context: Context) {
        updatePreEnv(context,isPre = !DspUtils.getBoolean(context, "KEY_IS_PRE_ENV"))
    }

    @JvmStatic
    fun updatePreEnv(context: Context,isPre:Boolean) {
        DspUtils.saveBoolean(context, "KEY_IS_PRE_ENV", isPre)
    }

    @JvmStatic
    fun logout(context: Context){
        // Putting null removes the key, dropping the cached start config.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString("wf_start_config_so_large", null).apply()
        LiveConfig.liveConfig = LiveConfigJson()

        EventBus.getDefault().post(FinishEvent())
        AccountManager.getInstance().logout()
        // The kill is posted to the main looper 200 ms later, so it runs after this method and the
        // calls above have returned.
        Handler(Looper.getMainLooper()).postDelayed({
            android.os.Process.killProcess(android.os.Process.myPid())
        },200)
    }
}
