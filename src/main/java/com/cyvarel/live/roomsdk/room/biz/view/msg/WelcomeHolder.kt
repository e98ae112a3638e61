package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

/**
 * Row for a mic-invite or welcome prompt in the public-screen list; its button sends a request
 * about the bound message's member, then drops that message from the adapter's list.
 */
class WelcomeHolder(view: View, adapter: BulletAdapter) :
    BasePublicScreenViewHolder(view) {

    /**
     * Holds the message from the latest bind, so a recycled holder's button acts on whatever it
     * currently shows; null until the first bind.
     */
    var item: MsgJson? = null

    val live_msg_view = view.findViewById<LiveMsgView>(RoomResources.id.live_msg_view)
    val tv_ok = view.findViewById<TextView>(RoomResources.id.tv_ok)
    val ll_content =
        view.findViewById<FilletLinearLayout>(RoomResources.id.ll_content)


    init {
        // Only the content container is set right-to-left, so its children are laid out mirrored
        // in RTL locales.
        if (RtlUtils.isRtl()) {
            ll_content.layoutDirection = View.LAYOUT_DIRECTION_RTL
        }
        tv_ok.setOnClickListener {
            // Type -2 is a mic invitation; anything else is a new-user welcome
            if (item?.type == -2) {
                // Success shows a toast; any error is toasted on the main thread.
                ApiServiceUtil.gLiveRoomApi.liveInviteMicMsg(
                    RoomData.roomIdV3,
                    item?.member?.id
                ).mainThread()
                    .subscribe({
                        ToastUtil.showShort(RoomResources.string.xlvs_hy_Invited_successfully)
                    }, { ToastUtil.showShort(it) })
            } else {
                // Success is ignored here; only errors produce a toast.
                ApiServiceUtil.gLiveApi.liveNewUserWelcome(item?.member?.id, RoomData.roomIdV3)
                    .mainThread()
                    .subscribe({
                    }, { ToastUtil.showShort(it) })
            }
            // Removal runs right after subscribing, without waiting for the response, so the row
            // disappears whether or not the request succeeds.
            adapter.msgList.remove(item)
            adapter.notifyDataSetChanged()
        }
    }


    override fun bind(msgJson: MsgJson) {
        // Stored before rendering so that a click acts on the message being shown.
        item = msgJson
        live_msg_view.setData(msgJson)
    }

    companion object {
        fun create(parent: ViewGroup, adapter: BulletAdapter): WelcomeHolder {
            // attachToRoot is false because the list attaches holder views itself.
            val view = LayoutInflater.from(parent.context)
                .inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_welcome,
                    parent,
                    false
                )
            return WelcomeHolder(view, adapter)
        }
    }
}
