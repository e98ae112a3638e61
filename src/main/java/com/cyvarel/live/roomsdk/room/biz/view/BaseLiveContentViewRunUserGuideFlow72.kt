/*
 * Moves to the UI thread before advancing the guide by a single step.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.room.GuideHelper
import com.xl.basic.coreutils.concurrent.XLThreadPool

private object BaseLiveContentViewRunUserGuideFlow72 : () -> Unit {
    override fun invoke() {
        XLThreadPool.executeOnUiThread { GuideHelper.nextStep() }
    }
}
