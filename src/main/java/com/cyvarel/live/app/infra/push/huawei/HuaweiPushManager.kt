/*
 * Fetches and deletes the Huawei HMS push token on XLThreadPool, reading the app id from the
 * AGConnect config each time. A non-empty token goes to MyPushUtil.regToken as "huawei".
 * HuaweiPushService reports refreshed tokens the same way, so both paths end in one registration
 * call. createUri only builds and logs an intent URI for MyPushLandingActivity.
 */
package com.cyvarel.live.app.infra.push.huawei

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import com.huawei.agconnect.config.AGConnectServicesConfig
import com.huawei.hms.aaid.HmsInstanceId
import com.huawei.hms.common.ApiException
import com.cyvarel.live.app.infra.push.mgr.MyPushLandingActivity
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.concurrent.XLThreadPool

object HuaweiPushManager {
    const val TAG = "wf-push-hw"

    fun init(context: Context) {
        getToken(context)
    }

    private fun getToken(context: Context) {
        // The HMS lookup runs on the pool rather than the caller's thread, so init returns at once
        // and the result is only logged or forwarded.
        XLThreadPool.execute {
            try {
                // read from agconnect-services.json
                val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                val token = HmsInstanceId.getInstance(context).getToken(appId, "HCM")
                HyLog.i(TAG, "get token:$token", true)
                // An empty token is dropped here, so nothing is registered from this path.
                if (!TextUtils.isEmpty(token)) {
                    sendRegTokenToServer(token)
                }
            } catch (e: ApiException) {
                HyLog.e(TAG, "get token failed, $e", true)
            }
        }
    }

    private fun sendRegTokenToServer(token: String?) {
        if (token == null) return

        MyPushUtil.regToken(token, "huawei")
    }

    /**
     * Builds an intent with the custom scheme data and CLEAR_TOP, turns it into an intent: URI
     * string, and only logs it.
     */
    private fun createUri() {
        val intent = Intent(AppBasicController.getAppContext(), MyPushLandingActivity::class.java)
        //接收自定义消息并通过uri动作打开应用内指定页面
        intent.data = Uri.parse("hwpushscheme://hwpush.example/detail?")
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val intentUri = intent.toUri(Intent.URI_INTENT_SCHEME)
        HyLog.d(TAG, "intentUri=$intentUri")
    }

    /**
     * Deletes the token for the same app id and "HCM" scope used in getToken, also on the pool.
     */
    fun deleteToken(context: Context) {
        XLThreadPool.execute {
            try {
                // read from agconnect-services.json
                val appId = AGConnectServicesConfig.fromContext(context).getString("client/app_id")
                HmsInstanceId.getInstance(context).deleteToken(appId, "HCM")
                HyLog.i(TAG, "token deleted successfully")
            } catch (e: ApiException) {
                HyLog.e(TAG, "delete token failed, $e")
            }
        }
    }
}
