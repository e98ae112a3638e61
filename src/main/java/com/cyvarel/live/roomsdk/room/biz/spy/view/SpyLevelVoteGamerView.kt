/*
 * Shows one gamer's avatar and seat number in a frame; the number is the mic position converted by
 * SpyStatusManager.convertMicPos.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyLevelVoteGamerViewBinding

class SpyLevelVoteGamerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout to it directly.
     */
    var binding = XlvsHyViewLiveSpyLevelVoteGamerViewBinding.inflate(LayoutInflater.from(context), this)

    fun setGamerMicJson(micJson: MicJson?) {
        binding.apply {
            // A null MicJson leaves the previous avatar and number on screen.
            micJson?.let {
                animAvatar.setAvatar(it.member)
                tvMicPos.text = SpyStatusManager.convertMicPos(it.pos).toString()
            }
        }
    }
}
