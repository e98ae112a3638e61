/*
 * Nested data classes describe a room and its ordered steps, each step pairing a sign_in_threshold
 * with a pack of prizes; every property is nullable, so readers must null-check each level.
 */
package com.cyvarel.live.roomsdk.bean.recharge

/**
 * Room fields are var and can be changed after construction, while steps is val.
 */
data class NewBieGiftPackJson(
    var room_id: Long?,
    var room_status: Int?,
    var room_icon: String?,
    var join_room_time: Int?,
    val steps: List<Steps>?
)
{
    data class Steps(
        val pack: Pack?,
        val sign_in_threshold: Long?
    ){
        data class Pack(
            val pack_id: Int?,
            val prizes: List<Prizes>?,
            val status: Int?
        ){
            /**
             * count is a String while cost and discount_value are Long, so arithmetic on count
             * needs parsing first.
             */
            data class Prizes(
                val desc: String?,
                val effective_time: Long?,
                val id: String?,
                val jump_dep: String?,
                val name: String?,
                val count: String?,
                val cover: String?,
                val discount_value: Long?,
                val cost: Long?,
                val prize_type: Int?
            )
        }
    }
}
