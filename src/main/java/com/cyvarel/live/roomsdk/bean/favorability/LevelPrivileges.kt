/*
 * Pairs a level number with a float_url string; neither property is nullable.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class LevelPrivileges(var level: Int, var float_url: String)
