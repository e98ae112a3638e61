/*
 * Shows a ranking of MemberJson rows with a low-resolution avatar and a wealth_exp score formatted
 * by NumberUtils.getStepStr, styling the first three positions apart from the rest. Each holder
 * captures the avatar stroke colour and score background from its freshly inflated layout, so bind
 * can restore them on rows past the top three. A tap on any row posts the same
 * ClickRankEvent("live_rank") on the default EventBus, whatever member the row shows.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletWebImageView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.event.ClickRankEvent
import org.greenrobot.eventbus.EventBus

class LiveRankAdapter(context: Context) : HeaderAdapter<MemberJson>(context) {


	override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MemberJson> {
		return Holder(LayoutInflater.from(parent.context).inflate(R.layout.xlvs_hy_item_live_rank, parent, false))
	}

	override fun onBindAdapterViewHolder(holder: BaseViewHolder<MemberJson>, position: Int) {
		holder.bind(mDataList[position], position)
	}

	override fun getViewType(position: Int): Int {
		return 0
	}

	inner class Holder(itemView: View) : BaseViewHolder<MemberJson>(itemView), View.OnClickListener {
		var mItem: MemberJson? = null
		/**
		 * This field and the next are read during construction, before any bind can restyle the
		 * views, so they hold the layout defaults used for rows past position 2.
		 */
		private val mDefaultStrokeColor = itemView.findViewById<FilletWebImageView>(R.id.wiv_avatar).filletViewModel.strokeColor
		private val mDefaultScoreBg = itemView.findViewById<TextView>(R.id.tv_rank_score).background

		override fun bind(item: MemberJson?, position: Int) {
			// A null item returns early, leaving the recycled row's previous styling and content.
			if (item == null) {
				return
			}
			mItem = item
			// The position check uses the position passed to bind. Only rows 0, 1 and 2 set a
			// stroke colour and score background. Later rows restore both to the values the view
			// had when it was inflated.
			if (position == 0) {
				itemView.findViewById<FilletWebImageView>(R.id.wiv_avatar).filletViewModel.strokeColor = Color.parseColor("#B2E1AC22")
				itemView.findViewById<TextView>(R.id.tv_rank_score).setBackgroundResource(R.drawable.xlvs_hy_live_room_rank_score_gold_bg)

			} else if (position == 1) {
				itemView.findViewById<FilletWebImageView>(R.id.wiv_avatar).filletViewModel.strokeColor = Color.parseColor("#B2D4D8E1")
				itemView.findViewById<TextView>(R.id.tv_rank_score).setBackgroundResource(R.drawable.xlvs_hy_live_room_rank_score_silver_bg)

			} else if (position == 2) {
				itemView.findViewById<FilletWebImageView>(R.id.wiv_avatar).filletViewModel.strokeColor = Color.parseColor("#B2C68A6D")
				itemView.findViewById<TextView>(R.id.tv_rank_score).setBackgroundResource(R.drawable.xlvs_hy_live_room_rank_score_bronze_bg)
			} else {
				itemView.findViewById<FilletWebImageView>(R.id.wiv_avatar).filletViewModel.strokeColor = mDefaultStrokeColor
				itemView.findViewById<TextView>(R.id.tv_rank_score).background = mDefaultScoreBg
			}
			// A null avatar_urls passes a null URI.
			itemView.findViewById<FilletWebImageView>(R.id.wiv_avatar).setImageURI(item.avatar_urls?.lowResolution, null, true)
			// A null wealth_exp is formatted as 0.
			itemView.findViewById<TextView>(R.id.tv_rank_score).text = NumberUtils.getStepStr(item.wealth_exp ?: 0)
		}

		/**
		 * The event carries only a fixed string, so a listener cannot tell from it which row or
		 * member was tapped.
		 */
		override fun onClick(v: View) {
			EventBus.getDefault().post(ClickRankEvent("live_rank"))

		}

		/**
		 * Registers this holder as the row's click listener once, when the holder is created.
		 */
		init {
			itemView.setOnClickListener(this)
		}
	}

}
