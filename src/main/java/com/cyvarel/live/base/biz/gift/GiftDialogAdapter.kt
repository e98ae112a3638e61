/*
 * Shows a grid of gift icons in a dialog, with one cell for each URI string in the data list. On
 * each bind it resizes the cell to a square based on the layout manager's current width. It then
 * has the inner holder load the string into the icon view.
 */
package com.cyvarel.live.base.biz.gift

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewBindingViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.base.databinding.XlvsHyItemDialogGiftBinding

class GiftDialogAdapter(context: Context, var layoutManager: LinearLayoutManager, var itemMargin: Int) : HeaderAdapter<String>(context) {

	override fun onBindAdapterViewHolder(holder: BaseViewHolder<String>, position: Int) {
		// Square cells: three per row, minus the margins
		val params = holder.itemView.layoutParams
		// Example: a list 1080 px wide with itemMargin 30 gives (1080 - 60) / 3 = 340 px per side.
		// Integer division drops any remainder.
		val width = (layoutManager.width - itemMargin.times(2)) / 3
		params.width = width
		params.height = width
		holder.itemView.layoutParams = params

		holder.bind(mDataList[position], position)
	}

	override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
		val view = LayoutInflater.from(mContext).inflate(R_2.layout.xlvs_hy_item_dialog_gift, parent, false)
		return GiftHolder(view)
	}

	inner class GiftHolder(itemView: View) : BaseViewBindingViewHolder<XlvsHyItemDialogGiftBinding, String>(itemView) {

		/**
		 * The view binding is created on first access and then reused for the life of the holder.
		 */
		override val binding: XlvsHyItemDialogGiftBinding by lazyFast {
			XlvsHyItemDialogGiftBinding.bind(this.itemView)
		}

		override fun bind(item: String, position: Int) {
			mItem = item
			binding.ivGiftIcon.setImageURI(item)
		}

		var mItem: String? = null
	}
}
