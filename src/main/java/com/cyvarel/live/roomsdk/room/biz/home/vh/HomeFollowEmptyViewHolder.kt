/*
 * Placeholder row for the follow page that shows the shared empty view with a localized "no
 * followed rooms" message and a no-data icon. create inflates the layout without attaching it to
 * the parent. bind ignores both the item and the position, so every bind draws exactly the same
 * content.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.databinding.WfHomePageFollowEmptyViewBinding
import org.json.JSONObject

class HomeFollowEmptyViewHolder(
    val binding: WfHomePageFollowEmptyViewBinding,
    val from: String,
) : BaseViewHolder<RoomListViewData>(binding.root) {
    companion object {
        const val TAG = "HomeFollowMyTitleViewHolder"
        fun create(parent: ViewGroup, from: String): HomeFollowEmptyViewHolder {
            val binding = WfHomePageFollowEmptyViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeFollowEmptyViewHolder(binding, from)
        }
    }

    var mItem: JSONObject? = null

    override fun bind(item: RoomListViewData, position: Int) {
        // The message string is resolved again on each bind rather than cached in the holder.
        binding.emptyView.showEmpty(
            getToLocalString(RoomResources.string.home_page_follow_my_follow_room_empty),
            RoomResources.drawable.xlvs_hy_ic_empty_no_data_contact
        )
    }
}
