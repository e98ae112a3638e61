/*
 * Performs a back action for any Context by unwrapping ContextWrapper layers down to an Activity.
 * A ComponentActivity goes through its back dispatcher, any other Activity finishes after its
 * transition, and other contexts are ignored.
 */
package com.cyvarel.live.util.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import kotlin.jvm.JvmStatic

object BackNavigation {
    @JvmStatic
    fun dispatch(context: Context?) {
        var current = context
        while (current is ContextWrapper && current !is Activity) {
            val base = current.baseContext
            // Stops on a wrapper whose base is itself, which would otherwise loop forever.
            if (base == current) {
                return
            }
            current = base
        }
        when (current) {
            is ComponentActivity -> current.onBackPressedDispatcher.onBackPressed()
            is Activity -> current.finishAfterTransition()
        }
    }
}
