/*
 * Lists the seven actions a card request can carry in OrderCardRequest.action.
 */
package com.cyvarel.live.base.biz.entertainmentorder

enum class OrderCardAction {
    ACCEPT,
    REJECT,
    CHOOSE_HOST,
    VIEW_ORDER,
    REQUEST_END,
    CONFIRM_END,
    NOT_COMPLETE,
}
