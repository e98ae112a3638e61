/*
 * Lists MusicJson tracks by file name without extension, colouring any track flagged isPlay and
 * showing a Lottie animation only when it is flagged and MusicModel.instance.audioMixingState
 * equals 1. Row taps and delete-icon taps go to the optional constructor callbacks, with the bound
 * item and the holder's adapter position. Each holder keeps its last bound item, so listeners set
 * once at construction act on whatever the row currently shows.
 */
package com.cyvarel.live.roomsdk.room.biz.room.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.ui.setTextColorRes
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson

class LiveMusicPlayAdapter(context: Context, val playMusic: ((MusicJson, Int) -> Unit)? = null, val musicDelete: ((MusicJson, Int) -> Unit)? = null) :
	HeaderAdapter<MusicJson>(context) {

	override fun onBindAdapterViewHolder(holder: BaseViewHolder<MusicJson>?, position: Int) {
		holder?.bind(mDataList[position], position)
	}

	override fun onCreateAdapterViewHolder(parent: ViewGroup?, viewType: Int): BaseViewHolder<MusicJson> {
		val view = LayoutInflater.from(mContext).inflate(R.layout.xlvs_item_live_music_sheet, parent, false)
		return ApplyHolder(view)
	}

	inner class ApplyHolder(val view: View) : BaseViewHolder<MusicJson>(view) {

		/**
		 * Null until the first bind, so a tap before that invokes no callback.
		 */
		private var mItem: MusicJson? = null

		override fun bind(item: MusicJson?, position: Int) {
			this.mItem = item
			view.findViewById<FakeBoldTextView>(R.id.tv_name).text = FileUtil.getFileNameNoEx(item?.name ?: "")
			// Visibility needs both the flag and the mixing state, but the colour below needs only
			// the flag. Both set a value in each branch, so a recycled row drops the previous
			// track's look.
			if (item?.isPlay == true && MusicModel.instance.audioMixingState == 1) {
				view.findViewById<SafeLottieAnimationView>(R.id.iv_lottie).visibility = View.VISIBLE
			} else {
				view.findViewById<SafeLottieAnimationView>(R.id.iv_lottie).visibility = View.GONE
			}
			if (item?.isPlay == true) {
				view.findViewById<FakeBoldTextView>(R.id.tv_name).setTextColorRes(R.color.xlvs_main_normal)
			} else {
				view.findViewById<FakeBoldTextView>(R.id.tv_name).setTextColorRes(android.R.color.white)
			}
		}

		init {
			itemView.setOnClickListener {
				mItem?.let {
					playMusic?.invoke(it, adapterPosition)
				}
			}
			view.findViewById<ImageView>(R.id.iv_delete)
				.setOnClickListener {
					mItem?.let {
						musicDelete?.invoke(it, adapterPosition)
					}
				}
			// The animation is started once per holder here; bind only toggles its visibility.
			view.findViewById<SafeLottieAnimationView>(R.id.iv_lottie)
				.setAnimationAssetName("anim/live/misic_play.json")
			view.findViewById<SafeLottieAnimationView>(R.id.iv_lottie).playAnimation()
		}
	}

}
