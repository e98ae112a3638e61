/*
 * View holder for a looking-for-playmates content row on the hot tab, marked deprecated. create
 * inflates its binding detached from the parent. bind stores the item's data in mItem when it is a
 * JSONObject and null otherwise, without touching any view, so what the row shows comes only from
 * its layout.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.databinding.WfHomePageHotTabLookingForPlaymatesContentBinding
import org.json.JSONObject

@Deprecated("可能要废弃")
class HomeLookingForPlaymatesContentViewHolder(
    val binding: WfHomePageHotTabLookingForPlaymatesContentBinding,
    val from: String,
) : BaseViewHolder<RoomListViewData>(binding.root) {
    companion object {
        const val TAG = "HomeLookingForPlaymatesContentViewHolder"
        fun create(parent: ViewGroup, from: String): HomeLookingForPlaymatesContentViewHolder {
            val binding =
                WfHomePageHotTabLookingForPlaymatesContentBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            return HomeLookingForPlaymatesContentViewHolder(binding, from)
        }
    }

    var mItem: JSONObject? = null

    override fun bind(item: RoomListViewData, position: Int) {
        mItem = item.data as? JSONObject
    }
}
