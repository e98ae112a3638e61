/*
 * Posts one guide step to the UI thread, so code running on any thread can advance the guide.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import com.cyvarel.live.roomsdk.room.biz.room.GuideHelper
import com.xl.basic.coreutils.concurrent.XLThreadPool

private object BaseLiveContentViewGuideNextStepOnUiThread : () -> Unit {
    override fun invoke() {
        XLThreadPool.executeOnUiThread { GuideHelper.nextStep() }
    }
}
