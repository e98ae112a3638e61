/*
 * Handles a tips result in two steps. It first stores the json, even when null, in
 * RoomCrossPkTipsData, then hands the same json to the view's setTips.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkTipsJson
import com.cyvarel.live.roomsdk.room.biz.pk.util.RoomCrossPkTipsData

internal class PkTipsSuccessCallback(
    private val view: RoomCrossPkIngView,
) : Function1<RoomCrossPkTipsJson?, Unit> {

    override fun invoke(json: RoomCrossPkTipsJson?) {
        RoomCrossPkTipsData.saveRoomCrossPkTipsData(json)
        view.setTips(json)
    }
}
