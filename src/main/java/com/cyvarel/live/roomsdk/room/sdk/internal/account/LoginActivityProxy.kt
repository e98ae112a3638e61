/*
 * Forwards a login request to the host app's proxy and returns false when no proxy is set.
 */
package com.cyvarel.live.roomsdk.room.sdk.internal.account

import android.content.Context
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule

object LoginActivityProxy {

    fun onRequestUserLogin(context: Context?, from: String?, forceLogin: Boolean): Boolean {
        return WfLiveRoomModule.hostAppProxy?.onRequestUserLogin(context, from, forceLogin)
            ?: false
    }

}
