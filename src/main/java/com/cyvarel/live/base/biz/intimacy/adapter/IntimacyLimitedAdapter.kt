/*
 * Shows a list of relation entries, one row per entry, each built from a shared item layout and
 * filled only from the entry's first qualify info. The adapter's isHost and isShowTime flags set
 * which parts of the row are visible. They are read when each holder is created, so changing them
 * later affects only rows inflated afterwards. Taps on a row open one of two bottom sheets from
 * the current activity or follow a link, and all of them read that same first info.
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
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyLimitRelationCardSheet
import com.cyvarel.live.base.biz.intimacy.sheet.IntimacyLimitedSheet
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList

/**
 * isHost also travels into each row's view data and into the sheet opened by the limit-count
 * callback, so hosts and guests see different sheet content from the same entry.
 */
class IntimacyLimitedAdapter(
    context: Context,
    var isHost: Boolean = true,
    var isShowTime: Boolean = false
) :
    HeaderAdapter<IntimacyLimiRelationList.QualifyRelation>(context) {
    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<IntimacyLimiRelationList.QualifyRelation>?,
        position: Int
    ) {
        // The holder handles null fields itself, so each entry is passed through unchanged with
        // its position.
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<IntimacyLimiRelationList.QualifyRelation> {
        val view =
            LayoutInflater.from(mContext).inflate(R_2.layout.xlva_item_intimacy_limited, parent, false)
        return IntimacyLimitedHolder(view)
    }

    /**
     * Each holder keeps its views looked up once, so bind only updates text and listeners on
     * recycled rows.
     */
    inner class IntimacyLimitedHolder(var view: View) :
        BaseViewHolder<IntimacyLimiRelationList.QualifyRelation>(view) {
        private val limited: IntimacyLimitedView? = view.findViewById(R_2.id.limited)
        private val tvEfficient = view.findViewById<TextView>(R_2.id.tv_efficient)
        private val tvFrom = view.findViewById<TextView>(R_2.id.tv_from)
        private val tvSee = view.findViewById<TextView>(R_2.id.tv_see)

        /**
         * These visibility choices run once per holder, not per bind. For example, with
         * isHost=true and isShowTime=false the time block shows but tvTotop is hidden, and for
         * guests both blocks are hidden whatever isShowTime says.
         */
        init {
            val clTime: FilletConstraintLayout = view.findViewById(R_2.id.cl_time)
            val clToSee: FilletConstraintLayout = view.findViewById(R_2.id.cl_to_see)
            val tvTotop: FilletTextView = view.findViewById(R_2.id.tv_totop)
            if (isHost) {
                clTime.visibility = View.VISIBLE
                clToSee.visibility = View.GONE
                if (isShowTime) {
                    tvTotop.visibility = View.VISIBLE
                } else {
                    tvTotop.visibility = View.GONE
                }
            } else {
                clTime.visibility = View.GONE
                clToSee.visibility = View.GONE

            }
        }

        override fun bind(item: IntimacyLimiRelationList.QualifyRelation?, position: Int) {
            // A missing entry or empty info list falls back to "0". A value that is not a number
            // becomes null through toIntOrNull before it reaches the format string.
            val left_valid_day = item?.qualify_infos?.getOrNull(0)?.left_valid_day ?: "0"
            tvEfficient?.let {
                it.text = mContext.getString(R_2.string.xlvs_hy_less_effect_days, left_valid_day.toIntOrNull())
            }

            tvFrom?.let {
                it.text = mContext.getString(R_2.string.xlvs_intimacy_relation_from_tips, item?.qualify_infos?.getOrNull(0)?.from_text)
            }

            // The callback is replaced on every bind, so a recycled row always acts on its current
            // entry rather than on the one it last showed.
            limited?.setLimitMunClickCallBack {
                if (item?.qualify_infos?.isEmpty() == true) return@setLimitMunClickCallBack
                // Both ids are strings turned into Long with toLongOrNull, so a non-numeric id
                // reaches the sheet as null instead of throwing.
                val target_mid = item?.qualify_infos?.get(0)?.target_user?.mid
                val my_mid = item?.qualify_infos?.get(0)?.user?.mid
                // Nothing is shown if no current activity is available, because the sheet needs an
                // activity and not the adapter context.
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    IntimacyLimitedSheet(it, my_mid?.toLongOrNull(), target_mid?.toLongOrNull(), isHost).showOption()
                }
            }

            // The view gets the first info plus the full info count, so it can show that one entry
            // stands for several.
            limited?.setData(item?.qualify_infos?.getOrNull(0), item?.qualify_infos?.size, isHost)
            limited?.setOnClickListener {
                ActivityInstanceUtils.getCurrentActivity()?.let {
                    IntimacyLimitRelationCardSheet(it, item?.qualify_infos?.getOrNull(0)).showOption()
                }
            }

            tvSee?.setOnClickListener {
                SchemeUtilsProxy.getInstance().openActivityByUrl(mContext, item?.qualify_infos?.getOrNull(0)?.label_url)
            }
        }
    }
}
