/*
 * Declares the Retrofit interface that VipApi calls. Each method POSTs its JSONObject argument as
 * the request body to a VipServer path and emits the response through an RxJava 1 Observable typed
 * to the expected model.
 */
package com.cyvarel.live.base.biz.vip

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.vip.GiftVipInfo
import com.cyvarel.live.roomsdk.bean.vip.VipHomeReddotJson
import com.cyvarel.live.roomsdk.bean.vip.VipLevelInfo
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.bean.vip.WeeklyCardRedDotJson
import com.cyvarel.live.roomsdk.bean.weeklycard.VisitorWeeklyCardPrivilegeJson
import com.cyvarel.live.roomsdk.bean.weeklycard.WeeklyCardPackEntryJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface VipService {

    /**
     * Every endpoint is a POST, read-only queries included, and each one sends a body even when
     * that body is an empty object.
     */
    @POST(VipServer.GET_LIGHT_VIP_INFO)
    fun getLightVipInfo(@Body body: JSONObject): Observable<GiftVipInfo>

    @POST(VipServer.VIP_STEP_DAY)
    fun vipStepDay(@Body body: JSONObject): Observable<VipSignInData>

    @POST(VipServer.STEP_DAY_RECEIVE)
    fun stepDayReceive(@Body body: JSONObject): Observable<EmptyJson>

    /**
     * submitTask has no response model and returns the raw JSONObject, so callers read its fields
     * themselves.
     */
    @POST(VipServer.SUBMIT_TASK)
    fun submitTask(@Body body: JSONObject): Observable<JSONObject>

    @POST(VipServer.GET_USER_TRACK_LEVEL)
    fun getUserTrackLevel(@Body body: JSONObject): Observable<VipLevelInfo>

    @POST(VipServer.RED_HOT)
    fun redHot(@Body body: JSONObject): Observable<VipHomeReddotJson>

    @POST(VipServer.WEEKLY_CARD_RED_HOT)
    fun weeklyCardRedHot(@Body body: JSONObject): Observable<WeeklyCardRedDotJson>

    @POST(VipServer.WEEKLY_CARD_VISITOR)
    fun weeklyCardVisitor(@Body body: JSONObject): Observable<VisitorWeeklyCardPrivilegeJson>

    @POST(VipServer.WEEKLY_CARD_PACK_SHOW_ENTRY)
    fun weeklyCardPackShowEntry(@Body body: JSONObject): Observable<WeeklyCardPackEntryJson>

    @POST(VipServer.WEEKLY_CARD_PACK_CLOSE_ENTRY)
    fun weeklyCardPackCloseEntry(@Body body: JSONObject): Observable<EmptyJson>
}
