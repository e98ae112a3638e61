/*
 * Plays one downloaded animation file in an ImageView inflated from a ViewStub, as an APNG through
 * APNGDrawable or as a webp through WfGlide, and reports progress to a PlayerAnimListener. tryPlay
 * downloads the file with WeDownloadUtil, picks the format and the layout, and then starts it.
 * With localCancellation set, tryPlayLocal and renderLocal tag the run with a fresh LocalPlayback
 * token. Every later download or animation callback first checks that this token is still the one
 * in localPlayback, so cancelLocalPlayback or a newer local play silences older runs. webpAnim is
 * shared by all paths, and myUrl is set only by the shared, non-local path.
 */
package com.cyvarel.live.base.biz.animation.webp

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.PlayerAnimListener
import com.cyvarel.live.base.biz.animation.util.CoreAnimConstant
import com.cyvarel.live.base.image.apng.penfeizhou.animation.apng.APNGDrawable
import com.cyvarel.live.base.image.apng.penfeizhou.animation.loader.FileLoader
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.base.R_2
import java.lang.ref.WeakReference
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 1：本地动画：localCancellation = true，apng播放完成后动画会被释放掉
 2：网络动画：
       model=827：表示播放webp动画（所有大小 状态）
       model!=827：
            小小 大气泡：播放apng
            非小小 大气泡：播放webp
 */
class WebpHelper(val rootView:View) {

    /**
     * A non-null value means inflation was already tried, so the stub is looked up and inflated at
     * most once per helper.
     */
    private var viewStub  :ViewStub ?  = null
    private var myUrl : String  ?  = null
    /**
     * Stays null if inflation fails; the play methods then still fire their download callbacks,
     * but no playback callbacks follow.
     */
    internal var webpAnim  :ImageView  ?  = null
    /**
     * Identity token of the current local run; callbacks compare against it by reference, not by
     * content.
     */
    internal var localPlayback : LocalPlayback? = null

    /**
     * callback is mutable so that cancelLocalPlayback can cut off a run whose closures still hold
     * this object.
     */
    class LocalPlayback(var callback: PlayerAnimListener?)

    init {
        inflateWebpViewStub()
    }

    private fun inflateWebpViewStub() {
        if (viewStub != null) {
            return
        }

        viewStub = rootView.findViewById(R_2.id.view_stub_webp)

        // If inflate throws, the stub is only made visible and view is null, which leaves webpAnim
        // null.
        val view = try {
             viewStub?.inflate()
        }catch (e:Exception) {
             viewStub?.visibility = View.VISIBLE
             null
        }

        webpAnim = view?.findViewById(R_2.id.anim_webp)
    }


    /**
     * 播放动画
     *  @param animBean 动画
     *  @param callback 播放状态回调
     *  @param localCancellation  是否以本地方式播放（可被取消）
     */
    fun tryPlay(animBean: AnimBean,callback: PlayerAnimListener? = null, localCancellation : Boolean = false) {

        if (localCancellation) {
            tryPlayLocal(animBean,callback)
            return
        }

        myUrl = animBean.showUrl

        // APNG is used only when model is not 827 and CoreAnimConstant.isOldSmallCar accepts the
        // URL, so model 827 always goes to webp.
        val  isOldSmallCar = animBean.model != 827  && CoreAnimConstant.isOldSmallCar(myUrl)
        // 播放apng
        if (isOldSmallCar) {
            callback?.onDownloadStart()
            startApngAnim(animBean,callback)
            return
        }

        // 播放webp
        switchDefaultLayoutParams()

        webpAnim?.letVisible()
        callback?.onDownloadStart()

        // When webpAnim is null, onComplete still reports onDownloadEnd but then returns without
        // onAnimStart.
        WeDownloadUtil.startDownload(rootView.context,myUrl,null,object : WeDownloadUtil.OnCompleteCallback{
            override fun onComplete(path: String) {
                callback?.onDownloadEnd()
                val anim = webpAnim ?: return
                callback?.onAnimStart()
                WfGlide.load(
                    anim,
                    theResPath = path,
                    onLoadFailedCallback = { callback?.onError("load webp file failed")},
                    onAnimationEndCallback = {callback?.onAnimEnd()},
                    loopCount = animBean.repeatNum,
                    scaleType = animBean.scaleType
                )
            }

            override fun onError(reason: String?) {
                callback?.onError("load webp failed, reason:${reason}")
            }

        })
    }

    /**
     * 加载apng
     */
    private fun startApngAnim(animBean: AnimBean, callback: PlayerAnimListener? = null) {

        // Only an explicit false picks the small layout; both null and true fall back to the
        // full-size layout.
        if (animBean.isBigCar == false) {
            switchSmallCarLayoutParams()
        } else {
            switchDefaultLayoutParams()
        }


        myUrl = animBean.showUrl
        var downloadedPath: String? = null
        // The download runs inside the subscription on the io scheduler, and the path is observed
        // on the main thread, so the view is only touched there. A download error calls
        // callback.onError directly and emits nothing to the subscriber.
        Observable.unsafeCreate<String> { subscriber ->
            WeDownloadUtil.startDownload(rootView.context,myUrl,null,object : WeDownloadUtil.OnCompleteCallback{
                override fun onComplete(path: String) {
                    callback?.onDownloadEnd()
                    subscriber.onNext(path)
                }

                override fun onError(reason: String?) {
                    callback?.onError("load apng failed, reason:${reason}")
                }

            })
        }.subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                downloadedPath = path

                if (!FileUtil.exists(path)){
                    // A missing file is reported through onError; no start or end callback follows.
                    callback?.onError("load apng failed, reason:file not found")
                    return@subscribe
                }

                val loader = FileLoader(path)

                val apngDrawable = APNGDrawable(loader)
                // APNG always uses CENTER_CROP; animBean.scaleType is applied only on the webp
                // path.
                webpAnim?.scaleType = ImageView.ScaleType.CENTER_CROP
                webpAnim?.setImageDrawable(apngDrawable)
                apngDrawable.loopLimit = animBean.repeatNum
                apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                    override fun onAnimationStart(drawable: Drawable) {
                        super.onAnimationStart(drawable)
                        callback?.onAnimStart()
                    }

                    override fun onAnimationEnd(drawable: Drawable) {
                        super.onAnimationEnd(drawable)
                        callback?.onAnimEnd()
                        // Clears the view and releases the download callback for myUrl once the
                        // loops finish.
                        release()
                    }
                })
            }
            ) { e ->
                downloadedPath?.let { FileUtil.deleteFile(it) }
                // The error branch first deletes the downloaded file when a path was already
                // received.
                callback?.onError("load apng failed, reason:${e.message}")
            }
    }

    /**
     * 小小apng
     */
    private fun switchSmallCarLayoutParams() {
        val params = webpAnim?.layoutParams
        (params as? FrameLayout.LayoutParams)?.run {
            width = UIUtil.getScreenWidth()
            // The banner is full screen width with a 2.5:1 aspect ratio, anchored to the bottom.
            // For example, a 1080×2340 screen gives a height of 432 and a bottomMargin of 212,
            // since 2340/11 is 212.7 truncated.
            height = ((UIUtil.getScreenWidth().toFloat())/2.5f).toInt()
            gravity = Gravity.BOTTOM
            bottomMargin = ((UIUtil.getScreenHeight().toFloat())/11f).toInt()
        }
    }

    private fun tryPlayLocal(animBean: AnimBean, callback: PlayerAnimListener?) {
        // Any earlier local run is silenced and its view content cleared before the new token is
        // installed.
        cancelLocalPlayback()

        val playback  = LocalPlayback(callback)
        localPlayback = playback
        // Weak so a pending download does not keep the helper alive; a collected helper makes the
        // callbacks return silently.
        val helperRef = WeakReference(this)

        val  isOldSmallCar =  animBean.model != 827 && CoreAnimConstant.isOldSmallCar(animBean.showUrl)
        // 小小 apng 布局
        if (isOldSmallCar && animBean.isBigCar == false) {
            switchSmallCarLayoutParams()
        } else {
            switchDefaultLayoutParams()
        }

        webpAnim?.letVisible()
        callback?.onDownloadStart()

        WeDownloadUtil.startDownload(rootView.context,animBean.showUrl,null,object : WeDownloadUtil.OnCompleteCallback{

            override fun onComplete(path: String) {
                val self = helperRef.get() ?: return
                if (self.localPlayback != playback) {
                    return
                }
                playback.callback?.onDownloadEnd()
                // Checked again because the onDownloadEnd listener may itself cancel or start
                // another local run.
                if (self.localPlayback != playback) {
                    return
                }

                // The APNG decision computed before the download is passed on as isCompat.
                self.renderLocal(animBean, playback,path,isOldSmallCar)
            }

            override fun onError(reason: String?) {
                val self = helperRef.get()
                if (self?.localPlayback != playback) {
                    return
                }
                playback.callback?.onError("load float background failed, reason:${reason}")
            }
        })
    }

    internal  fun renderLocal(animBean: AnimBean, playback: LocalPlayback, path: String, isCompat : Boolean) {
        val  webpAnim = this.webpAnim ?: return
        val  helperRef = WeakReference(this)
        if (isCompat) {
            // A missing file ends the run silently, with no error or end callback.
            if (!FileUtil.exists(path)){
                return
            }
            val loader = FileLoader(path)
            val apngDrawable = APNGDrawable(loader)
            webpAnim.scaleType = ImageView.ScaleType.CENTER_CROP
            webpAnim.setImageDrawable(apngDrawable)
            apngDrawable.loopLimit = animBean.repeatNum
            // Unlike the shared APNG path, start and end are reported only while this run is still
            // the current one.
            apngDrawable.registerAnimationCallback(object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable) {
                    if (helperRef.get()?.localPlayback != playback) {
                        return
                    }
                    playback.callback?.onAnimStart()
                }

                override fun onAnimationEnd(drawable: Drawable) {
                    val self = helperRef.get() ?: return
                    if (self.localPlayback != playback) {
                        return
                    }
                    playback.callback?.onAnimEnd()
                    // The listener may have started a new run inside onAnimEnd; in that case the
                    // new run's view must not be cleared.
                    if (self.localPlayback != playback) {
                        return
                    }
                    self.cancelLocalPlayback()
                }
            })
        } else {
            // onAnimStart fires before loading, so the token is checked afterwards in case the
            // listener cancelled the run.
            playback.callback?.onAnimStart()
            if (localPlayback == playback) {
                WfGlide.load(
                    webpAnim,
                    theResPath = path,
                    onLoadFailedCallback = { if (helperRef.get()?.localPlayback == playback){
                        playback.callback?.onError("load webp file failed")
                    }},
                    onAnimationEndCallback = {
                        if (helperRef.get()?.localPlayback == playback){
                            playback.callback?.onAnimEnd()
                        }
                    },
                    loopCount = animBean.repeatNum,
                    scaleType = animBean.scaleType
                )
            }
        }
    }



    fun cancelLocalPlayback() {
        // Nulling the callback stops any closure that still holds the old token from reaching the
        // listener.
        localPlayback?.callback = null
        localPlayback = null

        webpAnim?.run {
            (drawable as? Animatable)?.stop()
            WfGlide.clear(this@WebpHelper.rootView.context,this)
            clearAnimation()
            setImageDrawable(null)
        }
    }

    /**
     * 默认布局
     */
    private fun switchDefaultLayoutParams() {
        val params = webpAnim?.layoutParams
        (params as? FrameLayout.LayoutParams)?.run {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = ViewGroup.LayoutParams.MATCH_PARENT
            // Resets the bottom margin set by the small layout.
            bottomMargin = 0
        }
    }

    /**
     * 释放资源
     */
    fun release() {
        // Does not touch localPlayback, so a local run's token stays current after this call.
        webpAnim?.clearAnimation()
        webpAnim?.setImageDrawable(null)

        // Passes myUrl, which only the shared path sets, to WeDownloadUtil.releaseSjgyCallback.
        WeDownloadUtil.releaseSjgyCallback(myUrl)
    }


}
