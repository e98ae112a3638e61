/*
 * Holds error_code and message as mutable properties, both required, with no defaults.
 */
package com.cyvarel.live.roomsdk.bean.game

data class GameMatchJson(var error_code:Int,var message:String)
