/*
 * Posts to the main thread and, only for type 3200, logs the payload and publishes it as a
 * BreakWhiteSheetEvent. Other types are dropped.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.biz.breakwhite.BreakWhiteSheetEvent
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class BreakWhiteHandler {

    companion object {
        const val TAG = "BreakWhiteHandler"

        @JvmStatic
        fun dispatchMessage(msgType: Int, result: JSONObject) {
            // The type check runs inside the posted task, so it happens after the hop to the main
            // thread.
            Handler(Looper.getMainLooper()).post {
                if (3200 == msgType){
                    HyLog.d(TAG, result.toString())
                    EventBus.getDefault().post(BreakWhiteSheetEvent(result))
                }
            }
        }
    }
}
