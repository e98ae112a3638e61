/*
 * Holds a display flag and a level, both non-null with no defaults.
 */
package com.cyvarel.live.roomsdk.bean.chat.breakwhite

data class BreakWhitePendantJson(
    val show: Boolean,              //是否展示播贴标签
    val grow_level: Int             //播贴等级
)
