package com.cyvarel.live.util.android

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

/**
 * Whether an activity can still be used, and the activity behind a context.
 */
object ActivityUtil {

    /** The activity a context is or wraps, null when it has none. */
    @JvmStatic
    fun covertContext2Activity(context: Context?): Activity? {
        var ctx = context
        while (ctx != null) {
            if (ctx is Activity) return ctx
            ctx = (ctx as? ContextWrapper)?.baseContext
        }
        return null
    }

    /** A null context, or an activity that is finishing or destroyed; other contexts are usable. */
    @JvmStatic
    fun isActivityFinishingOrDestroyed(context: Context?): Boolean {
        context ?: return true
        val activity = covertContext2Activity(context) ?: return false
        return activity.isFinishing || activity.isDestroyed
    }

    /** A null context, or a destroyed activity (a finishing one still counts as alive). */
    @JvmStatic
    fun isDestroy(context: Context?): Boolean {
        context ?: return true
        val activity = covertContext2Activity(context) ?: return false
        return activity.isDestroyed
    }
}
