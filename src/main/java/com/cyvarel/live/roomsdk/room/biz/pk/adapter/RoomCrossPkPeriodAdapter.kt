/*
 * Lists cross-PK period entries, creating each row through CrossPkPeriodHolder.create and binding
 * it to the item at its position. Every created holder is also kept, so one progress value can
 * restyle all rows without rebinding them.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.adapter

import android.content.Context
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.holder.CrossPkPeriodHolder

class RoomCrossPkPeriodAdapter(var context: Context) : BaseAdapter<RoomCrossPkPeriodJson>(context) {

    /**
     * Holders are added on creation and never removed here. The list grows with created holders,
     * not with item count.
     */
    private val holderList = ArrayList<CrossPkPeriodHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RoomCrossPkPeriodJson> {
        val crossPkPeriodHolder = CrossPkPeriodHolder.create(parent)
        holderList.add(crossPkPeriodHolder)
        return crossPkPeriodHolder
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is CrossPkPeriodHolder) {
            holder.bind(data[position], position)
        }
    }

    /**
     * Each holder compares curProgress with its own startTime and duration to pick its style.
     */
    fun setProgressInfo(curProgress: Int) {
        for (holder in holderList) {
            holder.setProgressInfo(curProgress)
        }
    }

}
