/*
 * Holds a url together with its ext_name and need_pay flag.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.bean

data class MusicUrlData(
    val ext_name: String,
    val need_pay : Boolean,
    val url: String,
)
