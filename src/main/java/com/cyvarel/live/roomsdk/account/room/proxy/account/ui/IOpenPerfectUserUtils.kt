/*
 * Contract for opening a screen from an activity, with an optional return callback that takes an
 * Int and a String.
 */
package com.cyvarel.live.roomsdk.account.room.proxy.account.ui

import android.app.Activity

interface IOpenPerfectUserUtils {
    fun open(activity: Activity,
             case_value: Int = 8,
             onReturn: ((Int, String?) -> Unit)? = null,
             mid: Long? = null,
             matchDat: String? = null)
}
