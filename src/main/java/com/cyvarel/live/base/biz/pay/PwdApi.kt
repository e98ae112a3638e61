/*
 * Wraps the coin password change request. It builds the JSON body and sends it through a lazily
 * created PwdService.
 */
package com.cyvarel.live.base.biz.pay

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import rx.Observable

class PwdApi {

    private val pwdApi by lazyFast { HttpEngine.createAPI(PwdService::class.java) }

    fun changeCoinsPassword(
        oldPwd: String? = null,
        newPwd: String
    ): Observable<EmptyJson> {
        val obj = JSONObject()
        // oldPwd defaults to null, and org.json then leaves the old_password key out of the body.
        // Only newPwd is required.
        obj.put("old_password", oldPwd)
        obj.put("new_password", newPwd)
        return pwdApi.changeCoinsPassword(obj)
    }


}
