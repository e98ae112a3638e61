/*
 * Wraps the consumable props list, which is null when no value is supplied.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameConsumablesJson(val consumable_items:List<GamePropJson>? = null)
