/*
 * Shows a followed message through LiveMsgView, with a follow-back button beside it. The item
 * field links bind to the click listener that init sets once: a click follows that member back
 * with the source "live_damaku", removes the message from the adapter's msgList and redraws the
 * whole list.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.workers.variant.VariantsWorker
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class FollowedHolder(view: View, adapter: BulletAdapter) : BasePublicScreenViewHolder(view) {
    val live_msg_view: LiveMsgView = view.findViewById(RoomResources.id.live_msg_view)
    val ivFollowBack: ImageView = view.findViewById(RoomResources.id.ivFollowBack)
    val ll_content: FilletLinearLayout = view.findViewById(RoomResources.id.ll_content)
    /**
     * Set on each bind and read only when the button is clicked, so one listener serves every
     * message the recycled view shows.
     */
    var item: MsgJson? = null

    init {
        // Only RTL is applied; in LTR the layout keeps the direction it was inflated with.
        if (RtlUtils.isRtl()) {
            ll_content.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }

        // The two listed app ids get the wf follow-back icon, and every other app id gets the hy
        // icon.
        when (VariantsWorker.getAppId()) {
            "68085mg", "68082pc" -> ivFollowBack.setImageResource(RoomResources.drawable.wf_ic_bullet_follow_back)
            else -> ivFollowBack.setImageResource(RoomResources.drawable.hy_ic_bullet_follow_back)
        }
        ivFollowBack.setOnClickListener {
            item?.member?.id?.let { it1 -> RoomHeartManager.getInstance().clickFollow(it1, true, "live_damaku") }
            // The message is removed from the adapter's backing list after the follow call, and
            // notifyDataSetChanged redraws every item rather than animating one removal.
            adapter.msgList.remove(item)
            adapter.notifyDataSetChanged()
        }
    }

    override fun bind(msgJson: MsgJson) {
        this.item = msgJson
        live_msg_view.setData(msgJson)
    }

    companion object {
        /**
         * The adapter is passed in so that the button can remove its message from the adapter's
         * list.
         */
        fun create(parent: ViewGroup, adapter: BulletAdapter): FollowedHolder {
            return FollowedHolder(
                LayoutInflater.from(parent.context).inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_followed, parent, false
                ), adapter
            )
        }
    }
}
