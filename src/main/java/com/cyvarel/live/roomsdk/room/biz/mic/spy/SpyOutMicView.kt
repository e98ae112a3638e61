/*
 * A seat view for players who are out of the spy game. updateData writes the seat number, and
 * setIdentity reveals the player's identity badge. The two calls are independent, and the badge
 * stays visible once set.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.spy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneSpyOutBinding

class SpyOutMicView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseMicrophoneView(context, attrs, defStyleAttr) {
    private val binding = XlvsLayoutMicrophoneSpyOutBinding.bind(this)


    companion object {
        const val TAG = "SpyMicrophoneView"
    }

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_layout_microphone_spy_out
    }

    override fun updateData() {
        super.updateData()
        binding.apply {
            micJson?.apply {
                // Seat 1000 is shown as "0", the same as in the other seat views.
                tvMicPos.text = if (pos == 1000) "0" else pos.toString() // 显示mic位
            }
        }
    }

    /**
     * null is treated like false and shows the normal badge. The badge is made visible on every
     * call and is never hidden in this class.
     */
    fun setIdentity(isSpy: Boolean?) {
        binding.apply {
            tvIdentity.visibility = View.VISIBLE

            if (isSpy == true) {
                tvIdentity.setBackgroundResource(R.drawable.xlvs_hy_live_room_spy_identity_spy)
                tvIdentity.setText(R.string.xlvs_hy_room_spy_identity_spy)
            } else {
                tvIdentity.setBackgroundResource(R.drawable.xlvs_hy_live_room_spy_identity_normal)
                tvIdentity.setText(R.string.xlvs_hy_room_spy_identity_normal)
            }
        }
    }
}
