/*
 * Holds a nested, fully nullable gift-pack payload: a top-level money threshold plus a pack whose
 * prizes list carries per-prize details.
 */
package com.cyvarel.live.roomsdk.bean.recharge

data class FirstRechargeGiftPackJson(
    val recharge_pack: RechargePack?,
    val money_threshold: Float?
) {
    data class RechargePack(
        val pack_id: Long?,
        val prizes: List<Prizes>?,
        val status: Long?,
    ) {
        /**
         * Prize counts and ids are kept as strings, while effective time and coin value are Long.
         */
        data class Prizes(
            val count: String?,
            val cover: String?,
            val desc: String?,
            val id: String?,
            val name: String?,
            val effective_time: Long?,
            val coin_value: Long?,
        )
    }
}
