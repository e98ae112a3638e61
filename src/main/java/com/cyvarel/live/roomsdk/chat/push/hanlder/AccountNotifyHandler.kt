/*
 * Singleton handler that accepts only type 117 and logs the user out. It passes the pushed src.msg
 * text along with the current activity when one exists.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import org.json.JSONObject

class AccountNotifyHandler : NotifyHandler.ChatNotifyHandler {

    override fun dispatchNotify(msgType: Int, result: JSONObject?) {
        // This is null if result, src or msg is absent. A missing msg under an existing src gives
        // an empty string.
        val content = result?.optJSONObject("src")?.optString("msg")
        // With no current activity, the no-argument logout runs and the message text is not used.
        if (ActivityInstanceUtils.getCurrentActivity() != null) {
            AccountManager.getInstance().logout(ActivityInstanceUtils.getCurrentActivity(), content)
        } else {
            AccountManager.getInstance().logout()
        }
    }

    override fun isSupportType(type: Int): Boolean {
        return type == 117
    }

    companion object {
        val instance: AccountNotifyHandler
            get() = InstanceHolder.getInstance()
    }

    object InstanceHolder {
        private val instance = AccountNotifyHandler()

        fun getInstance(): AccountNotifyHandler {
            return instance
        }
    }


}
