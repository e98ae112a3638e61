/*
 * Wraps the blind-date comb view as its first child; getMicrophoneCombView returns it only when
 * child 0 is that type, otherwise null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class MicrophoneCombContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var isAniming = false

    fun getMicrophoneCombView(): MicroPhoneBlindDateCombView? {
        if (childCount > 0 && getChildAt(0) is MicroPhoneBlindDateCombView) {
            return getChildAt(0) as MicroPhoneBlindDateCombView
        }
        return null
    }
}
