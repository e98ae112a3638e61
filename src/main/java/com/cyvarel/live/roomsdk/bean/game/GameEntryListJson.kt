/*
 * Wraps game entries in a non-null list that defaults to empty when not supplied.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameEntryListJson(val list:List<GameEntryItem> = listOf())
