package com.cyvarel.live.app.entrance

import com.cyvarel.live.base.biz.config.ConfigApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.workers.host.HostWorker
import com.cyvarel.live.util.log.HyLog
import org.json.JSONObject

/**
 * 获取路由开关: asks the base config for the routing switch and hands it to HostWorker, which then
 * picks the internal domains on the enterprise channel. A failed request leaves the switch off.
 * The field name "routing_switch" is a guess (the code does not show the response).
 */
suspend fun SplashActivity.fetchRoutingSwitchCoroutine() {
    ConfigApi().routingSwitch(JSONObject())
        .getResult()
        .onSuccess { json ->
            HostWorker.updateRoutingSwitch(json?.optBoolean("routing_switch") == true)
        }
        .onError {
            HyLog.e("SplashActivity", "routingSwitch error: ${it.message}", true)
        }
}
