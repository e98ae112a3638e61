/*
 * Builds JSON request bodies from typed arguments and passes them to a NewImService instance
 * obtained from HttpEngine.createAPI, returning that service's Observable unchanged. Each method
 * makes a fresh JSONObject, puts its arguments under fixed snake_case keys and calls the matching
 * service method. No threading, retry or error handling is added here.
 */
package com.cyvarel.live.base.biz.chat.newim

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.chat.newim.NewImGetAccountByMidsJson
import com.cyvarel.live.roomsdk.bean.chat.newim.SendStrangerCheckJson
import com.cyvarel.live.roomsdk.bean.other.IconJson
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class NewImApi {

    /**
     * One service instance is held for the life of this object and shared by every method below.
     */
    private val newImService: NewImService by lazyFast {
        HttpEngine.createAPI(NewImService::class.java)
    }

    fun getAccountByMidList(midList: JSONArray): Observable<NewImGetAccountByMidsJson> {
        val body = JSONObject()
        // The whole array goes under the single key "mid", so the server receives a list rather
        // than one id.
        body.put("mid", midList)
        return newImService.getAccountByMidList(body)
    }

    fun beckoningHelper(toMid: Long): Observable<IconJson> {
        val body = JSONObject()
        body.put("to_mid", toMid)
        return newImService.beckoningHelper(body)
    }

    fun readCallback(toReadUser: String, readUser: Long): Observable<JSONObject> {
        val body = JSONObject()
        // The two ids differ in JSON type: to_read_user is sent as a string and read_user as a
        // number.
        body.put("to_read_user", toReadUser)
        body.put("read_user", readUser)
        return newImService.readCallback(body)
    }

    fun sendStrangerCheck(targetMid: Long): Observable<SendStrangerCheckJson> {
        val body = JSONObject()
        body.put("target_mid", targetMid)
        return newImService.sendStrangerCheck(body)
    }

    fun readReportDataCenter(
            toReadUserId: String,
            readUserId: String,
            messageId: String,
            displayGroup: String,
            bizType: String,
    ): Observable<JSONObject> {
        // All five fields are sent as strings, unlike readCallback, which sends read_user as a
        // number.
        val body = JSONObject()
        body.put("to_read_user", toReadUserId)
        body.put("read_user", readUserId)
        body.put("message_id", messageId)
        body.put("display_group", displayGroup)
        body.put("biz_type", bizType)
        return newImService.readReportDataCenter(body)
    }

}
