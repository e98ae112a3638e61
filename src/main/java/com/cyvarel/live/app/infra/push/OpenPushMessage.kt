/*
 * Handles a tapped push message by clearing notifications and routing its JSON payload. When
 * `AnalyticManager` holds an activity, `openUrl` runs on it directly; otherwise `SplashActivity`
 * is started with the raw payload under the shared `PushClickReceiver.INTENT_NOTIFY` key.
 * `openUrl` reads the payload fields, logs a "click" analytics event with them, and only then
 * opens the url through `SchemeUtils`.
 */
package com.cyvarel.live.app.infra.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.cyvarel.live.app.biz.webview.SchemeUtils
import com.cyvarel.live.app.entrance.SplashActivity
import com.cyvarel.live.base.infra.analytics.AnalyticManager
import com.cyvarel.live.base.infra.analytics.liveEvent
import org.json.JSONException
import org.json.JSONObject

object OpenPushMessage {
    fun openMessage(context: Context, extra: String?) {
        val nm = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Removes every notification this app has posted, not only the tapped one.
        nm.cancelAll()
        if (AnalyticManager.activity != null) {
            val activity: Activity = AnalyticManager.activity
            openUrl(activity, extra)
        } else {
            val intent = Intent(context, SplashActivity::class.java)
            // NEW_TASK allows starting from a non-activity context such as the application.
            // CLEAR_TOP with SINGLE_TOP reuses an existing splash instance.
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra(PushClickReceiver.INTENT_NOTIFY, extra)
            context.startActivity(intent)
        }
    }

    fun openUrl(context: Context, extra: String?) {
        try {
            val jo = JSONObject(extra)
            // `opt*` getters return defaults for missing keys, so only malformed JSON reaches the
            // catch.
            val message_id = jo.optString("message_id")
            val action_id = jo.optString("action_id")
            val url = jo.optString("url")
            val type = jo.optInt("types", 0)
            val attrs: MutableMap<String, Any?> = HashMap()
            attrs["url"] = url
            attrs["message_id"] = message_id
            attrs["action_id"] = action_id
            attrs["types"] = type
            liveEvent(context, "click", "hiya_push", attrs)

            SchemeUtils.openActivityByUrl(context, url)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
    }
}
