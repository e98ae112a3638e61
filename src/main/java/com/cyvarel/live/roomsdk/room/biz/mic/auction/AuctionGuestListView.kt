package com.cyvarel.live.roomsdk.room.biz.mic.auction

/**
 * viewType holds one of the companion constants; data is Any, so its type is unchecked.
 */
data class AuctionGuestListView(
    val viewType: Int,
    val data: Any
) {

    /** A section title row: type is PASS_TITLE or PEND_TITLE and content its text. */
    constructor(type: Int, content: String) : this(viewType = type, data = content)

    companion object{
        const val PASS_TITLE = 1
        const val PASS_HOST = 2
        const val PASS_USER = 3
        const val PEND_TITLE = 4
        const val PEND_HOST = 5
        const val PEND_USER = 6
    }
}
