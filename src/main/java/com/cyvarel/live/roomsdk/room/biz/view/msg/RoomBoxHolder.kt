/*
 * Shows one public-screen message row through a LiveMsgView, and opens the message's push URL when
 * the user taps a separate overlay view. `create` inflates the row layout. The `init` block sets
 * the message view's width limit and installs a single click listener. That listener reads
 * whatever `item` the latest `bind` stored, so it never has to be set again after the holder is
 * reused.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.api.bridging.router.SchemeOpenUrlExtras
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.view.LiveMsgView
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import org.json.JSONObject

class RoomBoxHolder(view: View) : BasePublicScreenViewHolder(view) {
    companion object {
        fun create(parent: ViewGroup): RoomBoxHolder {
            val inflater = LayoutInflater.from(parent.context)
            val view = inflater.inflate(R.layout.xlvs_view_live_bullet_item_room_box, parent, false)
            return RoomBoxHolder(view)
        }
    }

    /**
     * Lazily computed on first access as the screen width minus 131dp, in pixels.
     */
    val msgMaxWidth by lazyFast { UIUtil.getScreenWidth() - UIUtil.dpToPx(131F) }
    val dp14 by lazyFast { UIUtil.dpToPx(14F) }
    val live_msg_view = view.findViewById<LiveMsgView>(R.id.live_msg_view)
    val live_msg_view_click = view.findViewById<View>(R.id.live_msg_view_click)

    var item: MsgJson? = null

    init {
        // The limit is 14dp wider than `msgMaxWidth`; for example, a 1080px-wide screen at 3x
        // density gives 1080 - 393 + 42 = 729px.
        live_msg_view.maxWidth = msgMaxWidth + dp14
        live_msg_view_click.setOnClickListener {
            // Reads the item bound at tap time, not at construction time.
            val item = this.item
            // Taps that FastClickUtils rejects return here. A null item or a missing URL also
            // opens nothing.
            if (!FastClickUtils.isNotFastClick()) return@setOnClickListener
            item?.pushMsgJson?.url?.let {
                val json = JSONObject()
                // The router receives `"from": 3` in its extra JSON.
                json.put("from", 3)
                SchemeUtilsProxy.getInstance().openActivityBySchemeUrl(context, it, extras = SchemeOpenUrlExtras(otherInfoJson = json))
            }

        }
    }

    override fun bind(msgJson: MsgJson) {
        // Stored so the click listener from `init` acts on the message currently shown.
        this.item = msgJson
        live_msg_view.setData(msgJson)
    }

}
