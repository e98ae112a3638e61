/*
 * Wraps each PK endpoint in a method that builds a JSONObject body from its arguments and passes
 * it to the matching PkService call, returning that call's Observable unchanged. The service proxy
 * is created from HttpEngine on first use and reused by all later calls. No other state is kept,
 * so the methods can be called in any order. The three invite-answer methods share one endpoint
 * and differ only in a fixed answer code.
 */
package com.cyvarel.live.base.biz.pk

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkInviteDetail
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkRoomListJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkSettingStatusJson
import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsJson
import org.json.JSONObject
import rx.Observable

class PkApi {

    /**
     * Created by HttpEngine.createAPI the first time any request method runs, then shared by every
     * method of this instance.
     */
    private val pkService by lazyFast { HttpEngine.createAPI(PkService::class.java) }

    fun startMatch(
        roomId: Long?,
        mid: Long? = AccountManager.getInstance().getCurrentUserId(),
    ): Observable<JSONObject> {
        return JSONObject().let {
            // org.json removes a key when put is given null, so a null roomId or mid sends a body
            // without that field rather than a JSON null.
            it.put("room_id", roomId)
            it.put("mid", mid)
            pkService.startMatch(it)
        }
    }

    fun cancelMatch(
        roomId: Long?,
        mid: Long? = AccountManager.getInstance().getCurrentUserId()
    ): Observable<JSONObject> {
        return JSONObject().let {
            it.put("room_id", roomId)
            it.put("mid", mid)
            pkService.cancelMatch(it)
        }
    }

    fun pkDetail(
        roomId: Long?,
        mid: Long? = AccountManager.getInstance().getCurrentUserId()
    ): Observable<RoomCrossPkDetailJson> {
        return JSONObject().let {
            it.put("room_id", roomId)
            it.put("mid", mid)
            pkService.pkDetail(it)
        }
    }

    /**
     * 切换是否自动匹配
     */
    fun switchPkAutoMatch(roomId: Long?, status: Long?): Observable<JSONObject> {
        return JSONObject().let {
            it.put("room_id", roomId)
            it.put("status", status)
            pkService.switchPkAutoMatch(it)
        }
    }

    /**
     * 今天不再接收该房间邀请
     */
    fun switchTodayNotInvited(roomId: Long?, status: Long?): Observable<JSONObject> {
        return JSONObject().let {
            it.put("room_id", roomId)
            it.put("status", status)
            pkService.switchTodayNotInvited(it)
        }
    }

    /**
     * pk奖励
     */
    fun pkTips(roomId: Long?): Observable<RoomCrossPkTipsJson> {
        return JSONObject().let {
            it.put("room_id", roomId)
            pkService.pkTips(it)
        }
    }

    /**
     * 发送pk邀请
     */
    fun inviteRoom(
        invitedRoomId: Long? = null,
        roomId: Long?
    ): Observable<RoomCrossPkInviteDetail> {
        return JSONObject().let {
            it.put("room_id", roomId)
            it.put("invited_room_id", invitedRoomId)
            pkService.inviteRoom(it)
        }
    }

    /**
     * Sends answer 4 to the same op_invitation endpoint that agreeInviteRoom (1) and
     * regretInviteRoom (2) use; this code is the only thing that tells the requests apart.
     */
    fun cancelInviteRoom(invitationId: Long? = null, roomId: Long? = null): Observable<JSONObject> {
        return JSONObject().let {
            it.put("invitation_id", invitationId)
            it.put("room_id", roomId)
            it.put("answer", 4)
            pkService.inviteRoomOp(it)
        }
    }

    fun agreeInviteRoom(invitationId: Long? = null, roomId: Long?): Observable<JSONObject> {
        return JSONObject().let {
            it.put("invitation_id", invitationId)
            it.put("room_id", roomId)
            it.put("answer", 1)
            pkService.inviteRoomOp(it)
        }
    }

    fun regretInviteRoom(invitationId: Long? = null, roomId: Long?): Observable<JSONObject> {
        return JSONObject().let {
            it.put("invitation_id", invitationId)
            it.put("room_id", roomId)
            it.put("answer", 2)
            pkService.inviteRoomOp(it)
        }
    }

    /**
     * Posts an empty object, so the request body is {}.
     */
    fun pkRoomList(): Observable<RoomCrossPkRoomListJson> {
        return JSONObject().let {
            pkService.pkRoomList(it)
        }
    }

    fun pkSettingStatus(roomId: Long?): Observable<RoomCrossPkSettingStatusJson> {
        return JSONObject().let {
            it.put("room_id", roomId)
            pkService.pkSettingStatus(it)
        }
    }

    fun searchRoomList(id: Long?): Observable<RoomCrossPkRoomListJson> {
        return JSONObject().let {
            // The searched id is sent under room_id, the same key the other calls use for the
            // caller's own room.
            it.put("room_id", id)
            pkService.searchRoomList(it)
        }
    }

}
