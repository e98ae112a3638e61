/*
 * Builds the JSON body for ending a relation between two mids and sends it through
 * RelationService.
 */
package com.cyvarel.live.roomsdk.base.biz.cp

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.CpBreakUpJson
import org.json.JSONObject
import rx.Observable

class RelationApi {

    /* ******************************* API ******************************* */
    private val relationService by lazyFast {
        HttpEngine.createAPI(
            RelationService::class.java
        )
    }


    fun breakRelation(mid: Long, targetMid: Long, useBreakUpCard: Boolean = true): Observable<CpBreakUpJson> {
        val data = JSONObject()
        // The quick break-up card key is sent only when the flag is true; otherwise it is left out
        // rather than set to false.
        if (useBreakUpCard) {
            data.put("use_quick_breakup_card", true)
        }
        data.put("mid", mid)
        data.put("target_mid", targetMid)
        return relationService.breakRelation(data)
    }


}
