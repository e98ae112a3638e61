/*
 * Shows tags as chips whose fill and text colors come from the shared palettes in
 * OpenPerfectUserUtils, chosen by list position. There is a single row type, and each bind sets
 * the fill, text color and text on the same chip view.
 */
package com.cyvarel.live.app.biz.user.adapter

import com.cyvarel.live.app.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.app.infra.utils.OpenPerfectUserUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.bean.acct.TagStJson

class UserAddTagAdapter(
    context: Context,
) :
    HeaderAdapter<TagStJson>(context) {


    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TagStJson> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_room_add_tag, parent, false)
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<TagStJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    /**
     * This Holder keeps no item and sets no listener, so its rows are display only.
     */
    inner class Holder(itemView: View) : BaseViewHolder<TagStJson>(itemView) {

        override fun bind(item: TagStJson?, position: Int) {
            if (item != null) {
                // Fill and text colors come from separate palettes, each indexed by position
                // modulo its own size, so the two arrays need not be the same length. With a
                // palette of n colors, row n reuses color 0.
                KaceViewUtils.findViewById(itemView, R.id.item_tag_tv_text, FilletTextView::class.java).filletViewModel.fillColor =
                    OpenPerfectUserUtils.tagTextBgColcor[position % OpenPerfectUserUtils.tagTextBgColcor.size]
                KaceViewUtils.findViewById(itemView, R.id.item_tag_tv_text, FilletTextView::class.java).setTextColor(
                    OpenPerfectUserUtils.tagTextTColcor[position % OpenPerfectUserUtils.tagTextTColcor.size]
                )
                // A null name is shown as empty text.
                KaceViewUtils.findViewById(itemView, R.id.item_tag_tv_text, FilletTextView::class.java).text = item.name ?: ""
            }
        }
    }

}
