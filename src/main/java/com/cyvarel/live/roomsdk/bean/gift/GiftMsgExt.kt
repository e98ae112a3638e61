/*
 * String tags marking whether a gift message came from a normal or card-view room.
 */
package com.cyvarel.live.roomsdk.bean.gift

const val GIFT_MSG_FROM_NORMAL_ROOM = "gift_msg_from_normal_room"
const val GIFT_MSG_FROM_CARD_VIEW_ROOM = "gift_msg_from_card_view_room"
