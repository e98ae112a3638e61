/*
 * Builds the JSON request bodies for the voice card endpoints and passes them to a
 * VoiceCardService obtained from HttpEngine through the lazyFast delegate. Each method returns the
 * service's Observable as it is, without mapping or error handling.
 */
package com.cyvarel.live.base.biz.voicecard

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.setting.VoiceCardResponse
import org.json.JSONObject
import rx.Observable

class VoiceCardApi {

    /**
     * The service instance is held by the lazyFast delegate, so HttpEngine.createAPI is not called
     * in the constructor.
     */
    private val service: VoiceCardService by lazyFast {
        HttpEngine.createAPI(VoiceCardService::class.java)
    }

    fun createCard(
        voiceUrl: String,
        voiceDuration: Long,
        voiceId: Long?
    ): Observable<JSONObject> {
        val params = JSONObject()
        params.put("voice_url", voiceUrl)
        params.put("duration", voiceDuration)
        // A null, zero or negative voiceId leaves voice_id out of the body; for example null
        // becomes 0 and no key is written.
        val vid = voiceId ?: 0L
        if (vid > 0) {
            params.put("voice_id", vid)
        }
        return service.createCard(params)
    }

    fun deleteCard(cardId: Long): Observable<JSONObject> {
        val params = JSONObject()
        params.put("card_id", cardId)
        return service.deleteCard(params)
    }

    fun getVoiceCard(
        cardId: Long = 0,
        targetMid: Long = 0
    ): Observable<VoiceCardResponse> {
        val params = JSONObject()
        // A positive cardId takes priority and target_mid is then omitted; if both are left at
        // their defaults, target_mid is sent as 0.
        if (cardId > 0) {
            params.put("id", cardId)
        } else {
            params.put("target_mid", targetMid)
        }
        return service.getVoiceCard(params)
    }

    fun getVoiceText(): Observable<JSONObject> {
        // This endpoint is called with an empty JSON body.
        return service.getVoiceText(JSONObject())
    }
}
