/*
 * Retrofit interface for the four voice card endpoints, each a POST whose body is the JSONObject
 * built by VoiceCardApi. Only getVoiceCard returns a typed VoiceCardResponse; the other three
 * return raw JSONObject.
 */
package com.cyvarel.live.base.biz.voicecard

import com.cyvarel.live.roomsdk.bean.setting.VoiceCardResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface VoiceCardService {

    @POST(VoiceCardServer.GET_VOICE_CARD)
    fun getVoiceCard(@Body params: JSONObject): Observable<VoiceCardResponse>

    @POST(VoiceCardServer.CREATE_CARD)
    fun createCard(@Body params: JSONObject) : Observable<JSONObject>

    @POST(VoiceCardServer.DELETE_CARD)
    fun deleteCard(@Body params: JSONObject) : Observable<JSONObject>

    @POST(VoiceCardServer.GET_VOICE_TEXT)
    fun getVoiceText(@Body params: JSONObject): Observable<JSONObject>
}
