/*
 * Receives Honor push callbacks. A refreshed, non-empty token is handed to MyPushUtil.regToken
 * with the channel name "honor". Incoming data messages are only logged.
 */
package com.cyvarel.live.app.infra.push.honor

import com.hihonor.push.sdk.HonorMessageService
import com.hihonor.push.sdk.HonorPushDataMsg
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.util.log.HyLog

class HonorPushService : HonorMessageService() {
    /**
     * 获取token结果回调，将token上报给应用服务器，
     * 完成token注册
     */
    override fun onNewToken(token: String?) {
        // The superclass is called first, then the token is checked.
        super.onNewToken(token)
        HyLog.i(HonorPushManager.TAG, "have received refresh token:[$token]", true)
        // 判断token是否为空
        if (token.isNullOrEmpty()) {
            HyLog.i(HonorPushManager.TAG, "token is null, so return", true)
        } else {
            refreshedTokenToServer(token)
        }
    }


    override fun onMessageReceived(msg: HonorPushDataMsg?) {
        super.onMessageReceived(msg)
        HyLog.i(HonorPushManager.TAG, "onMessageReceived", true)
    }

    /**
     * 将token上报到后台
     */
    private fun refreshedTokenToServer(token: String) {
        // This log call omits the trailing true flag that the other calls pass.
        HyLog.i(HonorPushManager.TAG, "refreshedTokenToServer。token:[$token]")
        //将token存储到mid对应的缓存中,最后再发送到服务器
        MyPushUtil.regToken(token, "honor")
    }
}
