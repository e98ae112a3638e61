/*
 * A singleton IOpenPerfectUserUtils that passes open calls on to the app-side
 * OpenPerfectUserUtils. registerImpl installs this object in OpenPerfectUserUtilsProxy, which is
 * how the room SDK's account code reaches that helper.
 */
package com.cyvarel.live.app.sdk.proxy

import android.app.Activity

import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.ui.IOpenPerfectUserUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.ui.OpenPerfectUserUtilsProxy

object OpenPerfectUserUtilsProxyImpl : IOpenPerfectUserUtils {

    @JvmStatic
    fun registerImpl() {
        OpenPerfectUserUtilsProxy.setImpl(this)
    }

    override fun open(activity: Activity,
                      case_value: Int,
                      onReturn: ((Int, String?) -> Unit)?,
                      mid: Long?,
                      matchDat: String?) {
        // All five arguments go through unchanged, including a null onReturn, mid or matchDat.
        OpenPerfectUserUtils.open(activity, case_value, onReturn, mid, matchDat)

    }

}
