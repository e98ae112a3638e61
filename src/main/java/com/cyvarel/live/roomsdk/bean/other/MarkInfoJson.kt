/*
 * Holds a text label and a color string, both required non-null.
 */
package com.cyvarel.live.roomsdk.bean.other

data class MarkInfoJson(
    var txt: String,
    var color: String
)
