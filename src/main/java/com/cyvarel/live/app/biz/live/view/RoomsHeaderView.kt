/*
 * Header for a rooms list. It shows the user's own room through a view holder borrowed from
 * RoomsListAdapter, and shows or hides the own-room section and the top-rooms title based on the
 * data. Call setContainer before setRoomData; otherwise holder is null and the room is not bound,
 * though the visibility changes still apply.
 */
package com.cyvarel.live.app.biz.live.view

import com.cyvarel.live.app.R
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout

import com.cyvarel.live.app.biz.live.activity.RoomsListAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.room.JoinRoomListDataJson
import com.cyvarel.live.roomsdk.bean.room.RoomJson

class RoomsHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attrs, style) {
    var holder: BaseViewHolder<RoomJson>? = null
    var roomJson: RoomJson? = null

    init {
        inflate(context, R.layout.rooms_list_header_view, this)
    }

    fun setContainer(adapter: RoomsListAdapter) {
        // Creates the holder with view type 0 and itemContainer as its parent, then adds its
        // itemView by hand. Calling this twice adds a second item view.
        holder = adapter.onCreateAdapterViewHolder(findViewById<FrameLayout>(R.id.itemContainer), 0)
        findViewById<FrameLayout>(R.id.itemContainer).addView(holder?.itemView)
    }

    fun setRoomData(joinRoomListDataJson: JoinRoomListDataJson) {
        roomJson = joinRoomListDataJson.my_room
        if (roomJson != null) {
            findViewById<LinearLayout>(R.id.mineHeader).visibility = View.VISIBLE
            findViewById<FrameLayout>(R.id.itemContainer).visibility = View.VISIBLE

            // Binds at position -1, since this room is not one of the adapter's list rows.
            holder?.bind(roomJson!!, -1)
        } else {
            findViewById<LinearLayout>(R.id.mineHeader).visibility = View.GONE
            findViewById<FrameLayout>(R.id.itemContainer).visibility = View.GONE

        }

        // A null list counts as empty, so the top-rooms title is hidden.
        if (joinRoomListDataJson.list.isNullOrEmpty()) {
            findViewById<LinearLayout>(R.id.topRoomHeader).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.topRoomHeader).visibility = View.VISIBLE
        }
    }
}
