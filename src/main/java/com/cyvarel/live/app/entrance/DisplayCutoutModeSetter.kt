/*
 * Static helper that writes a cutout layout mode into window layout params, so callers must gate
 * it to API 28 or higher.
 */
package com.cyvarel.live.app.entrance

import android.os.Build
import android.view.WindowManager

import androidx.annotation.RequiresApi

// 设置窗口的刘海屏布局模式。
object DisplayCutoutModeSetter {
    /**
     * JvmStatic lets Java callers invoke it without going through INSTANCE.
     */
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.P)
    fun setLayoutInDisplayCutoutMode(
        params: WindowManager.LayoutParams,
        layoutInDisplayCutoutMode: Int
    ) {
        params.layoutInDisplayCutoutMode = layoutInDisplayCutoutMode
    }
}
