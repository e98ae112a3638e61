/*
 * Models a purchase result: the cost, a show flag, the granted seat halo and the card.
 */
package com.cyvarel.live.roomsdk.bean.lightup

data class BuyLightUpJson(
    val is_show: Boolean?,
    val total_cost: Int?,
    val seat_info: SeatInfo?,
    val card_info: CardInfo?
){
    data class SeatInfo(
        val seat_id: Long?,
    	val seat_name: String?, //头像最上方光圈
    	val seat_icon: String?, //头像最上方光圈
    	val seat_expire: Long? //头像最上面光圈过期时间
    )

    /**
     * Within this class, CardInfo means this nested type, not the package-level one.
     */
    data class CardInfo(
        val id: Long?,
    	val name: String?,
    	val icon: String?,
    	val num: Int? //数量
    )
}
