package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.cyvarel.live.util.log.HyLog

open class BaseMicrophoneView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ExchangeAnimProxy {

    /**
     * Runs when the entrance animation ends: clears the image and hides the view. pos and mid log
     * as null when micJson is unset.
     */
    private class EntranceAnimEndAction(private val view: ImageView,private val owner: BaseMicrophoneView):()->Unit{
        override fun invoke() {
            view.apply {
                this.setImageDrawable(null)
                visibility = View.GONE
            }
            val pos = owner.micJson?.pos
            val mid = owner.micJson?.member?.id
            HyLog.d("BaseMicrophoneView", "MicThrone entranceAnim end pos=$pos, mid=$mid", true)
        }
    }

    /**
     * Empty callbacks for callers that need a start or end hook but have nothing to do.
     */
    private fun noOpEmojiStartCallback():()->Unit = { }

    private fun noOpEmojiEndCallback():()->Unit = { }
}
