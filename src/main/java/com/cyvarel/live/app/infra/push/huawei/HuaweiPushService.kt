/*
 * Receives Huawei HMS push callbacks. A refreshed token that is not null or empty is forwarded to
 * MyPushUtil.regToken as "huawei", the same call HuaweiPushManager uses. Received messages are
 * only logged.
 */
package com.cyvarel.live.app.infra.push.huawei

import android.os.Bundle
import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.util.log.HyLog

class HuaweiPushService : HmsMessageService() {
    /**
     * Unlike onMessageReceived and the Honor service, this override does not call super.
     */
    override fun onNewToken(token: String?, bundle: Bundle?) {
        HyLog.i(HuaweiPushManager.TAG, "have received refresh token:[$token]", true)
        //判断token是否为空
        if (token.isNullOrEmpty()) {
            HyLog.i(HuaweiPushManager.TAG, "token is null, so return", true)
        } else {
            // 将token上报，token需要保存到自己的服务端。
            // 之后调用服务端提供的消息下发接口，使用token给指定应用推送消息。
            refreshedTokenToServer(token)
        }
    }

    override fun onMessageReceived(message: RemoteMessage?) {
        // The payload is not read; only the arrival is logged.
        super.onMessageReceived(message)
        HyLog.i(HuaweiPushManager.TAG, "onMessageReceived", true)
    }

    /**
     * 将token上报到后台
     */
    private fun refreshedTokenToServer(token: String) {
        HyLog.i(HuaweiPushManager.TAG, "sending token to server. token:[$token]")
        //将token存储到mid对应的缓存中,最后再发送到服务器
        MyPushUtil.regToken(token, "huawei")
    }
}
