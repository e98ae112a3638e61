/*
 * Downloads an animation video, shows the inflated video view and plays the file through a player
 * controller, passing download, start, end and error events to a PlayerAnimListener. The view
 * comes from a ViewStub inflated once in init. tryPlay starts the download. On completion it sets
 * up the controller through initAlphaPlayerIfNeed and starts playback once the view has a size.
 * The initAlphaPlayer flag and myUrl are shared state: release clears the flag so the next play
 * sets up the controller again, and it uses myUrl to drop the download callback.
 */
package com.cyvarel.live.base.biz.animation.video

import android.view.View
import android.view.ViewStub
import android.view.ViewTreeObserver
import androidx.lifecycle.LifecycleOwner
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.PlayerAnimListener
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.ss.ugc.android.alpha_player.IMonitor
import com.ss.ugc.android.alpha_player.IPlayerAction
import com.ss.ugc.android.alpha_player.model.ScaleType
import com.xl.basic.coreutils.concurrent.XLThreadPool

class VideoHelper(val rootView: View) {
    var videoViewStub: ViewStub? = null
    var videoAnim: VideoGiftView? = null
    var localPath: String? = null
    private var initAlphaPlayer = false
    var myUrl: String? = null

    init {
        inflateVideoViewStub()
    }

    private fun inflateVideoViewStub() {
        // Returns early once a stub has been found, so the stub is inflated at most once per
        // helper.
        if (videoViewStub != null) {
            return
        }
        videoViewStub = rootView.findViewById(R_2.id.view_stub_video)
        val view = try {
            // If inflate throws, the stub is made visible instead and videoAnim stays null. Later
            // videoAnim?. calls in this class then do nothing while it stays null.
            videoViewStub?.inflate()
        } catch (e: Exception) {
            videoViewStub?.visibility = View.VISIBLE
            null
        }
        videoAnim = view?.findViewById(R_2.id.anim_video)
    }

    fun tryPlay(animBean: AnimBean, callback: PlayerAnimListener? = null) {
        callback?.onDownloadStart()
        // myUrl is stored before the download starts so that onError and release refer to the same
        // URL.
        myUrl = animBean.showUrl
        WeDownloadUtil.startDownload(
            rootView.context,
            myUrl,
            callback = object : WeDownloadUtil.OnCompleteCallback {
                override fun onComplete(path: String) {
                    callback?.onDownloadEnd()
                    val videoPath = path
                    // A missing path or file is reported through onError after onDownloadEnd has
                    // fired; no animation callback follows.
                    if (videoPath == null || !FileUtil.exists(videoPath)) {
                        release()
                        callback?.onError("load video failed, reason:file not found")
                        return
                    }
                    // localPath is read later by startAction, which reports the played file
                    // through onAnimStart.
                    localPath = path
                    videoAnim?.visibility = View.VISIBLE

                    fun playVideo() {
                        initAlphaPlayerIfNeed(animBean, callback)
                        videoAnim?.let {
                            // The path is split at its last slash, e.g. "/data/gift/abc.mp4" gives
                            // folder "/data/gift" and configName "abc.mp4".
                            val folder = videoPath.substring(0, videoPath.lastIndexOf("/"))
                            val configName =
                                videoPath.substring(videoPath.lastIndexOf("/") + 1, videoPath.length)
                            it.startVideoGift(
                                folder,
                                configName,
                                animBean.isLoopPlay,
                                animBean.isKeepLastFrame,
                                animBean.showUrl,
                                (rootView as? WfAnimView)?.portraitVideoScaleType
                                    ?: ScaleType.BottomFit
                            )
                        }
                    }

                    // Play right away once the view has a size, otherwise wait for the next layout pass
                    if ((videoAnim?.width ?: 0) > 0 && (videoAnim?.height ?: 0) > 0) {
                        playVideo()
                    } else {
                        videoAnim?.viewTreeObserver?.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                // The listener removes itself before playing, so a single layout
                                // pass starts playback only once.
                                videoAnim?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                                playVideo()
                            }
                        })
                    }
                }

                override fun onError(reason: String?) {
                    FileUtil.deleteFile(myUrl)
                    release()
                    callback?.onError("load video failed, reason:$reason")
                }
            }
        )
    }

    fun initAlphaPlayerIfNeed(animBean: AnimBean, callback: PlayerAnimListener? = null) {
        // The flag makes setup run once until release clears it. On later calls attachView is
        // skipped too.
        if (initAlphaPlayer) return
        initAlphaPlayer = true
        // If the view's context is not a LifecycleOwner, no controller is set up, but the flag
        // stays set and attachView still runs.
        val lifecycleOwner = videoAnim?.context as? LifecycleOwner
        lifecycleOwner?.let { owner ->
            val resolvedOwner = (rootView as? WfAnimView)?.resolveVideoLifecycleOwner(owner)
                ?: owner
            videoAnim?.initPlayerController(
                rootView.context,
                resolvedOwner,
                object : IPlayerAction {
                    override fun startAction() {
                        callback?.onAnimStart(localPath)
                    }

                    override fun endAction() {
                        callback?.onAnimEnd()
                    }

                    override fun onVideoSizeChanged(
                        videoWidth: Int,
                        videoHeight: Int,
                        scaleType: ScaleType
                    ) {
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
                animBean.isTextureDisplay,
                {
                    // A player error may not arrive on the main thread, so release is posted
                    // there. The next tryPlay then sets up the controller again.
                    XLThreadPool.executeOnUiThread {
                        release()
                    }
                }
            )
        }
        videoAnim?.attachView()
    }

    fun release() {
        initAlphaPlayer = false
        videoAnim?.releasePlayerController()
        (rootView as? WfAnimView)?.releaseVideoLifecycleOwner()
        // The download callback is released only if a URL was recorded by tryPlay.
        myUrl?.let {
            WeDownloadUtil.releaseSjgyCallback(it)
        }
    }

}
