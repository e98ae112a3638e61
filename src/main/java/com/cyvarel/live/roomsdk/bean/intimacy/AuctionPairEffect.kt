/*
 * Data holder of four nullable strings; callers must handle each being null.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class AuctionPairEffect(
    val dress_line: String?,
    val line_color: String?,
    val line_icon: String?,
    val name_i18n: String?,
)
