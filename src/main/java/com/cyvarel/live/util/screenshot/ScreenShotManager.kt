/*
 * Starts screenshot detection by handing one listener to both the file-observer manager and the
 * media-observer manager. It stops detection by unregistering both managers.
 */
package com.cyvarel.live.util.screenshot

import android.content.Context

object ScreenShotManager{
    fun registerScreenShot(context: Context, lister:ScreenShotLister){
        ScreenShotFileObserverManager.registerScreenShotFileObserver(lister)
        ScreenShotMediaObserverManager.registerScreenShotFileObserver(context,lister)
    }

    fun unregisterScreenShot(context: Context){
        ScreenShotFileObserverManager.unregisterScreenShotFileObserver()
        ScreenShotMediaObserverManager.unregisterScreenShotFileObserver(context)
    }
}
