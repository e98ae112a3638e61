/*
 * Static helpers that apply window settings to an activity. The two status bar helpers pass their
 * flag straight to StatusBarCompat.setLightStatusBar on the activity's window.
 */
package com.cyvarel.live.base.biz.baseactivity

import android.app.Activity
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.util.statusbar.StatusBarCompat

class BaseActivityUtils {

    companion object {

        @JvmStatic
        fun applyActivityTransparentStatusBar(activity: Activity) {

        }

        fun applyDisableScreenCapture(activity: Activity) {
            if(LiveConfig.getLiveConfig().screen_capture_disable == true) {
            }
        }

        @JvmStatic
        fun applyActivityWhiteStatusBar(activity: Activity,isLight: Boolean) {
            StatusBarCompat.setLightStatusBar(activity.window, isLight)
        }

        /**
         * Makes the same call as applyActivityWhiteStatusBar, with dark passed unchanged as the
         * setLightStatusBar flag.
         */
        @JvmStatic
        fun applyActivityLightStatusBar(
            activity: Activity,
            dark: Boolean
        ) {
            StatusBarCompat.setLightStatusBar(activity.window, dark)
        }


    }


}
