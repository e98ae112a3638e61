/*
 * Declares the Retrofit POST endpoint for version checks; the parsed VersionJsonV2 comes back as
 * an Rx Observable.
 */
package com.cyvarel.live.app.biz.update.api

import com.cyvarel.live.app.biz.update.VersionJsonV2
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface UpgradeService {
    @POST(checkVersion)
    fun checkVersion(@Body body: JSONObject): Observable<VersionJsonV2>

    companion object {
        // Kept as a compile-time const because the @POST annotation needs a constant path.
        const val checkVersion = "/hiya_cfg/app/cfg/check_version_v2"
    }
}
