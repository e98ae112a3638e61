package com.cyvarel.live.util.screenshot

/**
 * Watches the screenshot folders of ScreenshotConst.ABS_KEYWORDS with one ScreenShotFileObserver
 * each, all reporting to the same lister. Registering again replaces the earlier observers.
 */
object ScreenShotFileObserverManager {

    private val observers = ArrayList<ScreenShotFileObserver>()

    fun registerScreenShotFileObserver(lister: ScreenShotLister) {
        unregisterScreenShotFileObserver()
        for (dir in ScreenshotConst.ABS_KEYWORDS) {
            val observer = ScreenShotFileObserver(dir)
            observer.setLister(lister)
            observer.startWatching()
            observers.add(observer)
        }
    }

    fun unregisterScreenShotFileObserver() {
        observers.forEach {
            it.stopWatching()
            it.removeLister()
        }
        observers.clear()
    }
}
