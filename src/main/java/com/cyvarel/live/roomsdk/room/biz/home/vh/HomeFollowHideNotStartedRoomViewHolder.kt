/*
 * Draws the follow page's dropdown title row for hiding rooms that have not started, and reports
 * analytics for it. Each bind stores the item's JSON data, installs a click listener on the title
 * text and logs an exposure event. A click posts HomeFollowHideNotStartedRoomEvent on the default
 * EventBus for its subscribers to handle, then logs a click event. Both reports use the name
 * followpage_roomlist_dropdown and carry the current user id under user_mid.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.event.HomeFollowHideNotStartedRoomEvent
import com.cyvarel.live.roomsdk.room.databinding.WfHomePageFollowMyFollowHideNotStartedRoomBinding
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class HomeFollowHideNotStartedRoomViewHolder(
    val binding: WfHomePageFollowMyFollowHideNotStartedRoomBinding,
    val from: String,
) : BaseViewHolder<RoomListViewData>(binding.root) {
    companion object {
        const val TAG = "HomeFollowMyTitleViewHolder"
        fun create(parent: ViewGroup, from: String): HomeFollowHideNotStartedRoomViewHolder {
            val binding = WfHomePageFollowMyFollowHideNotStartedRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return HomeFollowHideNotStartedRoomViewHolder(binding, from)
        }
    }

    var mItem: JSONObject? = null

    override fun bind(item: RoomListViewData, position: Int) {
        // Data of any other type leaves mItem null; nothing else in this holder reads it.
        mItem = item.data as? JSONObject
        // Setting the listener on every bind replaces the previous one, so a recycled holder keeps
        // a single handler; the user id is read when the click happens, not at bind time.
        binding.tvMyPartyTitle.setOnClickListener {
            EventBus.getDefault().post(HomeFollowHideNotStartedRoomEvent())
            binding.root.context.reportEvent("click",
                "followpage_roomlist_dropdown",
                HashMap<String, Any?>().apply {
                    put(
                        "user_mid",
                        AccountManager.getInstance().currentUserId,
                    )
                })
        }
        // Exposure is reported on every bind, so rebinding the same row, for example after
        // scrolling it off screen and back, logs it again.
        binding.root.context.reportEvent("exposure",
            "followpage_roomlist_dropdown",
            HashMap<String, Any?>().apply {
                put(
                    "user_mid",
                    AccountManager.getInstance().currentUserId,
                )
            })
    }
}
