/*
 * Carries the result of a light-up gift send: the balance, status, error text and win/loss fields,
 * plus three lists for gifts sent directly, light-up animations and multiplier animations. Only
 * coins, cnt and MultiplyAnimation.number are non-null, so callers must handle every other field
 * being absent.
 */
package com.cyvarel.live.roomsdk.bean.gift

/**
 * is_win and loss_text are var and can be changed after construction; equals, hashCode and copy
 * include every constructor field.
 */
data class SendLightUpResult(
        val recharge_num: Int?,
        val err_msg: String?,
        // 余额
        val coins: Long,
        val remain_cnt: Int?,
        // 直接发送的礼物
        val send_gifts: List<SendGifts>?,
        // 点亮动画
        val up_animation: List<UpAnimation>?,
        // 倍数动画
        val multiply_animation: List<MultiplyAnimation>?,
        // 状态码
        val status: Int?,
        val content: String?,
        var is_win: Boolean?,
        var loss_text: String?,
        val cnt: Int
) {
    /**
     * number is the only field here that cannot be null.
     */
    data class MultiplyAnimation(
            val product_num: Int?,
            val multiply_num: Int?,
            val product_id: Long?,
            val product_cost: Int?,
            val product_name: String?,
            val product_icon: String?,
            val number: Int
    )

    data class UpAnimation(
            val number: Int?,
            val product_id: Long?,
            val product_name: String?
    )

    /**
     * Every field is nullable, so a gift entry may lack any value.
     */
    data class SendGifts(
            val product_cost: Int?,
            val mid: Long?,
            val to_mid: Long?,
            val product_id: Long?,
            val product_name: String?,
            val product_icon: String?,
            val product_num: Int?,
            val product_expire: Long?,
            val product_type: Int?
    )
}
