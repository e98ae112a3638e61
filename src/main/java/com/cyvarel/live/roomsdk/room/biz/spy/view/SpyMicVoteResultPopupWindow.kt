/*
 * Popup that lists, beside a mic seat, the seat numbers of the votes in a vote result.
 * showVoteResult fills up to seven labels and picks a pointer and side from the seat position: 1–4
 * on one side, 5–8 on the other, anything else below. It measures the content to learn its width
 * and then shows the popup as a drop-down from the anchor. The offsets treat the anchor as a
 * micWidth-sized square and change under RTL.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyMicVoteResultPopupBinding
import com.xl.basic.coreutils.android.DimensionUtil

class SpyMicVoteResultPopupWindow(context: Context) : PopupWindow(context) {
    val binding = XlvsHyViewLiveSpyMicVoteResultPopupBinding.inflate(LayoutInflater.from(context))
    /**
     * The anchor seat's size, used for both horizontal and vertical offsets.
     */
    val micWidth = DimensionUtil.dip2px(46f)
    val dp36 = DimensionUtil.dip2px(36f)
    val dp20 = DimensionUtil.dip2px(20f)
    val margin = DimensionUtil.dip2px(6f)
    /**
     * The seven labels in order; a vote list longer than seven has its extra entries dropped.
     */
    val tvMicPosList = ArrayList<TextView>()

    init {
        contentView = binding.root
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        tvMicPosList.add(binding.tvMic0)
        tvMicPosList.add(binding.tvMic1)
        tvMicPosList.add(binding.tvMic2)
        tvMicPosList.add(binding.tvMic3)
        tvMicPosList.add(binding.tvMic4)
        tvMicPosList.add(binding.tvMic5)
        tvMicPosList.add(binding.tvMic6)
    }

    fun showVoteResult(anchorView: View, micPos: Int, voteList: List<Int>) {
        binding.apply {
            setVoteMicList(voteList)
            if (micPos in 1..4) {
                ivFingerLeft.visibility = View.VISIBLE
                ivFingerLeft.rotation = 0f
                ivArrowLeft.visibility = View.VISIBLE
                // Measuring before showing is needed because measuredWidth feeds offsetX; with
                // WRAP_CONTENT the spec is UNSPECIFIED, so the content reports its natural size.
                contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))
                val offsetX = if (RtlUtils.isRtl()) {
                    -contentView.measuredWidth - margin - micWidth
                } else {
                    // In LTR the popup's left edge sits one margin past the anchor's right edge.
                    micWidth + margin
                }

                // A drop-down starts below the anchor, so -micWidth lifts it to the anchor's top
                // before centring it vertically. For example, in dp, 46 and 20 give -46 + 13 =
                // -33.
                val offsetY = -micWidth + (micWidth - getPopupHeight(voteList.size)) / 2
                showAsDropDown(anchorView, offsetX, offsetY)
            } else if (micPos in 5..8) {
                ivFingerRight.visibility = View.VISIBLE
                ivArrowRight.visibility = View.VISIBLE
                contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))

                val offsetX = if (RtlUtils.isRtl()) {
                    // The horizontal placement mirrors the left-side case: in LTR the popup sits
                    // its own width plus a margin to the left of the anchor.
                    margin
                } else {
                    -contentView.measuredWidth - margin
                }
                val offsetY = -micWidth + (micWidth - getPopupHeight(voteList.size)) / 2
                showAsDropDown(anchorView, offsetX, offsetY)
            } else {
                ivFingerLeft.visibility = View.VISIBLE
                ivFingerLeft.rotation = 90f
                ivArrowUp.visibility = View.VISIBLE
                contentView.measure(makeDropDownMeasureSpec(width), makeDropDownMeasureSpec(height))

                val offsetX = if (RtlUtils.isRtl()) {
                    (micWidth - contentView.measuredWidth) / 2 - micWidth
                } else {
                    (micWidth - contentView.measuredWidth) / 2
                }
                // Below the anchor, one margin from its bottom edge.
                val offsetY = margin
                showAsDropDown(anchorView, offsetX, offsetY)
            }
        }
    }

    private fun setVoteMicList(voteList: List<Int>) {
        tvMicPosList.forEachIndexed { index, tvMic ->
            if (index < voteList.size) {
                tvMic.visibility = View.VISIBLE
                // Each vote entry is a mic position, shown as the number that convertMicPos
                // returns.
                tvMic.text = SpyStatusManager.convertMicPos(voteList[index]).toString()
            } else {
                tvMic.visibility = View.GONE
            }
        }
    }

    private fun getPopupHeight(voteCount: Int): Int {
        // This returns an estimated height, not a measured one: more than four votes use 36dp and
        // fewer use 20dp; it is used only for vertical centring.
        return if (voteCount > 4) {
            dp36
        } else {
            dp20
        }
    }

    @Suppress("SameParameterValue")
    private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
        // WRAP_CONTENT maps to UNSPECIFIED, so the size part is ignored; any other value is
        // treated as an exact size.
        val mode: Int = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
            View.MeasureSpec.UNSPECIFIED
        } else {
            View.MeasureSpec.EXACTLY
        }
        return View.MeasureSpec.makeMeasureSpec(View.MeasureSpec.getSize(measureSpec), mode)
    }
}
