package com.cyvarel.live.roomsdk.room.biz.floatingview

import android.content.Context
import com.xl.basic.coreutils.application.XLApplicationBase

/**
 * The application context that floating views are created with, so that they outlive the
 * activity that first shows them.
 */
object EnContext {
    @JvmStatic
    fun get(): Context = XLApplicationBase.getContext()
}
