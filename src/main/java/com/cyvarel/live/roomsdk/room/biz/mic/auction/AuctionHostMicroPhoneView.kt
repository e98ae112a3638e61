/*
 * Renders the auction host's mic seat by running the base view's update and then, unless extra
 * rendering is being deferred for the first entry frame, calling updateScoreboard and showing the
 * empty state when micJson is null.
 */
package com.cyvarel.live.roomsdk.room.biz.mic.auction

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.BaseMicrophoneView
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneAuctionHostBinding

class AuctionHostMicroPhoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicrophoneView(context, attrs, defStyleAttr) {

    private val binding = XlvsLayoutMicrophoneAuctionHostBinding.bind(this)

    /**
     * The base view is given this layout id.
     */
    override fun getLayoutResId(): Int = R_2.layout.xlvs_layout_microphone_auction_host

    override fun updateData() {
        super.updateData()
        // Returning here skips the scoreboard and the empty-state check, but the base update above
        // has already run.
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            return
        }
        updateScoreboard()
        if (micJson == null) showEmpty()
    }
}
