/*
 * Holds a player's uid, a mutable x/y position, and an integer width and height.
 */
package com.cyvarel.live.roomsdk.game

data class GamePlayer(var uid: String, var x: Double, var y: Double, var width: Int, var height: Int)
