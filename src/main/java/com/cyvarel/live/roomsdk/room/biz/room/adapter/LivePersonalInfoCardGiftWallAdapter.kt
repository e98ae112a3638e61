/*
 * Fills gift-wall rows with each GiftJson's thumbnail and an "x"-prefixed count formatted by
 * NumberUtils.getOneStepStr, and picks the icon's colour filter from that count. One holder type
 * serves every row, as getViewType returns 0.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.room.R

class LivePersonalInfoCardGiftWallAdapter(context: Context) : HeaderAdapter<GiftJson>(context) {
	var memberJson: MemberJson? = null

	override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<GiftJson> {
		return GiftHolder(LayoutInflater.from(parent.context).inflate(R.layout.xlvs_hy_item_live_user_info_gift_wall, parent, false))
	}

	override fun onBindAdapterViewHolder(holder: BaseViewHolder<GiftJson>, position: Int) {
		holder.bind(mDataList[position], position)
	}

	override fun getViewType(position: Int): Int {
		return 0
	}

	inner class GiftHolder(itemView: View) : BaseViewHolder<GiftJson>(itemView) {
		var mItem: GiftJson? = null

		override fun bind(item: GiftJson?, position: Int) {
			// A null item leaves the row untouched, so a recycled row keeps the previous gift's
			// content.
			if (item == null) {
				return
			}
			mItem = item
			WfGlide.load(itemView.findViewById<ImageView>(R.id.iv_gift_icon), url = item.thumb_url)
			val num = item.cnt
			itemView.findViewById<FilletTextView>(R.id.tv_gift_count).text = "x" + NumberUtils.getOneStepStr(num ?: 0)

			// The label treats a null cnt as 0, but this comparison does not. A cnt of 0 gets the
			// Saturation0 filter, while a null cnt fails the check and gets Saturation1 like any
			// non-zero count.
			if (num == 0L) {
				itemView.findViewById<ImageView>(R.id.iv_gift_icon).colorFilter = ColorUtil.colorFilterSaturation0()
			} else {
				itemView.findViewById<ImageView>(R.id.iv_gift_icon).colorFilter = ColorUtil.colorFilterSaturation1()
			}

		}
	}

}
