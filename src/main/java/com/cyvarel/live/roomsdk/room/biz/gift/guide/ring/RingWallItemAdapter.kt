/*
 * Lists ring-wall shelf rows, handing each row's items and first flag, with the click callback, to
 * RingWallShelfBinder, which reports the tapped RingUserWallItem.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.ring

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources

internal class RingWallItemAdapter(
    private val onRingClick: (RingUserWallItem) -> Unit
) : BaseQuickAdapterCompat<RingWallShelfRow, BaseViewHolder>(RoomResources.layout.wf_item_ring_wall_shelf) {

    /**
     * All row binding is delegated to RingWallShelfBinder.
     */
    override fun convert(holder: BaseViewHolder, item: RingWallShelfRow) {
        RingWallShelfBinder.bind(
            holder.itemView,
            item.items,
            onRingClick,
            item.first,
            true
        )
    }
}
