/*
 * Handles push type 5130 by logging and asking FirstRechargeRewardCoordinator to refresh its
 * detail. The payload and the message type are not read. One eagerly created instance is handed
 * out by getInstance.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import com.cyvarel.live.base.biz.recharge.frr.FirstRechargeRewardCoordinator
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

class FirstRechargeRewardExpiredNotifyHandler : NotifyHandler.ChatNotifyHandler {

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        HyLog.d(TAG, "refresh detail from expired socket", true)
        FirstRechargeRewardCoordinator.refreshDetailFromExpiredSocket()
    }

    override fun isSupportType(type: Int): Boolean {
        return type == 5130
    }

    companion object {
        private const val TAG = "FirstRechargeRewardExpiredNotify"
        private val instance: FirstRechargeRewardExpiredNotifyHandler = FirstRechargeRewardExpiredNotifyHandler()

        fun getInstance(): FirstRechargeRewardExpiredNotifyHandler {
            return instance
        }
    }
}
