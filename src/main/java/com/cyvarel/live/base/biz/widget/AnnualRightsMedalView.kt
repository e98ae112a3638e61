/*
 * Shows up to two medal icons loaded from URLs in one row, where the back icon slides under the
 * front one by a fixed overlap. setData decides which child is visible, and onMeasure and onLayout
 * then read those visibilities to size and place the children themselves instead of using
 * FrameLayout stacking. Height is 16dp unless the parent's height spec sets it. Width is the sum
 * of the visible icons minus the overlap, so one icon alone takes only its own width.
 */
package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.base.R_2
import kotlin.math.max

/**
 * Displays annual rights/star medals overlapped horizontally.
 *
 * Left and right images are independently optional. When both exist, the two icons overlap
 * by a fixed width; when only one exists, it shows alone without leaving extra blank space.
 */
class AnnualRightsMedalView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val backImageView: StretchedImageView
    private val frontImageView: StretchedImageView

    /**
     * Converted once at construction; at density 2.0 this is 24px, at 3.0 it is 36px.
     */
    private val overlapWidthPx = dpToPx(12f)
    private val defaultHeightPx = dpToPx(16f)

    init {
        inflate(context, R_2.layout.xlvs_hy_layout_annual_rights_medal, this)
        backImageView = findViewById(R_2.id.iv_annual_rights_back)
        frontImageView = findViewById(R_2.id.iv_annual_rights_front)
        // Pins the direction to left-to-right, matching onLayout, which always places the front
        // icon from x=0 and the back icon to its right.
        setLayoutDirection(View.LAYOUT_DIRECTION_LTR)
    }

    /**
     * Update the two rights/star icons.
     * @param leftTag left (front) medal image URL
     * @param starTag right (back) medal image URL
     */
    fun setData(leftTag: String? = null, starTag: String? = null) {
        bindImage(frontImageView, leftTag)
        bindImage(backImageView, starTag)
        // The container goes GONE only when both URLs are null or empty, so an empty medal row
        // takes no space in its parent.
        visibility = if (frontImageView.visibility == View.VISIBLE || backImageView.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // Visibility changes on the children alter the measured width, so a new measure pass is
        // needed even if the container's own visibility did not change.
        requestLayout()
    }

    private fun bindImage(imageView: StretchedImageView, url: String?) {
        // An empty string is treated like null. The else branch cancels any pending load and drops
        // the old drawable, so an earlier icon does not stay on screen, and GONE makes onMeasure
        // count this child as zero width.
        if (!url.isNullOrEmpty()) {
            imageView.visibility = View.VISIBLE
            WfGlide.load(imageView, url = url)
        } else {
            WfGlide.clear(context, imageView)
            imageView.setImageDrawable(null)
            imageView.visibility = View.GONE
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // resolveSize gives the parent's size for EXACTLY, min(16dp, size) for AT_MOST and 16dp
        // for UNSPECIFIED. The result is then forced on both children as an exact height.
        val height = resolveSize(defaultHeightPx, heightMeasureSpec)
        val heightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
        // An UNSPECIFIED width lets each child report its natural width at the forced height.
        val wrapContentSpec = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)

        val frontWidth = if (frontImageView.visibility != View.GONE) {
            measureChild(frontImageView, wrapContentSpec, heightSpec)
            frontImageView.measuredWidth
        } else {
            0
        }
        val backWidth = if (backImageView.visibility != View.GONE) {
            measureChild(backImageView, wrapContentSpec, heightSpec)
            backImageView.measuredWidth
        } else {
            0
        }

        val desiredWidth = when {
            // The overlap is capped at the front width. With front 40, back 30 and overlap 24 the
            // width is 46. With front 10 the cap makes it 10 + 30 - 10 = 30, so the back icon
            // starts at x=0.
            frontWidth > 0 && backWidth > 0 -> frontWidth + backWidth - minOf(overlapWidthPx, frontWidth)
            frontWidth > 0 -> frontWidth
            backWidth > 0 -> backWidth
            else -> 0
        }

        // The minimums are applied before resolveSize, so an AT_MOST or EXACTLY width spec can
        // still clip the icons.
        setMeasuredDimension(
            resolveSize(max(desiredWidth, suggestedMinimumWidth), widthMeasureSpec),
            resolveSize(max(height, suggestedMinimumHeight), heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val totalHeight = bottom - top
        val hasFront = frontImageView.visibility != View.GONE
        val hasBack = backImageView.visibility != View.GONE

        val frontWidth = frontImageView.measuredWidth
        val frontHeight = frontImageView.measuredHeight
        val backWidth = backImageView.measuredWidth
        val backHeight = backImageView.measuredHeight

        // Centers each child vertically; with a height of 32 and a child of 24 the top is 4. A
        // child taller than the container is pinned to 0 and overflows downward.
        val frontTop = ((totalHeight - frontHeight) / 2).coerceAtLeast(0)
        val backTop = ((totalHeight - backHeight) / 2).coerceAtLeast(0)

        when {
            hasFront && hasBack -> {
                // Uses the same capped overlap as onMeasure; with front 40 and overlap 24 the back
                // icon spans x=16..46 and sits partly under the front icon.
                val backLeft = (frontWidth - minOf(overlapWidthPx, frontWidth)).coerceAtLeast(0)
                backImageView.layout(backLeft, backTop, backLeft + backWidth, backTop + backHeight)
                frontImageView.layout(0, frontTop, frontWidth, frontTop + frontHeight)
            }

            hasFront -> {
                frontImageView.layout(0, frontTop, frontWidth, frontTop + frontHeight)
                // A hidden child gets empty bounds so no stale position from an earlier layout
                // remains.
                backImageView.layout(0, 0, 0, 0)
            }

            hasBack -> {
                backImageView.layout(0, backTop, backWidth, backTop + backHeight)
                frontImageView.layout(0, 0, 0, 0)
            }

            else -> {
                frontImageView.layout(0, 0, 0, 0)
                backImageView.layout(0, 0, 0, 0)
            }
        }
    }

    /**
     * Adding 0.5 before truncation rounds to the nearest pixel for positive values.
     */
    private fun dpToPx(dp: Float): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()
}
