/*
 * Starts one image load per ImageView, choosing the resource from riseData at the same index
 * through getWishRiseRId, and reports each load back by posting riseRunnable to the main thread.
 * So riseRunnable may run once per image, for example three times when three ImageViews all load.
 */
package com.cyvarel.live.base.biz.room

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.cyvarel.live.base.biz.gift.getWishRiseRId
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.bean.gift.SendLightUpResult
import com.cyvarel.live.util.log.HyLog

object LightUpAnimHelper {

    val TAG = "LightUpAnimHelper"

    fun loadAnim(context: Context, riseImageList: ArrayList<ImageView>, riseData: List<SendLightUpResult.UpAnimation>?, riseRunnable: () -> Unit) {
        // Fresh for each loadAnim call, so the once-per-index failure guard never carries over
        // between calls.
        val needNext = mutableMapOf<Int, Boolean>()
        riseImageList.forEachIndexed { index, img ->
            var resId = riseData?.getOrNull(index)?.number ?: 0
            resId = getWishRiseRId(resId)
            HyLog.d(TAG, "will load chat img $index ${riseData?.getOrNull(index)?.number} RName = ${context.resources?.getResourceEntryName(resId)}", true)
            WfGlide.load(img, theResId = resId, onLoadFailedCallback = {
                // a failed image only triggers the callback once
                if (!needNext.containsKey(index)) {
                    HyLog.d(TAG, "rise anim Failed", true)
                    needNext[index] = true
                    // Posting moves riseRunnable onto the main thread whatever thread the callback
                    // arrives on.
                    Handler(Looper.getMainLooper()).post { riseRunnable() }
                }
            }, onResourceReadyCallback = {
                HyLog.d(TAG, "rise anim success", true)
                Handler(Looper.getMainLooper()).post { riseRunnable() }
            }, loopCount = 1, scaleType = ImageView.ScaleType.CENTER_INSIDE)
        }
    }

}
