/*
 * Retrofit interface for the wish-gift endpoints. Each call posts its JSONObject as the body;
 * detail is typed as WishGiftDetailJson, update as a raw JSONObject.
 */
package com.cyvarel.live.base.biz.gift.giftwish

import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST
import rx.Observable

interface GiftWishService {
    @POST(GiftWishServer.wishGiftDetail)
    fun wishGiftDetail(@Body json: JSONObject): Observable<WishGiftDetailJson>

    @POST(GiftWishServer.updateWishGift)
    fun updateWishGift(@Body json: JSONObject): Observable<JSONObject>
}
