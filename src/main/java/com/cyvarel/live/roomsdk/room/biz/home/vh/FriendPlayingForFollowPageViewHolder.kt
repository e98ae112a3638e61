/*
 * Renders a row of rooms that friends are currently playing in. The row is built by create from a
 * binding inflated without attaching it to the parent. The init block wires the "more" button once
 * per holder to post ClickForFriendPlayingMoreEvent on the default EventBus. bind then reads the
 * item's list, hands it to FriendPlayingHelper with a click callback that opens a room through the
 * login-checking opener, and mirrors the arrow for right-to-left layouts.
 */
package com.cyvarel.live.roomsdk.room.biz.home.vh

import android.view.LayoutInflater
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.chat.event.ClickForFriendPlayingMoreEvent
import com.cyvarel.live.base.biz.home.FriendPlayingHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.base.databinding.WfHomePageFriendPlayingBinding
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import org.greenrobot.eventbus.EventBus

class FriendPlayingForFollowPageViewHolder(
    val binding: WfHomePageFriendPlayingBinding,
    val from: String,
) : BaseViewHolder<RoomListViewData>(binding.root) {
    var mItem: ArrayList<FriendPlayingItem>? = null

    companion object {
        fun create(parent: ViewGroup, from: String): FriendPlayingForFollowPageViewHolder {
            val binding = WfHomePageFriendPlayingBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            return FriendPlayingForFollowPageViewHolder(binding, from)
        }
    }

    /**
     * Set once at construction rather than in bind, so recycling the holder never stacks extra
     * listeners.
     */
    init {
        // 点击查看所有正在玩的房间
        binding.llMore.setOnClickListener {
            EventBus.getDefault().post(ClickForFriendPlayingMoreEvent(binding.root.context))
        }
    }

    override fun bind(item: RoomListViewData, position: Int) {
        // The as? cast yields null when data is not an ArrayList, so mItem becomes null and the
        // let below skips rendering; the element type is not checked at runtime.
        mItem = item.data as? ArrayList<FriendPlayingItem>
        mItem?.let {
            FriendPlayingHelper.tryRender(binding.rvMyFriendsPlaying, it, {
                // The tags we_friends_play_follow for the room opener and hp_follow for the helper
                // label this follow-page entry point.
                OpenRoomUtils.openLiveRoomCheckLogin(
                    binding.rvMyFriendsPlaying.context,
                    it,
                    "we_friends_play_follow",
                    false,
                )

            }, "hp_follow")
        }
        //rtl title镜面向右
        if (RtlUtils.isRtl()) {
            // The rotation is only ever set to 180 and never reset in this holder, so
            // left-to-right layouts rely on the layout's default.
            binding.ivRightArrow.rotationY = 180f
        }
    }
}
