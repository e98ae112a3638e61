/*
 * Draws one cross-PK period row: an icon inside a fillet container and a progress bar scaled to
 * the period's share of totalTime. bind stores the item, clamps its duration, sizes and shows the
 * bar, then draws the not-started style. The adapter later calls setProgressInfo with a live
 * progress value, which switches the row between not-started, in-progress and finished styling.
 * Tapping the icon posts a ShowBubbleEvent with the period's desc and title on the default
 * EventBus.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.adapter.holder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.pk.adapter.RoomCrossPkPeriodJson
import com.cyvarel.live.roomsdk.room.biz.pk.event.ShowBubbleEvent
import com.cyvarel.live.roomsdk.room.biz.view.getResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemRoomCrossPkPeriodBinding

import org.greenrobot.eventbus.EventBus

@Suppress("DEPRECATION")
class CrossPkPeriodHolder(crossPkView: View) : BaseViewHolder<RoomCrossPkPeriodJson>(crossPkView), View.OnClickListener {

    private var binding: XlvsHyItemRoomCrossPkPeriodBinding? = XlvsHyItemRoomCrossPkPeriodBinding.bind(crossPkView)
    /**
     * Set by bind and read by setProgressInfo and onClick. It stays null until a non-null item is
     * bound.
     */
    private var mData: RoomCrossPkPeriodJson? = null
    private var mContext: Context = crossPkView.context

    init {
        binding?.fclPeriodIcon?.setOnClickListener(this)
    }

    override fun bind(data: RoomCrossPkPeriodJson?, pos: Int) {
        mData = data
        // A null item hides the row. Because mData stays null, later setProgressInfo calls return
        // early.
        if (mData == null) {
            itemView.visibility = View.GONE
            return
        }

        // Clamps in place on the shared item, so the bar never exceeds full width. For example,
        // duration 90 with totalTime 60 becomes 60.
        if (mData!!.duration > mData!!.totalTime) {
            mData!!.duration = mData!!.totalTime
        }

        // The bar is shown only for a positive duration.
        if (mData!!.duration <= 0) {
            binding?.vProgress?.visibility = View.GONE
        } else {
            binding?.vProgress?.visibility = View.VISIBLE
        }
        if (mData!!.totalTime > 0) {
            // Width is duration divided by totalTime, times 120dp. For example, duration 30 of
            // totalTime 120 gives a quarter of 120dp. If totalTime is not positive, this step is
            // skipped and the bar keeps its earlier width.
            binding?.vProgress?.setWidth(((mData!!.duration.toFloat() / mData!!.totalTime) * UIUtil.dpToPx(120.0f)).toInt())
        }
        binding?.wivPeriodIcon?.builder?.setImageUrl(mData?.icon)?.build()

        // With a non-negative startTime, -1 fails both range tests, so a freshly bound row shows
        // the not-started style.
        setProgressInfo(-1)
    }

    fun setProgressInfo(curProgress: Int) {
        val data = mData ?: return
        var curPeriod = PERIOD_PREPARE
        // The range is inclusive at both ends. With startTime 60 and duration 30, progress 75 is
        // in progress with 15 of 30 filled, 90 is still in progress, and 91 is finished. Progress
        // below 60 stays not-started.
        if (curProgress >= data.startTime && curProgress <= data.startTime + data.duration) {
            curPeriod = PERIOD_ING
            binding?.vProgress?.setProgressInfo(curProgress - data.startTime.toInt(), data.duration.toInt())
        } else if (curProgress >= data.startTime + data.duration) {
            curPeriod = PERIOD_FINISH_TRIGGER
        }
        when (curPeriod) {
            // Not-started: dim fill, empty bar and a desaturated icon.
            PERIOD_PREPARE -> binding?.apply {
                fclPeriodIcon.filletViewModel.setFillColor(getResources().getColor(RoomResources.color.xlvs_black_alpha_20))
                vProgress.setProgressInfo(0, data.duration.toInt())
                vProgress.setBackgroundColor(getResources().getColor(RoomResources.color.xlvs_black_alpha_20))
                wivPeriodIcon.colorFilter = ColorUtil.colorFilterSaturation0()
                wivPeriodIcon.alpha = 1f
            }
            // In progress: main-colour fill and a full-colour icon. The bar keeps the elapsed
            // value set just above.
            PERIOD_ING -> binding?.apply {
                fclPeriodIcon.filletViewModel.setFillColor(getResources().getColor(RoomResources.color.xlvs_main_normal))
                vProgress.setBackgroundColor(getResources().getColor(RoomResources.color.xlvs_black_alpha_20))
                wivPeriodIcon.colorFilter = ColorUtil.colorFilterSaturation1()
                wivPeriodIcon.alpha = 1f
            }
            // Finished: light fill, bar reset to empty, and a full-colour icon at 60% opacity.
            PERIOD_FINISH_TRIGGER -> binding?.apply {
                fclPeriodIcon.filletViewModel.setFillColor(getResources().getColor(RoomResources.color.xlvs_white_alpha_80))
                vProgress.setProgressInfo(0, data.duration.toInt())
                vProgress.setBackgroundColor(getResources().getColor(RoomResources.color.xlvs_white_alpha_80))
                wivPeriodIcon.colorFilter = ColorUtil.colorFilterSaturation1()
                wivPeriodIcon.alpha = 0.6f
            }
            PERIOD_FINISH_UN_TRIGGER -> binding?.apply {
                fclPeriodIcon.filletViewModel.setFillColor(getResources().getColor(RoomResources.color.xlvs_white_alpha_80))
                vProgress.setProgressInfo(0, data.duration.toInt())
                vProgress.setBackgroundColor(getResources().getColor(RoomResources.color.xlvs_white_alpha_80))
                wivPeriodIcon.colorFilter = ColorUtil.colorFilterSaturation0()
                wivPeriodIcon.alpha = 0.6f
            }
        }
    }

    override fun onClick(v: View?) {
        // Only taps on the icon container count. A null or empty desc posts nothing.
        if (v == binding?.fclPeriodIcon) {
            if (!mData?.desc.isNullOrEmpty()) {
                EventBus.getDefault().post(
                    ShowBubbleEvent(
                        binding!!.fclPeriodIcon,
                        0,
                        4000L,
                        mData?.desc,
                        mData?.title,
                        true
                    )
                )
            }
        }
    }

    companion object {
        //Not started
        const val PERIOD_PREPARE = 0

        //In progress
        const val PERIOD_ING = 1

        //completed, triggered
        const val PERIOD_FINISH_TRIGGER = 2

        //completed, not triggered
        const val PERIOD_FINISH_UN_TRIGGER = 3

        /**
         * Inflates without attaching so the RecyclerView can add the view itself.
         */
        fun create(parent: ViewGroup): CrossPkPeriodHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(RoomResources.layout.xlvs_hy_item_room_cross_pk_period, parent, false)
            return CrossPkPeriodHolder(view)
        }
    }

}
