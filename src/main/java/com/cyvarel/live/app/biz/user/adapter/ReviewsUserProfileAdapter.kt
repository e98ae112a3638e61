/*
 * Shows a user's review tags read-only. Every row gets the tag name and count in the unselected
 * styling, and a tap on any row only invokes onClick, with no item or position passed.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.cyvarel.live.R
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.bean.acct.ReviewTagJson

/**
 * onClick is optional; when it is null, a tap does nothing.
 */
class ReviewsUserProfileAdapter(
    context: Context,
    val onClick: (() -> Unit)? = null
) : HeaderAdapter<ReviewTagJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup,
                                           viewType: Int): BaseViewHolder<ReviewTagJson> {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.adapter_item_review_tag_user, parent, false)
        return Holder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<ReviewTagJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }

    inner class Holder(itemView: View) : BaseViewHolder<ReviewTagJson>(itemView){

        /**
         * The listener is attached once per holder rather than in bind. This works because onClick
         * needs nothing from the bound item.
         */
        init {
            itemView?.setOnClickListener {
                onClick?.invoke()
            }
        }

        /**
         * isSelect is ignored here. The container is forced unselected and the count fill is reset
         * on every bind, so reused rows never carry other styling.
         */
        override fun bind(item: ReviewTagJson?, position: Int) {
            item?.apply {
                itemView.findViewById<FakeBoldTextView>(R.id.tv_tag_name).text = this.name ?: ""
                itemView.findViewById<FilletTextView>(R.id.fttv_tag_num).text = (this.cnt ?: 0).toString()
                itemView.findViewById<FilletLayout>(R.id.fl_tag_item).isSelected = false
                itemView.findViewById<FilletTextView>(R.id.fttv_tag_num).getFilletViewModel()
                    .fillColor = ContextCompat.getColor(
                    mContext,
                    com.cyvarel.live.base.R.color.base_245_245_245_100
                )
            }
        }
    }
}
