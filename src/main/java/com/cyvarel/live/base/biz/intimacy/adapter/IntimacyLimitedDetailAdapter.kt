/*
 * Shows a list of single qualify infos, each in a row from the same item layout used for the
 * grouped list, with a button that pins or unpins the entry. Row visibility is fixed per holder
 * from isHost at creation time. The pin button calls IntimacyManager.pinToTop and, in its
 * completion lambda, shows a toast and calls the callback set through setOnTopCallback. The owner
 * is expected to reload the list from that callback.
 */
package com.cyvarel.live.base.biz.intimacy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.base.biz.intimacy.IntimacyManager
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

class IntimacyLimitedDetailAdapter(
    context: Context,
    var isHost: Boolean = true
) :
    HeaderAdapter<IntimacyLimiRelationList.QualifyRelation.QualifyInfo>(context) {
    /**
     * Called after a pin or unpin request completes, so the owner can refresh the data and its
     * order.
     */
    private var onTopCallback: (() -> Unit)? = null

    fun setOnTopCallback(value: (() -> Unit)?) {
        onTopCallback = value
    }
    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<IntimacyLimiRelationList.QualifyRelation.QualifyInfo>?,
        position: Int
    ) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<IntimacyLimiRelationList.QualifyRelation.QualifyInfo> {
        val view =
            LayoutInflater.from(mContext).inflate(R_2.layout.xlva_item_intimacy_limited, parent, false)
        return IntimacyLimitedHolder(view)
    }

    inner class IntimacyLimitedHolder(var view: View) :
        BaseViewHolder<IntimacyLimiRelationList.QualifyRelation.QualifyInfo>(view) {
        private val limited: IntimacyLimitedView? = view.findViewById(R_2.id.limited)
        private val tvEfficient = view.findViewById<TextView>(R_2.id.tv_efficient)
        private val tvTotop = view.findViewById<TextView>(R_2.id.tv_totop)
        private val tvFrom = view.findViewById<TextView>(R_2.id.tv_from)
        private val tvSee = view.findViewById<TextView>(R_2.id.tv_see)

        /**
         * The first visibility settings are always overwritten by the isHost branch: hosts see the
         * time block and guests see the see-more block.
         */
        init {
            val clTime: FilletConstraintLayout = view.findViewById(R_2.id.cl_time)
            clTime.visibility = View.VISIBLE
            val clToSee: FilletConstraintLayout = view.findViewById(R_2.id.cl_to_see)
            clToSee.visibility = View.GONE

            if (isHost) {
                clTime.visibility = View.VISIBLE
                clToSee.visibility = View.GONE
            } else {
                clTime.visibility = View.GONE
                clToSee.visibility = View.VISIBLE
            }
        }

        override fun bind(data: IntimacyLimiRelationList.QualifyRelation.QualifyInfo?, position: Int) {
            // A missing value or "0" both show as 1 day, so the display never reads 0. For example
            // "0" shows 1 and "5" shows 5, while a non-numeric value still becomes null through
            // toIntOrNull.
            var left_valid_day = data?.left_valid_day ?: "0"
            if (left_valid_day == "0") {
                left_valid_day = "1"
            }

            tvEfficient?.let {
                it.text = mContext.getString(R_2.string.xlvs_hy_less_effect_days, left_valid_day.toIntOrNull())
            }

            tvFrom?.let {
                it.text = mContext.getString(R_2.string.xlvs_intimacy_relation_from_tips, data?.from_text)
            }

            // A count of 0 is passed because each row here is a single info, not a group.
            limited?.setData(data, 0)
            // Only the first row can offer unpinning. An entry flagged as top at position 2 still
            // shows the pin label.
            if (position == 0 && data?.top == true) {
                tvTotop?.text = mContext.getString(R_2.string.xlvs_cancel_top)
            } else {
                tvTotop?.text = mContext.getString(R_2.string.xlvs_to_top)
            }

            tvTotop?.setOnClickListener {
                // Action 2 unpins and 1 pins, using the same condition as the label above.
                // Position is captured at bind time, so a row with top=true at position 0 sends 2
                // and shows the unpin toast.
                IntimacyManager.pinToTop(data?.target_user?.mid?.toLongOrNull() , data?.id, if (position == 0 && data?.top == true) 2 else 1) {
                    ToastUtil.showShort(mContext.getString(if (position == 0 && data?.top == true) R_2.string.xlvs_intimacy_untotop_success_tips else R_2.string.xlvs_intimacy_totop_success_tips))
                    onTopCallback?.invoke()
                }
            }

            tvSee?.setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityByUrl(mContext, data?.label_url)
            }
        }
    }
}
