package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_BANNER
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_ROOM
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomePageBannerViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.vh.HomePlayTogetherRoomViewHolder

class BottomTabRoomSubPlayTogetherAdapter(
    val context: Context,
    val from: String = "",
) : HeaderAdapter<RoomListViewData>(context) {

    /**
     * A null holder is skipped.
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RoomListViewData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup, viewType: Int
    ): BaseViewHolder<RoomListViewData> {
        // VIEW_TYPE_ROOM and any unknown type render a room item tagged with from. VIEW_TYPE_BANNER
        // renders a banner reported as "home_page_play" with 12dp margins on each side.
        return when (viewType) {
            VIEW_TYPE_ROOM -> {
                HomePlayTogetherRoomViewHolder.create(parent, from)
            }

            VIEW_TYPE_BANNER -> {
                HomePageBannerViewHolder.create(parent, "home_page_play").also {
                    it.setMarginHorizontal(UIUtil.dpToPx(12f), UIUtil.dpToPx(12f))
                }
            }

            else -> {
                HomePlayTogetherRoomViewHolder.create(parent, from)
            }
        }
    }

    /**
     * The view type comes from each data item, so values other than VIEW_TYPE_ROOM and
     * VIEW_TYPE_BANNER fall back to a room item.
     */
    override fun getViewType(position: Int): Int {
        return mDataList[position].viewType
    }
}
