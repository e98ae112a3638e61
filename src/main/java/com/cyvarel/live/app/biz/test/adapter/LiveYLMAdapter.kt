/*
 * Lists YlmJson entries by their text in a header-capable adapter; tapping a row opens the user
 * home page for the entry's mid. bind stores the item in the holder, and the click listener, set
 * once in init, reads it when tapped. FastClickUtils drops taps that come too quickly after the
 * last one.
 */
package com.cyvarel.live.app.biz.test.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.room.biz.room.base.json.YlmJson

class LiveYLMAdapter(
    context: Context,
    val type: Int = 1
) : HeaderAdapter<YlmJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<YlmJson> {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_live_ylm_item, parent, false))
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<YlmJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int = 0

    inner class Holder(itemView: View) : BaseViewHolder<YlmJson>(itemView) {
        var mItem: YlmJson? = null

        init {
            itemView.setOnClickListener {
                // When no item has been bound yet, mid falls back to 0L, so a home page is still
                // opened.
                if (FastClickUtils.isNotFastClick()) {
                    UserHomePageActivity.open(mContext, mItem?.mid ?: 0L)
                }
            }
        }

        override fun bind(item: YlmJson?, position: Int) {
            item?.let {
                // A null item is ignored, so the holder keeps its previous item and text.
                mItem = it
                itemView.findViewById<TextView>(R.id.tv_ylm_text).text = it.text
            }
        }
    }
}
