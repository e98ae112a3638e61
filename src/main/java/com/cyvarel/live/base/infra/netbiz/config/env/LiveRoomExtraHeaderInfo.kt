/*
 * Adds the room_id key to a request-header JSON object, but only for web requests with a known
 * room id; otherwise the object is left untouched.
 */
package com.cyvarel.live.base.infra.netbiz.config.env

import org.json.JSONException
import org.json.JSONObject

object LiveRoomExtraHeaderInfo {

    var jsEncryptionSwitch: Boolean = false

    @Throws(JSONException::class)
    fun fillHeaderInfo(info: JSONObject, fromWeb: Boolean, roomId: Long?) {
        if (fromWeb) {
            fillHeaderInfoForWeb(info, roomId)
        }
    }

    @Throws(JSONException::class)
    private fun fillHeaderInfoForWeb(info: JSONObject, roomId: Long?) {
        if (roomId != null) {
            info.put("room_id", roomId)
        }
    }
}
