/*
 * Shows a list of live tags, one row each, with a check icon on the selected tag. Tapping an
 * unselected row sends a room update carrying that tag, then closes the hosting screen once the
 * update succeeds.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.room.roomsetting.RoomSettingApi
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.roomsdk.bean.room.LiveTagJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance

class RoomTagAdapter(context: Context?) : HeaderAdapter<LiveTagJson>(context) {
    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<LiveTagJson> {
        return RoomOnlineHolder(parent, RoomResources.layout.xlvs_item_live_tag)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<LiveTagJson>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class RoomOnlineHolder(parent: ViewGroup?, layoutRes: Int) : BaseViewHolder<LiveTagJson>(parent, layoutRes) {
        /**
         * Replaced on each bind, so the click listener reads the row's current item rather than
         * one captured earlier.
         */
        var liveTagJson: LiveTagJson? = null

        override fun bind(item: LiveTagJson?, position: Int) {
            liveTagJson = item
            with(itemView) {
                findViewById<TextView>(RoomResources.id.tv_tag).text = item?.name ?: ""
                findViewById<ImageView>(RoomResources.id.iv_tag_select).visibility = if (liveTagJson?.select == true) View.VISIBLE else View.GONE
                setOnClickListener {
                    // Acts only when select is exactly false; a selected row, or one whose select
                    // is null, ignores the tap.
                    if (liveTagJson?.select == false) {
                        // Holds at most one id. If the tag has no id, the list stays empty and the
                        // update is still sent with it.
                        val tag = ArrayList<Int>().apply {
                            liveTagJson?.id?.let { add(it) }
                        }
                        // Nothing is sent when the room instance has no room data. The success
                        // callback casts mContext to Activity, so the adapter needs an Activity
                        // context.
                        RoomInstance.getInstance().roomJson?.run {
                            RoomSettingApi().roomUpdate(room_id, null, null, tag, null, null, null, 3).mainThread().progressSubscribe({
                                (mContext as Activity).finish()
                            }, mContext, true)
                        }


                    }
                }
            }
        }
    }
}
