/*
 * Describes one emoji, either remote through its urls or local through an icon.
 */
package com.cyvarel.live.roomsdk.bean.room

class EmojiJson(
    var name: String?,
    var icon: Int,
    var id: Int,
    var url: String?,
    var show_url: String?,
    var type: Int? = 0, //0 普通 ，1 围观表情 ,2 连送礼物
    var is_local: Boolean = false
) {
    /**
     * Shortcut for local emojis: sets id and type to 0 and both urls to null.
     */
    constructor(
        name: String,
        icon: Int,
        is_local: Boolean = false
    ) : this(name, icon, 0, null, null, 0, is_local)
}
