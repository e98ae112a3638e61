/*
 * Wraps the room-manager endpoints. Each public method packs its arguments into a JSONObject body,
 * hands it to the matching HostMgrService call and returns that call's Observable unchanged. The
 * class keeps no state beyond the service instance, so the calls can be made in any order.
 * Subscribing, threading and error handling are left to the caller.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr.api

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.AddHostJson
import com.cyvarel.live.roomsdk.bean.other.RemoveHostJson
import com.cyvarel.live.roomsdk.bean.room.HostListDataJson
import org.json.JSONObject
import rx.Observable

class HostMgrApi {

    /**
     * Service proxy built by HttpEngine.createAPI from the HostMgrService interface through the
     * lazyFast delegate, and shared by every method.
     */
    private val service by lazyFast { HttpEngine.createAPI(HostMgrService::class.java) }

    fun removeHost(room_id: Long?, mid: Long?, target_mid: Long?): Observable<RemoveHostJson> {
        // Null arguments are dropped rather than sent as JSON null, because org.json removes a key
        // when put is given null; a null room_id gives a body with no room_id.
        val json = JSONObject().apply {
            put("room_id", room_id)
            put("mid", mid)
            put("target_mid", target_mid)
        }
        return service.removeHost(json)
    }

    // 删除普通房管
    fun removeNormalHost(
        room_id: Long?,
        mid: Long?,
        target_mid: Long?
    ): Observable<RemoveHostJson> {
        val json = JSONObject().apply {
            put("room_id", room_id)
            put("mid", mid)
            put("target_mid", target_mid)
        }
        return service.removeNormalHost(json)
    }

    // 添加房管
    fun setHostV2(room_id: Long?, target_mid: Long?, permission: Int?): Observable<AddHostJson> {
        // Unlike the remove calls, the add and permission calls send permission and no mid.
        val json = JSONObject().apply {
            put("permission", permission)
            put("room_id", room_id)
            put("target_mid", target_mid)
        }
        return service.setHostV2(json)
    }

    // 添加普通房管
    fun setNormalHost(room_id: Long?, target_mid: Long?, permission: Int?): Observable<AddHostJson> {
        val json = JSONObject().apply {
            put("permission", permission)
            put("room_id", room_id)
            put("target_mid", target_mid)
        }
        return service.setNormalHost(json)
    }

    // 权限变更
    fun updateHostPermission(
        room_id: Long?,
        target_mid: Long?,
        permission: Int?
    ): Observable<AddHostJson> {
        val json = JSONObject().apply {
            put("permission", permission)
            put("room_id", room_id)
            put("target_mid", target_mid)
        }
        return service.updateHostPermission(json)
    }

    // 房管列表
    fun hostList(room_id: Long?, mid: Long?): Observable<HostListDataJson> {
        // List requests send only room_id and mid.
        val json = JSONObject().apply {
            put("room_id", room_id)
            put("mid", mid)
        }
        return service.hostList(json)
    }

    // 普通房管列表
    fun normalHostList(room_id: Long?, mid: Long?): Observable<HostListDataJson> {
        val json = JSONObject().apply {
            put("room_id", room_id)
            put("mid", mid)
        }
        return service.normalHostList(json)
    }
}
