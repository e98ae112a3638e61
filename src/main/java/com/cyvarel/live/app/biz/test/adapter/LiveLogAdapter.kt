/*
 * Shows a list of strings in a header-capable adapter; each row displays its string and, when
 * tapped, opens a detail screen for that string. The constructor's type picks the screen: 1 opens
 * the live log details, any other value opens the chat log details. bind stores the item in the
 * holder, and the click listener, set once in init, reads that stored item when tapped.
 */
package com.cyvarel.live.app.biz.test.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.test.ChatLogDetailsActivity
import com.cyvarel.live.app.biz.test.LiveLogDetailsActivity
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter

class LiveLogAdapter(
    context: Context,
    val type: Int = 1
) : HeaderAdapter<String>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<String> {
        return Holder(LayoutInflater.from(parent.context).inflate(R.layout.view_live_log_item, parent, false))
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<String>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    /**
     * Every row uses the same layout, so a single view type is enough.
     */
    override fun getViewType(position: Int): Int = 0

    inner class Holder(itemView: View) : BaseViewHolder<String>(itemView) {
        var mItem: String? = null

        init {
            itemView.setOnClickListener {
                // Nothing opens until bind has stored a non-null item.
                mItem?.let {
                    if (type == 1) {
                        LiveLogDetailsActivity.open(mContext, it)
                    } else {
                        ChatLogDetailsActivity.open(mContext, it)
                    }
                }
            }
        }

        override fun bind(item: String?, position: Int) {
            // A null item changes neither mItem nor the text, so the row keeps whatever it showed
            // before.
            item?.let {
                mItem = it
                itemView.findViewById<TextView>(R.id.tv_log_name).text = it
            }
        }
    }
}
