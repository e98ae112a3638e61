/*
 * Shows a universal treasure box in the box banner and remembers which box it shows, so the
 * adapter can send countdown ticks to it by id. bind stores the CommonBoxJson payload in mData
 * before giving it to the view. Any other payload type leaves both mData and the view unchanged.
 */
package com.cyvarel.live.roomsdk.room.biz.treasurebox.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.treasurebox.CommonBoxJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemRoomTreasureBoxUniversalBinding

class RoomUniversalBoxHolder(var binding: XlvsHyItemRoomTreasureBoxUniversalBinding) : BaseViewHolder<RoomTreasureBoxViewData>(binding.root) {

    /**
     * Stays null until a CommonBoxJson has been bound.
     */
    var mData: CommonBoxJson? = null

    companion object {
        fun create(parent: ViewGroup) : RoomUniversalBoxHolder {
            val binding = XlvsHyItemRoomTreasureBoxUniversalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RoomUniversalBoxHolder(binding)
        }
    }

    override fun bind(item: RoomTreasureBoxViewData?, position: Int) {
        (item?.data as? CommonBoxJson)?.let {
            mData = it
            binding.roomCommonBoxView.setData(it)
        }
    }

    fun onBoxCountDownChange(value: Long) {
        binding.roomCommonBoxView.onBoxCountDownChange(value)
    }
}
