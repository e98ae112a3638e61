/*
 * Plays an SVGA animation in a view stub under rootView. tryPlay downloads AnimBean.showUrl on an
 * IO thread, then on the main thread sets the loop count and a frame callback on the SVGAImageView
 * and loads the local file into it with Glide. Listener events run as download start, download
 * end, animation start and animation end, with onError on failure. release stops the view and
 * drops the download callback for the last URL.
 */
package com.cyvarel.live.base.biz.animation.svga

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.DefaultUniAnimSvgaCallback
import com.cyvarel.live.base.biz.animation.listener.PlayerAnimListener
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.log.HyLog
import java.io.File
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class SvgaHelper(val rootView: View) {

    var svgaViewStub: ViewStub? = null

    var svgaAnim: SVGAImageView? = null

    init {
        inflateSvgaViewStub()
    }

    /**
     * Runs its body once: after svgaViewStub is set, later calls return at once. If inflate
     * throws, the stub is only made visible and svgaAnim stays null, so every later svgaAnim?.
     * call does nothing.
     */
    private fun inflateSvgaViewStub() {
        if (svgaViewStub != null) {
            return
        }
        svgaViewStub = rootView.findViewById(R_2.id.view_stub_svga)
        val view: View? = try {
            svgaViewStub?.inflate()
        } catch (e: Exception) {
            svgaViewStub?.visibility = View.VISIBLE
            null
        }
        svgaAnim = view?.findViewById(R_2.id.anim_svga)
    }

    /**
     * Holds the last URL passed to tryPlay. release uses it to drop the matching download
     * callback, so a newer call replaces the URL that gets released.
     */
    var myUrl: String? = null
    fun tryPlay(animBean: AnimBean, callback: PlayerAnimListener? = null) {
        if (animBean.showUrl.isNullOrEmpty()) {
            callback?.onError("tryPlaySvga() , showUrl is null")
            return
        }
        inflateSvgaViewStub()

        myUrl = animBean.showUrl
        // Kept so the error branch can delete a downloaded file that failed to play.
        var localPath: String? = null

        Observable.unsafeCreate<String> { subscriber ->
            callback?.onDownloadStart()
            WeDownloadUtil.startDownload(rootView.context, myUrl, callback = object : WeDownloadUtil.OnCompleteCallback {
                override fun onComplete(path: String) {
                    callback?.onDownloadEnd()
                    localPath = path
                    // A missing file emits nothing; it is reported through onError instead.
                    if (FileUtil.exists(path)) {
                        subscriber.onNext(path)
                    } else {
                        release()
                        callback?.onError("load svga failed, reason:file not found")
                    }
                }

                override fun onError(reason: String?) {
                    release()
                    callback?.onError("load svga failed, reason:$reason")
                }
            })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Makes onAnimStart fire once: only the first onStep with frame 0 sets it, so
                // later loops that reach frame 0 again do not call it.
                var isAnimShow = false
                svgaAnim?.loops = animBean.repeatNum

                svgaAnim?.callback = object : DefaultUniAnimSvgaCallback() {
                    override fun onFinished() {
                        callback?.onAnimEnd()
                        release()
                    }

                    override fun onStep(frame: Int, percentage: Double) {
                        if (frame == 0 && !isAnimShow) {
                            isAnimShow = true
                            callback?.onAnimStart()
                        }
                    }
                    override fun onRepeat() {}

                    override fun onPause() {}
                }
                if (it != null) {
                    Glide.with(rootView.context).load(File(it)).into(svgaAnim as ImageView)
                }

            },
                {
                    HyLog.d("WfAnimView", "SvgaHelper , " + it?.message)
                    localPath?.let { FileUtil.deleteFile(it) }
                    callback?.onError("play svga failed, reason:" + it?.message)
                })
    }

    /**
     * Runs from onFinished and from both download failure paths, so it can run more than once for
     * one play.
     */
    fun release() {
        svgaAnim?.stopAnimation(true)
        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }
}
