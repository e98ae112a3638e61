/*
 * Shows a one-call room-entry row in the public screen. bind sets the message's oneCallMsg text.
 * When the message carries a bubble value, bind asks DanmakuBitmapManager for a nine-patch
 * drawable and uses it as the row background.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.common.biz.pretty.DanmakuBitmapManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder

class OneCallEnterRoomHolder(view: View) : BasePublicScreenViewHolder(view) {

    companion object {
        fun create(parent: ViewGroup) = OneCallEnterRoomHolder(
            LayoutInflater.from(parent.context)
                .inflate(RoomResources.layout.xlvs_view_live_bullet_item_one_call_enter_room, parent, false)
        )
    }

    val tvOneCallMsg = view.findViewById<TextView>(RoomResources.id.tvOneCallMsg)
    /**
     * Declared nullable, and every use goes through a safe call, so bind still sets the text when
     * the layout has no such view.
     */
    val ivOneCallBackground: ImageView? = view.findViewById(RoomResources.id.ivOneCallBackground)

    override fun bind(msgJson: MsgJson) {
        tvOneCallMsg.text = msgJson.oneCallMsg
        // Cleared first so a reused row never keeps the previous message's bubble when this
        // message has none or no drawable comes back.
        ivOneCallBackground?.setImageDrawable(null)
        if (!TextUtils.isEmpty(msgJson.bubble)) {
            val drawable = DanmakuBitmapManager.getInstance()
                .getOrDownloadNineDrawable(itemView.context, msgJson.bubble, null)
            drawable?.let {
                ivOneCallBackground?.setImageDrawable(it)
            }
        }

    }

}
