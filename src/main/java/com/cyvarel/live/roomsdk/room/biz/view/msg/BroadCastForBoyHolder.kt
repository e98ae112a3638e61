/*
 * Shows a fixed public-screen row whose content does not depend on the message, since bind leaves
 * every view untouched. Tapping anywhere on the row opens a send sheet and shows its option. The
 * companion create inflates the dedicated layout, and the constructor attaches the click listener,
 * so the row reacts to taps before and regardless of any bind call.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.album.HostAlbumMsgEntryAdapter
import com.cyvarel.live.roomsdk.room.biz.room.sheet.SendBroadCastForBoySheet
import com.cyvarel.live.roomsdk.room.biz.view.context
import com.cyvarel.live.roomsdk.room.biz.view.msg.base.BasePublicScreenViewHolder
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewLiveBulletItemBroadcastForBoyBinding

class BroadCastForBoyHolder(view: View) : BasePublicScreenViewHolder(view) {

    val binding = XlvsViewLiveBulletItemBroadcastForBoyBinding.bind(view)

    val adapter = HostAlbumMsgEntryAdapter()

    init {
        binding.root.setOnClickListener {
            // The cast requires the holder's context to be an Activity, and any other context type
            // throws ClassCastException on tap.
            SendBroadCastForBoySheet((context as Activity)).showOption()
        }
    }

    /**
     * Nothing in the row varies with msgJson, so reusing a recycled view needs no reset.
     */
    override fun bind(msgJson: MsgJson) {
    }

    companion object {
        fun create(parent: ViewGroup): BroadCastForBoyHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(RoomResources.layout.xlvs_view_live_bullet_item_broadcast_for_boy, parent, false)
            return BroadCastForBoyHolder(view)
        }
    }
}
