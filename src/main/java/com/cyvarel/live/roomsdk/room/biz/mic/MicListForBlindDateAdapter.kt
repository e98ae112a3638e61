/*
 * Binds MicJson seats to small MicrophoneView cells for the blind-date list, with nickname and
 * scoreboard hidden. Each bind records its cell under the seat's pos in microPhoneViewList, so
 * getItemViewByMicJson can later find the view for a seat without searching the list.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.RoomResources

class MicListForBlindDateAdapter(context: Context) : BaseAdapter<MicJson>(context) {
    /**
     * Keyed by MicJson.pos and overwritten on each bind; nothing here removes entries.
     */
    var microPhoneViewList = HashMap<Int, MicrophoneView>()

    inner class MicViewHolder(view: View) : BaseViewHolder<MicJson>(view) {
        var micView: MicrophoneView? = null

        init {
            micView = itemView.findViewById<MicrophoneView>(RoomResources.id.micView)
        }

        override fun bind(item: MicJson?, position: Int) {

            if (item != null) {
                // Null items skip registration and setData but still get nickname and scoreboard
                // hidden below.
                microPhoneViewList[item.pos] = micView!!
                micView!!.setData(item)
            }
            micView!!.setNickNameVisible(View.GONE)
            micView!!.setScoreboardVisible(View.GONE)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MicViewHolder {
        val view = LayoutInflater.from(mContext).inflate(RoomResources.layout.xlvs_hy_item_blind_date_concierge_area_mic, parent, false)
        val microPhoneView = view.findViewById<MicrophoneView>(RoomResources.id.micView)
        // Size is set once per created view; bind never changes it.
        microPhoneView.setSize(24f)
        microPhoneView.setNickNameVisible(View.GONE)
        microPhoneView.setScoreboardVisible(View.GONE)
        return MicViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        if (holder is MicViewHolder) {
            holder.bind(mDataList[position], position)
        }
    }

    /**
     * Returns null for any pos not yet bound by this adapter.
     */
    fun getItemViewByMicJson(pos: Int): MicrophoneView? {
        return microPhoneViewList[pos]
    }
}
