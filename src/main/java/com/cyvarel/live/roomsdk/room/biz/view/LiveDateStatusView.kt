/*
 * A horizontal row of step labels, linked by connector views, whose selected state shows how far a
 * date has progressed. updateStatus first clears every selection and then selects, cumulatively,
 * each step's label and its leading connector up to the given number. The init block runs the same
 * clearing so that nothing shows as selected before the first call.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveDateStatusBinding

class LiveDateStatusView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as the parent attaches the layout's views directly as children of
     * this LinearLayout.
     */
    var binding = XlvsHyViewLiveDateStatusBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        clearSelectStatus()
    }

    // Marks every step up to and including the given status as selected.
    fun updateStatus(status: Int) {
        val binding = this.binding
        // Clearing first matters: without it, moving from a higher status to a lower one would
        // leave the later steps selected.
        clearSelectStatus()
        // The checks are cumulative. For status 3, the introduce label and both the select and
        // announce pairs are selected, while the success pair stays clear. A status of 0 or less
        // leaves everything cleared, and any value above 4 behaves like 4.
        if (status >= 1) {
            binding.tvIntroduce.isSelected = true
        }
        if (status >= 2) {
            binding.viewConnectSelect.isSelected = true
            binding.tvSelect.isSelected = true
        }
        if (status >= 3) {
            binding.viewConnectAnnounce.isSelected = true
            binding.tvAnnounce.isSelected = true
        }
        if (status >= 4) {
            binding.viewConnectSuccess.isSelected = true
            binding.tvDateSuccess.isSelected = true
        }
    }

    private fun clearSelectStatus() {
        val binding = this.binding
        binding.tvIntroduce.isSelected = false
        binding.viewConnectSelect.isSelected = false
        binding.tvSelect.isSelected = false
        binding.viewConnectAnnounce.isSelected = false
        binding.tvAnnounce.isSelected = false
        binding.viewConnectSuccess.isSelected = false
        binding.tvDateSuccess.isSelected = false
    }
}
