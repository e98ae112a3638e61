/*
 * Shows the vote-phase status panel: a fixed title, a message that depends on whether the current
 * user's gamer detail has status 6, and a seconds countdown. updateSpyGameInfo starts the
 * countdown only when none is running, so repeated updates during one vote do not reset it. The
 * runnable then ticks once a second on this view's message queue. It stops reposting at zero and
 * clears isCounting so that a later update can start a fresh countdown.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.statusview

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.sdk.account.AccountManagerImpl
import com.cyvarel.live.roomsdk.bean.spy.SpyDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyStatusWatchWordBinding

class SpyVoteStatusView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : SpyStatusView(context, attrs, defStyleAttr) {

    var binding: XlvsHyViewLiveSpyStatusWatchWordBinding = XlvsHyViewLiveSpyStatusWatchWordBinding.bind(this)
    /**
     * Set when a countdown is started and cleared when it reaches zero, so only the first update
     * of a round seeds the countdown from next_second.
     */
    private var isCounting = false
    private var countdown: Int = 0
    private val countdownRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // Example: a start of 3 shows 3s, then 2s, 1s and 0s one second apart; at 0
                // nothing is reposted.
                countdown--
                if (countdown >= 0) {
                    binding.tvCountdown.text = "${countdown}s"
                    if (countdown > 0) {
                        postDelayed(this, 1000L)
                    }
                }
                // This also covers a countdown that starts at 0: the first tick makes it -1, shows
                // nothing and still clears the flag.
                if (countdown <= 0) {
                    isCounting = false
                }
            }
        }
    }

    init {
        binding.tvTitle.setText(R.string.xlvs_hy_room_spy_status_vote)
    }

    override val layoutResId: Int get() = R.layout.xlvs_hy_view_live_spy_status_watch_word

    override fun updateSpyGameInfo(spyDetailJson: SpyDetailJson) {
        super.updateSpyGameInfo(spyDetailJson)
        binding.apply {
            val gamerDetail = SpyStatusManager.getGamerDetail(AccountManagerImpl.getInstance().currentUserId)
            // Status 6: the current user is a gamer taking part in the vote
            val isInVote = gamerDetail?.status == 6
            tvWord.setText(if (isInVote) R.string.xlvs_hy_room_spy_status_vote_msg_gamer else R.string.xlvs_hy_room_spy_status_vote_msg_normal)

            if (!isCounting) {
                // A missing detail or next_second gives 0, and negative values are clamped to 0,
                // so the label never shows a negative number.
                countdown = spyDetailJson.detail?.next_second ?: 0
                if (countdown < 0) {
                    countdown = 0
                }
                binding.tvCountdown.text = "${countdown}s"
                // Dropping any queued tick before posting keeps a single tick chain running.
                removeCallbacks(countdownRunnable)
                postDelayed(countdownRunnable, 1000L)
                isCounting = true
            }
        }
    }
}
