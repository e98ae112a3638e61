/*
 * RecyclerView adapter for the horizontal row of sound-effect presets; each row binds one
 * KtvMusicEffectViewData together with its position.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.sheet

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * ktv 音效列表适配器
 */
class KtvMusicEffectAdapter : RecyclerView.Adapter<KtvMusicEffectViewHolder>() {

  /**
   * Holds item references, not copies, so changes made to an item's fields elsewhere show after a
   * notify call.
   */
  var dataList: ArrayList<KtvMusicEffectViewData> = arrayListOf()

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): KtvMusicEffectViewHolder {
    return KtvMusicEffectViewHolder.create(parent)
  }

  override fun onBindViewHolder(holder: KtvMusicEffectViewHolder, position: Int) {
    val viewData = dataList[position]
    holder.bindData(viewData, position)
  }

  /**
   * Replaces the contents in place and refreshes every row; null leaves the list empty.
   */
  fun setDataList(data: List<KtvMusicEffectViewData>?) {
    this.dataList.clear()
    data?.let { values ->
      this@KtvMusicEffectAdapter.dataList.addAll(values)
    }
    notifyDataSetChanged()
  }

  override fun getItemCount(): Int {
    return dataList.size
  }
}
