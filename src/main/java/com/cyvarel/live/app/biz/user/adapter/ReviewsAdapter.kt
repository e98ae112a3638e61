/*
 * Shows review tags as chips, each with its name and count, and lets the viewer toggle up to five
 * of them. A tap flips the item's isSelect flag, refreshes the whole list so the colors follow the
 * new state, and reports through onSelect whether any tag is now chosen. getSelect and isSelect
 * read those same flags, so the caller can collect the chosen tag ids afterwards.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.cyvarel.live.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.AutoResizeTextView
import com.cyvarel.live.base.biz.widget.fillet.FilletLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.acct.ReviewTagJson

import org.json.JSONArray

/**
 * Taps are refused if uid matches the current account or if is_reviewed is true. is_reviewed is
 * fixed at construction, so a list built with it true never changes its selection.
 */
class ReviewsAdapter(
        context: Context,
        val uid: Long,
        val is_reviewed: Boolean,
        val onSelect: ((Boolean) -> Unit)? = null
) : HeaderAdapter<ReviewTagJson>(context) {

    override fun onCreateAdapterViewHolder(parent: ViewGroup,
                                           viewType: Int): BaseViewHolder<ReviewTagJson> {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.adapter_item_review_tag,
                parent, false)
        return ReviewsHolder(view)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<ReviewTagJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    /**
     * Collects the id of every item whose isSelect is exactly true, in list order. Null items and
     * null flags count as unselected, and an empty list yields an empty array.
     */
    fun getSelect(): JSONArray {
        val jsonArray = JSONArray()
        for (reviewTagJson in this.data) {
            if (reviewTagJson?.isSelect == true) {
                jsonArray.put(reviewTagJson.id)
            }
        }
        return jsonArray
    }

    fun isSelect(): Boolean {
        for (reviewTagJson in this.data) {
            if (reviewTagJson?.isSelect == true) {
                return true
            }
        }
        return false
    }

    override fun getViewType(position: Int): Int {
        return 0
    }


    inner class ReviewsHolder(itemView: View) : BaseViewHolder<ReviewTagJson>(itemView) {
        override fun bind(item: ReviewTagJson?, position: Int) {
            item?.apply {
                itemView.findViewById<AutoResizeTextView>(R.id.tv_tag_name).text = this.name ?: ""
                itemView.findViewById<FilletTextView>(R.id.fttv_tag_num).text = (this.cnt ?: 0).toString()
                // Both branches set every styled view because holders are reused, so a recycled
                // row cannot keep the previous item's selected look.
                if (this.isSelect == true) {
                    itemView.findViewById<FilletLayout>(R.id.fl_tag_item).isSelected = true
                    itemView.findViewById<AutoResizeTextView>(R.id.tv_tag_name).setTextColor(
                            ContextCompat.getColor(mContext, android.R.color.white))
                    itemView.findViewById<FilletTextView>(R.id.fttv_tag_num).getFilletViewModel()
                            .fillColor = ContextCompat.getColor(mContext,
                            com.cyvarel.live.base.R.color.base_255_79_89_100)
                } else {
                    itemView.findViewById<FilletLayout>(R.id.fl_tag_item).isSelected = false
                    itemView.findViewById<AutoResizeTextView>(R.id.tv_tag_name).setTextColor(
                            ContextCompat.getColor(mContext, com.cyvarel.live.R.color.base_62_59_58_100))
                    itemView.findViewById<FilletTextView>(R.id.fttv_tag_num).getFilletViewModel()
                            .fillColor = ContextCompat.getColor(mContext,
                            com.cyvarel.live.base.R.color.base_245_245_245_100)
                }
                itemView.setOnClickListener {
                    if (AccountManager.getInstance().isSelf(uid)) {
                        ToastUtil.showShort(R.string.string_naughty)
                        return@setOnClickListener
                    }
                    if (is_reviewed) {
                        ToastUtil.showShort(R.string.you_have_already_reviewed_tip)
                        return@setOnClickListener
                    }
                    // Only adding is capped. With five tags chosen, tapping an unchosen one shows
                    // the limit toast, while tapping one of the five drops the count to four.
                    if (this.isSelect != true && getSelect().length() == 5) {
                        ToastUtil.showShort(R.string.review_limit_5)
                        return@setOnClickListener
                    }
                    this.isSelect = this.isSelect != true
                    // Rebinds every row so each one picks its colors from its own flag.
                    notifyDataSetChanged()
                    // Qualified to reach the adapter's isSelect() method, since inside apply
                    // this.isSelect is the item's property.
                    onSelect?.invoke(this@ReviewsAdapter.isSelect())
                }
            }
        }
    }
}
