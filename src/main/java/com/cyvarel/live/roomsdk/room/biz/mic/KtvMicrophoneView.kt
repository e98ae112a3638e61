/*
 * Shapes a MicrophoneView for the KTV room, with a smaller avatar, hidden nickname, visible
 * scoreboard and shifted hat. Each occupied seat gets a label from KtvData for its singing role.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData

class KtvMicrophoneView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MicrophoneView(context, attrs, defStyleAttr) {
    init {
        setSize(36f)
        setMicOffSize(12f)

        setNickNameVisible(View.GONE)

        setIsShowScoreboard(true)
        setScoreboardTopMargin(8f)

        setHatSize(26f)
        setHatTranslationX(-10f)
        setHatTranslationY(-18f)
    }

    override fun showMicUserIdentityInfo() {
        // Branches are tried in order, so a user who is singing gets that label even on pos 1000;
        // an empty seat clears the label.
        when {
            this.micJson?.member == null -> {
                setMicUserIdentityInfo(null)
            }
            KtvData.isSingingNow(micJson?.member?.id) -> {
                setMicUserIdentityInfo(context.getString(R.string.xlvs_hy_singing), context.resources.getColor(R.color.xlvs_auxiliary_red))
            }
            // Index 1 is the second playlist entry; a short or missing list yields null on the
            // left side.
            KtvData.ktvPlayListJson?.list?.getOrNull(1)?.member?.id == micJson?.member?.id -> {
                setMicUserIdentityInfo(context.getString(R.string.xlvs_hy_preparing), context.resources.getColor(R.color.xlvs_auxiliary_online))
            }
            micJson?.pos == 1000 -> {
                setMicUserIdentityInfo(context.getString(R.string.xlvs_hy_mic_host), context.resources.getColor(R.color.xlvs_font_grey_100))
            }
            else -> {
                setMicUserIdentityInfo(null)
            }
        }
    }
}
