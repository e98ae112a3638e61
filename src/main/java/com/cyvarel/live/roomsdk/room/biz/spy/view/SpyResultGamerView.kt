/*
 * Shows a gamer's avatar, name and converted seat number for the result screen, filled from one
 * MicJson.
 */
package com.cyvarel.live.roomsdk.room.biz.spy.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.biz.spy.SpyStatusManager
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewLiveSpyResultGamerViewBinding

class SpyResultGamerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with this view as parent attaches the layout to it directly.
     */
    var binding = XlvsHyViewLiveSpyResultGamerViewBinding.inflate(LayoutInflater.from(context), this)

    fun setGamerMicJson(micJson: MicJson?) {
        binding.also { views ->
            micJson?.let {
                views.animAvatar.setAvatar(micJson.member)
                views.tvName.text = micJson.member?.name
                views.tvMicPos.text = SpyStatusManager.convertMicPos(micJson.pos).toString()
            }
        }
    }
}
