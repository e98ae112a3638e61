/*
 * One tab with its id, type, icon url, emoji list, name and colors.
 */
package com.cyvarel.live.roomsdk.bean.room

data class EmojiTabJson(
    var tab_id: Int,
    var tab_type: Int?,//0：普通表情，1：围观表情，2：连送礼物
    var tab_url: String?,
    var emojis: ArrayList<EmojiJson>?,
    var tab_name: String?,
    var tab_color: ArrayList<String>?,//背景渐变色
)
