/*
 * Turns first-recharge phases, scenes and discount clicks into analytics events sent through the
 * Context reportEvent extension. Entry and popup exposures map phases 1 to 3 onto two different
 * pop_type families. Scene keys map onto scene_from, and an event is dropped when either mapping
 * yields null. Pay clicks share one helper, with a fixed scene_from per caller. Discount events
 * carry no phase at all.
 */
package com.cyvarel.live.base.biz.recharge.frr

import android.content.Context

import com.cyvarel.live.base.infra.analytics.reportEvent

object FirstRechargeRewardReporter {

    private const val EVENT_FIRST_RECHARGE_GIFT_NEW_IMPORT = "first_recharge_gift_new_import"

    /**
     * Popup exposure, pay clicks and discount events each use their own event name; only entry
     * exposure uses the import event above.
     */
    private const val EVENT_RECHARGE_GIFT_PACKAGE_POP = "recharge_gift_package_new_pop"
    private const val EVENT_RECHARGE_GIFT_PACKAGE = "recharge_gift_package"
    private const val EVENT_DISCOUNT_POPUP = "discount_popup"

    private const val ACTION_SHOW = "show"
    private const val ACTION_CLICK = "click"

    private const val KEY_POP_TYPE = "pop_type"
    private const val KEY_SCENE_FROM = "scene_from"
    private const val KEY_CLICK_TYPE = "click_type"

    /**
     * The gift_packet values are reported by entry exposure only; the first_*_recharge values are
     * reported by popup exposure and by all three pay clicks.
     */
    private const val POP_TYPE_GIFT_PACKET_1 = "gift_packet_1"
    private const val POP_TYPE_GIFT_PACKET_2 = "gift_packet_2"
    private const val POP_TYPE_GIFT_PACKET_3 = "gift_packet_3"
    private const val POP_TYPE_FIRST_ONE_RECHARGE = "first_one_recharge"
    private const val POP_TYPE_FIRST_SEC_RECHARGE = "first_sec_recharge"
    private const val POP_TYPE_FIRST_THI_RECHARGE = "first_thi_recharge"

    // 上报用的 scene_from 取值；场景 recharge_coins_page 上报时映射为 recharge_page。
    private const val SCENE_HOME_PAGE = "home_page"
    private const val SCENE_TOGETHER_GAME = "together_game"
    private const val SCENE_ROOM_PAGE = "room_page"
    private const val SCENE_MY_PAGE = "my_page"
    private const val SCENE_PRIVATE_CHAT = "private_chat"
    private const val SCENE_GIFT_PANEL = "gift_panel"
    private const val SCENE_PUSH = "push"
    private const val SCENE_RECHARGE_PAGE = "recharge_page"
    private const val SCENE_TASK_CENTER = "task_center"
    /**
     * mapEntryScene never produces these two. first_recharge_pop is fixed for popup pay clicks,
     * and passive_pop_up is used for passive exposure.
     */
    private const val SCENE_FIRST_RECHARGE_POP = "first_recharge_pop"
    private const val SCENE_PASSIVE_POP_UP = "passive_pop_up"

    private const val CLICK_TYPE_AUTOMATIC_SELECTION = "automatic_selection"
    private const val CLICK_TYPE_MANUAL_SELECTION = "manual_selection"

    /**
     * 浮窗入口曝光。
     */
    fun reportEntryShow(context: Context, phase: Int?, scene: String?) {
        // Both mappings must succeed. Phase 4, a null phase, or an unlisted scene such as
        // "app_foreground" sends nothing.
        val popType = mapEntryPopType(phase) ?: return
        val sceneFrom = mapEntryScene(scene) ?: return
        context.reportEvent(
            ACTION_SHOW,
            EVENT_FIRST_RECHARGE_GIFT_NEW_IMPORT,
            mapOf(
                KEY_POP_TYPE to popType,
                KEY_SCENE_FROM to sceneFrom,
            ),
        )
    }

    /**
     * 弹窗曝光：被动弹窗上报 passive_pop_up，否则上报入口场景映射出的 scene_from。
     */
    fun reportPopupShow(
        context: Context,
        phase: Int?,
        scene: String?,
        passivePopup: Boolean = false,
    ) {
        val popType = mapPopupPopType(phase) ?: return
        // The passive flag takes precedence over scene mapping, so a passive popup reports even
        // for an unmapped scene. Otherwise "live_room" reports room_page and "app_foreground"
        // reports nothing.
        val sceneFrom = if (passivePopup) SCENE_PASSIVE_POP_UP else mapEntryScene(scene) ?: return
        context.reportEvent(
            ACTION_SHOW,
            EVENT_RECHARGE_GIFT_PACKAGE_POP,
            mapOf(
                KEY_POP_TYPE to popType,
                KEY_SCENE_FROM to sceneFrom,
            ),
        )
    }

    /**
     * 弹窗中支付点击，scene_from 固定为 first_recharge_pop。
     */
    fun reportPayClickFromPopup(context: Context, phase: Int?) {
        reportPayClick(context, phase, SCENE_FIRST_RECHARGE_POP)
    }

    // 我的页 / 充值页支付点击：scene_from 固定，pop_type 由 phase 映射。
    fun reportPayClickFromMyPage(context: Context, phase: Int?) {
        reportPayClick(context, phase, SCENE_MY_PAGE)
    }

    fun reportPayClickFromRechargePage(context: Context, phase: Int?) {
        reportPayClick(context, phase, SCENE_RECHARGE_PAGE)
    }

    /**
     * 折扣弹窗曝光。
     */
    fun reportPacket3DiscountShow(context: Context) {
        // Sent without a parameter map, unlike every other event in this object.
        context.reportEvent(
            ACTION_SHOW,
            EVENT_DISCOUNT_POPUP,
        )
    }

    /**
     * 折扣弹窗点击。
     */
    fun reportPacket3DiscountClick(
        context: Context,
        clickType: DiscountClickType,
    ) {
        context.reportEvent(
            ACTION_CLICK,
            EVENT_DISCOUNT_POPUP,
            mapOf(
                KEY_CLICK_TYPE to mapDiscountClickType(clickType),
            ),
        )
    }

    /**
     * A phase outside 1 to 3, including null, drops the click. sceneFrom is sent exactly as given,
     * with no mapping.
     */
    private fun reportPayClick(context: Context, phase: Int?, sceneFrom: String) {
        val popType = mapPopupPopType(phase) ?: return
        context.reportEvent(
            ACTION_CLICK,
            EVENT_RECHARGE_GIFT_PACKAGE,
            mapOf(
                KEY_POP_TYPE to popType,
                KEY_SCENE_FROM to sceneFrom,
            ),
        )
    }

    /**
     * Used only for entry exposure. Null and any phase other than 1, 2 or 3 return null, which
     * makes the caller skip the report.
     */
    private fun mapEntryPopType(phase: Int?): String? {
        return when (phase) {
            1 -> POP_TYPE_GIFT_PACKET_1
            2 -> POP_TYPE_GIFT_PACKET_2
            3 -> POP_TYPE_GIFT_PACKET_3
            else -> null
        }
    }

    /**
     * Popup family shared by popup exposure and every pay click. Phase 2, for example, gives
     * first_sec_recharge here but gift_packet_2 in the entry family.
     */
    private fun mapPopupPopType(phase: Int?): String? {
        return when (phase) {
            1 -> POP_TYPE_FIRST_ONE_RECHARGE
            2 -> POP_TYPE_FIRST_SEC_RECHARGE
            3 -> POP_TYPE_FIRST_THI_RECHARGE
            else -> null
        }
    }

    /**
     * Several keys are renamed, such as home_tab_2 to together_game and im_detail to private_chat.
     * Anything unlisted, including null, returns null and suppresses the event.
     */
    private fun mapEntryScene(scene: String?): String? {
        return when (scene) {
            "home_tab_1" -> SCENE_HOME_PAGE
            "home_tab_2" -> SCENE_TOGETHER_GAME
            "live_room" -> SCENE_ROOM_PAGE
            "my_page" -> SCENE_MY_PAGE
            "im_detail" -> SCENE_PRIVATE_CHAT
            "recharge_coins_page" -> SCENE_RECHARGE_PAGE
            "push" -> SCENE_PUSH
            "gift_panel" -> SCENE_GIFT_PANEL
            "task_center" -> SCENE_TASK_CENTER
            else -> null
        }
    }

    /**
     * The when is exhaustive over the enum, so adding a constant forces a new mapping here.
     */
    private fun mapDiscountClickType(clickType: DiscountClickType): String {
        return when (clickType) {
            DiscountClickType.AUTOMATIC_SELECTION -> CLICK_TYPE_AUTOMATIC_SELECTION
            DiscountClickType.MANUAL_SELECTION -> CLICK_TYPE_MANUAL_SELECTION
        }
    }

    /**
     * Whether a discount popup click was an automatic or a manual selection, reported as
     * click_type.
     */
    enum class DiscountClickType {
        AUTOMATIC_SELECTION,
        MANUAL_SELECTION,
    }
}
