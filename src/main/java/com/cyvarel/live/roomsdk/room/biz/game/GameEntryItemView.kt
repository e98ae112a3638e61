/*
 * Presents one game entry as a tile with a cover image and a name, built from an inflated item
 * layout. The layout is attached once in init. bind then fills it from a GameEntryItem and passes
 * clicks back with that item.
 */
package com.cyvarel.live.roomsdk.room.biz.game

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.roomsdk.bean.game.GameEntryItem
import com.cyvarel.live.roomsdk.room.RoomResources

class GameEntryItemView @JvmOverloads constructor(context: Context) :
    FrameLayout(context) {
    private val icon: FilletWebImageView
    private val name: TextView

    init {
        val view = LayoutInflater.from(context).inflate(
            RoomResources.layout.xlvs_view_h5_game_item,
            this, false
        )
        // The inflated child fills the frame's width, wraps its height and is pinned to the top.
        addView(view, LayoutParams(
            LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.TOP
        )
        )
        icon = view.findViewById(RoomResources.id.iv)
        name = view.findViewById(RoomResources.id.tv)
    }

    fun bind(item: GameEntryItem, onClick: (GameEntryItem) -> Unit) {
        icon.setImagePath(item.game_cover_url)
        name.text = item.game_name
        name.setTextColor(resources.getColor(RoomResources.color.xlvs_font_grey_60, null))
        // Each bind replaces the previous click listener, so a reused view reports only the most
        // recently bound item.
        setOnClickListener { onClick.invoke(item) }
    }
}
