/*
 * Receives a screenshot file's path when capture begins and when it finishes.
 */
package com.cyvarel.live.util.screenshot

interface ScreenShotLister {
    fun beganScreenShot(path: String?)
    fun finishScreenShot(path: String?)
}
