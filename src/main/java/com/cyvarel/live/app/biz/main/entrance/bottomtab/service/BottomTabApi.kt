/*
 * Wraps BottomTabService, which is created through HttpEngine on first use, and requests the tab
 * config with an empty JSON body.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab.service

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import org.json.JSONObject
import rx.Observable

class BottomTabApi {

    private val service by lazyFast {
        HttpEngine.createAPI(BottomTabService::class.java)
    }

    fun liveConfigTabs(): Observable<MenuTabConfigJson>{
        return service.liveConfigTabs(JSONObject())
    }
}
