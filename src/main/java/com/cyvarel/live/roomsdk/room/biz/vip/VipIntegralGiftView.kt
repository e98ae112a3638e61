/*
 * Renders one day cell of a VIP sign-in row, either as a gift cell (type 0) or as an integral
 * cell. setData resets the state views and opacity, then shows the day label, the today marker or
 * the finished marker according to the pack status. For integral cells it also shows desc times
 * count as the value and uses a second background on day 7. setExtData and setExtIsToday restyle
 * the cell as the seven-day extra reward. setSelect depends on the type stored by setData, so
 * before setData runs it does nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipIntegralGiftBinding

class VipIntegralGiftView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ConstraintLayout(
    context,
    attributeSet,
), VipNewbieGiftViewImpl {

    /**
     * The binding is inflated and attached to this layout as soon as the view is constructed.
     */
    var binding: XlvsViewVipIntegralGiftBinding? =
        XlvsViewVipIntegralGiftBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * This stays null until setData runs, and setSelect ignores every call while it is not 0.
     */
    private var type: Int? = null

    override fun setData(data: VipSignInData.Steps?, day: Int, extReward: Int?, currentDay: Int, type: Int) {
        this.type = type
        // Everything is reset first so a repeated setData call keeps no visibility or opacity from
        // earlier data.
        binding?.apply {
            // The binding has no alpha, so this sets the opacity of the cell view itself.
            alpha = 1.0f
            viewSelect.visibility = View.GONE
            tvDay.visibility = View.GONE
            llFinish.visibility = View.GONE
            tvTodayReceive.visibility = View.GONE
            when (data?.pack?.status) {
                3 -> {
                    // Status 3 dims only past days; for example, day 2 with currentDay 4 gets 0.7,
                    // while day 5 stays at 1.0.
                    if (day < currentDay) {
                        alpha = 0.7f
                    }
                    tvDay.visibility = View.VISIBLE
                    tvDay.text = context.getString(RoomResources.string.xlvs_hy_sign_up_day, day)
                }
                //今日领取
                2 -> {
                    tvTodayReceive.visibility = View.VISIBLE
                }
                //已领取
                1 -> {
                    alpha = 0.7f
                    llFinish.visibility = View.VISIBLE
                }
                //第几天
                else -> {
                    tvDay.visibility = View.VISIBLE
                    tvDay.text = context.getString(RoomResources.string.xlvs_hy_sign_up_day, day)
                }
            }
            tvValue.visibility = View.GONE
            clContent.setBackgroundResource(RoomResources.drawable.xlvs_bg_vip_newbie_item)
            if (type == 0) {
                ivIcon.setImageResource(RoomResources.drawable.xlvs_ic_vip_gift)
            } else {
                ivIcon.setImageResource(RoomResources.drawable.xlvs_ic_integral)
                // For example, desc "10" and count 3 show getLanguageCount(30). A non-numeric desc
                // counts as 0, which keeps the value hidden. An empty prize list throws on get(0),
                // and the catch also leaves the value hidden.
                try {
                    val desc = (data?.pack?.prizes?.get(0)?.desc?.toIntOrNull() ?: 0)
                    val count = data?.pack?.prizes?.get(0)?.count ?: 0
                    tvValue.text = LanguageHelper.getInstance().getLanguageCount(desc * count)
                    if (desc * count > 0) {
                        tvValue.visibility = View.VISIBLE
                    }
                } catch (e: Exception) {
                    tvValue.visibility = View.GONE
                }
                // The day 7 background is applied only to integral cells, after the default
                // background was set above.
                if (day == 7) {
                    clContent.setBackgroundResource(RoomResources.drawable.xlvs_bg_vip_newbie_item2)
                }
            }
        }
    }

    /**
     * Visibility of tvDay is left unchanged here. desc is shown raw, without multiplying by count,
     * and defaults to 0; for example, desc 5 gives "5x" in RTL and "x5" otherwise.
     */
    fun setExtData(data: VipSignInData.Steps.Pack?) {
        binding?.apply {
            tvDay.text = context.getString(RoomResources.string.playcard_tips_sign7day)
            ivIcon.setImageResource(RoomResources.drawable.xlvs_ic_integral_big)
            tvValue.visibility = View.VISIBLE
            tvValue.text = if (RtlUtils.isRtl()) {
                (data?.prizes?.getOrNull(0)?.desc ?: 0).toString() + "x"
            } else {
                "x" + (data?.prizes?.getOrNull(0)?.desc ?: 0).toString()
            }
            clContent.setBackgroundResource(RoomResources.drawable.xlvs_bg_vip_newbie_item2)
        }
    }

    /**
     * When isDone is true, the today marker replaces the day label; when it is false, the day
     * label comes back.
     */
    fun setExtIsToday(isDone: Boolean) {
        binding?.apply {
            if (isDone) {
                tvDay.visibility = View.GONE
                tvTodayReceive.visibility = View.VISIBLE
            } else {
                tvDay.visibility = View.VISIBLE
                tvTodayReceive.visibility = View.GONE
            }
        }
    }

    override fun setSelect(isSelect: Boolean) {
        if (type != 0) {
            return
        }
        binding?.viewSelect?.isVisible = isSelect
    }

}
