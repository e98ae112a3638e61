/*
 * Shows a prompt to follow the host in the message list. bind only sets a click listener, which
 * follows the message member through RoomHeartManager with the source "damaku"; nothing on screen
 * comes from the message.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class FollowHostHolder(view: View) : BasePublicScreenViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): FollowHostHolder {
            return FollowHostHolder(
                LayoutInflater.from(parent.context).inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_follow_host, parent, false
                )
            )
        }
    }

    override fun bind(msgJson: MsgJson) {
        // The listener is replaced on every bind, so a recycled view always acts for the message
        // it currently shows.
        itemView.setOnClickListener {
            val userId = msgJson.member?.id
            if (userId != null) {
                RoomHeartManager.getInstance().clickFollow(userId, true, "damaku")
            }
        }
    }
}
