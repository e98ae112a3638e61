/*
 * Shows the impressions a user has picked, each as a colored chip with its words and a close icon,
 * and reports close taps to onReomve. Colors come from the OpenPerfectUserUtils palettes but are
 * indexed by the item's own index field, not its row, so a chip keeps its color when rows around
 * it are removed. The Holder stores the bound item so that the close listener, set once in init,
 * can report which item and row were tapped. The caller decides what removal does.
 */
package com.cyvarel.live.app.biz.user.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.bean.other.ImpressionJson

class UserAddTagSelectAdapter(context: Context, val onReomve: ((ImpressionJson?, Int) -> Unit)? = null) :
    HeaderAdapter<ImpressionJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ImpressionJson> {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_room_add_tag_select, parent, false)
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<ImpressionJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View) : BaseViewHolder<ImpressionJson>(itemView) {
        /**
         * Set on every bind, null items included, so it can be null when the close icon is tapped.
         */
        var mItem: ImpressionJson? = null

        init {
            itemView?.let {
                KaceViewUtils.findViewById(itemView, R.id.iv_close, ImageView::class.java)?.setOnClickListener {
                    // adapterPosition is read when the tap happens, not captured at bind time, so
                    // it reflects the row's current place after changes above it.
                    onReomve?.invoke(mItem, adapterPosition)
                }
            }
        }

        override fun bind(item: ImpressionJson?, position: Int) {
            mItem = item
            if (null != item) {
                KaceViewUtils.findViewById(itemView, R.id.rl_item_view, FilletLinearLayout::class.java).filletViewModel
                    .fillColor =
                    OpenPerfectUserUtils.tagTextBgColcor[(item.index ?: 0) % OpenPerfectUserUtils.tagTextBgColcor.size]
                KaceViewUtils.findViewById(itemView, R.id.item_tag_tv_text, FakeBoldTextView::class.java).setTextColor(
                    OpenPerfectUserUtils.tagTextTColcor[(item.index ?: 0) % OpenPerfectUserUtils.tagTextTColcor.size]
                )
                KaceViewUtils.findViewById(itemView, R.id.item_tag_tv_text, FakeBoldTextView::class.java).text = item.words ?: ""
                // The close icon is tinted with the same color as the words, so both match on the
                // chip.
                KaceViewUtils.findViewById(itemView, R.id.iv_close, ImageView::class.java).setColorFilter(
                    OpenPerfectUserUtils.tagTextTColcor[((item.index ?: 0) % OpenPerfectUserUtils.tagTextTColcor.size)],
                )
            }
        }

    }
}
