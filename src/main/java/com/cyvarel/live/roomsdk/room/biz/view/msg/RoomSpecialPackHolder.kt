/*
 * Inflates the special pack bullet layout and passes it, together with the width limit, to
 * BulletViewHolder. It adds nothing beyond this factory, so all behaviour comes from that base
 * class.
 */
package com.cyvarel.live.roomsdk.room.biz.view.msg

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.roomsdk.room.RoomResources

class RoomSpecialPackHolder(
    view: View,
    msgMaxWidth: Int,
) : BulletViewHolder(view, msgMaxWidth) {
    companion object {
        fun create(parent: ViewGroup, msgMaxWidth: Int): RoomSpecialPackHolder {
            return RoomSpecialPackHolder(
                LayoutInflater.from(parent.context).inflate(
                    RoomResources.layout.xlvs_view_live_bullet_item_room_special_pack,
                    parent,
                    false,
                ),
                msgMaxWidth,
            )
        }
    }
}
