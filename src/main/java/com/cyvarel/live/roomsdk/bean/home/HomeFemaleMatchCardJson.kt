/*
 * Holds one home-page match card that Gson builds from JSON, so every field may be null when its
 * key is absent, and alternate keys also accept id and type under other JSON names. The companion
 * object converts between the numeric card_type and the string matchType.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.google.gson.annotations.SerializedName

data class HomeFemaleMatchCardJson(
    @SerializedName(value = "data_source_id", alternate = ["data_id", "source_id"])
    val dataSourceId: String? = null,
    val enable: Boolean? = null,
    val card_type: Int? = null,
    @SerializedName(value = "match_type", alternate = ["type"])
    val matchType: String? = null,
    val title: String? = null,
    val card_title_url: String? = null,
    val button_text: String? = null,
    val searching_text: String? = null,
    val unselected_toast: String? = null,
    val failed_toast: String? = null,
    val start_position: Int? = null,
    val end_position: Int? = null,
    val current_position: Int? = null,
    val exposure_window: Int? = null,
    val click_threshold: Int? = null,
    val downgrade_step: Int? = null,
    val options: List<HomeFemaleMatchOptionJson>? = null,
) {
    /**
     * Checks only the string matchType, so a card with card_type 1 but no match_type reads as
     * false unless matchTypeOf supplies the string first.
     */
    val isVoiceType: Boolean get() = matchType == TYPE_VOICE

    // Without a usable id, builds one from the match type, title and option keys.
    fun safeDataSourceId(): String =
        dataSourceId?.takeIf { it.isNotBlank() }
            ?: listOfNotNull(
                matchType,
                title,
                options?.joinToString("|") { it.safeOptionKey() }
            ).joinToString("#").ifBlank { "female_match_card" }

    companion object {
        const val CARD_TYPE_VOICE = 1
        const val CARD_TYPE_PERSONA = 2

        const val TYPE_VOICE = "voice"
        const val TYPE_PERSONA = "persona"

        /**
         * Unknown or null card types give null, while cardTypeOf gives 0 for unknown strings, so
         * only the two known types round-trip.
         */
        fun matchTypeOf(cardType: Int?): String? = when (cardType) {
            CARD_TYPE_VOICE -> TYPE_VOICE
            CARD_TYPE_PERSONA -> TYPE_PERSONA
            else -> null
        }

        fun cardTypeOf(matchType: String?): Int = when (matchType) {
            TYPE_VOICE -> CARD_TYPE_VOICE
            TYPE_PERSONA -> CARD_TYPE_PERSONA
            else -> 0
        }
    }
}
