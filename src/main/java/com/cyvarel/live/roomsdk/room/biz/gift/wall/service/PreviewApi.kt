/*
 * Wraps the preview HTTP service. It puts the privilege id into a JSON body and returns the
 * service's PrivilegeJson Observable unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.service

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import org.json.JSONObject
import rx.Observable

class PreviewApi {

    /**
     * The lazy initializer delays building the API proxy until the first fetch.
     */
    private val service by lazyFast { HttpEngine.createAPI(PreviewService::class.java) }

    /**
     * 获取载具特权详情
     */
    fun fetchCarPrivilegeDetail(privilegeId: Int): Observable<PrivilegeJson> {
        val params = JSONObject()
        params.put("privilege_id", privilegeId)
        return service.fetchCarPrivilegeDetail(params)
    }
}
