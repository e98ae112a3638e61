/*
 * A FrameLayout that inflates a layout holding a TextureView and plays a local video file on it
 * through ExoPlayerImpl. initPlayerController must run before startVideoGift, because until then
 * player is null and startVideoGift does nothing. The player callbacks are forwarded to the
 * caller: playback start and completion go to IPlayerAction, and errors are logged and then passed
 * to playErrorCallback.
 */
package com.cyvarel.live.base.biz.animation.video

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.TextureView
import android.widget.FrameLayout
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import java.io.File

class VideoView : FrameLayout {
    companion object {
        const val TAG = "VideoView"
        const val PAUSE_DURATION = 300
    }

    private val mVideoContainer: TextureView // 视频播放的TextureView
    private var player: ExoPlayerImpl? = null
    private var keepLastFrame = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        LayoutInflater.from(context).inflate(getResourceLayout(), this)
        mVideoContainer = findViewById(R_2.id.video_view)
    }

    @LayoutRes
    private fun getResourceLayout(): Int {
        return R_2.layout.xlvs_hy_view_video_normal
    }

    fun initPlayerController(
        context: Context,
        owner: LifecycleOwner,
        playerAction: IPlayerAction,
        monitor: IMonitor,
        isTextureDisplay: Boolean = false,
        playErrorCallback: (() -> Unit)? = null
    ) {
        val configuration = Configuration(context, owner)
        if (isTextureDisplay) {
            configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_TEXTURE_VIEW)
        } else {
            configuration.setAlphaVideoViewType(AlphaVideoViewType.GL_SURFACE_VIEW)
        }

        // Each call builds a new ExoPlayerImpl and replaces the reference to any earlier one.
        player = ExoPlayerImpl(context).also {
            it.initMediaPlayer()
            it.setVideoScaleMode(2)
            it.setSurfaceView(mVideoContainer)
            // onStartPlay maps to startAction and completion maps to endAction. These feed the
            // caller's start and end events.
            it.setCallback(object : ExoPlayerImpl.Callback {
                override fun onPlayError(errorMsg: String?) {
                    HyLog.d(TAG, "exo player error, cuz $errorMsg")
                    playErrorCallback?.invoke()
                }

                override fun onStartPlay(duration: Long) {
                    playerAction.startAction()
                }
            })
            it.setOnCompletionListener { playerAction.endAction() }
        }
    }

    fun startVideoGift(
        filePath: String,
        fileName: String,
        loopPlay: Boolean = false,
        keepLastFrame: Boolean = false
    ) {
        // An empty folder or file name returns without touching the player.
        if (filePath.isEmpty() || fileName.isEmpty()) return
        player?.also {
            it.setLooping(loopPlay)
            // Folder and name are joined with the platform separator, e.g. "/data/gift" and
            // "abc.mp4" give "/data/gift/abc.mp4".
            it.setDataSource("$filePath${File.separator}$fileName")
            it.prepareAsync()
            it.start()
        }
    }

    fun releasePlayerController() {
        player?.release()
    }
}
