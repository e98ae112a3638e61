/*
 * Sends analytics events for a match card, one when it is shown and one when an option on it is
 * tapped, both under the same operation type. Either event is silently dropped when the card type
 * can't be mapped. A click is also dropped when the option id is outside 1 to 4.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchCardJson
import com.cyvarel.live.roomsdk.bean.home.HomeFemaleMatchOptionJson

object HomeFemaleMatchCardReporter {

    private const val ACTION_SHOW = "show"
    private const val ACTION_CLICK = "click"

    private const val OPERATION_TYPE = "voice_character_card"
    private const val PARAM_CARD_TYPE = "card_type"
    private const val PARAM_CLICK_TYPE = "click_type"
    private const val PARAM_LOCATION_NAME = "location_name"
    private const val PARAM_LOCATION = "location"

    private const val CARD_TYPE_VOICE = "voice"
    private const val CARD_TYPE_CHARACTER = "character"

    private const val CLICK_TYPE_CHOOSE = "choose"
    private const val CLICK_TYPE_UNCHOOSE = "unchoose"

    fun reportShow(context: Context, card: HomeFemaleMatchCardJson) {
        val cardType = reportCardType(card) ?: return
        reportEvent(
            context,
            ACTION_SHOW,
            OPERATION_TYPE,
            mapOf(PARAM_CARD_TYPE to cardType),
        )
    }

    fun reportOptionClick(
        context: Context,
        card: HomeFemaleMatchCardJson,
        option: HomeFemaleMatchOptionJson,
        isSelectedBeforeClick: Boolean,
    ) {
        val cardType = reportCardType(card) ?: return
        val location = reportLocation(option) ?: return
        // The state before the click decides the type: tapping an option that is already selected
        // counts as an unchoose.
        val clickType = if (isSelectedBeforeClick) CLICK_TYPE_UNCHOOSE else CLICK_TYPE_CHOOSE
        reportEvent(
            context,
            ACTION_CLICK,
            OPERATION_TYPE,
            mapOf(
                PARAM_CARD_TYPE to cardType,
                PARAM_CLICK_TYPE to clickType,
                PARAM_LOCATION_NAME to option.displayLabel(),
                PARAM_LOCATION to location,
            ),
        )
    }

    private fun reportCardType(card: HomeFemaleMatchCardJson): String? {
        // The numeric card_type is checked first. Only when it is neither 1 nor 2 does the string
        // matchType decide, and any other value yields null.
        if (card.card_type == 1) return CARD_TYPE_VOICE
        if (card.card_type == 2) return CARD_TYPE_CHARACTER
        return when (card.matchType) {
            "voice" -> CARD_TYPE_VOICE
            "persona" -> CARD_TYPE_CHARACTER
            else -> null
        }
    }

    private fun reportLocation(option: HomeFemaleMatchOptionJson): Int? {
        // Only option ids of 1..4 are kept, so 3 becomes location 3, while 0 or 5 returns null and
        // the click goes unreported.
        val value = option.optionId?.toInt() ?: return null
        return value.takeIf { it in 1..4 }
    }
}
