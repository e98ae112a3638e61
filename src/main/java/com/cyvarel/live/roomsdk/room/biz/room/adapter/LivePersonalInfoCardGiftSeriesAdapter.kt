/*
 * Fills rows of a gift-series list with each series' cover image and name. A series whose
 * received_total equals total gets the Saturation1 cover filter and the light-up label background;
 * any other series gets the Saturation0 filter and the normal background. getViewType returns 0
 * for every position, so one holder type serves all rows.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.SeriesGift
import com.cyvarel.live.roomsdk.room.R

class LivePersonalInfoCardGiftSeriesAdapter(context: Context) : HeaderAdapter<SeriesGift>(context) {
	var memberJson: MemberJson? = null

	override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<SeriesGift> {
		return GiftHolder(LayoutInflater.from(parent.context).inflate(R.layout.xlvs_hy_item_live_user_info_gift_series, parent, false))
	}

	override fun onBindAdapterViewHolder(holder: BaseViewHolder<SeriesGift>, position: Int) {
		holder.bind(mDataList[position], position)
	}

	override fun getViewType(position: Int): Int {
		return 0
	}

	inner class GiftHolder(itemView: View) : BaseViewHolder<SeriesGift>(itemView) {
		var mItem: SeriesGift? = null

		override fun bind(series: SeriesGift?, position: Int) {
			// A null series returns before touching any view, so a recycled row keeps the previous
			// item's content.
			if (series == null) {
				return
			}
			mItem = series
			WfGlide.load(itemView.findViewById<ShapeableImageView>(R.id.iv_gift_series_cover), url = series.url)
			itemView.findViewById<TextView>(R.id.tv_series_name).text = series.name
			// For example, total 5 and received_total 5 picks the light-up styling, while 3 of 5
			// picks the normal one. Each branch sets both the filter and the background, so a
			// recycled row does not keep stale styling.
			if (series.total == series.received_total) {
				itemView.findViewById<ShapeableImageView>(R.id.iv_gift_series_cover).colorFilter = ColorUtil.colorFilterSaturation1()
				itemView.findViewById<View>(R.id.view_tv_bg).setBackgroundResource(R.drawable.xlvs_hy_gift_series_bg_textview_corner_light_up)
			} else {
				itemView.findViewById<ShapeableImageView>(R.id.iv_gift_series_cover).colorFilter = ColorUtil.colorFilterSaturation0()
				itemView.findViewById<View>(R.id.view_tv_bg).setBackgroundResource(R.drawable.xlvs_hy_gift_series_bg_textview_corner_normal)
			}
		}
	}

}
