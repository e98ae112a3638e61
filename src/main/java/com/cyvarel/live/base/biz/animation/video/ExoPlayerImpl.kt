/*
 * This class wraps one SimpleExoPlayer. It maps AbsPlayer's MediaPlayer-style calls
 * (setDataSource, prepareAsync, start, reset, release) onto ExoPlayer. It also turns ExoPlayer's
 * listener events into AbsPlayer's prepared, completion, error and video-size listeners. The
 * startReported flag limits onStartPlay to once per data source: it is set on the first READY and
 * cleared by setDataSource and reset. No event reaches any listener until initMediaPlayer has
 * added the ExoPlayer listener.
 */
package com.cyvarel.live.base.biz.animation.video

import android.content.Context
import android.net.Uri
import android.view.Surface
import android.view.TextureView
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.video.VideoSize
import com.ss.ugc.android.alpha_player.player.AbsPlayer
import java.io.File

/**
 * The video-gift player over ExoPlayer: an AlphaPlayer media player (so a PlayerController can
 * drive it) that also tells its [Callback] when playback starts (with the clip's duration) and
 * when it fails.
 */
class ExoPlayerImpl(context: Context) : AbsPlayer(context) {

    interface Callback {
        fun onStartPlay(duration: Long)
        fun onPlayError(errorMsg: String?)
    }

    private val exoPlayer: SimpleExoPlayer = SimpleExoPlayer.Builder(context).build()
    private var callback: Callback? = null
    private var looping = false
    /**
     * This is true once onStartPlay has fired for the current data source.
     */
    private var startReported = false

    fun setCallback(callback: Callback?) {
        this.callback = callback
    }

    /** One of ExoPlayer's C.VIDEO_SCALING_MODE_* values (2: scale to fit with cropping). */
    fun setVideoScaleMode(mode: Int) {
        exoPlayer.videoScalingMode = mode
    }

    /** Renders into this view instead of a surface handed in by the controller. */
    fun setSurfaceView(view: TextureView) {
        exoPlayer.setVideoTextureView(view)
    }

    override fun initMediaPlayer() {
        exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                when (state) {
                    Player.STATE_READY -> {
                        // READY can come again after a period of buffering, so onPrepared may fire
                        // more than once. onStartPlay is kept to the first time by the flag below.
                        preparedListener?.onPrepared()
                        if (!startReported) {
                            startReported = true
                            callback?.onStartPlay(exoPlayer.duration)
                        }
                    }
                    // With REPEAT_MODE_ALL set by setLooping(true), playback does not end, so this
                    // completion only arrives when looping is off.
                    Player.STATE_ENDED -> completionListener?.onCompletion()
                    else -> Unit
                }
            }

            override fun onPlayerError(error: ExoPlaybackException) {
                // The error is passed on as what 0, with the ExoPlaybackException type as the
                // extra. A message is always supplied, using a fixed text when ExoPlayer gives
                // none.
                errorListener?.onError(0, error.type, error.message ?: "ExoPlayer error")
                callback?.onPlayError(error.message)
            }

            override fun onVideoSizeChanged(videoSize: VideoSize) {
                videoSizeChangedListener?.onVideoSizeChanged(videoSize.width, videoSize.height)
            }
        })
    }

    override fun setSurface(surface: Surface) {
        exoPlayer.setVideoSurface(surface)
    }

    override fun setDataSource(dataPath: String) {
        // The flag is cleared so the new clip reports its own start and duration.
        startReported = false
        // The path is treated as a local file. prepareAsync must follow before the player can
        // start.
        exoPlayer.setMediaItem(MediaItem.fromUri(Uri.fromFile(File(dataPath))))
    }

    override fun setLooping(looping: Boolean) {
        this.looping = looping
        // With a single media item, REPEAT_MODE_ALL replays that clip.
        exoPlayer.repeatMode = if (looping) Player.REPEAT_MODE_ALL else Player.REPEAT_MODE_OFF
    }

    override fun prepareAsync() {
        exoPlayer.prepare()
    }

    override fun start() {
        exoPlayer.play()
    }

    override fun pause() {
        exoPlayer.pause()
    }

    override fun reset() {
        // The player is stopped and its items cleared, so a later setDataSource and prepare start
        // from an empty player.
        exoPlayer.stop()
        exoPlayer.clearMediaItems()
        startReported = false
    }

    override fun release() {
        // The exoPlayer field is a val built once, so this instance cannot play again after
        // release.
        exoPlayer.release()
    }

    override fun getPlayerType(): String = "ExoPlayer"
}
