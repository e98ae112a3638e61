/*
 * Declares the ring and CP endpoints for Retrofit, which builds the implementation from these
 * annotations. Each call POSTs a caller-built JSONObject to a path from RingServer and returns an
 * RxJava 1 Observable, so the request is sent only on subscription. Some replies are decoded into
 * typed beans, while wearRing, hasCp, inviteCheck, inviteCp and wearCpRing return raw JSONObject,
 * and callers must read fields themselves.
 */
package com.cyvarel.live.base.biz.ring

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingsResponse
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.ring.RingUseCpResp
import com.cyvarel.live.roomsdk.bean.ring.RingUseTailResp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallResponse
import com.cyvarel.live.roomsdk.bean.ring.WearCpRingResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface RingService {


    @POST(RingServer.WEAR_RING)
    fun wearRing(@Body body: JSONObject): Observable<JSONObject>

    /**
     * Same body type as wearRing, but the reply is decoded into RingUseTailResp rather than left
     * as raw JSON.
     */
    @POST(RingServer.USE_RING)
    fun useRing(@Body body: JSONObject): Observable<RingUseTailResp>

    @POST(RingServer.USER_RING_WALL)
    fun getUserRingWall(@Body body: JSONObject): Observable<RingUserWallResponse>

    @POST(RingServer.HAS_CP)
    fun hasCp(@Body body: JSONObject): Observable<JSONObject>

    @POST(RingServer.INVITE_CHECK)
    fun inviteCheck(@Body body: JSONObject): Observable<JSONObject>

    @POST(RingServer.INVITE_CP)
    fun inviteCp(@Body body: JSONObject): Observable<JSONObject>

    @POST(RingServer.WEAR_CP_RING)
    fun wearCpRing(@Body body: JSONObject): Observable<JSONObject>

    /**
     * The CP counterpart of useRing, decoded into RingUseCpResp instead.
     */
    @POST(RingServer.USE_CP_RING)
    fun useCpRing(@Body body: JSONObject): Observable<RingUseCpResp>

    @POST(RingServer.CP_RELATIONSHIP_RINGS)
    fun getCpRelationshipRings(@Body body: JSONObject): Observable<CpRelationshipRingsResponse>

    @POST(RingServer.GET_WEAR_CP_RING)
    fun getWearCpRing(@Body body: JSONObject): Observable<WearCpRingResponse>

    /**
     * Callers may omit the body, because it defaults to an empty JSON object.
     */
    @POST(RingServer.RING_CP_DETAIL)
    fun getRingCpDetail(@Body body: JSONObject? = JSONObject()): Observable<RingCp>

    /**
     * Uses the same JSONObject body as the other CP calls, and the reply is decoded into
     * EmptyJson.
     */
    @POST(RingServer.FORCE_DISSOLVE)
    fun forceDissolve(@Body body: JSONObject): Observable<EmptyJson>
}
