/*
 * Shows a selectable list of relation ranks, one row per item. Each row shows its icon, name,
 * value and gold icon. Only one row is marked selected at a time. A tap on a row goes through
 * select, which stores the position in the adapter-wide mSelect. It then asks for a redraw of the
 * affected rows and passes the tapped item to the registered callback. Binding reads mSelect to
 * pick the selected or unselected background.
 */
package com.cyvarel.live.base.biz.intimacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.widget.WebImageView
import com.cyvarel.live.base.infra.workers.currency.CurrencyWorker
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRuleData

class IntimacyInviteAdapter(context: Context) :
    HeaderAdapter<IntimacyRuleData.Relations.Ranks>(context) {

    /**
     * Data position of the selected row, or null before any tap, so at first no row gets the
     * selected background.
     */
    var mSelect: Int? = null

    /**
     * Receives the tapped item after each select call. It stays unset until setOnItemSelect is
     * called.
     */
    private var onItemSelect: ((IntimacyRuleData.Relations.Ranks?) -> Unit)? = null

    fun setOnItemSelect(value: ((IntimacyRuleData.Relations.Ranks?) -> Unit)?) {
        onItemSelect = value
    }

    override fun onBindAdapterViewHolder(
        bindHolder: BaseViewHolder<IntimacyRuleData.Relations.Ranks>?, position: Int
    ) {
        bindHolder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup?, viewType: Int
    ): BaseViewHolder<IntimacyRuleData.Relations.Ranks> {
        val view = LayoutInflater.from(mContext)
            .inflate(R_2.layout.xlva_item_intimacy_invite, parent, false)
        return IntimacyInviteHolder(view)
    }

    inner class IntimacyInviteHolder(var view: View) :
        BaseViewHolder<IntimacyRuleData.Relations.Ranks>(view) {

        var vlContent: ConstraintLayout? = null
        var ivIcon: WebImageView? = null
        var tvName: TextView? = null
        var tvMoney: TextView? = null
        var ivGoldIcon: ImageView? = null

        /**
         * Holds the position from the latest bind. The click listener is set only once, in init,
         * so it must read this field to follow the row the holder currently shows after recycling.
         */
        private var position: Int = -1

        init {
            vlContent = view.findViewById(R_2.id.vl_content)
            ivIcon = view.findViewById(R_2.id.iv_icon)
            tvName = view.findViewById(R_2.id.tv_name)
            tvMoney = view.findViewById(R_2.id.tv_money)
            ivGoldIcon = view.findViewById(R_2.id.iv_gold_icon)

            view.setOnClickListener {
                select(position)
            }

        }

        override fun bind(item: IntimacyRuleData.Relations.Ranks?, position: Int) {
            this.position = position

            // The Int? is compared by value, so only the row whose position equals mSelect draws
            // as selected.
            if (mSelect != null && mSelect == position) {
                vlContent?.setBackgroundResource(R_2.drawable.xlvs_bg_intimacy_relaction_select)
            } else {
                vlContent?.setBackgroundResource(R_2.drawable.xlvs_bg_intimacy_relaction_unselect)
            }

            item?.run {
                ivIcon?.apply {
                    // Loading the image is queued on the view with post, so it runs after this
                    // bind returns rather than inside it.
                    post {
                        this@IntimacyInviteHolder.ivIcon?.setImagePath(item.picture_url)
                    }
                }
                tvName?.text = item.name
                tvMoney?.text = item.value
                ivGoldIcon?.apply {
                    CurrencyWorker.setGoldIcon(this)
                }
            }
        }

    }

    /**
     * For example, with 2 selected, a tap on 5 refreshes only rows 2 and 5. When nothing was
     * selected before, there is no old row to clear, so the whole list is redrawn. Tapping the
     * already selected row refreshes it and fires the callback again.
     */
    fun select(pos: Int) {
        val preSelect = mSelect
        mSelect = pos
        if (preSelect != null) {
            notifyItemChanged(preSelect)
            notifyItemChanged(mSelect!!)
        } else {
            notifyDataSetChanged()
        }
        onItemSelect?.invoke(mDataList[pos])
    }


}
