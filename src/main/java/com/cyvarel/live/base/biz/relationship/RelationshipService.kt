/*
 * Declares the relationship endpoints for Retrofit: each method POSTs its JSONObject as the whole
 * request body to a path from RelationshipServer and yields an Rx Observable of the parsed
 * response. User-level calls share one response type, and pair-level calls share another.
 */
package com.cyvarel.live.base.biz.relationship

import com.cyvarel.live.roomsdk.bean.relationship.RelationshipPairOverviewResponse
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipUserOverviewResponse
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

/**
 * Relationship API service.
 */
interface RelationshipService {

    @POST(RelationshipServer.USER_OVERVIEW)
    fun userOverview(@Body jsonObject: JSONObject): Observable<RelationshipUserOverviewResponse>

    @POST(RelationshipServer.USER_MORE)
    fun userMore(@Body jsonObject: JSONObject): Observable<RelationshipUserOverviewResponse>

    @POST(RelationshipServer.PAIR_OVERVIEW)
    fun pairOverview(@Body jsonObject: JSONObject): Observable<RelationshipPairOverviewResponse>

    @POST(RelationshipServer.PAIR_MORE)
    fun pairMore(@Body jsonObject: JSONObject): Observable<RelationshipPairOverviewResponse>
}
