/*
 * Gives two static right-to-left checks: one calls a static method on a class found by name at
 * runtime, and the other reads a given view's own layout direction.
 */
package com.cyvarel.live.util.widget.banner.util

import android.view.View
import androidx.core.view.ViewCompat

/**
 * Resolves the layout direction through RtlUtils, looked up by reflection.
 */
object RtlUtilsProxy {

    @JvmStatic
    fun isRtl(): Boolean {
        return try {
            val clazz = Class.forName("com.cyvarel.live.base.infra.util.ui.RtlUtils")
            // The method is static, so invoke takes null as its receiver, and any lookup or call
            // failure reaches the caller.
            clazz.getMethod("isRtl").invoke(null) as Boolean
        } catch (t: Throwable) {
            throw t
        }
    }

    @JvmStatic
    fun isRtl(view: View): Boolean = ViewCompat.getLayoutDirection(view) == ViewCompat.LAYOUT_DIRECTION_RTL
}
