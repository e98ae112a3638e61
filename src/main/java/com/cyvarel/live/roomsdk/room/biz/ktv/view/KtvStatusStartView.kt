/*
 * Shows the pre-singing panel, filling the singer name, song name and avatar from KtvData when the
 * view is attached. It then runs a once-per-second countdown on the main looper. If a song is
 * being sung and the user holds a closed mic, it also tries to open that mic. release() cancels
 * the pending tick and resets the counter; it runs at the start of every attach and on detach, so
 * a reattached view starts again from 5. tryOpenSong is called from outside and opens the song
 * only for the local singer.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.app.Activity
import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.BaseKtvView
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.mic.MicOpHelper
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvStatusSingingBeforeBinding
import com.cyvarel.live.util.android.WeakHandler

class KtvStatusStartView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), BaseKtvView {

    /**
     * Next value to display; release() puts it back to 5.
     */
    private var countdown = 5
    private val weakHandler by lazyFast {
        WeakHandler(Looper.getMainLooper())
    }
    private val countdownRunnable by lazyFast {
        object : Runnable {
            override fun run() {
                // Each run shows the current value, decrements it and reposts itself after 1000
                // ms. From 5 the texts 5, 4, 3, 2 and 1 appear one second apart, and the run that
                // finds 0 hides the text and stops posting.
                if (countdown > 0) {
                    binding.tvSingingBeforeCountdown.visibility = VISIBLE
                    binding.tvSingingBeforeCountdown.text =
                        context.getString(
                            RoomResources.string.xlvs_hy_ktv_status_prepare_countdown,
                            countdown.toString()
                        )
                    countdown--
                    weakHandler.postDelayed(this, 1000)
                } else {
                    binding.tvSingingBeforeCountdown.visibility = GONE
                }
            }
        }
    }

    /**
     * Set in init, before anything can run the countdown runnable that reads it.
     */
    private lateinit var binding: XlvsHyViewKtvStatusSingingBeforeBinding

    init {
        binding = XlvsHyViewKtvStatusSingingBeforeBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // 初始显示
        //重置计数状态
        release()
        val ktvDetailJson = KtvData.ktvDetailJson
        var singerName = ktvDetailJson?.singer?.name ?: ""
        // Names longer than 10 characters keep their first 10 plus "...", so a 12-character name
        // shows as 13 characters.
        if (singerName.length > 10) {
            singerName = singerName.substring(0, 10) + "..."
        }
        binding.tvSingingBeforeDesc.text = context.getString(
            RoomResources.string.xlvs_hy_ktv_status_prepare_desc,
            singerName
        )
        binding.tvSingingBeforeSongName.text =
            context.getString(
                RoomResources.string.xlvs_hy_ktv_status_prepare_song_desc,
                ktvDetailJson?.song_info?.name
            )

        binding.ivLeadSinger.setImageURI(ktvDetailJson?.singer?.avatar_urls?.lowResolution)

        startCountdown()
        tryGuideOpenSelfMic()
    }

    /**
     * 尝试引导打开麦克风
     */
    private fun tryGuideOpenSelfMic() {
        if (KtvData.isSingingNow() && RoomData.isInMic()) {
            val selfMic = RoomData.getMic()
            // Only a mic known to be closed triggers the request; with a null mic nothing happens.
            if (selfMic?.isMicOpen() == false) {
                MicOpHelper.trySetSelfMicState(context as Activity, 0) {
                    ToastUtil.showShort(context.getString(RoomResources.string.xlvs_hy_auto_open_mic_success))
                }
            }
        }
    }

    private fun startCountdown() {
        weakHandler.post(countdownRunnable)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        release()
    }

    override fun release() {
        super.release()

        weakHandler.removeCallbacks(countdownRunnable)
        countdown = 5
    }

    /**
     * 尝试打开歌曲
     */
    fun tryOpenSong() {
        // Returns silently if there is no detail data, the singer is not the local account, or
        // there is no song code.
        val ktvDetailJson = KtvData.ktvDetailJson ?: return
        if (!AccountManager.getInstance().isSelf(ktvDetailJson.singer?.id)) {
            return
        }
        ktvDetailJson.song_info?.song_code?.also {
            KtvAgoraManager.openSong(it)
        }
    }
}
