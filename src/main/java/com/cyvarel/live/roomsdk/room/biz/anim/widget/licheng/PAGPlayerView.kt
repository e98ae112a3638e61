/*
 * Wraps one PAGView for a single wedding message. createView builds the view, hooks up its
 * listener and starts loadPagSource. Downloads run on the io scheduler and their results are
 * applied on the main thread. Avatars download separately after the composition is set, so they
 * can replace image layers after prepareCallback has run. The shared mPagView is nulled by
 * freeCache, after which play and the listener's view updates do nothing.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.licheng

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.cyvarel.live.base.biz.animation.pag.DefaultPagViewListener
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.roomsdk.bean.room.BlindDateWeddingJson
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGView
import rx.Observable
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * Plays one blind-date wedding animation for msg, the way PAGPlayerAuctionView plays an auction
 * one: the PAG file is downloaded, its text layers take the two members' names and its image
 * layers their avatars, then prepareCallback runs. The end of playback marks msg.playEnd.
 */
class PAGPlayerView(private val msg: BlindDateWeddingJson) {

    companion object {
        const val TAG = "PAGPlayerView"
    }

    /**
     * Null before createView and after freeCache; every use goes through ?. so calls made then are
     * no-ops.
     */
    private var mPagView: PAGView? = null

    fun createView(
        context: Context,
        pagPath: String?,
        prepareCallback: (() -> Unit)? = null,
        animStartCallback: (() -> Unit)? = null,
        animEndCallback: (() -> Unit)? = null
    ): PAGView {
        val pagView = PAGView(context)
        mPagView = pagView
        pagView.layoutParams = RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The animation plays once.
        pagView.setRepeatCount(1)
        pagView.setScaleMode(3)
        pagView.addListener(object : DefaultPagViewListener {
            override fun onAnimationStart(pagView: PAGView?) {
                // The view is shown only when playback actually starts.
                mPagView?.visibility = View.VISIBLE
                animStartCallback?.invoke()
            }

            override fun onAnimationEnd(pagView: PAGView?) {
                msg.playEnd = true
                // Hiding and freeing are posted to the UI thread, so animEndCallback, which runs
                // right away, can come before them.
                XLThreadPool.executeOnUiThread {
                    mPagView?.visibility = View.GONE
                    freeCache()
                }
                animEndCallback?.invoke()
            }
        })
        // With a null path the view is returned without a composition, and prepareCallback never
        // runs.
        pagPath?.let { loadPagSource(context, it, prepareCallback) }
        return pagView
    }

    @SuppressLint("CheckResult")
    private fun loadPagSource(ctx: Context, url: String, prepareCallback: (() -> Unit)?) {
        download(ctx, url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                val pagFile = PAGFile.Load(path)
                // Text layers 0 and 1 take the two members' names, in the message's order.
                val names = listOf(msg.member_one?.name, msg.member_second?.name)
                // Bounded by both the file's text layer count and the two names: a file with one
                // text layer gets only the first name. A null name becomes empty, and a layer
                // without text data is skipped.
                for (index in 0 until minOf(pagFile.numTexts(), names.size)) {
                    val text = pagFile.getTextData(index) ?: continue
                    text.text = names[index] ?: ""
                    pagFile.replaceText(index, text)
                }
                val avatars = listOf(
                    msg.member_one?.avatar_urls?.lowResolution,
                    msg.member_second?.avatar_urls?.lowResolution
                )
                // A null or empty avatar URL leaves that image layer as the file has it.
                for (index in 0 until minOf(pagFile.numImages(), avatars.size)) {
                    avatars[index]?.takeIf { it.isNotEmpty() }?.let { loadAvatar(ctx, it, pagFile, index) }
                }
                // prepareCallback runs only after a successful download; a failure is only logged.
                mPagView?.setComposition(pagFile)
                prepareCallback?.invoke()
            }, {
                HyLog.d(TAG, "Error downloading wedding animation, [${it.message}]")
            })
    }

    @SuppressLint("CheckResult")
    private fun loadAvatar(ctx: Context, url: String, pagFile: PAGFile, index: Int) {
        download(ctx, url)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ path ->
                val image = PAGImage.FromPath(path)
                image?.setScaleMode(3)
                // Runs after its own download, so it may change a composition that is already set.
                pagFile.replaceImage(index, image)
            }, {
                HyLog.d(TAG, "Error downloading wedding avatar $index, [${it.message}]")
            })
    }

    /** Emits the local path of url once downloaded; a download error ends the stream with it. */
    private fun download(ctx: Context, url: String): Observable<String> =
        Observable.unsafeCreate<String> { subscriber ->
            WeDownloadUtil.tryDownloadNew(ctx, url, callback = object : WeDownloadUtil.OnCompleteCallback {
                override fun onComplete(path: String) {
                    // onNext followed by onCompleted ends the stream after a single path.
                    subscriber.onNext(path)
                    subscriber.onCompleted()
                }

                override fun onError(reason: String?) {
                    // A null reason gives an exception with a null message, which the subscriber
                    // logs.
                    subscriber.onError(IllegalStateException(reason))
                }
            })
        }

    fun play() {
        mPagView?.play()
    }

    /**
     * Stops playback and frees the view; play does nothing afterwards.
     */
    fun onRelease() {
        mPagView?.stop()
        freeCache()
    }

    private fun freeCache() {
        mPagView?.freeCache()
        mPagView = null
    }
}
