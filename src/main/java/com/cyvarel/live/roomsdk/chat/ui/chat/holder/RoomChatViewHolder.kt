/*
 * Shows a chat-room entry with member avatars, the room name and a live indicator, and opens the
 * room when tapped. create inflates the binding without attaching it to the parent. bindData
 * stores the latest RoomChatJson, and the click listener registered once in init reads that stored
 * value, so a recycled holder opens the room it was bound to last.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.holder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.api.bridging.router.OpenScheme
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.roomsdk.bean.room.RoomChatJson
import com.cyvarel.live.roomsdk.chat.databinding.XlvsHyItemImRoomChatBinding
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.RoomChatReporter

class RoomChatViewHolder(var binding: XlvsHyItemImRoomChatBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * 聊天室数据
     */
    private var roomChatJson: RoomChatJson? = null

    companion object {
        fun create(parent: ViewGroup): RoomChatViewHolder {
            val binding = XlvsHyItemImRoomChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return RoomChatViewHolder(binding)
        }
    }

    init {
        // The listener is set once per holder and reads roomChatJson at tap time. Before any
        // bindData call, or while room_id is null, a tap does nothing.
        itemView.setOnClickListener {
            roomChatJson?.room_id?.let {
                // Opens the room with source "chat" and a "tab" extra of "chat"; the click is
                // reported only after the open call.
                SchemeUtilsProxy.getInstance().openRoom(itemView.context, it, "chat", extras = Bundle().apply {
                    putString("tab", "chat")
                })
                RoomChatReporter.reportRoomChatClick(itemView.context)
            }
        }
    }

    fun bindData(roomChatJson: RoomChatJson) {
        // Stored before rendering so the click listener targets this item.
        this.roomChatJson = roomChatJson
        binding.roomChatGroupView.setAvatarList(roomChatJson.avatar_list)

        binding.tvRoomName.text = roomChatJson.room_name

        // 直播中
        if (roomChatJson.is_live == true) {
            binding.viewLiveBg.visibility = View.VISIBLE
            binding.lottieAnimLive.visibility = View.VISIBLE
            binding.lottieAnimLive.playAnimation()
        } else {
            // The background turns INVISIBLE and keeps its layout space, while the animation is
            // GONE and cancelled so a recycled non-live row stops animating.
            binding.viewLiveBg.visibility = View.INVISIBLE
            binding.lottieAnimLive.visibility = View.GONE
            binding.lottieAnimLive.cancelAnimation()
        }
    }
}
