/*
 * Implements ConfigService by forwarding each call to a second ConfigService built through
 * HttpEngine.createAPI, so this class can be used wherever the interface is expected. The two web
 * URL loaders pass their query map through unchanged.
 */
package com.cyvarel.live.base.biz.config

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.WebUrlConfigJson
import com.cyvarel.live.roomsdk.bean.other.WebUrlRuleJson
import org.json.JSONObject
import rx.Observable

class ConfigApi : ConfigService {

    /**
     * The delegate is a separate object, not this instance, so forwarding to it does not recurse.
     */
    private val configService: ConfigService by lazyFast {
        HttpEngine.createAPI(ConfigService::class.java)
    }

    override fun loadWebUrlConfig(params: Map<String, String>): Observable<WebUrlConfigJson> {
        return if (configService == null) {
            Observable.empty()
        } else configService.loadWebUrlConfig(params)
    }

    override fun loadWebUrlRule(params: Map<String, String>): Observable<WebUrlRuleJson> {
        return if (configService == null) {
            Observable.empty()
        } else configService.loadWebUrlRule(params)
    }

    // The request is sent with the caller's JSON as its body.
    override fun routingSwitch(json: JSONObject): Observable<JSONObject> {
        val body = json
        return configService.routingSwitch(body)
    }

}
