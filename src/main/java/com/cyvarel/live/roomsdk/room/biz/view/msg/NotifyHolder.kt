/*
 * Shows a plain notification row in the public screen. create inflates the notify layout, and bind
 * copies the message's msg text straight into the text view without any formatting.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class NotifyHolder(view: View) : BasePublicScreenViewHolder(view) {

    companion object {
        /**
         * attachToRoot is false, so the list that owns this holder adds the row to the parent, not
         * this call.
         */
        fun create(parent: ViewGroup) = NotifyHolder(
            LayoutInflater.from(parent.context)
                .inflate(RoomResources.layout.xlvs_view_live_bullet_item_notify, parent, false)
        )
    }

    val avatar_view = view.findViewById<LiveAvatarView>(RoomResources.id.anim_avatar)
    val tv_notify = view.findViewById<TextView>(RoomResources.id.tv_notify)

    override fun bind(msgJson: MsgJson) {
        tv_notify.text = msgJson.msg
    }
}
