/*
 * Title and content pair, valid when either one has non-blank text.
 */
package com.cyvarel.live.roomsdk.bean.room

data class GameModeTips(
    var title: String? = null,
    var content: String? = null
) {

    fun isValid() = !title.isNullOrBlank() || !content.isNullOrBlank()
}
