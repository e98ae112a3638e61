/*
 * Shows a VIP level-up sheet for message type 2202 on the main thread. The "src" string is parsed
 * with Gson into VipLevelUpData. A failed region check, malformed JSON or no current activity each
 * end handling without showing anything.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.app.Activity
import android.os.Handler
import android.os.Looper

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.cyvarel.live.base.biz.vip.VipUpdateSheet
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.vip.VipLevelUpData

import org.json.JSONObject

object VipHandler {

    fun dispatchMessage(type: Int, result: JSONObject) {
        val mainLooper = Handler(Looper.getMainLooper())
        // Every call posts to the main looper, including calls with other types, for which the
        // posted block does nothing.
        mainLooper.post {
            if (type == 2202) {
                if (!ContentRegionHelper.shouldShowVipCard()) return@post
                val jRes = result.optString("src")
                val data = try {
                    Gson().fromJson(jRes, VipLevelUpData::class.java)
                } catch (e: JsonSyntaxException) {
                    null
                } ?: return@post
                val activity = ActivityInstanceUtils.getCurrentActivity()
                if (activity != null) {
                    VipUpdateSheet(activity, data).showOption()
                }
            }
        }
    }
}
