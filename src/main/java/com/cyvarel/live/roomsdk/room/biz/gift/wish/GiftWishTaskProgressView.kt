/*
 * Shows day progress as a bar with a maximum of 6 and seven done markers, both set from a single
 * day count in setDoneDays.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wish

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyGiftWishTaskProgressViewBinding

class GiftWishTaskProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding = XlvsHyGiftWishTaskProgressViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val doneViewList = arrayListOf<View>(
        binding.ivDone1,
        binding.ivDone2,
        binding.ivDone3,
        binding.ivDone4,
        binding.ivDone5,
        binding.ivDone6,
        binding.ivDone7,
    )

    init {
        // Six matches the six steps between seven days, because setDoneDays maps day 7 to progress
        // 6.
        binding.pbTask.max = 6
    }

    fun setDoneDays(days: Int) {
        // Progress counts the steps between days, so 1 day gives 0 and 7 give 6; zero or negative
        // days also give 0. Marker i is shown when i is less than days, so 3 days shows the first
        // three markers.
        val totalProgress = if (days > 0) days - 1 else 0
        binding.pbTask.progress = totalProgress
        // days从1开始计数
        doneViewList.forEachIndexed { index, view ->
            view.visibility = if (index <= days - 1) View.VISIBLE else View.GONE
        }
    }
}
