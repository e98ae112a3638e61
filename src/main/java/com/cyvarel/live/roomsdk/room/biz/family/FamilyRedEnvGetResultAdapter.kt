/*
 * Binds each received-record row of a header-capable list: avatar, asset image, received count and
 * name, plus a badge shown only when top_num equals 1.
 */
package com.cyvarel.live.roomsdk.room.biz.family

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.roomsdk.bean.family.UserRecvData
import com.cyvarel.live.roomsdk.room.RoomResources

class FamilyRedEnvGetResultAdapter(context: Context) :
    HeaderAdapter<UserRecvData>(context) {

    /**
     * Indexes mDataList directly with the position given by HeaderAdapter; a null holder is
     * skipped.
     */
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<UserRecvData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup?,
        viewType: Int
    ): BaseViewHolder<UserRecvData> {
        // Inflates with attachToRoot false, so the parent supplies only layout params.
        return FamilyRedEnvGetResultHolder(
            LayoutInflater.from(mContext).inflate(
                RoomResources.layout.xlvs_item_family_red_env_get_result, parent,
                false
            )
        )
    }

    inner class FamilyRedEnvGetResultHolder : BaseViewHolder<UserRecvData> {
        var view: View
        constructor(view: View) : super(view) {
            this.view = view
        }

        /**
         * Looks up every child view on each bind; with a null item the null-safe calls pass null
         * to the image and name setters.
         */
        override fun bind(item: UserRecvData?, position: Int) {
            view.findViewById<WebImageView>(RoomResources.id.iv_header).setImagePath(item?.recv_mid?.avatar)
            //奖品
            view.findViewById<WebImageView>(RoomResources.id.iv_project).setImagePath(item?.asset_url)
            view.findViewById<TextView>(RoomResources.id.tv_num).text = "${item?.receive_asset_num}"
            view.findViewById<TextView>(RoomResources.id.tv_name).text = item?.recv_mid?.name

            // Both branches set visibility so a recycled row never keeps the badge from a previous
            // item.
            if (item?.top_num == 1) {
                view.findViewById<TextView>(RoomResources.id.tv_lucky).visibility = View.VISIBLE
            } else {
                view.findViewById<TextView>(RoomResources.id.tv_lucky).visibility = View.GONE
            }
        }

    }
}
