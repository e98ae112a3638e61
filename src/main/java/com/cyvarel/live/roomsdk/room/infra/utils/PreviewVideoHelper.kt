/*
 * Plays one video in a SurfaceView as a preview, taking its path and frame size from an Intent,
 * and keeps a play/pause icon, progress bar and time labels in step with the player. initView
 * sizes the frame, registers surface callbacks, reads the path and wires clicks. Playback starts
 * only once the surface exists, through startPlayer, which releases any old player before
 * preparePlayer builds a new one. The host forwards onResume, onPause and onDestroy, and
 * mPendingSeekPos carries the position across releases so a rebuilt player resumes there. A
 * main-looper Handler runs a 200 ms progress loop and closes the player after errors.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.base.biz.widget.Loading
import com.cyvarel.live.base.infra.media.PlayerFactory
import com.cyvarel.live.base.infra.media.player.DataSourceCache
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer
import com.cyvarel.live.base.infra.media.player.listener.DefaultVideoListener
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener
import com.cyvarel.live.base.infra.util.time.TimeUtils
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.util.log.HyLog

/**
 * ivBack is optional; without it no back handling is attached.
 */
class PreviewVideoHelper(
    val intent: Intent,
    val activity: BaseActivity,
    val ivBack: ImageView?=null,
    val ivPlay: ImageView,
    private val svVideo: SurfaceView,
    private val pbVideo: ProgressBar,
    private val tvVideoPlayError: TextView,
    val videoFrame: AspectRatioFrameLayout,
    private val tvCurrent: TextView,
    private val tvFinal: TextView,
) {

    companion object {
        const val TAG = "PreviewVideoHelper"

        const val INTENT_EXTRA_VIDEO_PATH = "VIDEO_PATH"
        const val INTENT_EXTRA_VIDEO_WIDTH = "VIDEO_WIDTH"
        const val INTENT_EXTRA_VIDEO_HEIGHT = "VIDEO_HEIGHT"
        const val INTENT_EXTRA_SEEK_POSITION = "VIDEO_SEEK_POSITION"

        // msg
        const val MSG_REFRESH_PROGRESS = 1
        /**
         * Sent by handleMediaPlayerError so the release runs as a later main-thread message
         * instead of inside the caller's stack.
         */
        const val MSG_CLOSE_PLAYER = 2
    }

    private var mSurfaceHolder: SurfaceHolder? = null
    /**
     * True only between surfaceCreated and surfaceDestroyed; startPlayer and onResume do nothing
     * while it is false.
     */
    private var mSurfacePrepared = false

    /**
     * Seeded from the Intent, then reset to 0 by every release so onVideoSizeChanged can apply the
     * stream's own size on the next prepare.
     */
    private var mVideoWidth = 0
    private var mVideoHeight = 0
    private var mPlayer: ExoMediaPlayer? = null
    /**
     * Position in ms saved on pause, stop and error and applied after prepare when above 0; 0
     * means start from the beginning and show the loading view.
     */
    private var mPendingSeekPos: Long = 0

    /**
     * removeCallbacksAndMessages(null) on this handler cancels both the progress loop and any
     * pending close.
     */
    private val mHandler =
        object : Handler(Looper.getMainLooper()) {
            override fun handleMessage(msg: Message) =
                when (msg.what) {
                    MSG_REFRESH_PROGRESS -> {
                        refreshPlaybackProgress()
                    }

                    MSG_CLOSE_PLAYER -> {
                        releasePlayer()
                    }

                    else -> {
                        Unit
                    }
                }
        }

    private var videoPath: String? = null

    fun initView() {
        initFrameRatio()
        initSurfaceHolder()
        initVideoPath()
        initClick()
    }

    private fun initFrameRatio() {
        mVideoWidth = intent.getIntExtra(INTENT_EXTRA_VIDEO_WIDTH, 0)
        mVideoHeight = intent.getIntExtra(INTENT_EXTRA_VIDEO_HEIGHT, 0)
        // For example, 1080x1920 gives 0.5625; a missing height of 0 falls back to a square frame.
        val ratio = if (mVideoHeight != 0) (mVideoWidth * 1.0f / mVideoHeight) else 1f
        videoFrame.setAspectRatio(ratio)
    }

    private fun initClick() {
        ivBack?.setOnClickListener {
            releasePlayer()
            activity.finish()
        }
        ivPlay.setOnClickListener {
            // Pausing keeps the player object but stops it; the next tap goes through onResume,
            // which rebuilds the player and seeks back to the saved position.
            if (mPlayer?.isPlaying == true) {
                mPendingSeekPos = mPlayer?.currentPosition ?: 0
                mHandler.removeCallbacksAndMessages(null)
                mPlayer?.stop(false);
            } else {
                onResume()
            }
        }
    }

    private fun initVideoPath() {
        videoPath = intent.getStringExtra(INTENT_EXTRA_VIDEO_PATH)
        // An empty path shows the error text at once, and startPlayer will never prepare a player.
        if (videoPath.isNullOrEmpty()) {
            handleMediaPlayerError()
        }
    }

    private fun initSurfaceHolder() {
        HyLog.d(TAG, "initSurfaceHolder()")
        mSurfaceHolder = svVideo.holder
        mSurfaceHolder?.let {
            it.addCallback(object : SurfaceHolder.Callback {
                override fun surfaceCreated(holder: SurfaceHolder) {
                    HyLog.d(TAG, "surfaceCreated()")
                    // surfaceDestroyed nulls the field, so the holder delivered here becomes
                    // current and the callback is moved onto it.
                    mSurfaceHolder?.removeCallback(this)
                    mSurfaceHolder = holder
                    mSurfacePrepared = true
                    mSurfaceHolder!!.addCallback(this)
                    startPlayer()
                }

                override fun surfaceChanged(
                    holder: SurfaceHolder,
                    format: Int,
                    width: Int,
                    height: Int,
                ) {
                }

                override fun surfaceDestroyed(holder: SurfaceHolder) {
                    HyLog.d(TAG, "surfaceDestroyed()")
                    // The position is not saved here; only onPause, a pause tap or an error keep
                    // it for the next start.
                    mSurfacePrepared = false
                    mSurfaceHolder = null
                    releasePlayer()
                }
            })
        }
    }

    /**
     * If the surface is not ready yet, surfaceCreated starts playback instead.
     */
    fun onResume() {
        HyLog.d(TAG, "onResume")
        if (mSurfacePrepared) {
            startPlayer()
        }
    }

    fun onPause() {
        // Must be read before releasePlayer, which nulls mPlayer.
        mPendingSeekPos = mPlayer?.currentPosition ?: 0
        releasePlayer()
        mHandler.removeCallbacksAndMessages(null)
    }

    private fun startPlayer() {
        if (!mSurfacePrepared || videoPath.isNullOrEmpty()) return
        releasePlayer()
        preparePlayer()
    }

    /**
     * Can be called repeatedly; with no player it only resets the stored size.
     */
    fun releasePlayer() {
        mVideoWidth = 0
        mVideoHeight = 0
        mPlayer?.release()
        mPlayer = null
    }

    private fun preparePlayer() {
        if (mPlayer == null) {
            tvVideoPlayError.visibility = View.INVISIBLE
            mPlayer = PlayerFactory.create()
            // A resume from a saved position skips the loading view.
            if (mPendingSeekPos == 0L) {
                Loading.showLoading(activity)
            }
            mPlayer?.addPlayerEventListener(object : PlayEventListener() {
                override fun onPlayerStateChanged(playWhenReady: Boolean, state: Int) {
                    HyLog.d(TAG, "playbackState[$state]")
                    when (state) {
                        Player.STATE_IDLE -> {
                            ivPlay.setImageResource(R_2.drawable.xlvs_hy_ic_preview_video_play)
                            mHandler.removeMessages(MSG_REFRESH_PROGRESS)
                            setCurrentProgress()
                        }

                        Player.STATE_READY -> {
                            Loading.dismiss(activity)
                            refreshPlaybackProgress()
                            ivPlay.setImageResource(R_2.drawable.xlvs_hy_ic_preview_video_pause)
                        }

                        // The net result is a reset: the player is released, progress shows 0 and
                        // the next tap prepares a fresh player from the start.
                        Player.STATE_ENDED -> {
                            mPlayer?.seekTo(0)
                            mPlayer?.setPlayWhenReady(true)
                            releasePlayer()
                            ivPlay.setImageResource(R_2.drawable.xlvs_hy_ic_preview_video_play)
                            mPendingSeekPos = 0
                            mHandler.removeMessages(MSG_REFRESH_PROGRESS)
                            setCurrentProgress(0)
                        }
                        else -> {}
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    HyLog.e(TAG, "onPlayerError url[$videoPath]")
                    handleMediaPlayerError()
                }
            })
            mPlayer?.addVideoListener(object : DefaultVideoListener() {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float,
                ) {
                    // Only the first size is applied, and only when none came from the Intent;
                    // e.g. 1280x720 gives about 1.78.
                    if (mVideoWidth != 0 && mVideoHeight != 0) {
                        return
                    }
                    mVideoHeight = height
                    mVideoWidth = width
                    videoFrame.setAspectRatio(if (height == 0) 1f else width * 1.0f / height)
                }
            })
            mPlayer?.setOnPlayListener { current, duration ->
                HyLog.e(TAG, "setOnPlayListener current[$current] duration[$duration]")
                if (duration > 0) {
                    // Durations are in ms and the bar works in whole seconds, e.g. 125000 ms gives
                    // a max of 125.
                    pbVideo.max = (duration / 1000).toInt()
                    tvFinal.text = TimeUtils.getTimeMS(pbVideo.max)
                }
            }
            val mediaSource: MediaSource =
                DataSourceCache.getInstance().createMediaSourceSimple(Uri.parse(videoPath))
            mPlayer?.prepare(mediaSource)
            // The seek follows prepare so it applies to the new media source.
            if (mPendingSeekPos > 0) {
                mPlayer?.seekTo(mPendingSeekPos)
            }
            svVideo.setZOrderOnTop(true);
            svVideo.setZOrderMediaOverlay(true);
            // The !! depends on startPlayer's surface check.
            mPlayer?.setVideoSurface(mSurfaceHolder!!.surface)
            mPlayer?.setPlayWhenReady(true)
        }
    }

    /**
     * Reschedules itself every 200 ms; STATE_READY starts the loop, and IDLE, ENDED or a pause
     * remove it.
     */
    fun refreshPlaybackProgress() {
        setCurrentProgress(mPlayer?.currentPosition ?: 0)
        mHandler.sendEmptyMessageDelayed(MSG_REFRESH_PROGRESS, 200L)
    }

    /**
     * The default is evaluated at each call; 65400 ms shows as 65 seconds.
     */
    private fun setCurrentProgress(current: Long = mPlayer?.currentPosition ?: 0) {
        pbVideo.progress = (current / 1000).toInt()
        tvCurrent.text = TimeUtils.getTimeMS(pbVideo.progress)
    }

    /**
     * The position is saved before the close message so a retry resumes there; always returns
     * true.
     */
    fun handleMediaPlayerError(): Boolean {
        Loading.dismiss(activity)
        mPendingSeekPos = mPlayer?.currentPosition ?: 0
        mHandler.sendEmptyMessage(MSG_CLOSE_PLAYER)
        tvVideoPlayError.visibility = View.VISIBLE
        return true
    }

    fun onDestroy() {
        releasePlayer()
        mHandler.removeCallbacksAndMessages(null)
        Loading.dismiss(activity)
    }

    /**
     * Takes effect at the next preparePlayer, so call it before playback starts; the value goes to
     * seekTo unchanged.
     */
    fun setSeekPosition(mVideoSeekPosition: Long) {
        mPendingSeekPos = mVideoSeekPosition
    }
}
