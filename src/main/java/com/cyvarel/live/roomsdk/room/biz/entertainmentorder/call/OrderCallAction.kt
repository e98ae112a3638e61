package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

/**
 * What a party does to an order call: take or refuse the invitation, end the call, follow the
 * peer or report them. OrderCallSource.perform carries it to the server.
 */
enum class OrderCallAction {
    ACCEPT,
    REJECT,
    HANG_UP,
    FOLLOW,
    REPORT,
}
