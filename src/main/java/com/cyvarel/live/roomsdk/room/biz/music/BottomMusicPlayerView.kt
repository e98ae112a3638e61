/*
 * Bottom music bar that mirrors the handler's play state. While playing, the album spins and the
 * button shows the pause icon. Otherwise the spin stops and the play icon shows; on idle the name
 * and progress are also cleared and the bar is hidden. All visibility changes pass through the
 * overridden setVisibility, which slides the bar in or out and starts or stops the name marquee
 * only when the bar really moves between GONE and VISIBLE.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler.Companion.MUSIC_STATE_IDLE
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler.Companion.MUSIC_STATE_PAUSING
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler.Companion.MUSIC_STATE_PLAYING
import com.cyvarel.live.roomsdk.room.infra.utils.NorAnimUtils
import kotlinx.android.synthetic.main.xlvs_hy_layout_music_bottom_play.view.*

class BottomMusicPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : BaseMusicPlayView(context, attrs, FROM_BOTTOM_MUSIC) {

    override fun getResId() = R.layout.xlvs_hy_layout_music_bottom_play

    // A state other than the three constants still resets the icon and rotation but leaves
    // visibility as it was.
    override fun updateViewByPlayState() {
        val state = mMusicHandler.getPlayingState()
        if (state == MUSIC_STATE_PLAYING) {
            ivAlbum?.let { NorAnimUtils.animRotateSelfInfinite(context, it) }
            ivPlayBtn?.setImageResource(R.drawable.xlvs_hy_ic_bgm_pause)
            visibility = View.VISIBLE
        } else {
            ivAlbum?.clearAnimation()
            ivPlayBtn?.setImageResource(R.drawable.xlvs_hy_ic_bgm_play)
            if (state == MUSIC_STATE_PAUSING) {
                visibility = View.VISIBLE
            } else if (state == MUSIC_STATE_IDLE) {
                // Cleared so the old title and position don't flash when the bar slides back in
                // for the next song.
                tvMusicName?.text = ""
                seekPlay?.progress = 0
                visibility = View.GONE
            }
        }
    }

    override fun onVolumeSeekStart() {

    }

    override fun onVolumeSeekEnd() {
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite rotation once the view leaves the window.
        ivAlbum?.clearAnimation()
    }

    override fun setVisibility(visibility: Int) {
        // Checked against the current value before super runs, so a repeated VISIBLE while already
        // visible replays nothing; INVISIBLE matches neither branch and is applied with no
        // animation or marquee change.
        if (visibility == View.VISIBLE && this.visibility == View.GONE) {
            NorAnimUtils.animShowFromBottom(context, this)
            startMusicNameMarquee()
        } else if (visibility == View.GONE && this.visibility == View.VISIBLE) {
            NorAnimUtils.animHiddenToBottom(context, this)
            stopMusicNameMarquee()
        }
        super.setVisibility(visibility)
    }
}
