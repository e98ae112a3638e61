/*
 * A seat view for the spy game's status layout. updateData writes the seat number, showing seat
 * 1000 as "0". setSize lets the base class size the avatar first, then resizes the seat badge, the
 * aperture and the voice animation to match.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.spy

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneSpyStatusBinding
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.DimensionUtil

class SpyStatusMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneView(context, attrs, defStyleAttr) {
    private val binding = XlvsLayoutMicrophoneSpyStatusBinding.bind(this)


    companion object {
        const val TAG = "SpyStatusMicView"
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_layout_microphone_spy_status
    }

    override fun updateData() {
        super.updateData()

        HyLog.d(TAG, "updateData()")

        binding.apply {
            micJson?.apply {
                // Seat 1000 is shown as "0"; any other pos is shown as is.
                tvMicPos.text = if (pos == 1000) "0" else pos.toString() // 显示mic位
            }
        }
    }

    override fun setSize(avatarSizeDp: Float) {
        // Runs first so that the sizes set below replace any the base may have set for these
        // views.
        super.setSize(avatarSizeDp)
        binding.run {
            tvMicPos.run {
                val layoutParams = layoutParams
                // The seat badge is a fixed 16dp square, whatever avatarSizeDp is.
                layoutParams.width = DimensionUtil.dip2px(16f)
                layoutParams.height = layoutParams.width
            }
            // 光圈和麦克风大小是 1.5xheight
            val size =  (DimensionUtil.dip2px(avatarSizeDp) * 1.5f).toInt()
            ivMicAperture.run {
                val layoutParams = layoutParams
                // Width and height are set to the same value, so the aperture stays square; the
                // voice animation below gets the same size.
                layoutParams.width = size
                layoutParams.height = layoutParams.width
            }
            ivLottieVoice.run {
                val layoutParams = layoutParams
                layoutParams.width = size
                layoutParams.height = layoutParams.width
            }
        }
    }
}
