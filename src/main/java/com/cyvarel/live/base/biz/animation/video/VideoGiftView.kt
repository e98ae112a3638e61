/*
 * Plays transparent gift videos inside this FrameLayout through an alpha-player controller.
 * initPlayerController must run before anything else. It picks the system media player if an
 * ExoPlayer failure was saved earlier, and ExoPlayerImpl otherwise, then wraps the caller's
 * IPlayerAction to add logging and an optional pause just before the end. startVideoGift builds a
 * DataSource and either starts it at once or holds it in pendingDataSource until attachView's
 * posted callback marks the GL surface ready. Play logs are written only for videos whose known
 * duration reaches BIG_GIFT_DURATION.
 */
package com.cyvarel.live.base.biz.animation.video

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.RelativeLayout
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.animation.util.AnimEffectSp
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.controller.IPlayerController
import com.ss.ugc.android.alpha_player.controller.PlayerController
import com.ss.ugc.android.alpha_player.model.AlphaVideoViewType
import com.ss.ugc.android.alpha_player.model.Configuration
import com.ss.ugc.android.alpha_player.model.DataSource
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.ss.ugc.android.alpha_player.player.AbsPlayer
import com.ss.ugc.android.alpha_player.player.DefaultSystemPlayer
import com.ss.ugc.android.alpha_player.player.IMediaPlayer
import com.xl.basic.coreutils.concurrent.XLThreadPool

class VideoGiftView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
): FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        const val TAG = "VideoGiftView"
        /**
         * Threshold in milliseconds: both log helpers return early when currentVideoDuration is
         * below 3000.
         */
        const val BIG_GIFT_DURATION = 3000
        /**
         * The pause is scheduled this many milliseconds before the end, so a 5000 ms video pauses
         * at 4700 ms.
         */
        const val PAUSE_DURATION = 300
    }

    private val mVideoContainer: RelativeLayout
    private var mPlayerController: IPlayerController? = null
    private var currentVideoPath: String? = null
    private var currentVideoUrl: String? = null
    /**
     * Reset to 0 on each startVideoGift and filled from the player once playback begins; it stays
     * 0 if the player reports no positive duration.
     */
    private var currentVideoDuration: Long = 0
    /**
     * Set when a valid source is started, even if it is then parked, so the logged cost includes
     * any wait for attachView.
     */
    private var playStartTimestamp: Long = 0
    private var keepLastFrame = false
    private var isGLSurfaceReady = false
    /**
     * Holds only the most recent source waiting for the surface; a second start before attachView
     * overwrites the first.
     */
    private var pendingDataSource: DataSource? = null
    init {
        LayoutInflater.from(context).inflate(getResourceLayout(), this)
        mVideoContainer = findViewById(R_2.id.video_view)
    }

    private fun getResourceLayout() = R_2.layout.xlvs_hy_view_video_gift

    fun initPlayerController(context: Context, owner: LifecycleOwner, playerAction: IPlayerAction, monitor: IMonitor, isTextureDisplay: Boolean = false, playErrorCallback: (() -> Unit)? = null) {
        val configuration = Configuration(context, owner)
        if (isTextureDisplay) {
            configuration.alphaVideoViewType = AlphaVideoViewType.GL_TEXTURE_VIEW
        } else {
            configuration.alphaVideoViewType = AlphaVideoViewType.GL_SURFACE_VIEW
        }
        // The flag is saved as true in onPlayError, so after one ExoPlayer failure every later
        // init uses the system player.
        val isExoError = AnimEffectSp.isExoPlayerError()
        HyLog.d(TAG, "exo player init error: $isExoError", true)
        val player: AbsPlayer
        val playerController = if (isExoError) {
            val defaultSystemPlayer = DefaultSystemPlayer()
            player = defaultSystemPlayer
            // Delegates all of IMediaPlayer to defaultSystemPlayer and overrides only init, start
            // and release to keep the volume in step with AgoraPlayEffectHelper.
            val playback = object: IMediaPlayer by defaultSystemPlayer {
                private var removePlaybackObserver: (() -> Unit)? = null
                private var released = false

                private fun updatePlaybackVolume() {
                    // Guards against volume updates that were posted before release but run after
                    // it.
                    if (released) return

                    // Muted while orderCallActive is true, full volume otherwise.
                    val volume = if (AgoraPlayEffectHelper.orderCallActive) 0f else 1f
                    defaultSystemPlayer.mediaPlayer.setVolume(volume, volume)
                }

                override fun initMediaPlayer() {
                    defaultSystemPlayer.initMediaPlayer()
                    // Bound to the looper of the thread that calls initMediaPlayer, or the main
                    // looper if that thread has none. Observer callbacks from any other thread are
                    // posted there so setVolume always runs on that looper.
                    val handler = Handler(Looper.myLooper() ?: Looper.getMainLooper())
                    removePlaybackObserver = AgoraPlayEffectHelper.observePlayback {
                        if (Looper.myLooper() == handler.looper) {
                            updatePlaybackVolume()
                        } else {
                            handler.post { updatePlaybackVolume() }
                        }
                    }
                }

                override fun start() {
                    updatePlaybackVolume()
                    defaultSystemPlayer.start()
                }

                override fun release() {
                    released = true
                    // Unregisters the observer before the player is released, so no further volume
                    // updates are triggered.
                    removePlaybackObserver?.invoke()
                    removePlaybackObserver = null
                    defaultSystemPlayer.release()
                }
            }
            PlayerController.get(configuration, playback)
        } else {
            val exoPlayerImpl = ExoPlayerImpl(context)
            player = exoPlayerImpl
            exoPlayerImpl.setCallback(object: ExoPlayerImpl.Callback {
                override fun onStartPlay(duration: Long) {
                    // A duration of zero or less leaves currentVideoDuration at 0, so the play
                    // logs stay silent.
                    if (duration > 0) {
                        currentVideoDuration = duration
                    }
                    if (keepLastFrame) {
                        // Pause shortly before the end so the last frame stays on screen
                        val newDuration = duration - PAUSE_DURATION
                        // No pause for clips of 300 ms or shorter; for example, 250 ms gives -50
                        // and the clip plays to its end.
                        if (newDuration > 0) {
                            HyLog.d(TAG, "exo player, duration $newDuration")
                            XLThreadPool.executeOnUiThreadDelayed({
                                mPlayerController?.pause()
                            }, newDuration)
                        }
                    }
                }

                override fun onPlayError(errorMsg: String?) {
                    HyLog.d(TAG, "exo player error, cuz $errorMsg")
                    AnimEffectSp.saveExoPlayerError(true)
                    playErrorCallback?.invoke()
                }

            })
            PlayerController.get(configuration, exoPlayerImpl)
        }
        mPlayerController = playerController
        // The returned type is not used.
        mPlayerController?.getPlayerType()
        mPlayerController?.let { controller ->
            controller.setPlayerAction(object: IPlayerAction {
                override fun startAction() {
                    logPlayStart("startAction")
                    playerAction.startAction()
                    // On the system player path the pause is computed here from
                    // mediaPlayer.duration, since that path has no onStartPlay callback. A missing
                    // player gives 0, so nothing is scheduled.
                    if (isExoError && keepLastFrame) {
                        val mediaPlayer = (player as? DefaultSystemPlayer)?.mediaPlayer
                        val duration = mediaPlayer?.duration ?: 0
                        if (duration > 0) {
                            currentVideoDuration = duration.toLong()
                        }
                        // Pause shortly before the end so the last frame stays on screen
                        val newDuration = duration - PAUSE_DURATION
                        if (newDuration > 0) {
                            HyLog.d(TAG, "default player, duration $newDuration")
                            XLThreadPool.executeOnUiThreadDelayed({
                                mPlayerController?.pause()
                            }, newDuration.toLong())
                        }
                    }
                }

                override fun endAction() {
                    logPlayResult("endAction")
                    playerAction.endAction()
                }

                override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
                    playerAction.onVideoSizeChanged(videoWidth, videoHeight, scaleType)
                }
            })
            controller.setMonitor(monitor)
        }
    }

    /**
     * An empty filePath is ignored. keepLastFrame is stored in the field so the start callbacks
     * can read it later. Portrait uses the given scale type, passed as its ordinal, and landscape
     * always uses ScaleAspectFitCenter.
     */
    fun startVideoGift(
        filePath: String,
        fileName: String,
        loopPlay: Boolean = false,
        keepLastFrame: Boolean = false,
        url: String? = null,
        portraitScaleType: ScaleType = ScaleType.BottomFit
    ) {
        if (TextUtils.isEmpty(filePath)) {
            return
        }
        this.keepLastFrame = keepLastFrame
        // Used only in log messages.
        currentVideoPath = buildVideoPath(filePath, fileName)
        currentVideoUrl = url
        currentVideoDuration = 0
        val dataSource = DataSource()
            .setBaseDir(filePath)
            .setPortraitPath(fileName, portraitScaleType.ordinal)
            .setLandscapePath(fileName, ScaleType.ScaleAspectFitCenter.ordinal)
            .setLooping(loopPlay)
        startDataSource(dataSource)
    }

    private fun startDataSource(dataSource: DataSource) {
        // An invalid source returns before the timestamp is set, so nothing is started or parked.
        if (!dataSource.isValid()) {
            HyLog.e(TAG, "startDataSource: dataSource is invalid.")
            return
        }
        playStartTimestamp = System.currentTimeMillis()
        logPlayStart("startDataSource")
        if (!isGLSurfaceReady) {
            pendingDataSource = dataSource
            return
        }
        mPlayerController?.start(dataSource)
    }

    fun attachView() {
        mPlayerController?.attachAlphaView(mVideoContainer)
        // Readiness is set in a posted runnable, after the attach call has returned, and then any
        // parked source is started exactly once.
        post {
            isGLSurfaceReady = true
            val pending = pendingDataSource ?: return@post
            pendingDataSource = null
            mPlayerController?.start(pending)
        }
    }

    /**
     * isGLSurfaceReady is left unchanged, so starts made after a detach go straight to the
     * controller.
     */
    fun detachView() {
        mPlayerController?.detachAlphaView(mVideoContainer)
    }

    fun releasePlayerController() {
        // Cleared so that any start made before the next attachView is parked rather than sent to
        // a released controller.
        isGLSurfaceReady = false
        pendingDataSource = null
        mPlayerController?.apply {
            detachAlphaView(mVideoContainer)
            release()
        }
    }

    private fun buildVideoPath(filePath: String, fileName: String): String {
        // Both "/a/b" and "/a/b/" with "c.mp4" give "/a/b/c.mp4".
        return if (filePath.endsWith("/")) {
            filePath + fileName
        } else {
            "$filePath/$fileName"
        }
    }

    private fun logPlayStart(stage: String) {
        if (currentVideoDuration < BIG_GIFT_DURATION) {
            return
        }
        HyLog.i(
            TAG,
            "video gift $stage, path=$currentVideoPath, url=$currentVideoUrl, duration=$currentVideoDuration, startTs=$playStartTimestamp",
            true
        )
    }

    private fun logPlayResult(stage: String) {
        if (currentVideoDuration < BIG_GIFT_DURATION) {
            return
        }
        // The cost is -1 when no start timestamp was recorded.
        val costTime = if (playStartTimestamp > 0) {
            System.currentTimeMillis() - playStartTimestamp
        } else {
            -1L
        }
        HyLog.i(
            TAG,
            "video gift $stage finish, path=$currentVideoPath, url=$currentVideoUrl, duration=$currentVideoDuration, cost=$costTime",
            true
        )
    }
}
