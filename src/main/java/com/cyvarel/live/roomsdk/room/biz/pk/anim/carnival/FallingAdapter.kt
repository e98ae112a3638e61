/*
 * Feeds a FallingView with views that drop along random cubic paths from above the parent's top to
 * its bottom, with staggered starts, random spin and random duration. Start x values come from
 * four lanes in animInterval, drawn without replacement and refilled once empty, so each four
 * consecutive paths use four different lanes.
 */
package com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival

import android.graphics.Path
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import com.xl.basic.coreutils.android.DimensionUtil
import com.xl.basic.coreutils.android.ScreenUtil
import java.util.Random

class FallingAdapter : FallingView.IFallingAdapter<Int>(0) {
    private val random = Random()
    private val animDuration = 2000L
    private val count = 15

    fun setData(data: MutableList<Int>) {
        datas = data
    }

    private val animInterval = mutableListOf<Interval>()

    private fun createPath(parent: ViewGroup, position: Int, view: View): Path {
        val path = Path()

        val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        view.measure(widthMeasureSpec, heightMeasureSpec)

        // Falls back to the screen size when the parent is not laid out yet.
        val width = parent.width.takeIf { it > 0 } ?: ScreenUtil.getScreenWidth(parent.context)
        val effectiveWidth = width - view.measuredWidth
        val height = parent.height.takeIf { it > 0 } ?: ScreenUtil.getScreenHeight(parent.context)
        // E.g. width 1080 and view width 80 give interval 250 and lanes 40–250, 250–500, 500–750
        // and 750–1040.
        val interval = effectiveWidth / 4f

        val intervals = animInterval.apply {
            if (isEmpty()) {
                add(Interval(view.measuredWidth / 2f, interval))
                add(Interval(interval, interval * 2))
                add(Interval(interval * 2, interval * 3))
                add(Interval(interval * 3, width - view.measuredWidth / 2f))
            }
        }

        return path.apply {
            val selectedInterval = if (intervals.size == 1) {
                intervals[0]
            } else {
                intervals[random.nextInt(intervals.size)]
            }
            intervals.remove(selectedInterval)

            // The length is truncated to Int, and nextInt needs it positive, so a lane under 1px
            // throws.
            val randomX = selectedInterval.length.toInt()
            moveTo(selectedInterval.start + random.nextInt(randomX), -DimensionUtil.dip2px(80f).toFloat())

            // The first control point lies in the top half and the second in the bottom half, so
            // the path ends at the parent's bottom after starting 80dp above the top.
            cubicTo(selectedInterval.start + random.nextInt(randomX), random.nextInt(height / 2).toFloat(),
                    selectedInterval.start + random.nextInt(randomX), random.nextInt(height / 2).plus(height / 2).toFloat(),
                    selectedInterval.start + random.nextInt(randomX), height.toFloat())
        }
    }

    override fun convert(parent: ViewGroup, holder: FallingView.Holder) {
        val time = animDuration / count

        // The step is the integer 2000 / 15 = 133 ms, so position 3 starts at 399 ms.
        holder.config.startTime = holder.position * time

        // 防止点击穿透
        holder.view.setOnClickListener { }
    }

    override fun convertAnim(parent: ViewGroup, holder: FallingView.Holder): Animation? {
        val path = createPath(parent, holder.position, holder.view)
        holder.config.path = path

        val rotation = if (random.nextInt(2) == 0) {
            random.nextFloat() * 85
        } else {
            -random.nextFloat() * 85
        }

        val anim = CarnivalGiftAnim(path, rotation, holder.view)
        // nextInt(4) picks a factor from 0.6 to 0.9, giving about 1200 to 1800 ms.
        anim.duration = (animDuration * (random.nextInt(4) * .1 + .6)).toLong()
        return anim
    }

    class Interval(val start: Float, val end: Float) {
        val length: Float
            get() = end - start
    }

}
