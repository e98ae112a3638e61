/*
 * Builds JSON request bodies for the noble endpoints and passes them to the Retrofit service,
 * returning its observables unchanged. Each call creates a fresh JSONObject. autoRenew and
 * checkGiftNoble also put the current user's id under "mid", read at the moment of the call.
 */
package com.cyvarel.live.roomsdk.room.biz.noble.api

import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.noble.CheckGiftNobleJson
import com.cyvarel.live.roomsdk.bean.room.RoomOnlineDataJson
import kotlin.LazyThreadSafetyMode
import org.json.JSONObject
import rx.Observable

class NobleApi {

    /**
     * The service is created on first use of any request method. NONE mode skips synchronization,
     * so this assumes the first access is not concurrent.
     */
    private val service by lazy(LazyThreadSafetyMode.NONE) {
        HttpEngine.createAPI(NobleService::class.java)
    }

    fun onlineNobleList(roomId:Long,pageSize:Int,pageNum:Int): Observable<RoomOnlineDataJson> {
        val reqBody = JSONObject()
        reqBody.put("room_id",roomId)
        reqBody.put("page_size",pageSize)
        reqBody.put("page_num",pageNum)
        return service.onlineNobleList(reqBody)
    }

    fun autoRenew(nobleId:Int,autoPayNoble:Int): Observable<JSONObject> {
        val reqBody = JSONObject()
        reqBody.put("mid", AccountManager.getInstance().currentUserId)
        reqBody.put("noble_id",nobleId)
        reqBody.put("auto_pay_noble",autoPayNoble)
        return service.autoRenew(reqBody)
    }

    fun checkGiftNoble(giftId:Long): Observable<CheckGiftNobleJson> {
        val reqBody = JSONObject()
        reqBody.put("mid", AccountManager.getInstance().currentUserId)
        reqBody.put("gift_id",giftId)
        return service.checkGiftNoble(reqBody)
    }
}
