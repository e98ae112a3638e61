/*
 * Shows a room service announcement as one public-screen message row: bind parses a payload from
 * the message, fills a preview line and wires the action area to a click handler. The handler
 * comes from a provider that is read on each click, and create inflates the row's layout.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.serviceplay.data.RoomServiceAnnouncementPayload
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

/**
 * 房间服务公告消息
 */
class RoomServiceAnnouncementBulletHolder(
    view: View,
    private val onViewClickProvider: () -> ((RoomServiceAnnouncementPayload) -> Unit)? = { null }
) : BasePublicScreenViewHolder(view) {
    private val tvContent: TextView = view.findViewById(RoomResources.id.tv_service_announcement_content)
    private val actionView: View = view.findViewById(RoomResources.id.ll_service_announcement_action)
    private val actionArrow: ImageView = view.findViewById(RoomResources.id.iv_service_announcement_action_arrow)

    override fun bind(msgJson: MsgJson) {
        // Parses ext first and falls back to msg only when that yields null, so a payload in ext
        // wins when both carry one.
        val payload = RoomServiceAnnouncementPayload.parse(msgJson.ext) ?: RoomServiceAnnouncementPayload.parse(msgJson.msg)
        if (payload == null) {
            // Without a payload there is nothing to show, so the whole row collapses.
            itemView.letGone()
            return
        }

        // A row collapsed by an earlier bind of this holder stays gone unless it is made visible
        // again here.
        itemView.letVisible()
        tvContent.text = payload.previewText
        // Mirrors the arrow in right-to-left layouts and resets it otherwise, since the same view
        // may already be flipped.
        actionArrow.rotationY = if (RtlUtils.isRtl()) 180f else 0f

        actionView.setOnClickListener {
            // The provider is asked at click time, so whichever handler is current then gets the
            // payload; a null handler makes the tap do nothing.
            val onViewClick = onViewClickProvider.invoke()
            onViewClick?.invoke(payload)
        }
    }

    companion object {
        fun create(
            parent: ViewGroup,
            onViewClickProvider: () -> ((RoomServiceAnnouncementPayload) -> Unit)? = { null }
        ): RoomServiceAnnouncementBulletHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                RoomResources.layout.wf_view_live_bullet_item_room_service_announcement,
                parent,
                false,
            )
            return RoomServiceAnnouncementBulletHolder(view, onViewClickProvider)
        }
    }
}
