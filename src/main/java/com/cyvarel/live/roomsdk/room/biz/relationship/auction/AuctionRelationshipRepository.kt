/*
 * Thin suspend wrapper over LiveRoomApi that turns each response into a Result<JSONObject> with
 * getResult. Boolean flags are mapped to the integer codes the endpoints take, and the api can be
 * injected in place of the ApiServiceUtil default.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import com.cyvarel.live.base.biz.room.liveroom.LiveRoomApi
import com.cyvarel.live.base.infra.util.rxjava.Result
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import org.json.JSONObject

/**
 * 亲密关系 API repository。
 */
class AuctionRelationshipRepository(
    private val api: LiveRoomApi = ApiServiceUtil.gLiveRoomApi,
) {
    suspend fun updateWear(enable: Boolean): Result<JSONObject> {
        // Wearing sends 1 and removing it sends 0.
        return api.wearAuctionRelationship(if (enable) WEAR_ON else WEAR_OFF).getResult()
    }

    suspend fun updateTop(pairId: Long, setTop: Boolean): Result<JSONObject> {
        // Pinning sends 1, but cancelling sends 2 rather than 0, unlike the wear codes.
        return api.setTopAuctionRelationship(pairId, if (setTop) SET_TOP else CANCEL_TOP).getResult()
    }

    suspend fun updatePrefix(pairId: Long, text: String): Result<JSONObject> {
        return api.updateAuctionRelationshipPrefix(pairId, text).getResult()
    }

    suspend fun updateCpLine(settingKey: String, mid1: Long, mid2: Long): Result<JSONObject> {
        // The setting key and both member ids go to the endpoint as given, with no checks here.
        return api.updateAuctionRelationshipSetting(settingKey, mid1, mid2).getResult()
    }

    private companion object {
        private const val WEAR_OFF = 0
        private const val WEAR_ON = 1
        private const val SET_TOP = 1
        private const val CANCEL_TOP = 2
    }
}
