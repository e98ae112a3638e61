/*
 * Holds one IOpenPerfectUserUtils implementation and forwards open calls to it. Until setImpl
 * supplies one, or after it is set to null, open does nothing.
 */
package com.cyvarel.live.roomsdk.account.room.proxy.account.ui

import android.app.Activity
import kotlin.jvm.JvmStatic

object OpenPerfectUserUtilsProxy {

    private var impl: IOpenPerfectUserUtils? = null

    @JvmStatic
    fun setImpl(impl: IOpenPerfectUserUtils?) {
        this.impl = impl
    }

    fun open(activity: Activity,
             case_value: Int = 8,
             onReturn: ((Int, String?) -> Unit)? = null,
             mid: Long? = null,
             matchDat: String? = null) {
        impl?.open(activity, case_value, onReturn, mid, matchDat)
    }
}
