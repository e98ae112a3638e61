/*
 * Shows the ready or downloading panel for one song. On each attach it fills in a description with
 * the signed-in user's name and shows that user's avatar. The song is set through setKtvSong.
 * Preload callbacks then move the progress bar, but only for events whose song code matches that
 * song.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.BaseKtvView
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvStatusDownloadingBinding

class KtvStatusReadyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseKtvView {
    private val binding: XlvsHyViewKtvStatusDownloadingBinding =
        XlvsHyViewKtvStatusDownloadingBinding.inflate(LayoutInflater.from(context), this, true)

    private val ktvApi by lazy(LazyThreadSafetyMode.NONE) { KtvApi() }
    /**
     * While this is null, every preload event is ignored.
     */
    private var song: KtvSong? = null

    fun setKtvSong(kt: KtvSong?) {
        song = kt
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Read from the account on every attach, so a name or avatar change shows up on the next
        // attach.
        binding.tvDownloadingDesc.setText(context.getString(R_2.string.xlvs_hy_ktv_status_downloading_desc,
            AccountManager.getInstance().userInfo.name
        ))
        binding.ivLeadSinger.setImageURI(AccountManager.getInstance().userInfo.avatar_urls?.lowResolution)
    }

    private fun tryDownloadSong() {
        song?.song_code?.let {
            KtvAgoraManager.preloadSong(it)
        }
    }

    // Download progress arrives through the preload callback
    override fun onPreLoadEvent(songCode: Long, percent: Int, status: Int, msg: String?, lyricUrl: String?) {
        updateProgress(songCode, percent, status)
    }

    private fun updateProgress(songCode: Long, percent: Int, status: Int) {
        // Events for other song codes are dropped. Percent is written straight to the bar, and
        // status does not affect it.
        if (song != null && songCode == song?.song_code) {
            binding.pbDownloading.progress = percent
        }
    }

}
