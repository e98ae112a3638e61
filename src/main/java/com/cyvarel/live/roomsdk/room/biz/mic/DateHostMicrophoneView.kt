/*
 * Mic view for the blind-date host seat. It shows the member's name, or a default host label when
 * the seat is empty, plus a score label. While shouldDeferExtraRenderForEnterFirstFrame() is true,
 * the score is hidden and not computed. Otherwise the score is read from a blind-date detail,
 * which is either passed in or taken from RoomData.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import com.cyvarel.live.roomsdk.bean.room.BlindDateDetailJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsLayoutMicrophoneDateHostBinding

class DateHostMicrophoneView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : BaseMicrophoneView(context, attrs, defStyleAttr) {

    /**
     * bind(this) looks up child views inside this view, so they must already exist when this
     * initializer runs, which is after the superclass initialization.
     */
    private val binding = XlvsLayoutMicrophoneDateHostBinding.bind(this)

    override fun getLayoutResId(): Int {
        return R.layout.xlvs_layout_microphone_date_host
    }

    override fun updateData() {
        super.updateData()
        micJson?.let {
            it.member?.run {
                binding.tvNickname.text = this.name
            } ?: kotlin.run {
                binding.tvNickname.setText(R.string.xlvs_hy_Host)
            }
            // updateScoreboard checks the same condition again, so this check only avoids the
            // call.
            if (!shouldDeferExtraRenderForEnterFirstFrame()) {
                updateScoreboard()
            }
        }
    }

    fun updateBlindDateInfo(blindDateInfo: BlindDateDetailJson) {
        // Renders from the detail the caller passes in rather than from
        // RoomData.blindDateDetailJson.
        updateScoreboard(blindDateInfo)
    }

    override fun updateScoreboard() {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            binding.tvScoreboard.visibility = GONE
            return
        }
        RoomData.blindDateDetailJson?.let {
            updateScoreboard(it)
        } ?: kotlin.run {
            binding.tvScoreboard.visibility = GONE
        }
    }

    private fun updateScoreboard(blindDateDetailJson: BlindDateDetailJson) {
        if (shouldDeferExtraRenderForEnterFirstFrame()) {
            binding.tvScoreboard.visibility = GONE
            return
        }
        // With no uid there is no key into score_map, so the label is hidden.
        this.uid?.let { uid ->
            binding.tvScoreboard.visibility = VISIBLE
            // If score_map maps this uid to 12, the label shows "12". If the map is null or has no
            // entry for the uid, it shows "0".
            binding.tvScoreboard.text = blindDateDetailJson.score_map?.get(uid)?.toString() ?: "0"
        } ?: kotlin.run {
            binding.tvScoreboard.visibility = GONE
        }
    }
}
