/*
 * Renders one public-screen chat row whose only dynamic content is a formatted notice containing
 * the hit user's name. The companion create inflates the shared notify bullet layout and wraps it
 * in this holder, and the adapter then calls bind for each message placed at that row.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.LiveAvatarView
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class BreakUserRetentionHolder(view: View) : BasePublicScreenViewHolder(view) {
    val avatar_view: LiveAvatarView = view.findViewById(RoomResources.id.anim_avatar)
    val tv_notify: TextView = view.findViewById(RoomResources.id.tv_notify)

    override fun bind(msgJson: MsgJson) {
        // A null hit_user or a null name falls back to an empty string, so the format argument is
        // never null.
        tv_notify.text = context.getString(RoomResources.string.chat_message_25, msgJson.hit_user?.name ?: "")
    }

    companion object {
        fun create(parent: ViewGroup): BreakUserRetentionHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(RoomResources.layout.xlvs_view_live_bullet_item_notify, parent, false)
            return BreakUserRetentionHolder(view)
        }
    }
}
