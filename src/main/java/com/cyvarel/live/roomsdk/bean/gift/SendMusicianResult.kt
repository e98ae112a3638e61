/*
 * Holds the values of a musician-gift send result, with one nested record per sent gift.
 */
package com.cyvarel.live.roomsdk.bean.gift

/**
 * musician_anim_url is the only nullable field, so every other value must be present when an
 * instance is built.
 */
data class SendMusicianResult(
        val status:Int,
        val coins:Long,
        val remain_cnt:Long,
        val err_msg:String,
        val content:String,
        val my_card_num:Long,
        val available_pack_count:Long,
        val send_gifts:List<SendMusicianGiftResult>,
        val need_tickets_to_coins:Boolean,
        val musician_anim_url:String?
){
    /**
     * Each entry pairs sender and receiver ids with one product's id, name, icon, count and cost.
     */
    data class SendMusicianGiftResult(
            val from_mid:Long,
            val to_mid:Long,
            val product_id:Long,
            val product_name:String,
            val product_icon:String,
            val product_num:Long,
            val product_cost:Long
    )
}
