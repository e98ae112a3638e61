/*
 * Groups launch-timing hooks in a companion object so they can be called statically with an
 * Activity class. sApplicationCreateTime is a shared mutable field that starts at zero.
 */
package com.cyvarel.live.app.biz.test

import android.app.Activity

class LaunchTimeLogger {

    @Suppress("unused")
    companion object {
        const val TAG = "LaunchTime"

        var sApplicationCreateTime = 0L

        fun logMainProcessApplicationCreate() {
        }

        fun logActivityCreate(clazz: Class<out Activity>) {
        }

        fun logActivityStart(clazz: Class<out Activity>) {
        }

        fun logActivityResume(clazz: Class<out Activity>) {
        }
    }
}
