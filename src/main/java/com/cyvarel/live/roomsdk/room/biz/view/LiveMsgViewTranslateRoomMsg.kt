/*
 * Applies a translation response to one message. It reads results[0].translation. A present,
 * non-blank value sets status 2 and stores the text. A null response, a missing field or a blank
 * value sets status 3, clears the text and shows a toast with the response's msg. In every case it
 * then asks the owner to refresh that message's translation state.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import org.json.JSONObject

private class LiveMsgViewTranslateRoomMsg(
    private val translatingMsg: MsgJson,
    private val owner: LiveMsgView,
) : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        val translatedText = response
            ?.optJSONArray("results")
            ?.optJSONObject(0)
            ?.optString("translation")
            ?.takeIf { text -> text.isNotBlank() }
        if (translatedText != null) {
            translatingMsg.localRoomTranslationStatus = 2
            translatingMsg.localRoomTranslationText = translatedText
        } else {
            translatingMsg.localRoomTranslationStatus = 3
            translatingMsg.localRoomTranslationText = null
            owner.showRoomTranslationFailToast(response?.optString("msg"))
        }
        owner.refreshRoomTranslationState(translatingMsg)
    }
}
