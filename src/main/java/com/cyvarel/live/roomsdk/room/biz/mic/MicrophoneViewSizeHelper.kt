/*
 * Computes and caches mic seat sizes in process-wide mutable fields shared by every caller.
 * compute sets both the slot width and the seat width to a quarter of the screen width, truncated.
 * For example, a 1080 px screen gives 270.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController

object MicrophoneViewSizeHelper {
    const val TAG = "MicrophoneViewSizeHelper"

    // 麦位所占宽度（麦位长度+间隔）
    var screenWidthDivideFour = 0

    // 麦位起位间隔
    var micmarginStart = 0

    // 麦位width
    var micWidth = 0

    fun compute(context: Context) {
        // Once a positive width is cached, later calls do nothing. If the screen width came back
        // as 0, micWidth stays 0 and the next call tries again.
        if (micWidth > 0) return
        // 屏幕宽度 / 4
        screenWidthDivideFour = (getScreenWidth() / 4f).toInt()
        micWidth = (getScreenWidth() / 4f).toInt()

    }

    private fun getScreenWidth(): Int {
        var screenWidth = UIUtil.getScreenWidth()
        // A non-positive width means UIUtil was not ready, so it is initialised with the app
        // context and the current width is read directly.
        if (screenWidth <= 0) {
            UIUtil.initialize(AppBasicController.getAppContext())
            screenWidth = UIUtil.getCurrentScreenWidth(AppBasicController.getAppContext())
        }
        HyLog.d(TAG, "screenWidth=$screenWidth")
        return screenWidth
    }
}
