/*
 * Describes five Retrofit POST endpoints, each taking a JSONObject as the request body and
 * returning an rx Observable of its response type. The paths are compile-time constants in the
 * companion because annotation arguments must be constants.
 */
package com.cyvarel.live.base.biz.chat.newim

import com.cyvarel.live.roomsdk.bean.chat.newim.NewImGetAccountByMidsJson
import com.cyvarel.live.roomsdk.bean.chat.newim.SendStrangerCheckJson
import com.cyvarel.live.roomsdk.bean.other.IconJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface NewImService {

    companion object {
        /**
         * With Retrofit, a leading slash makes each path resolve from the host root rather than
         * from any path in the base URL.
         */
        const val GET_ACCOUNT_BY_MIDS = "/account_system/app/v1/get_account_by_mids"
        const val SEND_STRANGER_CHECK = "/easy_chat/app/v1/send_stranger_check"
        const val BECKONING_HELPER = "/live/misc/beckoning_helper"
        const val READ_CALL_BACK = "/easy_chat/app/v1/read_call_back"
        const val READ_REPORT_DATA_CENTER = "/accost_strategy/app/v1/read_report_data_center"
    }

    @POST(GET_ACCOUNT_BY_MIDS)
    fun getAccountByMidList(@Body json: JSONObject): Observable<NewImGetAccountByMidsJson>

    /**
     * Both this endpoint and readReportDataCenter return a raw JSONObject instead of a typed bean.
     */
    @POST(READ_CALL_BACK)
    fun readCallback(@Body body: JSONObject): Observable<JSONObject>

    @POST(SEND_STRANGER_CHECK)
    fun sendStrangerCheck(@Body body: JSONObject): Observable<SendStrangerCheckJson>

    @POST(BECKONING_HELPER)
    fun beckoningHelper(@Body body: JSONObject): Observable<IconJson>

    @POST(READ_REPORT_DATA_CENTER)
    fun readReportDataCenter(@Body body: JSONObject): Observable<JSONObject>

}
