/*
 * Manages the coarse location permission prompt and location uploads for the main screen.
 * tryShowLocationPermissionDialog is the entry point. Without permission, it clears the stored
 * location and shows the prompt only if at least three days have passed since the last prompt, no
 * room is joined and the activity is alive; it then records the time in common preferences. With
 * permission, it fetches a location through LocalLocationManager. The granted path and the
 * prompt's onGranted share one lazily built listener whose callback triggers uploadLocation.
 */
package com.cyvarel.live.roomsdk.room.biz.home.dialog

import android.Manifest
import android.app.Activity
import android.os.Handler
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.base.permission.PermissionProxyListener
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.infra.utils.LocalLocationManager
import com.cyvarel.live.util.log.HyLog
import rx.schedulers.Schedulers

object MainLocationHelper {

    private val handlerLazy = lazyFast { Handler() }
    /**
     * Created on first access. A no-argument Handler binds to the looper of the thread that first
     * reads it.
     */
    val mHandler: Handler
        get() = handlerLazy.value

    fun tryShowLocationPermissionDialog(activity: Activity) {
        if (!hasLocationPermission(activity)) { clearLocation()
            if (canShowLocPermissionDialog() && !RoomInstance.getInstance().isJoin && !activity.isFinishing &&
                !activity.isDestroyed) {
                showPermissionDialog(activity)
                // The time is saved as soon as the prompt starts, whatever the user answers, so a
                // denial also waits out the three-day window.
                saveLastLocPermissionDialogShowTime()
            }
        } else {
            LocalLocationManager.getInstance().init(activity).getLocation(locationChangeListener)
        }
    }

    fun showPermissionDialog(activity: Activity) {
        PermissionProxy.with(activity, object : PermissionProxyListener {
            override fun onGranted() {
                LocalLocationManager.getInstance().init(activity)
                    .getLocation(locationChangeListener)
            }

            // A denial leaves state as it is, so the location cleared by
            // tryShowLocationPermissionDialog stays cleared.
            override fun onDenied(permissions: List<String>, cancel: Boolean) {
            }

            override fun onSettingBack() {
            }
        })
            .title(activity.getString(R.string.xlvs_hy_permission_issue_access_fine_location))
            .customTxtMsg(activity.getString(R.string.xlvs_hy_location_request_title))
            .setCancelBtnVisible(true)
            .setConfirmBtnText(activity.getString(R.string.xlvs_hy_confirm))
            .permissions(Manifest.permission.ACCESS_COARSE_LOCATION)
            .needGoSetting(true)
            .start()
    }

    fun clearLocation() {
        LocalLocationManager.getInstance().clearLocation()
        // Called with no arguments right after the local cache is cleared. Success is ignored and
        // failure is only logged.
        ApiServiceUtil.gAccountApi.uploadLocation()
            .subscribeOn(Schedulers.io())
            .mainThread()
            .subscribe({}, {
                HyLog.e("BaseActivity", "clear location failed!msg:${it.message}")
            })
    }

    /**
     * Built once and reused, so repeated getLocation calls receive the same listener instance.
     */
    private val locationChangeListenerLazy = lazyFast { object : LocalLocationManager.LocationChangeListener {
        override fun onReceiveLocation(locationInfo: LocalLocationManager.LocationInfo?) {
            ApiServiceUtil.gAccountApi.uploadLocation().subscribeOn(Schedulers.io()).mainThread().subscribe({
                // do nothing
            }, {
                HyLog.e("BaseActivity", "upload location failed!msg:${it.message}")
            })
        }

        override fun onError() {
            HyLog.e("BaseActivity", "MainLocationHelper location onError", true)
        }
    }}

    internal val locationChangeListener: LocalLocationManager.LocationChangeListener
        get() = locationChangeListenerLazy.value

    fun cancelLocationPermissionDialog() {
        // A null token removes every callback and message queued on mHandler.
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun saveLastLocPermissionDialogShowTime() {
        AppInstances.getCommonPreference()
            .edit()
            .putLong("key_loc_permission_dialog_last_show_time", System.currentTimeMillis())
            .apply()
    }

    private fun canShowLocPermissionDialog(): Boolean {
        val deltaDays = DateUtils.differentDays(
            AppInstances.getCommonPreference().getLong(
                "key_loc_permission_dialog_last_show_time",
                0
            ), System.currentTimeMillis()
        )
        return deltaDays>=3
    }

    fun hasLocationPermission(activity: Activity): Boolean =
    PermissionProxy.hasPermissions(activity,
        *arrayOf<String>(Manifest.permission.ACCESS_COARSE_LOCATION))
}
