package com.cyvarel.live.roomsdk.room.biz.view.msg.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.room.MsgJson

/**
 * A row of the room's public screen (the message list). BulletAdapter picks the holder by the
 * message type and hands it each message through [bind].
 */
abstract class BasePublicScreenViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /** Shows msgJson in this row. */
    abstract fun bind(msgJson: MsgJson)
}
