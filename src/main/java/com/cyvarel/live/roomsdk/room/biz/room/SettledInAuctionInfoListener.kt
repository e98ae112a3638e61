/*
 * Merges newly received auction info into the room detail, saves that detail to RoomData, and
 * redraws the top area with a settled-in success event tag.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.roomsdk.bean.room.RoomDetailJson
import com.cyvarel.live.roomsdk.bean.room.auction.RoomAuctionInfoJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class SettledInAuctionInfoListener(private val detailJson: RoomDetailJson, private val activity: BaseLiveRoomActivity) : Function1<RoomAuctionInfoJson, Unit> {
    override fun invoke(auctionJson: RoomAuctionInfoJson) {
        // The detail passed in is changed in place before it is saved.
        detailJson.auction_info = auctionJson
        RoomData.setRoomDetailJson(detailJson)
        activity.binding.liveRoomTopAreaView.setData(detailJson, "settled_in_success_event")
    }
}
