/*
 * A MicrophoneView variant with size 36 and mic-off size 12, no nickname or scoreboard, which
 * hides itself entirely instead of showing an empty seat.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet

class RadioMicrophoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MicrophoneView(context, attrs, defStyleAttr) {
    init {
        setSize(36f)
        setMicOffSize(12f)
        setNickNameVisible(GONE)
        setIsShowScoreboard(false)
    }

    override fun showEmpty() {
        visibility = GONE
    }
}
