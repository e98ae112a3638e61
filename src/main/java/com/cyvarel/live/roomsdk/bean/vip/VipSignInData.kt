/*
 * Holds VIP sign-in progress: counters, a points reward, display flags and steps pairing a sign-in
 * threshold with an optional prize pack; haveReceivedPrize checks the current step's pack.
 */
package com.cyvarel.live.roomsdk.bean.vip

data class VipSignInData(
    val curr_step: Int,
    var done_total: Int,
    val points_reward: Int,
    val is_today_show: Boolean,
    val is_new_user_first_show: Boolean,
    val user_tag:Int,
    val steps: List<Steps>? = null,
    val additional_pack: Steps.Pack? = null
) {
    data class Steps(
        val sign_in_threshold: Int,
        val pack: Pack? = null
    ) {
        data class Pack(
            val pack_id: Long,
            val status: Int,
            val prizes: List<Prizes>? = null
        ) {
            data class Prizes(
                val coin_value: Int,
                val cost: Int,
                val count: Int,
                val cover: String,
                val desc: String,
                val discount_value: Int,
                val effective_time: Long,
                val prizeId: Int,
                val jump_dep: String,
                val name: String,
                val prize_type: Int,
            )
        }
    }

    fun haveReceivedPrize(): Boolean {
        // curr_step is treated as 1-based, so curr_step 3 reads steps[2]; null steps, an
        // out-of-range index or a null pack count as received, and only status 2 gives false.
        steps?.getOrNull(curr_step - 1)?.let {
            return it.pack?.status != 2
        }

        return true
    }
}
