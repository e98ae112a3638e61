/*
 * Builds JSON request bodies for the wish-gift endpoints and hands them to a Retrofit service
 * created lazily through HttpEngine. One call fetches one target's wish-gift details; the other
 * sends a replacement wish list.
 */
package com.cyvarel.live.base.biz.gift.giftwish

import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.net.HttpEngine
import com.cyvarel.live.roomsdk.bean.gift.WishGiftDetailJson
import com.cyvarel.live.roomsdk.bean.gift.WishGiftJson
import org.json.JSONArray
import org.json.JSONObject
import rx.Observable

class GiftWishApi {
    /**
     * Created on first use, so constructing GiftWishApi alone does not touch HttpEngine.
     */
    private val giftWishService: GiftWishService by lazyFast { HttpEngine.createAPI(GiftWishService::class.java) }

    fun wishGiftDetail(targetMid: Long): Observable<WishGiftDetailJson> {
        // The body has a single key, for example {"target_mid": 42} for targetMid 42.
        val data = JSONObject()
        data.put("target_mid", targetMid)
        return giftWishService.wishGiftDetail(data)
    }

    /**
     * A null or empty list still sends {"gift_list": []}. An item whose gift_info is null has no
     * gift_id or tab_id key, because org.json drops a key when the value put is null.
     */
    fun updateWishGift(wishGiftJsonList: List<WishGiftJson>?): Observable<JSONObject> {
        val giftWishArray = JSONArray()
        wishGiftJsonList?.forEach {
            val giftWish = JSONObject()
            giftWish.put("gift_id", it.gift_info?.gift_id)
            giftWish.put("total", it.total)
            giftWish.put("tab_id", it.gift_info?.tab_id)
            giftWishArray.put(giftWish)
        }

        val data = JSONObject()
        data.put("gift_list", giftWishArray)
        return giftWishService.updateWishGift(data)
    }

}
