/*
 * Draws one day cell of the sign-in grid, or an extra bonus cell, from a step's pack status and
 * first prize. setData resets the indicators, picks them by status, then sets icon, background and
 * value text according to type. setExtData and setExtIsToday restyle the cell for the bonus reward
 * and swap its label for the received marker; neither sets type, so setSelect does nothing there
 * unless setData ran with type 0.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipNewbieGiftBinding

class VipNewbieGiftView : ConstraintLayout, VipNewbieGiftViewImpl {
    var binding: XlvsViewVipNewbieGiftBinding? = null
    private var type: Int? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = XlvsViewVipNewbieGiftBinding.inflate(LayoutInflater.from(context),this,true)
    }

    override fun setData(
        data: VipSignInData.Steps?,
        day: Int,
        extReward: Int?,
        currentDay: Int,
        type: Int
    ) {
        this.type = type
        binding?.apply {
            alpha = 1f
            viewSelect.visibility = GONE
            tvDay.visibility = GONE
            llFinish.visibility = GONE
            tvTodayReceive.visibility = GONE

            val status = data?.pack?.status
            // Same status handling as the big cell, except that status 2 shows only the received
            // marker and never the highlight.
            when (status) {
                1 -> {
                    alpha = .7f
                    llFinish.visibility = VISIBLE
                }
                2 -> {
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

            // Value text and background are reset on every bind so a cell reused for another type
            // does not keep them.
            tvValue.visibility = GONE
            clContent.setBackgroundResource(R.drawable.xlvs_bg_vip_newbie_item)
            if (type == 0) {
                ivIcon.setImageResource(R.drawable.xlvs_ic_vip_gift)
            } else {
                ivIcon.setImageResource(R.drawable.xlvs_ic_integral)
                try {
                    // Value is desc parsed as an integer times count, e.g. desc "50" and count 2
                    // give 100; a missing or non-numeric desc gives 0 and keeps the text hidden.
                    // An empty prize list makes get(0) throw, which the catch turns into a hidden
                    // value.
                    val dataPrize = data?.pack?.prizes?.get(0)?.desc?.toIntOrNull() ?: 0
                    val count = data?.pack?.prizes?.get(0)?.count ?: 0
                    tvValue.text = LanguageHelper.getInstance().getLanguageCount(dataPrize * count)
                    if (dataPrize * count > 0) {
                        tvValue.visibility = VISIBLE
                    }
                } catch (e: Exception) {
                    tvValue.visibility = GONE
                }

                // Among non-zero types, only day 7 gets the alternate background.
                if (day == 7) {
                    clContent.setBackgroundResource(R.drawable.xlvs_bg_vip_newbie_item2)
                }
            }
        }
    }

    fun setExtData(data: VipSignInData.Steps.Pack?) {
        binding?.apply {
            tvDay.text = context.getString(R.string.playcard_tips_sign_in)
            ivIcon.setImageResource(R.drawable.xlvs_ic_integral_big)
            tvValue.visibility = VISIBLE
            // Shows the raw desc after "x", or "x0" when there is no first prize.
            tvValue.text = "x${data?.prizes?.getOrNull(0)?.desc ?: 0}"
            clContent.setBackgroundResource(R.drawable.xlvs_bg_vip_newbie_item2)
        }
    }

    fun setExtIsToday(isDone: Boolean) {
        binding?.apply {
            if (isDone) {
                tvDay.visibility = GONE
                tvTodayReceive.visibility = VISIBLE
            } else {
                tvDay.visibility = VISIBLE
                tvTodayReceive.visibility = GONE
            }
        }
    }

    override fun setSelect(isSelect: Boolean) {
        if (type == 0) {
            binding?.viewSelect?.visibility = if (isSelect) VISIBLE else GONE
        }
    }
}
