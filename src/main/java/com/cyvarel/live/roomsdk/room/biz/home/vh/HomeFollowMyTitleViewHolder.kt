/*
 * Static title row for the follow page's followed-rooms section, whose layout create inflates
 * without attaching it to the parent. bind only keeps the item's data in mItem when it is a
 * JSONObject, otherwise null. It changes no view, so the title comes wholly from the layout.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.databinding.WfHomePageFollowMyFollowTitleBinding
import org.json.JSONObject

class HomeFollowMyTitleViewHolder(
    val binding: WfHomePageFollowMyFollowTitleBinding,
    val from: String,
) : BaseViewHolder<RoomListViewData>(binding.root) {
    companion object {
        const val TAG = "HomeFollowMyTitleViewHolder"
        fun create(parent: ViewGroup, from: String): HomeFollowMyTitleViewHolder {
            val binding = WfHomePageFollowMyFollowTitleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeFollowMyTitleViewHolder(binding, from)
        }
    }

    var mItem: JSONObject? = null

    override fun bind(item: RoomListViewData, position: Int) {
        mItem = item.data as? JSONObject
    }
}
