package com.cyvarel.live.roomsdk.room.biz.mic.game

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/**
 * The area of the billiards seats that holds the running game's view, added and removed by
 * MicrophoneGameBilliardsView.
 */
class BilliardsGameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr)
