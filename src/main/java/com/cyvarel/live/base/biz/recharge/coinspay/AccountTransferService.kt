/*
 * Declares the HTTP endpoints for coin transfers. Each method POSTs the given JSONObject as the
 * request body and returns an Observable whose EmptyJson value is nullable.
 */
package com.cyvarel.live.base.biz.recharge.coinspay

import com.cyvarel.live.roomsdk.bean.other.EmptyJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface AccountTransferService {

    companion object {
        /**
         * These paths are resolved against the base URL of the HTTP client that creates this
         * service.
         */
        const val coinsPay = "/partner/app/v2/member_allocations"
        const val coinsPayForSubAgent = "/partner/app/v2/managed_account_allocations"
    }

    @POST(coinsPay)
    fun transferToMember(@Body json: JSONObject): Observable<EmptyJson?>

    @POST(coinsPayForSubAgent)
    fun transferToManagedAccount(@Body json: JSONObject): Observable<EmptyJson?>
}
