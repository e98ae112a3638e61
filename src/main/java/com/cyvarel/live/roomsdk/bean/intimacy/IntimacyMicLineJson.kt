/*
 * Holds an optional list of mic effects, each tying mic positions and member ids to one effect.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyMicLineJson(
    val mic_effects: List<MicEffect>?
) {
    /**
     * Every field is nullable, so readers must handle any of them being absent.
     */
    data class MicEffect(
        val mics: List<Int>?,
        val mic_mids:  List<String>?,
        val effect_picture: String?,
        val auction_pair_effect: AuctionPairEffect?,
        val effect_type: Int?,
        val cp_effect: RingCpEffect?,
    )
}
