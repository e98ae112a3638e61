/*
 * Plays a PAG animation from a URL inside a container inflated lazily from a ViewStub under
 * rootView. tryPlay checks the container and URL, releases and replaces the previous
 * PagPlayerUniView, and hands off to startPlay. startPlay hides the container, routes four
 * callbacks onto the UI thread and adds the player's view; the container is shown only when the
 * animation starts. A playSession counter is bumped on every play and on release, and each
 * callback and each deferred removal captures it so work from an older session is dropped.
 */
package com.cyvarel.live.base.biz.animation.pag

import android.provider.Settings
import android.view.View
import android.view.ViewStub
import android.widget.RelativeLayout
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.PlayerAnimListener
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool

/**
 * pag动画 help
 */
class PagHelper(
    val rootView: View,
) {

    var pagViewStub: ViewStub? = null

    //pag 容器view
    var pagContainer: RelativeLayout? = null

    /**
     * Example: session 1 is playing when tryPlay starts session 2. A late end callback from
     * session 1 sees 1 != 2 and returns without touching the new view.
     */
    private var playSession = 0L

    var playerView: PagPlayerUniView? = null

    /**
     * If the stub id is not found, pagViewStub stays null and the next call tries again. Once the
     * stub is found, later calls return early, so a container that failed to inflate stays null
     * and tryPlay keeps reporting an error.
     */
    private fun inflatePagViewStub() {
        if (pagViewStub != null) {
            return
        }

        pagViewStub = rootView.findViewById(R_2.id.view_stub_pag)
        var pagInflateView: View? = null
        pagViewStub?.let { stub ->
            try {
                pagInflateView = stub.inflate()
            } catch (e: Exception) {
                pagViewStub?.visibility = View.VISIBLE
            }
        }
        pagContainer = pagInflateView?.findViewById(R_2.id.container_view_pag)

    }

    fun tryPlay(animBean: AnimBean, listener: PlayerAnimListener? = null) {
        inflatePagViewStub()

        if (pagContainer == null) {
            listener?.onError("pagContainer is null")
            return
        }

        // Values already set on animBean win; giftJson only fills nulls, so an empty showUrl is
        // kept and rejected below.
        if (animBean.pagExtInfo == null) {
            animBean.pagExtInfo = animBean.giftJson?.pag_ext_info
        }

        if (animBean.showUrl == null) {
            animBean.showUrl = animBean.giftJson?.show_url
        }

        val showUrl = animBean.showUrl
        if (showUrl.isNullOrEmpty()) {
            listener?.onError("animBean showUrl is null")
            return
        }

        playerView?.onRelease()
        playerView = PagPlayerUniView(animBean.pagExtInfo)
        if (animBean.requirePagImagesReady) {
            playerView?.setWaitImageReadyBeforePrepare(enable = true)
        }
        if (animBean.isLoopPlay) {
            // 0 表示无限循环
            playerView?.setRepeatCount(0)
        }

        startPlay(
            containerView = pagContainer!!,
            pagPlayerView = playerView!!,
            sourceUrl = showUrl,
            interceptClick = animBean.isInterceptClick,
            callback = listener,
            isKeepLastFrame = animBean.isKeepLastFrame,
        )
    }

    private fun startPlay(
        containerView: RelativeLayout,
        pagPlayerView: PagPlayerUniView,
        sourceUrl: String,
        interceptClick: Boolean = true,
        callback: PlayerAnimListener? = null,
        isKeepLastFrame: Boolean = false,
    ) {
        val playSession = ++this.playSession

        HyLog.d("WfAnimView", "PagHelper , start play pag")
        val contentResolver = rootView.context.contentResolver
        // The animator duration scale defaults to 1 when unset. A value of 0 is logged at error
        // level and any other value at info, alongside the window and transition scales.
        val animatorDurationScale = Settings.Global.getFloat(contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1F)
        val logStr = "PagHelper tryPlay animatorDurationScale=" + animatorDurationScale + ", windowAnimationScale=" +
                Settings.Global.getFloat(contentResolver, Settings.Global.WINDOW_ANIMATION_SCALE, 1F) +
                ", transitionAnimationScale=" +
                Settings.Global.getFloat(contentResolver, Settings.Global.TRANSITION_ANIMATION_SCALE, 1F)
        if (animatorDurationScale == 0F) {
            HyLog.e("WfAnimView", logStr, true)
        } else {
            HyLog.i("WfAnimView", logStr, true)
        }

        //先隐藏，等到动画开始了再展示
        containerView.visibility = View.GONE

        //释放控件
        pagPlayerView.onRelease()
        containerView.removeAllViews()

        // Each callback posts its work to the UI thread and, once there, first checks that its
        // captured session is still current.
        val prepareCallback = {
            XLThreadPool.executeOnUiThread {
                if (playSession != this.playSession) return@executeOnUiThread
                //下载完成，即将开始播放
                callback?.onDownloadEnd()

                pagPlayerView.play()
            }
        }
        val animStartCallback = {
            XLThreadPool.executeOnUiThread {
                if (playSession != this.playSession) return@executeOnUiThread

                HyLog.d("WfAnimView", "PagHelper , onAnimationStart")
                callback?.onAnimStart()
                containerView.visibility = View.VISIBLE
            }
        }
        // With isKeepLastFrame the player and its view stay in place; onAnimEnd fires either way.
        val animEndCallback = {
            XLThreadPool.executeOnUiThread {
                if (playSession != this.playSession) {
                    return@executeOnUiThread
                }
                if (!isKeepLastFrame) {
                    HyLog.d("WfAnimView", "PagHelper , onAnimationEnd")
                    pagPlayerView.onRelease()
                    releaseView()
                }

                callback?.onAnimEnd()
            }

        }
        // Unlike the end callback, an error always releases the player and view, then reports with
        // no message.
        val animErrorCallback = {
            XLThreadPool.executeOnUiThread {
                if (playSession != this.playSession) {
                    return@executeOnUiThread
                }
                HyLog.d("WfAnimView", "PagHelper , onAnimationError")
                pagPlayerView.onRelease()
                releaseView()

                callback?.onError()
            }
        }

        callback?.onDownloadStart()
        val view = pagPlayerView.createView(
            context = containerView.context,
            sourceUrl = sourceUrl,
            prepareCallback = prepareCallback,
            animStartCallback = animStartCallback,
            animEndCallback = animEndCallback,
            animErrorCallback = animErrorCallback,
        )

        // Returning true from onTouch consumes every touch on the animation, so views beneath
        // receive none; false lets touches pass through.
        view.setOnTouchListener { view, motionEvent ->
            interceptClick
        }

        containerView.addView(view)

    }

    /**
     * Incrementing first invalidates all pending callbacks and earlier releaseView posts.
     * releaseView then captures the new value, so its own removal still runs.
     */
    fun release() {
        playSession++
        releaseView()
        playerView?.onRelease()
    }

    /**
     * Hides the container at once but removes its children in a later post. Example: an end
     * callback in session 3 posts a removal; if tryPlay starts session 4 before that post runs, it
     * sees 3 != 4 and keeps the new view.
     */
    fun releaseView() {
        pagContainer?.visibility = View.GONE

        val playSession = this.playSession
        pagContainer?.post {
            if (playSession != this@PagHelper.playSession) return@post
            pagContainer?.removeAllViews()
        }
    }

}
