/*
 * A horizontal three-step indicator whose labels and connecting views are marked selected step by
 * step through updateStatus; it starts at step one when constructed.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveAuctionStatusBinding

class LiveAuctionProgressStatusView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    var binding: XlvsHyViewLiveAuctionStatusBinding

    init {
        binding =
            XlvsHyViewLiveAuctionStatusBinding.inflate(LayoutInflater.from(context), this)
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        updateStatus(1)
    }

    /**
     * Clears all flags, then selects each step up to status: status 2 selects the guest label, the
     * first connector and the auction label. A status of 0 or less leaves everything unselected,
     * and any value above 3 looks the same as 3.
     */
    fun updateStatus(status: Int) {
        clearSelectStatus()
        binding.apply {
            clearSelectStatus()
            if (status >= 1) {
                tvSelectGuest.isSelected = true
            }
            if (status >= 2) {
                viewConnectSelect.isSelected = true
                tvBeginAuction.isSelected = true
            }
            if (status >= 3) {
                viewConnectAnnounce.isSelected = true
                tvSendBlessings.isSelected = true
            }
        }
    }

    private fun clearSelectStatus() {
        binding.apply {
            tvSelectGuest.isSelected = false
            viewConnectSelect.isSelected = false
            tvBeginAuction.isSelected = false
            viewConnectAnnounce.isSelected = false
            tvSendBlessings.isSelected = false
        }
    }

}
