/*
 * Plays a video animation inside a view inflated from a ViewStub under rootView. Construction
 * inflates the stub once; tryPlay sets up the player controller when needed, downloads the clip
 * from its URL and, on the main thread, passes the local file's directory and name to the video
 * view. The listener hears about download start and end, animation start and end, and errors.
 * initPlayer, myUrl and localPath are shared by playback and release, and release clears
 * initPlayer so the next tryPlay sets the controller up again.
 */
package com.cyvarel.live.base.biz.animation.video

import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.PlayerAnimListener
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.xl.basic.coreutils.concurrent.XLThreadPool
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class NormalVideoHelper(val rootView: View) {
    var videoAnim: VideoView? = null
    var videoViewStub: ViewStub? = null
    var myUrl: String? = null
    /**
     * Guards initAlphaPlayerIfNeed so the controller is set up only once until release clears it.
     */
    private var initPlayer: Boolean = false
    var localPath: String? = null

    init {
        inflateVideoViewStub()
    }

    private fun inflateVideoViewStub() {
        // Returns early once a stub has been found, so inflating runs at most once.
        if (videoViewStub != null) {
            return
        }
        videoViewStub = rootView.findViewById(R_2.id.view_stub_normal_video)

        val videoAnimRoot = if (videoViewStub == null) {
            null
        } else {
            // ViewStub.inflate throws when the stub has already been inflated. The stub is then
            // made visible instead, the root stays null and videoAnim stays null.
            try {
                videoViewStub?.inflate()
            } catch (e: Exception) {
                videoViewStub?.visibility = View.VISIBLE
                null
            }
        }

        // With a null root, videoAnim is null and every later safe call on it does nothing.
        videoAnim = videoAnimRoot?.findViewById(R_2.id.anim_video)
    }

    fun tryPlay(animBean: AnimBean, callback: PlayerAnimListener? = null) {

        // Setup is skipped while initPlayer is still true from an earlier call.
        initAlphaPlayerIfNeed(animBean, callback)
        callback?.onDownloadStart()

        myUrl = animBean.showUrl
        // Download failures go straight to the callback; the subscriber only receives a path when
        // it is non-empty and names an existing file.
        Observable.unsafeCreate<String> { subscriber ->
            WeDownloadUtil.startDownload(
                rootView.context,
                myUrl,
                null,
                object : WeDownloadUtil.OnCompleteCallback {
                    override fun onComplete(path: String) {
                        // localPath is stored and onDownloadEnd fires before the existence check,
                        // so a missing file still reports the end of the download.
                        if (!path.isNullOrEmpty()) {
                            localPath = path
                            callback?.onDownloadEnd()

                            if (FileUtil.exists(path)) {
                                subscriber.onNext(path)
                            } else {
                                callback?.onError("file not exist")
                            }
                        } else {
                            callback?.onError("path is null")
                        }
                    }

                    override fun onError(reason: String?) {
                        release()
                        callback?.onError("load video failed, reason:$reason")
                    }
                }
            )
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { path ->
                    videoAnim?.visibility = View.VISIBLE
                    videoAnim?.apply {
                        // Split the local file path into its directory and file name
                        val lastIndexOf = path.lastIndexOf("/")
                        val dirPath = path.substring(0, lastIndexOf)
                        val fileName = path.substring(lastIndexOf + 1)

                        startVideoGift(dirPath, fileName, animBean.isLoopPlay, animBean.isKeepLastFrame)
                    }
                },
                {
                    // Runs when delivery or the start of playback throws: the player is released,
                    // the downloaded file at localPath is deleted and the error is reported.
                    HyLog.d(
                        "WfAnimView",
                        "VideoHelper , 播放video特效报错，${it.message}"
                    )
                    release()
                    localPath?.let { FileUtil.deleteFile(it) }
                    callback?.onError("play video failed")
                }
            )
    }

    private fun initAlphaPlayerIfNeed(animBean: AnimBean, callback: PlayerAnimListener? = null) {
        if (initPlayer) {
            return
        }
        initPlayer = true

        // When the video view's context is not a LifecycleOwner, no controller is set up, but
        // initPlayer stays true until release.
        val fallbackOwner = videoAnim?.context as? LifecycleOwner
        fallbackOwner?.let { fallback ->
            val owner = (rootView as? WfAnimView)?.resolveVideoLifecycleOwner(fallback)
                ?: fallback
            videoAnim?.initPlayerController(
                rootView.context,
                owner,
                object : IPlayerAction {
                    override fun onVideoSizeChanged(videoWidth: Int, videoHeight: Int, scaleType: ScaleType) {
                        HyLog.d("TTTTT", "onVideoSizeChanged")
                    }

                    override fun startAction() {
                        callback?.onAnimStart(localPath)
                    }

                    override fun endAction() {
                        callback?.onAnimEnd()
                    }
                },
                object : IMonitor {
                    override fun monitor(
                        result: Boolean,
                        playType: String,
                        what: Int,
                        extra: Int,
                        errorInfo: String
                    ) {
                    }
                },
                animBean.isTextureDisplay
            ) {
                // The trailing lambda passed to the controller runs release on the UI thread.
                XLThreadPool.executeOnUiThread {
                    release()
                }
            }
        }
    }

    /**
     * Releases the controller and the WfAnimView owner, and drops the download callback for myUrl.
     * The download error path calls this too.
     */
    fun release() {
        initPlayer = false
        videoAnim?.releasePlayerController()
        (rootView as? WfAnimView)?.releaseVideoLifecycleOwner()
        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }
}
