/*
 * Draws the PK progress bar, clamping the given progress into the range 0 to the total and using
 * that total as the bar's maximum. It also lets callers set the bar's width at runtime.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyRoomCrossPkProgressBinding

class RoomCrossPkProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val binding = XlvsHyRoomCrossPkProgressBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setProgressInfo(progress: Int, totalProgress: Int) {
        // A zero or negative total leaves the bar as it was.
        if (totalProgress <= 0) {
            return
        }
        var newProgress = progress
        // Clamping examples: progress 150 with total 100 shows 100, and progress -5 shows 0.
        if (1 <= totalProgress && totalProgress < progress) {
            newProgress = totalProgress
        } else if (progress < 0) {
            newProgress = 0
        }
        binding.pkProgressBar.max = totalProgress
        binding.pkProgressBar.progress = newProgress
    }

    fun setWidth(width: Int) {
        // The existing layout params are changed in place, so requestLayout is needed for the new
        // width to be applied.
        binding.pkProgressBar.layoutParams.width = width
        binding.pkProgressBar.requestLayout()
    }
}
