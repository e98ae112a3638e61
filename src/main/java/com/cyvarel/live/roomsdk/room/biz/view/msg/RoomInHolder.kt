/*
 * Shows a room-entry message through a LiveMsgView. The view's max width is set to msgMaxWidth
 * when the holder is built, and each bound message is handed straight to the view.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class RoomInHolder(
    view: View,
    msgMaxWidth: Int
) : BasePublicScreenViewHolder(view) {
    val live_msg_view: LiveMsgView = view.findViewById(R.id.live_msg_view)

    init {
        // Set once per holder, so every message bound to this holder later uses the same width
        // cap.
        live_msg_view.max = msgMaxWidth
    }

    override fun bind(msgJson: MsgJson) {
        live_msg_view.setData(msgJson)
    }

    companion object {
        fun create(
            parent: ViewGroup,
            msgMaxWidth: Int
        ): RoomInHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.xlvs_view_live_bullet_item_room_in, parent, false)
            return RoomInHolder(view, msgMaxWidth)
        }
    }
}
