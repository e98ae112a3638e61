/*
 * Wraps the private room service calls so callers pass plain ids instead of building request
 * bodies. Each method puts its arguments into a fresh JSONObject and hands it to the lazily
 * created service. Most methods key the body by room_id; enterDirectRoom sends an empty body and
 * userIdentity uses mid. The service call's Observable is returned unchanged. No state is held
 * besides the service proxy.
 */
package com.cyvarel.live.base.biz.room.privateroom

import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.acct.UserIdentityJson
import com.cyvarel.live.roomsdk.bean.room.EnterDirectRoomJson
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGift
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespDurationGiftPanel
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespPrivateRoomExitMsg
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespRoomPanel
import com.cyvarel.live.roomsdk.bean.room.privateroom.RespSettledInPanel
import org.json.JSONObject
import rx.Observable

class PrivateRoomApi {

    /**
     * Created by HttpEngine on first use. LazyThreadSafetyMode.NONE skips synchronization, so
     * racing first accesses from several threads could each run the initializer.
     */
    private val api by lazy(LazyThreadSafetyMode.NONE) {
        HttpEngine.createAPI(PrivateRoomService::class.java)
    }

    fun roomPanel(roomId: Long): Observable<RespRoomPanel> {
        return JSONObject().let {
            it.put("room_id", roomId)
            api.roomPanel(it)
        }
    }

    fun settle(roomId: Long): Observable<JSONObject> {
        return JSONObject().let {
            it.put("room_id", roomId)
            api.settle(it)
        }
    }

    fun settlePanel(roomId: Long): Observable<RespSettledInPanel> {
        return JSONObject().let {
            it.put("room_id", roomId)
            api.settlePanel(it)
        }
    }

    /**
     * isMinimize defaults to false and is sent as is_minimize next to room_id.
     */
    fun timeGiftInit(
        roomId: Long,
        isMinimize: Boolean = false
    ): Observable<RespDurationGift> {
        return JSONObject().let {
            it.put("room_id", roomId)
            it.put("is_minimize", isMinimize)
            api.timeGiftInit(it)
        }
    }

    fun timeGiftUpdate(roomId: Long): Observable<RespDurationGift> {
        return JSONObject().let {
            it.put("room_id", roomId)
            api.timeGiftUpdate(it)
        }
    }

    fun timeGiftPanel(roomId: Long): Observable<RespDurationGiftPanel> {
        return JSONObject().let {
            it.put("room_id", roomId)
            api.timeGiftPanel(it)
        }
    }

    fun exitMsg(roomId: Long): Observable<RespPrivateRoomExitMsg> {
        return JSONObject().let {
            it.put("room_id", roomId)
            api.exitMsg(it)
        }
    }

    /**
     * The body is an empty JSON object, since this request takes no parameters.
     */
    fun enterDirectRoom(): Observable<EnterDirectRoomJson> {
        return JSONObject().let {
            api.enterDirectRoom(it)
        }
    }

    /**
     * Keyed by mid rather than room_id, unlike the room calls above.
     */
    fun userIdentity(mid: Long): Observable<UserIdentityJson> {
        return JSONObject().let {
            it.put("mid", mid)
            api.userIdentity(it)
        }
    }
}
