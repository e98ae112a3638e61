/*
 * Shows the word-watching status: gamers see their own assigned word from SpyStatusManager, and
 * everyone else sees a fixed watching message, with a seconds countdown beside it. Unlike the vote
 * view, every update reseeds the countdown from next_second and restarts the tick chain.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.statusview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyStatusWatchWordBinding

class SpyWatchWordStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SpyStatusView(context, attrs, defStyleAttr) {

    var binding: XlvsHyViewLiveSpyStatusWatchWordBinding = XlvsHyViewLiveSpyStatusWatchWordBinding.bind(this)
    private var countdown: Int = 0
    private val countdownRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // After showing 0s the runnable posts itself once more; that tick takes the count
                // to -1 and the chain ends. For example, a start of 2 shows 1s and then 0s.
                countdown--
                if (countdown >= 0) {
                    binding.tvCountdown.text = "${countdown}s"
                    postDelayed(this, 1000L)
                }
            }
        }
    }

    override val layoutResId: Int get() = R.layout.xlvs_hy_view_live_spy_status_watch_word

    override fun updateSpyGameInfo(spyDetailJson: SpyDetailJson) {
        super.updateSpyGameInfo(spyDetailJson)

        binding.apply {
            if (isGamer()) {
                // If there is no gamer detail or no word, the label is left empty.
                tvWord.text = SpyStatusManager.getGamerDetail(currentUserId)?.word ?: ""
            } else {
                tvWord.setText(R.string.xlvs_hy_room_spy_gamer_watching_word)
            }

            countdown = spyDetailJson.detail?.next_second ?: 0
            if (countdown < 0) {
                countdown = 0
            }
            binding.tvCountdown.text = "${countdown}s"
            binding.tvCountdown.visibility = View.VISIBLE
            // Removing first means an update that arrives mid-countdown replaces the running chain
            // instead of adding a second one.
            removeCallbacks(countdownRunnable)
            postDelayed(countdownRunnable, 1000L)
        }
    }
}
