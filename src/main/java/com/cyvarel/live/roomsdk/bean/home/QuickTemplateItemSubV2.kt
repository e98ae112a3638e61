/*
 * Describes one sub-entry inside a QuickTemplateItemV2 module, carrying the flat entry's fields
 * except position_id, plus avatars, a strategy id, display and jump values, user services and a
 * game mode. Every field has a default, so absent values become null or 0.
 */
package com.cyvarel.live.roomsdk.bean.home

data class QuickTemplateItemSubV2(
    val tpl_bg: String? = null,
    val title: String? = null,
    val sub_title: String? = null,
    val link_type: Int = 0,
    val avatar_list: MutableList<String>? = null,
    val strategy_id : Int = 0,
    val template_id: Int? = null,

    val display_style: String? = null,
    val jump_url: String? = null,
    val user_service_list: MutableList<QuickTemplateUserService>? = null,
    val game_mode: QuickTemplateGameMode? = null
)
