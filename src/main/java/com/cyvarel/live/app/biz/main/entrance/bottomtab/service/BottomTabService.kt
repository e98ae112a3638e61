/*
 * Retrofit interface that POSTs a JSON body to the tabs config path and emits the parsed
 * MenuTabConfigJson through an RxJava Observable.
 */
package com.cyvarel.live.app.biz.main.entrance.bottomtab.service

import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface BottomTabService {

    @POST(LIVE_CONFIG_TABS)
    fun liveConfigTabs(@Body body: JSONObject): Observable<MenuTabConfigJson>

    companion object {
        const val LIVE_CONFIG_TABS = "/live/config/tabs"
    }
}
