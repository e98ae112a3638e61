/*
 * Shows the blind-date score on a seat in the publish layout; it reuses MicrophoneView and
 * overrides only the scoreboard, so updateBlindDateInfo just refreshes the score.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData

class DatePublishMicrophoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        MicrophoneView(context, attrs, defStyleAttr) {

    /**
     * Reads the room-wide details, so a refresh without an argument still follows the latest
     * blind-date state.
     */
    override fun updateScoreboard() {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            binding.tvScoreboard.visibility = View.GONE
            return
        }
        val blindDateInfo = RoomData.blindDateDetailJson
        if (blindDateInfo == null) {
            binding.tvScoreboard.visibility = View.GONE
        } else {
            updateScoreboard(blindDateInfo)
        }
    }


    /**
     * The score comes from score_map keyed by the seat's uid, falling back to "0"; an empty seat
     * or a deferred first frame hides the board instead.
     */
    private fun updateScoreboard(blindDateInfo: BlindDateDetailJson) {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            binding.tvScoreboard.visibility = View.GONE
            return
        }
        val uid = uid
        if (uid == null) {
            binding.tvScoreboard.visibility = View.GONE
            return
        }

        binding.tvScoreboard.visibility = View.VISIBLE
        binding.tvScoreboard.text = (blindDateInfo.score_map?.get(uid)?.toString()) ?: "0"
    }

    fun updateBlindDateInfo(blindDateInfo: BlindDateDetailJson) {
        updateScoreboard(blindDateInfo)
    }
}
