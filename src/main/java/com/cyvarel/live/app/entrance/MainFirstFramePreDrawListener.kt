/*
 * Pre-draw listener on the decor view that can hold back the first frame until the initial tab
 * config is ready, then runs one-time first-frame work on MainActivity.
 */
package com.cyvarel.live.app.entrance

import android.view.View
import android.view.ViewTreeObserver

import com.cyvarel.live.app.biz.main.entrance.BottomTabRoomFragment
import com.cyvarel.live.base.infra.report.VolcReport

// 首帧绘制前回调：需要时等待初始 tab 配置就绪，然后记录首帧并分发待处理的初始 fragment。
class MainFirstFramePreDrawListener(
    private val waitInitialTabs: Boolean,
    private val activity: MainActivity,
    private val decorView: View
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // Returning false cancels this draw pass, but the listener stays registered and runs again
        // on the next pass.
        if (waitInitialTabs && !activity.initialTabConfigReady) {
            return false
        }
        // The listener removes itself so that the steps below run only once, and the isAlive check
        // avoids calling into a dead observer.
        decorView.viewTreeObserver
            .takeIf { it.isAlive }
            ?.removeOnPreDrawListener(this)
        activity.mainFirstFramePreDrawListener = null
        VolcReport.recordColdStartMainFirstFrame()
        activity.mainFirstFrameReached = true
        for (fragment in activity.bottomFragmentsById.values.filterIsInstance<BottomTabRoomFragment>()) {
            fragment.onMainFirstFrameReached()
        }
        activity.scheduleMessageConversationPreloadAfterMainFirstFrame()
        activity.dispatchPendingInitialFragments()
        return true
    }
}
