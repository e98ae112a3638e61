/*
 * Gives activity subclasses a helper that lets window content lay out behind the system bars,
 * logging any exception instead of throwing.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import android.content.Context
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.live.util.log.HyLog

abstract class FullBaseActivity: AppCompatActivity() {

    companion object {
        const val TAG = "FullBaseActivity"
    }

    protected fun setFullScreenFlag(window: Window?) {
        try {

            window?.decorView?.run {
                // OR-ing keeps the flags already set on the decor view, and the stable flag keeps
                // layout insets steady as the bars show or hide.
                systemUiVisibility = systemUiVisibility or (
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        )
            }

        } catch (e: Exception) {
            HyLog.e(TAG, e)
        }
    }

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(newBase)
    }
}
