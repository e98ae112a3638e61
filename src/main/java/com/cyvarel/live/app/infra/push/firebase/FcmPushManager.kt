/*
 * Sets up Firebase Cloud Messaging only when Google Play services report SUCCESS. It initializes
 * `FirebaseApp` and then requests the registration token asynchronously. When the token arrives,
 * it is labelled with a push-type name picked from manufacturer checks in `MyPushUtil` and passed
 * to `MyPushUtil.regToken`.
 */
package com.cyvarel.live.app.infra.push.firebase

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GooglePlayServicesUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging
import com.cyvarel.live.app.infra.push.mgr.MyPushUtil
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.application.XLApplicationBase

object FcmPushManager {
    fun init(context: Context) {
        val isAvailable = GooglePlayServicesUtil.isGooglePlayServicesAvailable(context)
        HyLog.i("wf-push", "isGooglePlayServicesAvailable [${isAvailable}]", true)

        // Any other status, such as SERVICE_MISSING, leaves push unregistered without retrying.
        if (isAvailable ==  ConnectionResult.SUCCESS){
            tryInitGooglePush()
        }
    }

    private fun tryInitGooglePush() {
        // This call sits outside the try, so its exceptions propagate to `init`'s caller.
        FirebaseApp.initializeApp(XLApplicationBase.getApplication())
        // The catch covers only synchronous errors; the listener runs later, outside this block.
        try {
            getFirebaseToken()
        } catch (e: Exception) {
            HyLog.e("wf-push", "Firebase unavailable: ${e.message}", true)
        }
    }

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance()?.token?.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                HyLog.w("wf-push", "Fetching FCM registration token failed", task.exception, true)
                // A failed fetch logs and returns without registering a token.
                return@addOnCompleteListener
            }

            // Get new FCM registration token
            val token = task.result

            HyLog.d("wf-push", "fcm token [${token}]", true)

            //getPushType
            val pushTypeName =
                    if (MyPushUtil.isXiaoMi) "fcm-xiaomi" else if (MyPushUtil.isOppo) "fcm-oppo" else if (MyPushUtil.isVivo) "fcm-vivo" else if (MyPushUtil.isHuawei) "fcm-huawei" else if (MyPushUtil.isHonor) "fcm-honor" else "fcm-other"
            // `!!` throws if a successful task has a null result.
            MyPushUtil.regToken(token!!, pushTypeName)
        }
    }
}
