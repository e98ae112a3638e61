/*
 * Holds two nullable flags, number_enable and dice_enable, with no defaults.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameConfigJson(
    var number_enable: Boolean?,
    var dice_enable: Boolean?
)
