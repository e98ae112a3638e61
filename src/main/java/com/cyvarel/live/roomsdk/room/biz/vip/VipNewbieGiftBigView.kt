/*
 * Renders one day cell of the sign-in grid from a step's pack status, then lets the parent toggle
 * a highlight. setData first resets every indicator and then turns on only those the status calls
 * for, so a reused cell keeps nothing from its last bind. The type it stores gates setSelect,
 * which acts only for type 0.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipNewbieGiftBigBinding

class VipNewbieGiftBigView : ConstraintLayout, VipNewbieGiftViewImpl {
    var binding: XlvsViewVipNewbieGiftBigBinding? = null
    private var type: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = XlvsViewVipNewbieGiftBigBinding.inflate(LayoutInflater.from(context),this,true)
    }

    override fun setData(
        data: VipSignInData.Steps?,
        day: Int,
        extReward: Int?,
        currentDay: Int,
        type: Int
    ) {
        this.type = type
        // Inside apply, alpha and context resolve to this view because the binding has neither, so
        // the whole cell fades.
        binding?.apply {
            alpha = 1f
            viewSelect.visibility = GONE
            tvDay.visibility = GONE
            llFinish.visibility = GONE
            tvTodayReceive.visibility = GONE

            val status = data?.pack?.status
            // Status 3 dims only days before currentDay, e.g. day 2 with currentDay 4 fades to
            // 0.7; a null or unknown status shows just the day label.
            when (status) {
                1 -> {
                    alpha = .7f
                    llFinish.visibility = VISIBLE
                }
                2 -> {
                    viewSelect.visibility = VISIBLE
                    tvTodayReceive.visibility = VISIBLE
                }
                3 -> {
                    if (day < currentDay) {
                        alpha = .7f
                    }
                    tvDay.visibility = VISIBLE
                    tvDay.text = context.getString(R.string.xlvs_hy_sign_up_day, day)
                }
                else -> {
                    tvDay.visibility = VISIBLE
                    tvDay.text = context.getString(R.string.xlvs_hy_sign_up_day, day)
                }
            }
        }
    }

    override fun setSelect(isSelect: Boolean) {
        if (type == 0) {
            binding?.viewSelect?.visibility = if (isSelect) VISIBLE else GONE
        }
    }
}
