/*
 * Holds a nullable list of emoji tabs and has data-class value equality.
 */
package com.cyvarel.live.roomsdk.bean.room

data class EmojiDataJson(
    var emoji_tab_list: ArrayList<EmojiTabJson>?
)
