/*
 * Loops a video from `path` on a SurfaceView inside an aspect-ratio frame, showing a cached static
 * cover image first and hiding it once playback is ready. Playback starts only when the surface
 * exists, `path` is non-empty, `isResume` is true and the view is VISIBLE. Both onResume and
 * surfaceCreated try to start, so whichever satisfies the last condition starts playback. Pausing,
 * surface loss, detaching and errors release the player, and `mPendingSeekPos` carries the
 * position so the next player seeks back. A playback error whose stack text mentions MediaCodec
 * turns MediaCodec off in PlayerFactory, notifies the listener and sends an analytics event.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.cyvarel.live.base.biz.widget.AspectRatioFrameLayout
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.media.PlayerFactory
import com.cyvarel.live.base.infra.media.player.DataSourceCache
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer
import com.cyvarel.live.base.infra.media.player.listener.DefaultVideoListener
import com.cyvarel.live.base.infra.media.player.listener.PlayEventListener
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.infra.utils.BitmapUtils
import com.cyvarel.live.util.encoding.MD5Util
import com.cyvarel.live.util.exception.ExceptionUtil
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.storage.PathManager
import java.io.File
import java.util.HashMap

class PreviewVideoItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), SurfaceHolder.Callback {
    /**
     * True only between surfaceCreated and surfaceDestroyed; startPlayer requires it, and with it
     * a non-null `mSurfaceHolder`.
     */
    private var mSurfacePrepared = false
    private var mPlayer: ExoMediaPlayer? = null
    private var mSurfaceHolder: SurfaceHolder? = null
    /**
     * Assigning a path does not start playback; only startPlayer reads it, and it ignores null or
     * empty values.
     */
    var path: String? = null
    var isResume = false
    /**
     * True once the cached cover has been loaded, so later setBgCover calls only make the image
     * visible again without reloading it.
     */
    var isShowStatic = false

    //播放视频时先加载静态图，视频就绪后过渡到视频
    var static_bg_cover: String? = null
        set(value) {
            // A different URL clears the flag so the next setBgCover reloads; assigning the same
            // URL keeps the image already loaded.
            if (field != value) {
                isShowStatic = false
            }
            field = value
        }

    /**
     * Posted when playback reaches READY and removed in onDetachedFromWindow, so it cannot run
     * after the view leaves the window.
     */
    val bgHideRun = Runnable {
        findViewById<ImageView>(RoomResources.id.iv_video_bg).setImageDrawable(null)
        findViewById<ImageView>(RoomResources.id.iv_video_bg).visibility = INVISIBLE
    }

    // 暂停或出错时记录的播放位置
    private var mPendingSeekPos: Int = 0

    /**
     * Holds the first size reported by the current player; releasePlayer resets both to 0 so the
     * next player can report again.
     */
    private var mVideoWidth: Int = 0
    private var mVideoHeight: Int = 0

    private var onMediaCodecErrorListener: OnMediaCodecErrorListener? = null

    /**
     * Receives the cover URL that was current when the MediaCodec error happened.
     */
    interface OnMediaCodecErrorListener {
        fun onMediaCodecError(staticBgCover: String?)
    }

    init {
        inflate(context, RoomResources.layout.xlvs_hy_view_preview_video_item, this)
        val video_frame =
            findViewById<AspectRatioFrameLayout>(RoomResources.id.video_frame);
        // Starting ratio, used until the first onVideoSizeChanged replaces it with the video's own
        // width-to-height ratio.
        video_frame.setAspectRatio(0.46141216f)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val video_surface =
            findViewById<SurfaceView>(RoomResources.id.video_surface_view);
        mSurfaceHolder = video_surface.holder
        mSurfaceHolder?.addCallback(this)
    }

    public fun onResume() {
        HyLog.d(TAG, "onResume()", true)
        isResume = true
        // The cover is set before the player starts, so it shows while the player prepares.
        setBgCover()
        startPlayer()
    }

    private fun handleSetImage(filePath: String) {
        val iv_video_bg = findViewById<ImageView>(RoomResources.id.iv_video_bg);
        BitmapUtils.setImageAsync(iv_video_bg, filePath, 0, false).subscribe({}, {
        })
    }

    /**
     * Looks for the cover file at the image cache directory plus the MD5 of the URL. A non-empty
     * file is loaded asynchronously. A missing or empty file hides the image and starts a
     * download, and a later call finds the file.
     */
    fun setBgCover() {
        if (isShowStatic) {
            findViewById<ImageView>(RoomResources.id.iv_video_bg).visibility = VISIBLE
            return
        }
        static_bg_cover?.let { url ->
            var imageCacheDir = PathManager.getInstance().imageCacheDir + MD5Util.encode(url)
            var file = File(imageCacheDir)
            if (file.exists() && file.length() > 0) {
                handleSetImage(imageCacheDir)
                isShowStatic = true
                // Making the whole view VISIBLE also meets the visibility condition in
                // startPlayer.
                visibility = VISIBLE
                findViewById<ImageView>(RoomResources.id.iv_video_bg).visibility = VISIBLE
            } else {
                isShowStatic = false
                findViewById<ImageView>(RoomResources.id.iv_video_bg).setImageDrawable(null)
                findViewById<ImageView>(RoomResources.id.iv_video_bg).visibility = View.GONE

                // The original URL is used when the helper returns null.
                val realUrl = HostCdnHelper.tryAdjustUrlIfNeed(url) ?: url
                WeDownloadUtil.tryDownloadNew(context, realUrl)
            }
        } ?: let {
            isShowStatic = false
            findViewById<ImageView>(RoomResources.id.iv_video_bg).setImageDrawable(null)
            findViewById<ImageView>(RoomResources.id.iv_video_bg).visibility = View.GONE
        }
    }

    public fun onPause() {
        HyLog.d(TAG, "onPause()", true)
        isResume = false
        // Only the first saved position is kept. READY resets it to 0, so a pause during normal
        // play saves the current time (for example 12345 ms), and preparePlayer seeks there next
        // time.
        if (mPlayer != null && mPendingSeekPos == 0) {
            mPendingSeekPos = mPlayer!!.currentPosition.toInt()
        }
        releasePlayer()
    }

    public override fun surfaceCreated(holder: SurfaceHolder) {
        HyLog.d(TAG, "surfaceCreated() holder=$holder", true)
        // Moves the callback registration from the previous holder to the one the system passed
        // in.
        mSurfaceHolder?.removeCallback(this)
        mSurfaceHolder = holder
        mSurfacePrepared = true
        holder.addCallback(this)
        startPlayer()
    }

    public override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        mSurfacePrepared = false
        mSurfaceHolder = null
        releasePlayer()
    }

    private fun startPlayer() {
        HyLog.d(
            TAG,
            "startPlayer() mSurfacePrepared=$mSurfacePrepared path=$path isResume=$isResume visibility=$visibility",
            true
        )
        // For example, onResume before the surface exists returns here; surfaceCreated later
        // passes every check and starts playback.
        if (mSurfacePrepared && path != null && path!!.isNotEmpty() && isResume && visibility == VISIBLE) {
            // preparePlayer builds a player only when `mPlayer` is null, so releasing first makes
            // each start use a fresh player.
            releasePlayer()
            preparePlayer()
        }
    }

    private fun releasePlayer() {
        HyLog.d(TAG, "releasePlayer()", true)
        mVideoWidth = 0
        mVideoHeight = 0
        mPlayer?.let { player ->
            player.release()
            mPlayer = null
        }
    }

    private fun preparePlayer() {
        HyLog.d(TAG, "preparePlayer()", true)
        if (mPlayer == null) {
            mPlayer = PlayerFactory.create()
            mPlayer?.addPlayerEventListener(object : PlayEventListener() {
                override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                    when (playbackState) {
                        Player.STATE_READY -> {
                            mPendingSeekPos = 0

                            // 做更换的清屏操作
                            val iv_video_bg = findViewById<ImageView>(RoomResources.id.iv_video_bg);
                            if (iv_video_bg.visibility == View.VISIBLE) {
                                // Posting puts the hide on the view's message queue instead of
                                // running it inside the player callback.
                                postDelayed(bgHideRun, 0)
                            }
                        }
                        Player.STATE_ENDED -> {
                            // 循环播放,重复
                            mPlayer?.apply {
                                // Seeking to 0 and playing again when the end is reached makes the
                                // video loop.
                                seekTo(0)
                                this.playWhenReady = true
                            }
                        }
                    }
                }

                override fun onPlayerError(error: ExoPlaybackException) {
                    handleMediaPlayerError(error)
                }
            })
            mPlayer?.addVideoListener(object : DefaultVideoListener() {
                override fun onVideoSizeChanged(
                    width: Int,
                    height: Int,
                    unappliedRotationDegrees: Int,
                    pixelWidthHeightRatio: Float
                ) {

                    // Only the first size from each player is applied; later changes are ignored
                    // until releasePlayer resets both fields.
                    if (mVideoWidth != 0 && mVideoHeight != 0) {
                        return
                    }
                    mVideoWidth = width;
                    mVideoHeight = height;

                    val videoFrame =
                        findViewById<AspectRatioFrameLayout>(RoomResources.id.video_frame)
                    // A 720×1280 video gives 0.5625; a height of 0 falls back to 1.
                    videoFrame.setAspectRatio(if (mVideoHeight != 0) mVideoWidth * 1.0f / height else 1f)
                }
            })

            val mediaSource: MediaSource = DataSourceCache
                .getInstance()
                .createMediaSourceSimple(Uri.parse(path));
            mPlayer?.prepare(mediaSource)
            // A pending position from an earlier pause or error resumes playback there; 0 starts
            // from the beginning.
            if (mPendingSeekPos > 0) {
                mPlayer?.seekTo(mPendingSeekPos.toLong())
            }
            mPlayer?.setVideoSurface(mSurfaceHolder!!.surface)
            mPlayer?.playWhenReady = true
        }
    }

    /**
     * Always returns true; the listener that calls it ignores the result.
     */
    private fun handleMediaPlayerError(error: ExoPlaybackException): Boolean {
        val errorStr = ExceptionUtil.stackWrapper(error)
        HyLog.d(TAG, "handleMediaPlayerError() error=$errorStr", true)
        // The stack text is checked in two spellings. Once MediaCodec is disabled, later errors
        // skip this branch, so the listener and the event fire only while it is still enabled.
        if (PlayerFactory.enableMediaCodec()) {
            if (errorStr!!.contains("MediaCodec") || errorStr.contains("mediacodec")) {
                PlayerFactory.setMediaCodecEnable(false)

                // 通知监听者 MediaCodec 出错
                onMediaCodecErrorListener?.onMediaCodecError(static_bg_cover)

                val eventProperties = HashMap<String, Any>()
                eventProperties["errorInfo"] = errorStr
                context.liveEvent("media_codec", "error", eventProperties)
            }
        }
        // Saves the failing player's position, unless one is already pending, so the next start
        // can resume there.
        if (mPendingSeekPos == 0) {
            mPendingSeekPos = if (mPlayer != null) mPlayer!!.currentPosition.toInt() else 0
        }
        // Release is posted so the player is not released inside its own error callback.
        post { releasePlayer() }
        return true
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancels any pending cover hide before the player is released.
        removeCallbacks(bgHideRun)
        releasePlayer()
    }

    fun getOnMediaCodecErrorListener(): OnMediaCodecErrorListener? {
        return onMediaCodecErrorListener
    }

    fun setOnMediaCodecErrorListener(onMediaCodecErrorListener: OnMediaCodecErrorListener?) {
        this.onMediaCodecErrorListener = onMediaCodecErrorListener
    }

    companion object {
        const val TAG = "PreviewVideoItemView"
    }
}
