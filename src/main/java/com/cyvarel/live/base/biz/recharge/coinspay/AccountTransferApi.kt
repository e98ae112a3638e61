/*
 * Sends coin transfers by building a JSON body and posting it through AccountTransferService. The
 * two methods build identical bodies and differ only in the endpoint they call.
 */
package com.cyvarel.live.base.biz.recharge.coinspay

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import rx.Observable

class AccountTransferApi {
    /**
     * The service is created on the first transfer call and then reused by this instance.
     */
    private val accountTransferService by lazyFast {
        HttpEngine.createAPI(AccountTransferService::class.java)
    }

    fun transferToMember(coins: Long, mid: Long, pwd: String): Observable<EmptyJson?> {
        // The body keys coins, mid and password are what the server receives. The password is sent
        // as passed in.
        return JSONObject().apply {
            put("coins", coins)
            put("mid", mid)
            put("password", pwd)
        }.let {
            accountTransferService.transferToMember(it)
        }
    }

    fun transferToManagedAccount(coins: Long, mid: Long, pwd: String): Observable<EmptyJson?> {
        return JSONObject().apply {
            put("coins", coins)
            put("mid", mid)
            put("password", pwd)
        }.let {
            accountTransferService.transferToManagedAccount(it)
        }
    }
}
