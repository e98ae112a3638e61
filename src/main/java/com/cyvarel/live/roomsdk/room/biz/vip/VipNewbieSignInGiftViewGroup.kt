/*
 * Lays out seven day cells and keeps one of them highlighted as the chosen day. setData binds the
 * steps to the cells in order, wires taps, then selects currentDay; taps move the selection and
 * report the tapped day's prizes to onClickItemListener.
 */
package com.cyvarel.live.roomsdk.room.biz.vip

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.bean.vip.VipSignInData
import com.cyvarel.live.roomsdk.room.databinding.XlvsViewVipNewbieSigninViewgroupBinding

class VipNewbieSignInGiftViewGroup : ConstraintLayout {
    private var oldSelect = 0
    private var currentSelect = 0
    var itemViews = arrayListOf<VipNewbieGiftViewImpl>()

    var binding: XlvsViewVipNewbieSigninViewgroupBinding? = null

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null) : super(context, attrs) {
        binding = XlvsViewVipNewbieSigninViewgroupBinding.inflate(LayoutInflater.from(context),this,true)
        binding?.apply { 
            itemViews.add(day1)
            itemViews.add(day2)
            itemViews.add(day3)
            itemViews.add(day4)
            itemViews.add(day5)
            itemViews.add(day6)
            itemViews.add(day7)
        }
    }

    interface OnClickItemListener {
        fun onItemClick(position: Int, prizes: List<VipSignInData.Steps.Pack.Prizes>?)
    }

    var onClickItemListener: OnClickItemListener? = null
    /**
     * Every step index needs a cell, so at most seven steps; each cell gets day index + 1 and type
     * 0, the only type that honours setSelect.
     */
    fun setData(data: List<VipSignInData.Steps>?, extReward: Int?, currentDay: Int) {
        data?.apply {
            forEachIndexed { index, vipSignInData ->
                itemViews[index].setData(vipSignInData, index + 1, extReward, currentDay, 0)

                (itemViews[index] as View).apply {
                    this.setOnClickListener {
                        val realIndexAdd1 = index + 1
                        // Taps do nothing while no day is selected, as when currentDay is 0, or on
                        // the day already selected; the listener gets the zero-based index.
                        if (currentSelect != 0 && realIndexAdd1 != currentSelect) {
                            onClickItemListener?.onItemClick(index, vipSignInData.pack?.prizes)
                            itemSelect(realIndexAdd1)
                        }
                    }
                }

                itemSelect(currentDay)
            }
        }
    }

    private fun itemSelect(position: Int) {
        // Positions are one-based with 0 meaning none; e.g. moving from 3 to 5 clears cell index 2
        // and highlights cell index 4.
        if (position == 0) {
            return
        }

        oldSelect = currentSelect
        currentSelect = position

        //取消上一次选择状态
        if (oldSelect != 0) {
            itemViews[oldSelect - 1].setSelect(false)
        }

        //选中本次
        itemViews[currentSelect - 1].setSelect(true)
    }
}
