/* Stand-in for the uCrop fork's ScreenUtils (no registry serves the fork): the screen width in pixels. */
package com.yalantis2.ucrop.util

import android.content.Context

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
