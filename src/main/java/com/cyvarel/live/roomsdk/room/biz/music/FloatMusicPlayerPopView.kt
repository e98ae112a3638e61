/*
 * Shows a floating music-player pop-up that closes itself after 5 seconds without interaction. A
 * single autoCloseRunnable is posted on the inherited mHandler when the view attaches, after a
 * volume seek ends and after each click. It is removed while a seek is in progress and on detach.
 * updateViewByPlayState maps the music handler's state to the album spin, the play/pause icon and
 * the pop-up's visibility. Closing only posts a FloatPlayerPopHideEvent, so the actual hiding is
 * left to whatever receives that event.
 */
package com.cyvarel.live.roomsdk.room.biz.music

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.cyvarel.live.base.biz.event.FloatPlayerPopHideEvent
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.utils.NorAnimUtils

import org.greenrobot.eventbus.EventBus

class FloatMusicPlayerPopView(
    context: Context,
    attrs: AttributeSet? = null
) : BaseMusicPlayView(context, attrs, BaseMusicPlayView.FROM_FLOAT_MUSIC) {

    var cvFloatPlayView: View
    var ivZoom: View
    var tvMusicName: TextView
    var ivAlbum: View
    var ivPlayBtn: ImageView

    /**
     * One shared instance, so removeCallbacks on it cancels any pending auto-close before a new
     * one is posted; otherwise earlier timers would still fire.
     */
    var autoCloseRunnable = Runnable { dismiss() }

    override fun getResId(): Int {
        return RoomResources.layout.xlvs_hy_layout_music_float_play_detail_pop
    }


    init {
        cvFloatPlayView = findViewById(RoomResources.id.cvFloatPlayView)
        ivZoom = findViewById(RoomResources.id.ivZoom)
        tvMusicName = findViewById(RoomResources.id.tvMusicName)
        ivAlbum = findViewById(RoomResources.id.ivAlbum)
        ivPlayBtn = findViewById(RoomResources.id.ivPlayBtn)

        // Card clicks reach onClick, which restarts the auto-close timer.
        cvFloatPlayView.setOnClickListener(this)
        startMusicNameMarquee()

    }

    override fun onVolumeSeekEnd() {
        // Restarts the 5000 ms countdown when the user releases the volume slider;
        // onVolumeSeekStart cancels it, so the pop-up stays open while the user is dragging.
        mHandler.postDelayed(autoCloseRunnable, 5000L)
    }

    override fun onVolumeSeekStart() {
        mHandler.removeCallbacks(autoCloseRunnable)
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        // Any interaction restarts the auto-close countdown
        mHandler.removeCallbacks(autoCloseRunnable)
        mHandler.postDelayed(autoCloseRunnable, 5000L)
        when (v) {
            // Zoom closes the pop-up and reports a "hang_shrink_btn" click; the timer re-posted
            // just above can still fire later, but it only posts another hide event.
            ivZoom -> {
                dismiss()
                reportEvent(context, "click", "hang_shrink_btn")
            }
        }
    }


    /**
     * Does not change visibility itself; it only broadcasts the hide request on the default
     * EventBus.
     */
    private fun dismiss() {
        EventBus.getDefault().post(FloatPlayerPopHideEvent())
    }

    /**
     * PLAYING spins the album indefinitely and shows the pause icon; IDLE clears the name and sets
     * GONE; any unlisted state only stops the spin and shows the play icon, leaving visibility
     * unchanged.
     */
    override fun updateViewByPlayState() {
        when (mMusicHandler.getPlayingState()) {
            BaseMusicHandler.MUSIC_STATE_PLAYING -> {
                NorAnimUtils.animRotateSelfInfinite(context, ivAlbum)
                ivPlayBtn.setImageResource(RoomResources.drawable.xlvs_hy_ic_bgm_float_pause)
                visibility = View.VISIBLE
            }
            BaseMusicHandler.MUSIC_STATE_PAUSING -> {
                ivAlbum.clearAnimation()
                ivPlayBtn.setImageResource(RoomResources.drawable.xlvs_hy_ic_bgm_float_play)
                visibility = View.VISIBLE
            }
            BaseMusicHandler.MUSIC_STATE_IDLE -> {
                ivAlbum.clearAnimation()
                ivPlayBtn.setImageResource(RoomResources.drawable.xlvs_hy_ic_bgm_float_play)
                tvMusicName.setText("")
                visibility = View.GONE
            }
            else -> {
                ivAlbum.clearAnimation()
                ivPlayBtn.setImageResource(RoomResources.drawable.xlvs_hy_ic_bgm_float_play)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // An untouched pop-up therefore closes 5 s after it is attached.
        mHandler.postDelayed(autoCloseRunnable, 5000L)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the infinite rotation and drops the pending runnable, so nothing fires after the
        // view has left the window.
        ivAlbum.clearAnimation()
        mHandler.removeCallbacks(autoCloseRunnable)
    }

    /**
     * When the host pauses, the pop-up is closed instead of being left open.
     */
    fun onPause() {
        dismiss()
    }
}
