/*
 * Runs a media-store observer for external images on its own background thread. Register starts a
 * HandlerThread and attaches an observer to EXTERNAL_CONTENT_URI. Unregister detaches that
 * observer and quits the thread. Each register call replaces the stored observer and thread, so
 * pair every register with one unregister.
 */
package com.cyvarel.live.util.screenshot

import android.content.Context
import android.os.Handler
import android.os.HandlerThread
import android.provider.MediaStore

object ScreenShotMediaObserverManager{

    var mInternalObserver: ScreenShotMediaObserver? = null
    var mExternalObserver: ScreenShotMediaObserver? = null
    private var mHandlerThread: HandlerThread? = null

    fun registerScreenShotFileObserver(activity: Context,lister: ScreenShotLister) {
        val handlerThread = HandlerThread("screen_shot_handler_thread")
        handlerThread.start()
        mHandlerThread = handlerThread
        // Giving the observer this handler moves its callbacks and media queries off the main
        // thread.
        val handler = Handler(handlerThread.looper)
        mExternalObserver = ScreenShotMediaObserver(activity,handler)
        mExternalObserver?.setScreenShotLister(lister)
        mExternalObserver?.let {
            // With notifyForDescendants set to false, only changes reported against this exact URI
            // are delivered.
            activity.contentResolver?.registerContentObserver(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                false,
                it
            )
        }
    }

    fun unregisterScreenShotFileObserver(activity: Context){
        mExternalObserver?.let {
            activity.contentResolver.unregisterContentObserver(it)
        }
        // quitSafely lets messages already queued be handled before the looper stops.
        mHandlerThread?.quitSafely()
        mHandlerThread = null
    }
}
