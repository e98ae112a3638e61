/*
 * Default identity check: it reads from the local account whether real-name auth is needed, and
 * sends the user to IdentityAuthActivity to complete it.
 */
package com.cyvarel.live.roomsdk.room.biz.auth.identity

import android.content.Context
import com.cyvarel.live.api.bridging.identity.IIdentityAuth
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager

class IdentityAuthImplDefault: IIdentityAuth {

    /**
     * 拉取用户的身份信息
     */
    override fun fetchIdentityInfo(callback: (success: Boolean, needAuth: Boolean,
                                              realName: String?, idCard: String?) -> Unit) {
        // The value holds needAuthRealName and goes out as needAuth, with success always true and
        // both name fields null.
        val isRealName = AccountManager.getInstance().needAuthRealName()
        callback.invoke(true, isRealName, null, null)
    }

    /**
     * 开启身份认证的页面
     */
    override fun startIdentityAuthActivity(context: Context, callback: ((Boolean) -> Unit)?) {
        IdentityAuthActivity.open(context, callback)
    }

}
