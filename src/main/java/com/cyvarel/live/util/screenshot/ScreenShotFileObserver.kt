/*
 * Watches one directory for screenshot files and reports them to a listener. A create event calls
 * beganScreenShot at once. A finishScreenShot call follows once that file's events settle. Each
 * handled event cancels and reposts one shared Runnable on a main-thread Handler, so a burst of
 * events gives one finish call for the last name seen.
 */
package com.cyvarel.live.util.screenshot

import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.concurrent.TimeUnit

class ScreenShotFileObserver(path: String) : FileObserver(path, ALL_EVENTS) {
    private var screenShotLister: ScreenShotLister? = null
    private var screenShotFileName: String? = ""
    private var beganScreenShoted: Boolean = false
    private var screenShotDir: String = path
    /**
     * Bound to the main looper, so dealData and the finish callback run on the main thread, not on
     * the thread that delivers onEvent.
     */
    private val handler: Handler = Handler(Looper.getMainLooper())


    private val run = Runnable {
        dealData()
    }

    override fun onEvent(event: Int, path: String?) {
        when (event) {
            // Cancelling before reposting restarts the wait. For example, CREATE at 0 ms followed
            // by CLOSE_WRITE at 50 ms moves the single finish call to 250 ms.
            CLOSE_WRITE -> {
                screenShotFileName = path
                handler.removeCallbacks(run)
                handler.postDelayed(run, 200)
            }
            CREATE -> {
                screenShotFileName = path
                beganScreenShoted = true
                handler.removeCallbacks(run)
                handler.postDelayed(run, TimeUnit.SECONDS.toMillis(1))
                screenShotLister?.beganScreenShot(if (screenShotDir.endsWith(File.separator)) screenShotDir + screenShotFileName else screenShotDir + File.separator + screenShotFileName)
            }
            // A move is followed only when its name is contained in the pending name. For example,
            // a pending "tmp_a.png" and a moved "a.png" switch the pending name to "a.png".
            MOVED_TO -> {
                if (!path.isNullOrEmpty() && screenShotFileName?.contains(path) == true) {
                    screenShotFileName = path
                    handler.removeCallbacks(run)
                    handler.postDelayed(run, 200)
                }
            }
        }
    }

    /**
     * Joins the directory and file name with one separator: "/dir" plus "a.png" and "/dir/" plus
     * "a.png" both give "/dir/a.png".
     */
    private fun dealData() {
        beganScreenShoted = false
        if (screenShotDir.endsWith(File.separator)) {
            screenShotLister?.finishScreenShot(screenShotDir + screenShotFileName)
        } else {
            screenShotLister?.finishScreenShot(screenShotDir + File.separator + screenShotFileName)
        }
    }

    fun setLister(lister: ScreenShotLister) {
        this.screenShotLister = lister
    }

    fun removeLister() {
        this.screenShotLister = null
    }
}
