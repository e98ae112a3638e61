/*
 * Reads the session_id and change_content fields from a JSON payload, parses change_content as a
 * nested JSON object, and fetches the stored session for that id. Null content does nothing.
 */
package com.cyvarel.live.roomsdk.chat.push.database

import org.json.JSONException
import org.json.JSONObject

object LocalMessageAffairsHelper {
    @Throws(JSONException::class)
    fun updateIntimacyInviteState(content: String?) {
        if (content != null) {
            val cuObj = JSONObject(content)
            val sessionId = cuObj.optString("session_id")
            val indexContent = JSONObject(cuObj.optString("change_content"))
            val intimacySessionEntity = XMessageDB.getSessionBySid(1, sessionId.toLong())
        }
    }
}
