/*
 * Shows a list of tags as rounded text chips and cycles each chip's fill through a fixed set of
 * five colors by list position. The colors are resolved from resource ids once and then shared by
 * every holder of this adapter. Each bind looks up the chip view, sets its fill and then sets its
 * text.
 */
package com.cyvarel.live.app.biz.user.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.TagStJson

class TagAdapter(context: Context) : HeaderAdapter<TagStJson>(context) {

    /**
     * Lazy, so mContext is read only when the first row binds. The resolved colors are reused
     * after that.
     */
    private val tagTextBgColcor by lazyFast {
        arrayOf(
            ContextCompat.getColor(mContext, 2131099648),
            ContextCompat.getColor(mContext, 2131099649),
            ContextCompat.getColor(mContext, 2131099650),
            ContextCompat.getColor(mContext, 2131099651),
            ContextCompat.getColor(mContext, 2131099652)
        )
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TagStJson> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_tag, parent, false)
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<TagStJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View) : BaseViewHolder<TagStJson>(itemView) {


        override fun bind(item: TagStJson?, position: Int) {
            if (null != item) {
                // The modulo wraps positions past the fifth: position 7 gives 7 % 5 = 2, the third
                // color.
                KaceViewUtils.findViewById(itemView, R.id.item_tag_rl_view, FilletTextView::class.java).filletViewModel.fillColor = tagTextBgColcor[position % tagTextBgColcor.size]
                // A null name clears the chip text, so a recycled row does not keep an older tag.
                KaceViewUtils.findViewById(itemView, R.id.item_tag_rl_view, FilletTextView::class.java).text = item.name ?: ""
            }
        }
    }

}
