/*
 * Runs a tap-driven sequence of guide steps inside this frame, showing one step view at a time.
 * guideRunnable hides the step at showIndex, advances the index, and either shows the next step
 * with a 5-second repost or hides the whole view and calls onGuideFinish. Only the ll_guide_gift
 * step is registered, and initGuide invokes the callback directly without showing any step.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.room.R
import java.util.concurrent.CopyOnWriteArrayList

class LiveGuideView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val guideList = CopyOnWriteArrayList<View>()
    private val delayMillis = 5000L
    private var showIndex = 0

    var onGuideFinish: OnGuideFinish? = null

    // Hides the current guide step and shows the next one, finishing after the last
    private val guideRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // Once showIndex has passed the last step, extra taps or runs do nothing.
                if (showIndex >= guideList.size) return
                guideList[showIndex].visibility = View.GONE
                showIndex++
                removeCallbacks(this)
                // With the single registered step, the first tap moves showIndex to 1, so the else
                // branch hides this view and reports finish.
                if (showIndex < guideList.size) {
                    guideList[showIndex].visibility = View.VISIBLE
                    postDelayed(this, delayMillis)
                } else {
                    visibility = View.GONE
                    onGuideFinish?.onGuideFinish()
                }
            }
        }
    }

    init {
        View.inflate(context, R.layout.xlvs_layout_live_room_guide, this)
        setOnClickListener {
            // Throttled taps cancel any pending timed advance before posting one, so a tap and the
            // timer cannot both advance the same step.
            if (FastClickUtils.isNotFastClick()) {
                removeCallbacks(guideRunnable)
                post(guideRunnable)
            }
        }

        guideList.add(findViewById<LinearLayout>(R.id.ll_guide_gift))
    }

    fun initGuide() {
        onGuideFinish?.onGuideFinish()
    }

    override fun onDetachedFromWindow() {
        // Cancels a pending advance so the runnable does not run against a detached view.
        removeCallbacks(guideRunnable)
        super.onDetachedFromWindow()
    }

    interface OnGuideFinish {
        fun onGuideFinish()
    }
}
