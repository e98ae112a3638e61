/*
 * Base for transparent, title-less FragmentActivity screens: onCreate clears the status bar colour
 * and applies the platform translucent theme before calling super, and on API 26 alone it resets
 * any fixed orientation.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.dispatch

import android.content.pm.ActivityInfo
import android.graphics.Color
import android.os.Build
import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import com.cytavel.kace.AndroidExtensions
import com.cytavel.kace.AndroidExtensionsImpl
import com.cyvarel.live.base.biz.account.INotShowTransferDialog
import com.xl.basic.coreutils.android.StatusBarUtil

internal open class DispatchTransparentActivity: FragmentActivity(), INotShowTransferDialog, AndroidExtensions by AndroidExtensionsImpl() {
    override fun onCreate(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, Color.TRANSPARENT)
        setTheme(android.R.style.Theme_Translucent_NoTitleBar)
        // Android 8.0 rejects a fixed orientation on translucent activities
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
        // Runs last so that the transparent status bar, the theme and the orientation are already
        // set when FragmentActivity's own onCreate runs.
        super.onCreate(savedInstanceState)
    }
}
