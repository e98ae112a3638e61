/*
 * Shows quick-reply messages as tappable rows and passes the tapped item to the optional onClick
 * callback. Every row uses one view type and one layout. Each Holder attaches its click listener
 * once in init and reads mItem only when a click happens, so bind just stores the item and sets
 * the text. A click then always reports the item most recently bound to that holder.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.bean.chat.QuickMessageJson
import com.cyvarel.live.roomsdk.chat.R_2

class QuickMessageAdapter(
    context: Context?,
    val onClick: ((QuickMessageJson) -> Unit)? = null
) : HeaderAdapter<QuickMessageJson>(context) {

    /**
     * Always 0, so every position uses the same holder and layout.
     */
    override fun getViewType(position: Int) = 0

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<QuickMessageJson> {
        val holderView = LayoutInflater.from(parent.context)
            .inflate(R_2.layout.xlvs_hy_item_chat_quick_message, parent, false)
        return Holder(holderView)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<QuickMessageJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    inner class Holder(itemView: View?) : BaseViewHolder<QuickMessageJson>(itemView) {
        var mItem: QuickMessageJson? = null

        /**
         * The listener reads mItem when clicked, not when it is created, so recycling the holder
         * needs no new listener. A click does nothing while mItem or its msg is null.
         */
        init {
            itemView?.let { view ->
                KaceViewUtils.findViewById(view, R_2.id.tv_message, FilletTextView::class.java)?.setOnClickListener {
                    mItem?.msg?.let {
                        onClick?.invoke(mItem!!)
                    }
                }
            }
        }

        override fun bind(item: QuickMessageJson?, position: Int) {
            mItem = item

            // A null item sets mItem to null so clicks are ignored, but the text view keeps
            // whatever text it showed before. A null msg shows an empty string.
            if (item != null) {
                KaceViewUtils.findViewById(itemView, R_2.id.tv_message, FilletTextView::class.java)
                    .setText(
                        item.msg ?: ""
                    )
            }
        }
    }
}
