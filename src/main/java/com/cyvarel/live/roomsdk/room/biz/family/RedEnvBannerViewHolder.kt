/*
 * RecyclerView holder that wraps one RedEnvItemView and passes the action listener, the record and
 * its ext data straight to it.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.family.FamilyRedEnvBannerExtData
import com.cyvarel.live.roomsdk.bean.family.RedPacketRecvRecord

class RedEnvBannerViewHolder(var view: RedEnvItemView) : RecyclerView.ViewHolder(view) {

    fun setActionListener(onRedEnvItemAction: OnRedEnvItemAction?) {
        view.setActionListener(onRedEnvItemAction)
    }

    fun setData(data: RedPacketRecvRecord?, extData: FamilyRedEnvBannerExtData?) {
        view.setData(data, extData)
    }

}
