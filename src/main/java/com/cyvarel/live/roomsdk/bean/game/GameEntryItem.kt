/*
 * Describes one game entry; each field defaults to an empty string when omitted.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameEntryItem(val game_id:String="", val game_name:String="",
                         val game_cover_url:String="", val game_jump_url:String="", val tab_bg_colors:String="")
