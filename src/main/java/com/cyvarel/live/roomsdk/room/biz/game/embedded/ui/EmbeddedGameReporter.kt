/*
 * Sends analytics events for the embedded game entrance, the game list panel, the bottom-right
 * carousel and the game mode page through Context.reportEvent. Each event carries an action (show,
 * click or load), an operation type and optional data fields.
 */
package com.cyvarel.live.roomsdk.room.biz.game.embedded.ui

import android.content.Context
import com.cyvarel.live.base.infra.analytics.reportEvent

object EmbeddedGameReporter {

    /**
     * Values for the scene_from field of both game entrance events.
     */
    const val SCENE_FROM_TOOLBOX = "1"
    const val SCENE_FROM_CAROUSEL = "2"

    /**
     * Values for the click_content field of reportClickGameModePage.
     */
    const val CLICK_CONTENT_SWITCH_GAME = "1"
    const val CLICK_CONTENT_SWITCH_MIC = "2"

    fun reportShowGameEntrance(context: Context, sceneFrom: String) {
        context.reportEvent(
            action = "show",
            operationType = "game_entrance_track",
            data = mapOf("scene_from" to sceneFrom)
        )
    }

    fun reportClickGameEntrance(context: Context, sceneFrom: String) {
        context.reportEvent(
            action = "click",
            operationType = "game_entrance_track",
            data = mapOf("scene_from" to sceneFrom)
        )
    }

    fun reportShowGameListPanel(context: Context) {
        context.reportEvent(
            action = "show",
            operationType = "game_list_panel"
        )
    }

    /**
     * The name is sent unchanged under game_name.
     */
    fun reportClickGameSelect(context: Context, gameName: String) {
        context.reportEvent(
            action = "click",
            operationType = "game_select",
            data = mapOf("game_name" to gameName)
        )
    }

    fun reportShowBottomRightCarouselEntrance(context: Context) {
        context.reportEvent(
            action = "show",
            operationType = "bottom_right_carousel_entrance"
        )
    }

    /**
     * A null source is sent as an empty string, so the from key is always present.
     */
    fun reportShowGameModePage(context: Context, from: String?) {
        context.reportEvent(
            action = "show",
            operationType = "game_mode_page",
            data = mapOf("from" to (from ?: ""))
        )
    }

    fun reportLoadGameModePage(context: Context, from: String?) {
        context.reportEvent(
            action = "load",
            operationType = "game_mode_page",
            data = mapOf("from" to (from ?: ""))
        )
    }

    fun reportClickGameModePage(context: Context, clickContent: String) {
        context.reportEvent(
            action = "click",
            operationType = "game_mode_page",
            data = mapOf("click_content" to clickContent)
        )
    }
}
