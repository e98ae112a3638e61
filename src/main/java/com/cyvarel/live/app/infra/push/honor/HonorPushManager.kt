/*
 * Starts the Honor push client and asks it for a push token, logging success or failure. The token
 * fetched here is only logged; it is reported to the server by HonorPushService.onNewToken.
 * deleteToken asks the client to remove the token and logs the result.
 */
package com.cyvarel.live.app.infra.push.honor

import android.content.Context
import com.hihonor.push.sdk.HonorPushCallback
import com.hihonor.push.sdk.HonorPushClient
import com.cyvarel.live.util.log.HyLog

object HonorPushManager {
    /**
     * Log tag shared with HonorPushService.
     */
    const val TAG = "wf-push-honor"
    /**
     * Must run before any other HonorPushClient call, because getPushToken depends on the init
     * above.
     */
    fun init(context: Context) {

        // 初始化推送服务，成功后方可使用getToken方法,才能接收push消息
        HonorPushClient.getInstance().init(context, true)

        // 获取荣耀Push token
        HonorPushClient.getInstance().getPushToken(object : HonorPushCallback<String?> {

            // token获取成功，返回token
            override fun onSuccess(token: String?) {
                HyLog.d(TAG, "get token success, [$token]", true)
            }

            // token获取失败，返回失败原因
            override fun onFailure(r: Int, msg: String) {
                // Only the error code is logged; msg is dropped.
                HyLog.d(TAG, "get token failure, cuz [$r]", true)
            }
        })
    }


    /**
     * 注销
     */
    fun deleteToken() {
        HonorPushClient.getInstance().deletePushToken(
            object : HonorPushCallback<Void?> {
                override fun onSuccess(result: Void?) {
                    HyLog.d(TAG, "The honor push token is successfully deleted", true)
                }

                override fun onFailure(errorCode: Int, errorString: String) {
                    HyLog.d(TAG, "Failed to delete the honor push token", true)
                }
            })
    }

}
