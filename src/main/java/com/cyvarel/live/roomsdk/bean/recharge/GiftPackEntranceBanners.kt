/*
 * Holds a mutable list of gift-pack entrance entries, each a GiftPackEntranceJson.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class GiftPackEntranceBanners (

    var banners: MutableList<GiftPackEntranceJson>

)
