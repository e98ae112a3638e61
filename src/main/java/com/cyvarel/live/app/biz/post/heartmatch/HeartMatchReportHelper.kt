/*
 * Turns card exposure, swipe and click actions into analytics events through `reportEvent`. Each
 * event is a fixed action and event name plus a small parameter map. Exposure and swipe reports
 * are skipped for anchor ids <= 0, and click reports are skipped for unrecognised genders.
 */
package com.cyvarel.live.app.biz.post.heartmatch

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent
import kotlin.ranges.coerceAtLeast

/**
 * Centralized report helper for Heart Match card flows.
 */
object HeartMatchReportHelper {

    private const val EVENT_SHOW_CARD = "slide_card_function_page"
    /**
     * The swipe and click events share this name and are told apart only by their action (`slide`
     * or `click`).
     */
    private const val EVENT_SWIPE_CARD = "card_function_page"
    private const val EVENT_CLICK_CARD = "card_function_page"

    private const val ACTION_SHOW = "show"
    private const val ACTION_SLIDE = "slide"
    private const val ACTION_CLICK = "click"

    private const val KEY_ANCHOR = "anchor"
    private const val KEY_ACTION_TYPE = "action_type"
    private const val KEY_DURATION = "duration"
    private const val KEY_CHANGE_TYPE = "change_type"
    private const val KEY_CLICK_CONTENT = "click_content"

    private const val CHANGE_TYPE_WOMAN = "woman"
    private const val CHANGE_TYPE_MALE = "male"

    /**
     * The `value` strings, not the enum names, are what get sent as parameters.
     */
    enum class SwipeActionType(val value: String) {
        LIKE("like"),
        DISLIKE("dislike")
    }

    enum class ClickContent(val value: String) {
        LIKE("like"),
        DISLIKE("dislike"),
        ENTER_ROOM_BUTTON("enter_room_button"),
        PRIVATE_CHAT("private_chat"),
        GENDER_SWITCH("gender_switch")
    }

    fun reportCardExposure(
        context: Context,
        anchorId: Long,
    ) {
        if (anchorId <= 0) {
            return
        }
        reportEvent(
            context,
            ACTION_SHOW,
            EVENT_SHOW_CARD,
            hashMapOf(
                KEY_ANCHOR to anchorId,
            )
        )
    }

    fun reportCardSwipe(
        context: Context,
        actionType: SwipeActionType,
        durationSeconds: Long,
        anchorId: Long,
    ) {
        if (anchorId <= 0) {
            return
        }
        reportEvent(
            context,
            ACTION_SLIDE,
            EVENT_SWIPE_CARD,
            hashMapOf(
                KEY_ACTION_TYPE to actionType.value,
                KEY_DURATION to durationSeconds.coerceAtLeast(1L),
                KEY_ANCHOR to anchorId,
            )
        )
    }

    fun reportCardClick(
        context: Context,
        targetGender: Int,
        clickContent: ClickContent,
    ) {
        // Any gender other than 1 or 2 makes `resolveChangeType` return null, and the click is not
        // reported.
        val changeType = resolveChangeType(targetGender) ?: return
        reportEvent(
            context,
            ACTION_CLICK,
            EVENT_CLICK_CARD,
            hashMapOf(
                KEY_CHANGE_TYPE to changeType,
                KEY_CLICK_CONTENT to clickContent.value,
            )
        )
    }

    /**
     * Maps 1 to `woman` and 2 to `male`.
     */
    private fun resolveChangeType(targetGender: Int): String? {
        return when (targetGender) {
            1 -> CHANGE_TYPE_WOMAN
            2 -> CHANGE_TYPE_MALE
            else -> null
        }
    }
}
