/*
 * Shows intimacy sheets for push types on the main thread. Type 3100 opens an invite sheet only
 * when the push's to_mid equals the current user. Type 3101 opens a relation-built sheet when the
 * current user is either the invited or the inviting party. Both parse the "src" string into
 * IntimacyInviteTipsJson and need a current activity; other types are ignored.
 */
package com.cyvarel.live.roomsdk.chat.push.hanlder

import android.os.Handler
import android.os.Looper
import com.google.gson.Gson
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyInviteTipsSheet
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyRelationBuildTipsSheet
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyInviteTipsJson
import org.json.JSONObject

object IntimacyHandler {

    fun dispatchMessage(type: Int, result: JSONObject) {
        Handler(Looper.getMainLooper()).post {
            when (type) {
                3100 -> {
                    // optLong returns 0 when to_mid is missing, so the invite sheet appears only
                    // if the current user id is also 0.
                    if (result.optLong("to_mid") == AccountManager.getInstance().currentUserId) {
                        showInviteDialog(result)
                    }
                }
                3101 -> {
                    showAgreeTips(result)
                }
            }
        }
    }

    private fun showInviteDialog(jsonData: JSONObject) {
        // data is null when "src" is absent or empty, and it is passed to the sheet as is.
        val data = Gson().fromJson(jsonData.optString("src"), IntimacyInviteTipsJson::class.java)
        ActivityInstanceUtils.getCurrentActivity()?.run {
            IntimacyInviteTipsSheet(this, data).showOption()
        }
    }

    private fun showAgreeTips(jsonData: JSONObject) {
        val data = Gson().fromJson(jsonData.optString("src"), IntimacyInviteTipsJson::class.java)
        // Each mid string is parsed with toLongOrNull; a non-numeric or missing mid becomes null
        // and never matches the user.
        if (data?.invited?.mid?.toLongOrNull() == AccountManager.getInstance().currentUserId || data?.inviter?.mid?.toLongOrNull() == AccountManager.getInstance().currentUserId) {
            ActivityInstanceUtils.getCurrentActivity()?.run {
                IntimacyRelationBuildTipsSheet(this, data).showOption()
            }
        }
    }

}
