/*
 * Custom ConstraintLayout that inflates seven day views and an extra seventh-day view, then fills
 * them from sign-in steps. setData gives each step to the day view at the same index and shows
 * ivAdd only in the continuous case. setExtData fills dayExt7 with the additional pack.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipSigninViewgroupBinding

class VipSignInGiftViewGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {
    var binding: XlvsViewVipSigninViewgroupBinding? = null

    /**
     * Filled once in init with day1 to day7 in order, so index i shows day i+1.
     */
    var itemViews = arrayListOf<VipIntegralGiftView>()

    init {
        binding = XlvsViewVipSigninViewgroupBinding.inflate(LayoutInflater.from(context), this, true)
        binding?.run {
            itemViews.add(day1)
            itemViews.add(day2)
            itemViews.add(day3)
            itemViews.add(day4)
            itemViews.add(day5)
            itemViews.add(day6)
            itemViews.add(day7)
        }
    }

    //初始化礼物数据。
    fun setData(data: List<VipSignInData.Steps>?, currentDay: Int, isContinuous: Boolean) {
        // A null list updates nothing. When there are fewer steps than views, the remaining day
        // views keep their previous state.
        data?.forEachIndexed { index, steps ->
            itemViews[index].setData(steps, index + 1, null, currentDay, 1)
        }
        binding?.ivAdd?.visibility = if (isContinuous) VISIBLE else GONE
    }

    fun setExtData(data: VipSignInData.Steps.Pack?, doneTotal: Int) {
        binding?.dayExt7?.setExtData(data)
        // Only a doneTotal of 6 passes true; any other count, including the 0 default, passes
        // false.
        binding?.dayExt7?.setExtIsToday(doneTotal == 6)
    }
}
