/*
 * Shows a duration treasure box inside the box banner: create inflates the item layout without
 * attaching it to the parent, and bind hands the item's payload to the box view.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.room.RoomDurationBoxInfoJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemRoomTreasureBoxDurationBinding

class RoomDurationBoxHolder(var binding: XlvsHyItemRoomTreasureBoxDurationBinding) : BaseViewHolder<RoomTreasureBoxViewData>(binding.root) {

    companion object {
        fun create(parent: ViewGroup) : RoomDurationBoxHolder {
            val binding = XlvsHyItemRoomTreasureBoxDurationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RoomDurationBoxHolder(binding)
        }
    }

    /**
     * Only a RoomDurationBoxInfoJson payload is shown; a null item or any other payload type
     * leaves the view as it was last bound.
     */
    override fun bind(item: RoomTreasureBoxViewData?, position: Int) {
        (item?.data as? RoomDurationBoxInfoJson)?.let {
            binding.roomDurationTreasureBoxView.setData(it)
        }
    }
}
