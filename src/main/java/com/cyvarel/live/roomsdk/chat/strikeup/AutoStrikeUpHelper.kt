/*
 * Checks the auto strike-up white list through the chat room API and reports the outcome through
 * one of four optional callbacks. Any callback left null is simply skipped.
 */
package com.cyvarel.live.roomsdk.chat.strikeup

import com.google.gson.Gson
import com.cyvarel.live.base.infra.util.rxjava.yourLaunch2
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.roomsdk.bean.chat.auto_strike_up.AutoStrikeUpWhiteList
import com.cyvarel.live.util.log.HyLog

object AutoStrikeUpHelper {
    const val TAG = "AutoStrikeUpHelper"

    fun checkWhiteList(
        onNotExist: (() -> Unit)? = null,
        onNotAvailable: (() -> Unit)? = null,
        onAvailable: ((Int) -> Unit)? = null,
        onError: ((Throwable?) -> Unit)? = null
    ) {
        // If the API returns no observable, nothing is requested and no callback fires.
        ApiServiceUtil.gChatRoomChatApi.checkAutoSkipUpWhiteList()?.let {
            // The response is turned into a string with toString and parsed by Gson into
            // AutoStrikeUpWhiteList. is_exist is checked first, then is_deleted.
            yourLaunch2(observable = it, onError = {
                onError?.invoke(it)
            }, onSuccess = { data ->
                val whiteListData =
                    Gson().fromJson(data.toString(), AutoStrikeUpWhiteList::class.java)
                if (whiteListData.is_exist) {
                    // An entry that exists but is flagged deleted counts as not available. Only an
                    // entry that exists and is not deleted reaches onAvailable, with
                    // daily_send_count converted by toInt.
                    if (!whiteListData.is_deleted) {
                        HyLog.i(TAG,"checkWhiteList is available")
                        onAvailable?.invoke(whiteListData.daily_send_count.toInt())
                    } else {
                        HyLog.i(TAG,"checkWhiteList is delete")
                        onNotAvailable?.invoke()
                    }
                } else {
                    HyLog.i(TAG,"checkWhiteList not exist")
                    onNotExist?.invoke()
                }
            })
        }
    }

}
