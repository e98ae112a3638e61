/*
 * Registers a listener with ScreenShotManager at startup. After each screenshot, it shows the
 * floating view on the current activity with the shot's path.
 */
package com.cyvarel.live.app.entrance.init.screenshot

import android.app.Application
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.room.biz.floatingview.ScreenshotFloatingView
import com.cyvarel.live.util.screenshot.ScreenShotLister
import com.cyvarel.live.util.screenshot.ScreenShotManager

/**
 * Watches for screenshots and offers the feedback entry on the activity in front.
 */
object ScreenShotInit {

    fun initScreenShot(application: Application) {
        ScreenShotManager.registerScreenShot(application, object : ScreenShotLister {
            // The start of a capture is ignored; only its end triggers any action.
            override fun beganScreenShot(path: String?) {
            }

            override fun finishScreenShot(path: String?) {
                // With no current activity the screenshot is dropped, and a null path is passed on
                // unchanged.
                val activity = ActivityInstanceUtils.getCurrentActivity() ?: return
                ScreenshotFloatingView.get()?.show(activity, path)
            }
        })
    }
}
