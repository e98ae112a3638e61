/*
 * Forwards each detail json it receives, null included, straight to the bound view's
 * setPkDetailData, with no checks or changes.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import com.cyvarel.live.roomsdk.bean.pk.RoomCrossPkDetailJson

internal class PkDetailSuccessCallback(
    private val view: RoomCrossPkIngView,
) : Function1<RoomCrossPkDetailJson?, Unit> {

    override fun invoke(json: RoomCrossPkDetailJson?) {
        view.setPkDetailData(json)
    }
}
