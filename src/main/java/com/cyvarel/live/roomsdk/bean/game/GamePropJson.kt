/*
 * Models one game prop decoded from JSON, with prices, ownership, backpack count and selection
 * state; targetScope turns the loosely typed target_scope element into 1, 2, 3 or 0.
 */
package com.cyvarel.live.roomsdk.bean.game

import com.google.gson.JsonElement
import com.google.gson.JsonObject

data class GamePropJson(
    val prop_id: Long = 0L,
    val game_id: String? = null,
    val prop_type: Int = 0, // 道具类型
    val name: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val backpack_icon: String? = null,
    val mall_icon: String? = null,
    val preview_url: String? = null,
    val price_coins: Long = 0,
    val price_point: Long = 0,
    val is_owned: Boolean = false,
    val count: Long = 0L, // 背包道具-道具数
    val target_scope: JsonElement? = null, // 道具作用域
    val is_default: Boolean = false,
    val is_selected: Boolean = false,
    val expire_at: Long = 0L,
    val ex: Long = 0L,
    val goods: JsonObject? = null,
    val summary: String? = null,
) {
    //1自己 2目标 3全选
    fun targetScope(): Int {
        // If asString throws, as for a JSON object or null element, runCatching yields null and
        // the scope is 0.
        val text = runCatching {
            target_scope?.asString
        }.getOrNull() ?: return 0

        // Named constant and digit map alike, e.g. "2" and "GAME_PROPS_OPPONENT" both give 2.
        return when(text) {
            "GAME_PROPS_SELF", "1" -> 1
            "GAME_PROPS_OPPONENT", "2" -> 2
            "GAME_PROPS_SELECTION","3" -> 3
            else -> 0
        }
    }
}
