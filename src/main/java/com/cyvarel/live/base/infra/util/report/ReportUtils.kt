/*
 * Builds a JSON object from the report parameters. It then opens the configured report_url through
 * the scheme router, passing the JSON string as the extras.
 */
package com.cyvarel.live.base.infra.util.report

import android.content.Context
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.config.ConfigManager
import org.json.JSONObject

object ReportUtils {
    fun report(
        context: Context, type: String, target_mid: Long? = null,
        room_id: Long? = null, content: String? = null, fid: Long? = null,
        cid: Long? = null, voice_id: Long? = null
    ) {
        val json = JSONObject()
        json.put("type", type)
        // With org.json, putting a null value removes the key, so arguments left as null are
        // absent from the payload rather than written as null.
        json.put("target_mid", target_mid)
        json.put("room_id", room_id)
        json.put("content", content)
        json.put("fid", fid)
        json.put("cid", cid)
        json.put("voice_id", voice_id)
        // If ConfigManager returns no web-url config, the url passed here is null.
        SchemeUtilsProxy.getInstance()
            .openActivityBySchemeUrl(
                context,
                ConfigManager.getWebUrlConfigContentJson()?.report_url,
                null, SchemeOpenUrlExtras(json.toString())
            )
    }
}
