/*
 * Receives the home page config and decides whether a banner quick-entry click may go ahead. A
 * positive user_room_type is stored globally and the click continues through the fragment; any
 * other value only shows the open-room toast.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.app.R
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.home.HomePageConfigJson
import com.cyvarel.live.roomsdk.bean.home.QuickTemplateItemSubV2
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

internal class BannerQuickEntryClickHandler(private val fragment: PlayTogetherFragment,
                                    private val item: QuickTemplateItemSubV2,
                                    private val position: Int,
                                    private val gameSource: String?) :
    Function1<HomePageConfigJson?, Unit> {

    override fun invoke(p1: HomePageConfigJson?) {
        // A null config or a null field falls back to 0, which takes the toast branch.
        val roomType = p1?.user_room_type ?: 0
        if (roomType > 0) {
            // Stored before the internal handler runs, so anything reached from that call reads
            // the new room type.
            RoomData.myselfRoomType = roomType
            fragment.handleQuickEntryClickInternal(item, position, gameSource)
        } else {
            ToastUtil.showShort(R.string.app_open_room)
        }
    }
}
