/*
 * Receives notification clicks and reads the payload stored under the "content" key. While the app
 * is in the background, it starts the package's launch activity and carries the payload along.
 * Otherwise it passes the payload to `OpenPushMessage.openMessage` using the application instance.
 */
package com.cyvarel.live.app.infra.push

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.cyvarel.live.app.entrance.AppController
import com.cyvarel.live.app.entrance.init.WfPackageInfo
import com.cyvarel.live.base.infra.analytics.AnalyticManager

class PushClickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // A broadcast without extras is ignored.
        val extras = intent.extras ?: return
        val extra = extras.getString(INTENT_NOTIFY)
        if (AnalyticManager.isAppInBackgroundInternal()) {
            try {
                val launchIntent = context.packageManager.getLaunchIntentForPackage(
                        WfPackageInfo.APPLICATION_ID
                )?.apply {
                    putExtra(INTENT_NOTIFY, extra)
                }
                context.startActivity(launchIntent)
            } catch (e: Exception) {
                // Launching the app is best effort; failures are ignored.
            }
            // Returns here so a background launch never also calls `openMessage`.
            return
        }
        // `!!` throws if `AppController.instance` is not yet set.
        OpenPushMessage.openMessage(AppController.instance!!, extra)
    }

    companion object {
        /**
         * `OpenPushMessage` also reads this key from the splash intent.
         */
        const val INTENT_NOTIFY = "content"
        var action = "com.global.live.push.JPushClickReceiver"
    }
}
