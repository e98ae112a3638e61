/*
 * Tracks launch state across app versions in the common preference store. init compares the stored
 * version code with WfPackageInfo.VERSION_CODE, sets the two flags and stores the new code. The
 * flags stay false until init runs, so init must be called before they are read. The other methods
 * save and read the upgrade source string and the last launch time.
 */
package com.cyvarel.live.app.entrance.application

import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.util.log.HyLog

object LaunchParamsHelper {
    var isFirstLaunch = false
    var isFirstUpdateLaunch = false

    fun init() {
        val currentVersionCode = WfPackageInfo.VERSION_CODE
        val lastVersionCode = AppInstances.getCommonPreference()
            .getInt(KEY_LAST_START_VERSION_CODE, 0)
        // A stored code of 0 or less (the default 0 when nothing was saved) marks a fresh install,
        // so both flags become true.
        if (lastVersionCode <= 0) {
            isFirstLaunch = true
            isFirstUpdateLaunch = true
            saveCurrentVersionCode()
        } else if (lastVersionCode < currentVersionCode) {
            isFirstLaunch = false
            isFirstUpdateLaunch = true
            saveCurrentVersionCode()
        }
        HyLog.d(
            "LaunchParamsHelper",
            "isFirstLaunch=$isFirstLaunch|isFirstUpdateLaunch=$isFirstUpdateLaunch"
        )
    }

    private fun saveCurrentVersionCode() {
        AppInstances.getCommonPreference().edit()
            .putInt(KEY_LAST_START_VERSION_CODE, WfPackageInfo.VERSION_CODE)
            .apply()
    }

    fun saveAppUpgradeFrom(from: String) {
        AppInstances.getCommonPreference().edit().putString(KEY_APP_UPGRADE_FROM, from)
            .apply()
    }

    /**
     * Returns an empty string when nothing was saved; the result type is nullable only because of
     * the preference getter.
     */
    fun getAppUpgradeFrom(): String? {
        return AppInstances.getCommonPreference()
            .getString(KEY_APP_UPGRADE_FROM, "")
    }

    fun saveLastLauncherTime(timeMillis: Long) {
        AppInstances.getCommonPreference().edit()
            .putLong(KEY_START_APP_LAST_TIME, timeMillis)
            .apply()
    }

    /**
     * Returns 0 when no launch time was saved.
     */
    fun getLastLauncherTime(): Long {
        return AppInstances.getCommonPreference()
            .getLong(KEY_START_APP_LAST_TIME, 0L)
    }

    private const val KEY_LAST_START_VERSION_CODE = "key_last_start_version_code"
    private const val KEY_APP_UPGRADE_FROM = "key_app_upgrade_from"
    private const val KEY_START_APP_LAST_TIME = "KEY_OPEN_APP_SPLASH_LAST_TIME"
}
