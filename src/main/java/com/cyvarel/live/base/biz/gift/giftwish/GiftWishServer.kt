/*
 * Relative POST paths for the wish-gift endpoints, used by GiftWishService.
 */
package com.cyvarel.live.base.biz.gift.giftwish

object GiftWishServer {
    const val wishGiftDetail = "/wish_gift/app/v1/detail"
    const val updateWishGift = "/wish_gift/app/v1/anchor/update_wish_gift"
}
