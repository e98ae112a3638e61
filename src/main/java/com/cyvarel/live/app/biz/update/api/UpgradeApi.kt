/*
 * Requests the app's version-check result: the HTTP service is built from UpgradeService on first
 * use and reused, and each checkVersion call posts an empty JSON body.
 */
package com.cyvarel.live.app.biz.update.api

import com.cyvarel.live.app.biz.update.VersionJsonV2
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import org.json.JSONObject
import rx.Observable

class UpgradeApi {
    private val serviceLazy = lazyFast { HttpEngine.createAPI(UpgradeService::class.java) }

    private val service get() = serviceLazy.value

    fun checkVersion(): Observable<VersionJsonV2> {
        val json = JSONObject()
        return service.checkVersion(json)
    }
}
