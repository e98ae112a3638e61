/*
 * Builds JSON request bodies for the ring and CP endpoints and passes them to RingService,
 * returning its Observables without further handling. Most methods put their arguments in
 * directly. The exceptions clamp the page size, turn a missing page token into an empty string,
 * send ring_id only when wearing, or send an empty object. Nullable Long and Int arguments rely on
 * JSONObject.put dropping the key when the value is null.
 */
package com.cyvarel.live.base.biz.ring

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import com.cyvarel.live.roomsdk.bean.ring.CpRelationshipRingsResponse
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.ring.RingUseCpResp
import com.cyvarel.live.roomsdk.bean.ring.RingUseTailResp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallResponse
import com.cyvarel.live.roomsdk.bean.ring.WearCpRingResponse
import org.json.JSONObject
import rx.Observable
import java.math.BigInteger
import kotlin.ranges.coerceIn

/**
 * Ring(CP) API
 */
class RingApi {

    /**
     * Created by HttpEngine.createAPI from RingService through the lazyFast delegate.
     */
    private val service: RingService by lazyFast { HttpEngine.createAPI(RingService::class.java) }

    fun getRingCpDetail(targetMid: Long): Observable<RingCp> {
        return service.getRingCpDetail(JSONObject().apply {
            put("target_mid", targetMid)
        })
    }

    /**
     * Calls the same endpoint as getRingCpDetail, but the body names the relationship instead of
     * the target user.
     */
    fun getRingCpDetailByRelationship(relationshipId: BigInteger): Observable<RingCp> {
        return service.getRingCpDetail(JSONObject().apply {
            put("relationship_id", relationshipId)
        })
    }

    fun getCpRelationshipRings(relationshipId: BigInteger, pageSize: Int, pageToken: String?): Observable<CpRelationshipRingsResponse> {
        return service.getCpRelationshipRings(
            JSONObject().apply {
                put("relationship_id", relationshipId)
                // Keeps page_size between 1 and 100 before sending, so 0 becomes 1 and 250 becomes
                // 100.
                put("page_size", pageSize.coerceIn(1, 100))
                // A null token is sent as an empty string, so the page_token key is always
                // present.
                put("page_token", pageToken ?: "")
            }
        )
    }

    fun getWearCpRing(relationshipId: BigInteger): Observable<WearCpRingResponse> {
        return service.getWearCpRing(
            JSONObject().apply {
                put("relationship_id", relationshipId)
            }
        )
    }

    fun wearCpRing(relationshipId: BigInteger, ringId: Long?, isWear: Boolean): Observable<JSONObject> {
        return service.wearCpRing(
            JSONObject().apply {
                put("relationship_id", relationshipId)
                put("is_wear", isWear)
                // When isWear is false, the body holds only relationship_id and is_wear. When it
                // is true, a null ringId still leaves ring_id out, because put removes the key for
                // a null value.
                if (isWear) {
                    put("ring_id", ringId)
                }
            }
        )
    }

    fun wearRing(ringId: Long, isWear: Boolean): Observable<JSONObject> {
        return service.wearRing(JSONObject().apply {
            put("ring_id", ringId)
            put("is_wear", isWear)
        })
    }

    fun useRing(ringId: Long): Observable<RingUseTailResp> {
        return service.useRing(JSONObject().apply {
            put("ring_id", ringId)
        })
    }

    fun getUserRingWall(targetMid: Long, page: Int?, pageSize: Int = 20): Observable<RingUserWallResponse> {
        return service.getUserRingWall(
            JSONObject().apply {
                put("target_mid", targetMid)
                // A null page leaves the page key out of the body. page_size defaults to 20 and,
                // unlike in getCpRelationshipRings, is not clamped here.
                put("page", page)
                put("page_size", pageSize)
            }
        )
    }

    fun hasCp(): Observable<JSONObject> {
        // Sends an empty JSON object as the request body.
        return service.hasCp(JSONObject())
    }

    fun inviteCheck(ringId: Long?, targetMid: Long?): Observable<JSONObject> {
        return service.inviteCheck(JSONObject().apply {
            // Either key is left out when its argument is null, unlike in inviteCp, whose
            // arguments are non-null.
            put("ring_id", ringId)
            put("target_mid", targetMid)
        })
    }

    fun inviteCp(ringId: Long, targetMid: Long): Observable<JSONObject> {
        return service.inviteCp(JSONObject().apply {
            put("ring_id", ringId)
            put("target_mid", targetMid)
        })
    }

    fun useCpRing(ringId: Long): Observable<RingUseCpResp> {
        return service.useCpRing(JSONObject().apply {
            put("ring_id", ringId)
        })
    }

    fun forceDissolve(relationshipId: BigInteger): Observable<EmptyJson> {
        return service.forceDissolve(JSONObject().apply {
            put("relationship_id", relationshipId)
        })
    }
}
