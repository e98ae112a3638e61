/*
 * Turns type 2203 family task pushes into queued task popups. On the main thread it parses the
 * "src" string into FamilyNotifyTaskData and picks a localized message. It then hands a
 * TaskPopupBean holding status, text and jump URL to TaskPopupManager; other types are ignored.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.cyvarel.live.base.biz.utils.TaskPopupManager
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.bean.family.FamilyNotifyTaskData
import com.cyvarel.live.roomsdk.bean.other.TaskPopupBean
import org.json.JSONObject

object FamilyTaskHandler {
    fun dispatchMessage(type: Int, result: JSONObject) {
        Handler(Looper.getMainLooper()).post {
            if (type == 2203) {
                // optString gives "" when "src" is missing, and Gson returns null for empty input,
                // hence the null-safe chain below.
                val familyNoticeTaskData = Gson().fromJson(result.optString("src"), FamilyNotifyTaskData::class.java)
                val status = familyNoticeTaskData?.status
                val jumpUrl = familyNoticeTaskData?.jump_url
                // Uses the i18n text for the current activity's country language, and falls back
                // to default_message when there is no activity, no language or no entry for that
                // language.
                val content: String? = ActivityInstanceUtils.getCurrentActivity()?.run {
                    val language = LanguageHelper.getInstance().getCountryLanguage(this)
                    if (language != null) familyNoticeTaskData?.content?.i18n_message?.get(language) else null
                } ?: familyNoticeTaskData?.content?.default_message
                // The popup is queued even when status, text or URL is null.
                TaskPopupManager.addMessage(TaskPopupBean(status, content, jumpUrl))
            }
        }
    }

}
