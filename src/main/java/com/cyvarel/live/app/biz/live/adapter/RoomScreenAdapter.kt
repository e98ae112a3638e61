/*
 * Supplies holders for MsgJson messages inflated from room_screen_item_v2. Holders are created
 * through the parent-and-layout constructor of BaseViewHolder, and onBindViewHolder leaves each
 * holder unchanged.
 */
package com.cyvarel.live.app.biz.live.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.room.MsgJson

class RoomScreenAdapter(context: Context) : BaseAdapter<MsgJson>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return RoomScreenHolder(parent, R.layout.room_screen_item_v2)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {

    }

    class RoomScreenHolder(parent: ViewGroup, layout: Int): BaseViewHolder<MsgJson>(parent, layout) {

        override fun bind(item: MsgJson?, position: Int) {
        }
    }
}
