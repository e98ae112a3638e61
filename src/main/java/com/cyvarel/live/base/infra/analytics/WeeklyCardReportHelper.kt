/*
 * Reports weekly-card analytics for three UI objects: a reminder popup and a capsule, both keyed
 * by game name, and an entrance keyed by a from value. The popup and capsule calls share
 * reportGameEvent, which drops the event entirely when the game name is null or blank. Entrance
 * calls send from as given. reportShowOther also attaches the game name only when it is not blank,
 * and still sends the event without it.
 */
package com.cyvarel.live.base.infra.analytics

import android.content.Context

/**
 * 周卡埋点工具类
 *
 * 埋点对象：
 *   1. boost_pack_remind_popup  — 周卡提醒弹窗
 *      行为：mv（演出/展示） / mc（指向/点击）
 *   2. boost_pack_capsule        — 周卡胶囊引导
 *      行为：mv / mc
 *   3. zhouka_entrance           — 周卡入口
 *      行为：show / click
 */
object WeeklyCardReportHelper {

    const val USAGE = "WeeklyCard"

    /**
     * 周卡入口来源枚举值。
     */
    const val FROM_TOP_ENTERTAINMENT_PAGE = "top_entertainment_page"    // 顶级娱乐页面
    const val FROM_WEEKLY_POP_UP_WINDOW = "weekly_pop-up_window"        // 周卡弹窗
    const val FROM_GIFT_PANEL_CAPSULE = "gift_panel_capsule"            // 礼物面板胶囊
    const val FROM_DATA_PAGE_WEEKLY_CARD = "data_page_weekly_card"      // 资料页周卡
    const val FROM_ROOM_GIFT_BOARD = "room_gift_board"                  // 房间礼物榜单
    const val FROM_HALF_WEBVIEW_CAPSULE = "half_webview_capsule"        // 半屏webview胶囊
    const val FROM_INTERNAL_PUSH = "internal_push"                      // 站内插页
    const val FROM_VISITOR_LOG = "visitor_log"                          // 访客记录

    /** Tag of the weekly-card entrance beside a room game. */
    const val TAG_NAME_ROOM_GAME_ENTRANCE = "room_game_entrance"

    // ════════════════════════════════════════════════════════════════════
    // 1. boost_pack_remind_popup  — 周卡提醒弹窗
    // ════════════════════════════════════════════════════════════════════

    fun reportRemindShow(context: Context, gameName: String?) {
        reportGameEvent(context, "boost_pack_remind_popup", "mv", gameName)
    }

    fun reportRemindClick(context: Context, gameName: String?) {
        reportGameEvent(context, "boost_pack_remind_popup", "mc", gameName)
    }

    // ════════════════════════════════════════════════════════════════════
    // 2. boost_pack_capsule       — 周卡胶囊引导
    // ════════════════════════════════════════════════════════════════════

    fun reportCapsuleShow(context: Context, gameName: String?) {
        reportGameEvent(context, "boost_pack_capsule", "mv", gameName)
    }

    fun reportCapsuleClick(context: Context, gameName: String?) {
        reportGameEvent(context, "boost_pack_capsule", "mc", gameName)
    }

    private fun reportGameEvent(context: Context, action: String, operationType: String, gameName: String?) {
        // Example: a name of "  " gives null from takeIf and returns early, so no event is sent;
        // "abc" sends {game_name=abc}.
        val safeGameName = gameName?.takeIf { it.isNotBlank() } ?: return
        reportEvent(context, action, operationType, mapOf("game_name" to safeGameName))
    }

    // ════════════════════════════════════════════════════════════════════
    // 3. zhouka_entrance
    // ════════════════════════════════════════════════════════════════════

    fun reportShow(context: Context, from: String) {
        val data = HashMap<String, Any>()
        // from is sent unchanged, with no blank check, unlike the game-name paths.
        data["from"] = from
        reportEvent(context, "show", "zhouka_entrance", data)
    }

    fun reportClick(context: Context, from: String) {
        val data = HashMap<String, Any?>()
        data["from"] = from
        reportEvent(context, "click", "zhouka_entrance", data)
    }

    /** Exposure of an entrance placed elsewhere (tagName), with the game it stands beside. */
    fun reportShowOther(context: Context, tagName: String, gameName: String?) {
        val data = HashMap<String, Any?>()
        data["from"] = tagName
        // A null or blank game name only omits the key; the exposure is still reported.
        gameName?.takeIf { it.isNotBlank() }?.let { data["game_name"] = it }
        reportEvent(context, "show", "zhouka_entrance", data)
    }

}
