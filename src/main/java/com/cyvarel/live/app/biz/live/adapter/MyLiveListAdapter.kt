/*
 * Lists the user's rooms below an optional header, each row showing a cover image and a title.
 * Tapping a row's enter button posts a ClickMyLiveEvent on the default EventBus, carrying the room
 * that row last bound.
 */
package com.cyvarel.live.app.biz.live.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.R
import com.cyvarel.live.app.biz.main.home.ClickMyLiveEvent
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.room.RoomJson
import org.greenrobot.eventbus.EventBus

class MyLiveListAdapter(context: Context) : HeaderAdapter<RoomJson>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RoomJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<RoomJson> {
        val view = LayoutInflater.from(mContext).inflate(R.layout.my_room_item, parent, false)
        return MyRoomListHolder(view)
    }

    inner class MyRoomListHolder(val view: View) : BaseViewHolder<RoomJson>(view) {
        val wiv_cover: WebImageView = view.findViewById(R.id.wiv_cover)
        val tv_title: TextView = view.findViewById(R.id.tv_title)
        val tv_enter: TextView = view.findViewById(R.id.tv_enter)

        /**
         * Updated on each bind so that the click handler, attached only once, always posts the
         * row's current room.
         */
        var item: RoomJson? = null

        init {
            tv_enter.setOnClickListener {
                // Posts a null room if the button is tapped before the first bind.
                EventBus.getDefault().post(ClickMyLiveEvent(item))
            }
        }

        /**
         * A null room passes null to both the image and the title.
         */
        override fun bind(json: RoomJson?, position: Int) {
            item = json
            wiv_cover.setImageURI(json?.cover)
            tv_title.text = json?.title
        }
    }
}
