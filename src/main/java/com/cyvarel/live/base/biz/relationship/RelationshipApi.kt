/*
 * Wraps the four relationship endpoints, turning typed arguments into JSON bodies for
 * RelationshipService and handing back its Observables unchanged. User calls key on target_mid,
 * and pair calls share pairBody for mid and target_mid. Each "more" call sends the same body shape
 * as its overview call, plus page_token.
 */
package com.cyvarel.live.base.biz.relationship

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipPairOverviewResponse
import com.cyvarel.live.roomsdk.bean.relationship.RelationshipUserOverviewResponse
import org.json.JSONObject
import rx.Observable

/**
 * Relationship API
 */
class RelationshipApi {

    /**
     * Built by HttpEngine.createAPI from the RelationshipService interface through the lazyFast
     * delegate.
     */
    private val service: RelationshipService by lazyFast { HttpEngine.createAPI(RelationshipService::class.java) }

    fun userOverview(targetMid: Long): Observable<RelationshipUserOverviewResponse> {
        return service.userOverview(JSONObject().apply { put("target_mid", targetMid) })
    }

    fun userMore(targetMid: Long, pageToken: String): Observable<RelationshipUserOverviewResponse> {
        return service.userMore(JSONObject().apply { put("target_mid", targetMid); put("page_token", pageToken) })
    }

    fun pairOverview(mid: Long, targetMid: Long): Observable<RelationshipPairOverviewResponse> {
        return service.pairOverview(pairBody(mid, targetMid))
    }

    fun pairMore(mid: Long, targetMid: Long, pageToken: String): Observable<RelationshipPairOverviewResponse> {
        // page_token is put onto the fresh object that pairBody returns, so mid, target_mid and
        // page_token go out together in one body.
        return service.pairMore(pairBody(mid, targetMid).apply { put("page_token", pageToken) })
    }

    private fun pairBody(mid: Long, targetMid: Long): JSONObject {
        return JSONObject().apply { put("mid", mid); put("target_mid", targetMid) }
    }
}
