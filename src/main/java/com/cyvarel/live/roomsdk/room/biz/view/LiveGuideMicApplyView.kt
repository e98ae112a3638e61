/*
 * Shows a small guide bubble above a given point, at most three times, with the count kept in a
 * shared preference. The companion showGuide builds and positions the view and adds it to the
 * parent. The instance showGuide posts a runnable that shows the bubble and hides it after 5000
 * ms, and dismissGuide or detaching cancels both pending runnables.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.util.statusbar.StatusBarHeightUtil

class LiveGuideMicApplyView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        View.inflate(context, R.layout.xlvs_layout_guide_mic_apply, this)
    }

    /**
     * This references guideDismissRunnable, which is declared later; that works because the lambda
     * reads the field only when it runs, after construction.
     */
    private val guideRunnable = Runnable {
        visibility = View.VISIBLE
        postDelayed(guideDismissRunnable, 5000)
    }

    private val guideDismissRunnable = Runnable {
        visibility = View.GONE
    }

    fun showGuide() {
        post(guideRunnable)
    }

    fun dismissGuide() {
        visibility = View.GONE
        removeCallbacks(guideRunnable)
        removeCallbacks(guideDismissRunnable)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(guideRunnable)
        removeCallbacks(guideDismissRunnable)
        super.onDetachedFromWindow()
    }


    companion object {
        fun showGuide(marginStart: Int, marginTop: Int, parent: ViewGroup): LiveGuideMicApplyView? {
            val count = AppInstances.getCommonPreference()
                .getInt("key_is_room_guide_apply", 0)
            // Each shown guide raises the stored count by one, so once it reaches 3 every later
            // call returns null.
            if (count < 3) {
                val statusBarHeight =
                    StatusBarHeightUtil.getStatusBarHeight(parent.context)
                val width = UIUtil.dpToPx(168f)
                val height = UIUtil.dpToPx(44f)
                val guideView = LiveGuideMicApplyView(parent.context).also {
                    val lp = LayoutParams(
                        width,
                        height
                    )
                    // The bubble is centered on marginStart: with 168 px width and marginStart
                    // 300, the start margin is 216. The RTL branch measures from the end edge and
                    // adds 30 dp.
                    if (RtlUtils.isRtl()){
                        lp.gravity = Gravity.END
                        lp.marginEnd = marginStart - width / 2+UIUtil.dpToPx(30f)
                    }else{
                        lp.gravity = Gravity.START
                        lp.marginStart=marginStart - width / 2
                    }
                    // With marginTop 500, height 44, a 12 dp gap and a 24 px status bar, the top
                    // margin is 420.
                    lp.topMargin = marginTop - height - UIUtil.dpToPx(12f) - statusBarHeight
                    it.layoutParams = lp
                    it.showGuide()
                    parent.addView(it)
                }
                AppInstances.getCommonPreference().edit()
                    .putInt("key_is_room_guide_apply", count + 1).apply()
                return guideView
            }

            return null
        }
    }
}
