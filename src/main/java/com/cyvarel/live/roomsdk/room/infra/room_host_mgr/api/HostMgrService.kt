/*
 * Retrofit interface whose methods each POST a JSONObject body to one HostMgrServer path and
 * return an RxJava 1 Observable of the reply. HttpEngine.createAPI builds the implementation, and
 * HostMgrApi fills the bodies. How bodies and replies are converted depends on the converters
 * HttpEngine installs.
 */
package com.cyvarel.live.roomsdk.room.infra.room_host_mgr.api

import com.cyvarel.live.roomsdk.bean.other.AddHostJson
import com.cyvarel.live.roomsdk.bean.other.RemoveHostJson
import com.cyvarel.live.roomsdk.bean.room.HostListDataJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface HostMgrService {

    // 删除房管
    @POST(HostMgrServer.REMOVE_HOST)
    fun removeHost(@Body json: JSONObject): Observable<RemoveHostJson>

    // 删除普通房管
    @POST(HostMgrServer.REMOVE_NORMAL_HOST)
    fun removeNormalHost(@Body json: JSONObject): Observable<RemoveHostJson>

    // 添加房管
    @POST(HostMgrServer.ADD_HOST)
    fun setHostV2(@Body json: JSONObject): Observable<AddHostJson>

    // 添加普通房管
    @POST(HostMgrServer.ADD_NORMAL_HOST)
    fun setNormalHost(@Body json: JSONObject): Observable<AddHostJson>

    // 权限变更
    @POST(HostMgrServer.UPDATE_HOST_PERMISSION)
    fun updateHostPermission(@Body json: JSONObject): Observable<AddHostJson>

    // 房管列表
    @POST(HostMgrServer.HOST_LIST)
    fun hostList(@Body json: JSONObject): Observable<HostListDataJson>

    // 普通房管列表
    @POST(HostMgrServer.NORMAL_HOST_LIST)
    fun normalHostList(@Body json: JSONObject): Observable<HostListDataJson>

}
