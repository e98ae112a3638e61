/*
 * Wraps a libpag PAGView that plays a PAG animation. The animation is loaded from an http(s) URL,
 * downloaded on an io thread and delivered on the main thread, or from an asset name. Its text and
 * image layers are filled from extInfo before the composition is attached. Two counters keep stale
 * async results out: sourceSessionId guards source loads and renderRequestId guards image loads,
 * timeouts and posted callbacks; each callback compares the value it captured. A play() call made
 * before attachment is remembered in pendingPlayWhenReady, and the wait-for-images settings must
 * be set before createView because renderPag reads them.
 */
package com.cyvarel.live.base.biz.animation.pag

import android.content.Context
import android.graphics.BitmapFactory
import android.icu.text.BreakIterator
import android.view.View
import android.widget.RelativeLayout
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.bean.gift.PagExtInfo
import com.cyvarel.live.util.log.HyLog
import org.libpag.PAGComposition
import org.libpag.PAGFile
import org.libpag.PAGImage
import org.libpag.PAGScaleMode
import org.libpag.PAGView
import org.libpag.VideoDecoder
import rx.Observable
import rx.Subscriber
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * extInfo supplies replacement texts (with optional max_length) and image URLs, matched to the PAG
 * layers by index.
 */
class PagPlayerUniView(private val extInfo: PagExtInfo?) {
    private var composition: PAGComposition? = null
    private var pagView: PAGView? = null
    private var repeatCount = 1

    /**
     * Set by play() while no composition is attached; cleared by stop(), onRelease() or when
     * attachCompositionWhenReady plays it.
     */
    private var pendingPlayWhenReady = false
    internal var isCompositionReady = false
    /**
     * Incremented by createView and onRelease; a downloaded source is used only if this still
     * equals the value captured when the download began.
     */
    private var sourceSessionId = 0L
    /**
     * Incremented by each renderPag and by onRelease; image callbacks, timeouts and posted
     * prepare/error calls do nothing once it has moved on.
     */
    internal var renderRequestId = 0L
    /**
     * These three settings are read inside renderPag, so they affect only sources loaded after
     * setWaitImageReadyBeforePrepare is called.
     */
    private var waitImageReadyBeforePrepare = false
    private var failOnImageError = false
    private var waitImageReadyTimeoutMs = DEFAULT_WAIT_IMAGE_READY_TIMEOUT_MS

    //硬件解码器数量
    private var maxHardwareDecoderCount = 0

    //软件解码器工厂
    private var factory: Long = 0L

    fun createView(
        context: Context,
        sourceUrl: String?,
        prepareCallback: (() -> Unit)? = null,
        animStartCallback: (() -> Unit)? = null,
        animEndCallback: (() -> Unit)? = null,
        animErrorCallback: (() -> Unit)? = null
    ): PAGView {
        // Bump source session so async callbacks from old request won't attach stale composition.
        sourceSessionId += 1
        val view = PAGView(context)
        this.pagView = view
        // A composition held from an earlier load or setComposition is reused and sourceUrl is
        // ignored; with neither, the view stays empty.
        isCompositionReady = composition != null
        when {
            composition != null -> {
                this.pagView?.composition = composition
            }

            sourceUrl != null -> {
                // For an asset name the load and renderPag run synchronously here, before the
                // repeat count and listener below are set; prepareCallback is still posted, so it
                // runs after this method returns.
                loadPagSource(context, sourceUrl, prepareCallback, animErrorCallback)
            }
        }
        this.pagView?.layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT
        )
        this.pagView?.setRepeatCount(repeatCount)
        this.pagView?.addListener(object : DefaultPagViewListener {
            override fun onAnimationStart(pagView: PAGView?) {
                // Makes the view visible when playback starts, so a caller can keep it hidden
                // until then.
                pagView?.visibility = View.VISIBLE
                animStartCallback?.invoke()
            }

            override fun onAnimationEnd(pagView: PAGView?) {
                animEndCallback?.invoke()
            }
        })
        pagView?.addPAGFlushListener {
        }
        // A factory value of 0 means none was registered; otherwise the stored decoder settings
        // are applied again for each new view.
        if (factory != 0L) {
            registerSoftwareDecoderFactory(factory, maxHardwareDecoderCount)
        }
        pagView?.setScaleMode(PAGScaleMode.Zoom)
        return view
    }

    // Returns the player as a plain View.
    fun createCompatView(
        context: Context,
        sourceUrl: String?,
        prepareCallback: (() -> Unit)? = null,
        animStartCallback: (() -> Unit)? = null,
        animEndCallback: (() -> Unit)? = null,
        animErrorCallback: (() -> Unit)? = null
    ): View {
        return createView(
            context = context,
            sourceUrl = sourceUrl,
            prepareCallback = prepareCallback,
            animStartCallback = animStartCallback,
            animEndCallback = animEndCallback,
            animErrorCallback = animErrorCallback
        )
    }

    /**
     * A negative timeout is clamped, e.g. -5 becomes 0, so the timeout task runs on the next
     * main-loop pass.
     */
    fun setWaitImageReadyBeforePrepare(
        enable: Boolean,
        timeoutMs: Long = DEFAULT_WAIT_IMAGE_READY_TIMEOUT_MS,
        failOnImageError: Boolean = false,
    ) {
        this.failOnImageError = failOnImageError
        waitImageReadyBeforePrepare = enable
        waitImageReadyTimeoutMs = timeoutMs.coerceAtLeast(0L)
    }

    // parameter can be a URL or file name
    private fun loadPagSource(
        ctx: Context,
        url: String,
        prepareCallback: (() -> Unit)? = null,
        animErrorCallback: (() -> Unit)? = null,
    ) {
        // Captured so a download finishing after a newer createView or onRelease is dropped
        // without rendering or reporting an error.
        val sessionId = sourceSessionId
        // Any value starting with "http", including https, is downloaded; everything else is
        // treated as an asset path.
        if (url.startsWith("http")) {
            Observable.unsafeCreate { subscriber: Subscriber<in String> ->
                downloadAvatarFile(ctx, url, subscriber)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filePath ->
                        if (sessionId != this.sourceSessionId) return@subscribe
                        // If the downloaded file cannot be parsed, Load returns null and the error
                        // callback fires instead of a render.
                        PAGFile.Load(filePath)?.also { pagFile ->
                            renderPag(ctx, pagFile, prepareCallback, animErrorCallback)
                        } ?: run {
                            animErrorCallback?.invoke()
                        }
                    },
                    { e ->
                        if (sessionId != this.sourceSessionId) return@subscribe
                        HyLog.d(
                            TAG,
                            "download pag source failure，${e.message}"
                        )
                        animErrorCallback?.invoke()
                    }
                )
        } else {
            // Asset loading is synchronous on the caller's thread; when assets is null nothing is
            // rendered and no callback fires.
            ctx.assets?.also { asset ->
                PAGFile.Load(asset, url)?.also { pagFile ->
                    renderPag(ctx, pagFile, prepareCallback, animErrorCallback)
                } ?: run {
                    animErrorCallback?.invoke()
                }
            }
        }
    }

    private fun renderPag(
        ctx: Context,
        pagFile: PAGFile,
        prepareCallback: (() -> Unit)?,
        animErrorCallback: (() -> Unit)?,
    ) {
        // Taking a new id makes every image callback and timeout from an earlier renderPag ignore
        // its result.
        val currentRenderRequestId = ++renderRequestId
        if (failOnImageError) {
            val imageReplaceCount = pagFile.numImages()
            val imageSlotCount = extInfo?.img?.size ?: 0
            val textReplaceCount = pagFile.numTexts()
            val textSlotCount = extInfo?.text?.size ?: 0
            // Strict mode needs at least as many layers as supplied entries; e.g. a file with 2
            // image layers and 3 image entries is rejected. The error is posted, and it is skipped
            // if another render has started by then.
            if (imageReplaceCount < imageSlotCount || textReplaceCount < textSlotCount) {
                HyLog.d(TAG, "drop PAG: replacement slot count mismatch")
                pagView?.post {
                    if (currentRenderRequestId == renderRequestId) {
                        animErrorCallback?.invoke()
                    }
                }
                return
            }
        }
        // setup text layer
        for (i in 0 until pagFile.numTexts()) {
            val textData = pagFile.getTextData(i)
            // A layer without a matching entry keeps the text stored in the file.
            val textBean = extInfo?.text?.getOrNull(i) ?: continue
            val textCharMaxLengthCount = textBean?.max_length ?: Int.MAX_VALUE
            val textBeanLengthCount = textBean?.text?.length ?: 0
            // For example, text "abcdefgh" with max_length 5 becomes "abcde...". The limit counts
            // UTF-16 chars, and the added "..." makes the result longer than max_length.
            if (textBeanLengthCount > textCharMaxLengthCount) {
                val rawText = textBean?.text ?: ""
                val textMaxLength = textCharMaxLengthCount
                // In strict mode the cut moves back to the previous character boundary, e.g. an
                // emoji surrogate pair spanning offset 5 is cut at 4 and not split in half.
                val safeColonMaxLength = if (failOnImageError) {
                    // cut at a character boundary so a grapheme cluster is not split
                    val boundaryIt = BreakIterator.getCharacterInstance().apply {
                        setText(rawText)
                    }
                    if (boundaryIt.isBoundary(textMaxLength)) {
                        textMaxLength
                    } else {
                        val preceding = boundaryIt.preceding(textMaxLength)
                        preceding
                    }
                } else {
                    textMaxLength
                }
                // This writes the shortened text back into extInfo, so a later render of the same
                // extInfo sees text that is already shortened.
                textBean?.text = rawText
                    .substring(
                        0,
                        safeColonMaxLength
                    ) + "..."
            }
            textData?.text = textBean?.text
            pagFile.replaceText(i, textData)
        }
        // Pairs each image layer index with a non-blank URL; layers with blank or missing URLs
        // keep their built-in image.
        val imageUrls = ArrayList<Pair<Int, String>>()
        for (i in 0 until pagFile.numImages()) {
            val url = extInfo?.img?.getOrNull(i)?.url
            if (!url.isNullOrBlank()) {
                imageUrls.add(i to url)
            }
        }
        val imageRenderUrls = imageUrls.map { "${it.first}:${it.second}" }
        HyLog.d(
            TAG,
            "renderPag requestId=$currentRenderRequestId numImages=${pagFile.numImages()} imageUrls=$imageRenderUrls waitImageReadyBeforePrepare=$waitImageReadyBeforePrepare"
        )
        // Without waiting, or with no images, the composition is attached at once and each image
        // replaces its layer whenever it arrives.
        if (!waitImageReadyBeforePrepare || imageUrls.isEmpty()) {
            imageUrls.forEach { (index, url) ->
                loadAvatar(ctx, url, pagFile, index)
            }
            attachCompositionWhenReady(currentRenderRequestId, pagFile, prepareCallback)
            return
        }

        // The counter and flag are shared by every callback and the timeout, all on the main
        // thread. A local "R." image reports synchronously, so the count can drop during this
        // loop.
        var pendingImageCount = imageUrls.size
        var attached = false
        imageUrls.forEach { (index, url) ->
            loadAvatar(ctx, url, pagFile, index) { imageReplaceSuccess ->
                if (attached) return@loadAvatar
                if (currentRenderRequestId != renderRequestId) return@loadAvatar
                // In strict mode the first failure reports an error once, and attached=true stops
                // the later callbacks and the timeout. Otherwise a failed image still counts as
                // handled.
                if (!imageReplaceSuccess && failOnImageError) {
                    attached = true
                    animErrorCallback?.invoke()
                    return@loadAvatar
                }

                pendingImageCount--
                HyLog.d(
                    TAG,
                    "renderPag requestId=$currentRenderRequestId onImageHandled pendingImageCount=$pendingImageCount"
                )
                // With 3 URLs, the third handled image brings the count to 0 and attaches the
                // composition.
                if (pendingImageCount <= 0) {
                    attached = true
                    attachCompositionWhenReady(currentRenderRequestId, pagFile, prepareCallback)
                }
            }
        }

        pagView?.postDelayed({
            if (attached) return@postDelayed
            if (currentRenderRequestId != renderRequestId) return@postDelayed
            HyLog.d(
                TAG,
                "renderPag requestId=$currentRenderRequestId wait pag images timeout, pendingCount=$pendingImageCount, timeout=$waitImageReadyTimeoutMs"
            )
            attached = true
            // Without strict mode the composition is attached with whatever images arrived; later
            // images still replace their layers because the render id is unchanged.
            if (failOnImageError) {
                animErrorCallback?.invoke()
            }else{
                attachCompositionWhenReady(currentRenderRequestId, pagFile, prepareCallback)
            }
        }, waitImageReadyTimeoutMs)
    }

    private fun attachCompositionWhenReady(
        currentRenderRequestId: Long,
        pagFile: PAGFile,
        prepareCallback: (() -> Unit)?
    ) {
        // Drops a result from a render that a newer renderPag or onRelease has replaced.
        if (currentRenderRequestId != renderRequestId) return
        HyLog.d(
            TAG,
            "attachCompositionWhenReady requestId=$currentRenderRequestId prepareCallback=${prepareCallback != null} pendingPlayWhenReady=$pendingPlayWhenReady"
        )
        // Keeping the composition lets a later createView reuse it without loading the source
        // again.
        composition = pagFile
        isCompositionReady = true
        pagView?.composition = pagFile
        pagView?.post {
            if (currentRenderRequestId != renderRequestId) return@post
            prepareCallback?.invoke()
            // When a prepareCallback exists the pending play is not consumed here; a later play()
            // then runs at once because isCompositionReady is true.
            if (prepareCallback == null && pendingPlayWhenReady) {
                pendingPlayWhenReady = false
                pagView?.play()
            }
        }
    }

    private fun loadAvatar(
        ctx: Context,
        url: String,
        pagFile: PAGFile,
        index: Int,
        onImageHandled: ((Boolean) -> Unit)? = null
    ) {
        // A remote result that arrives after a new render or onRelease is discarded, and
        // onImageHandled is not called for it.
        val currentRenderRequestId = renderRequestId
        val startAt = System.currentTimeMillis()
        HyLog.d(TAG, "loadAvatar start index=$index url=$url")
        var handled = false
        if (url.startsWith("R.")) {
            try {
                val resources = ctx.resources
                // The drawable name is everything after the first 11 characters of url; a shorter
                // url throws, and the catch below logs the failure.
                val aID = resources.getIdentifier(
                    url.substring(11),
                    "drawable", ctx.packageName
                )
                val bmp =
                    BitmapFactory.decodeResource(resources, aID)
                val pagImage: PAGImage? = PAGImage.FromBitmap(bmp)
                pagImage?.setScaleMode(PAGScaleMode.Zoom)
                pagFile.replaceImage(
                    index,
                    pagImage
                )
                // Counts as success only when a PAGImage was created from the decoded bitmap.
                handled = pagImage != null
                HyLog.d(
                    TAG,
                    "loadAvatar success(local) index=$index url=$url cost=${System.currentTimeMillis() - startAt} isCompositionReady=$isCompositionReady"
                )
            } catch (e: Exception) {
                // ignore it here
                HyLog.d(
                    TAG,
                    "loadAvatar failed(local) index=$index url=$url cost=${System.currentTimeMillis() - startAt} error=${e.message}"
                )
            } finally {
                // Runs on success and on failure, so the waiting count in renderPag always drops
                // for local images.
                onImageHandled?.invoke(handled)
            }
        } else {
            Observable.unsafeCreate { subscriber: Subscriber<in String> ->
                downloadAvatarFile(ctx, url, subscriber)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { filePath ->
                        if (currentRenderRequestId == renderRequestId) {
                            val pagImage = makePAGImage(filePath)
                            pagImage?.setScaleMode(PAGScaleMode.Zoom)
                            pagFile.replaceImage(
                                index,
                                pagImage
                            )
                            handled = pagImage != null
                            HyLog.d(
                                TAG,
                                "loadAvatar success(remote) index=$index url=$url filePath=$filePath cost=${System.currentTimeMillis() - startAt} isCompositionReady=$isCompositionReady"
                            )
                            onImageHandled?.invoke(handled)
                        }
                    },
                    { e ->
                        if (currentRenderRequestId == renderRequestId) {
                            HyLog.d(
                                TAG,
                                "loadAvatar failed(remote) index=$index url=$url cost=${System.currentTimeMillis() - startAt} error=${e.message}"
                            )
                            onImageHandled?.invoke(false)
                        }
                    }
                )
        }
    }

    private fun downloadAvatarFile(
        ctx: Context,
        url: String,
        subscriber: Subscriber<in String>
    ) {
        // Turns the download callback into a single emission: an existing file path gives onNext
        // and onCompleted, and a missing file or download error gives onError.
        WeDownloadUtil.tryDownloadNew(ctx, url, null, object : WeDownloadUtil.OnCompleteCallback {
            override fun onComplete(path: String) {
                if (FileUtil.exists(path)) {
                    subscriber.onNext(path)
                    subscriber.onCompleted()
                } else {
                    HyLog.d(TAG, "downloadAvatarFile path invalid url=$url path=$path")
                    subscriber.onError(IllegalStateException("download file not exists"))
                }
            }

            override fun onError(reason: String?) {
                HyLog.d(
                    TAG,
                    "download pag avatar source failure, reason:$reason"
                )
                subscriber.onError(IllegalStateException(reason ?: "download failed"))
            }
        })
    }

    /**
     * A null result means the file could not be read as an image; the caller then reports the
     * replacement as failed.
     */
    internal fun makePAGImage(filePath: String): PAGImage? = PAGImage.FromPath(filePath)

    /**
     * Advancing both counters invalidates every in-flight download, timeout and posted callback.
     * The composition field is kept, so a later createView reuses it.
     */
    fun onRelease() {
        sourceSessionId += 1
        renderRequestId += 1
        isCompositionReady = false
        pendingPlayWhenReady = false
        pagView?.stop()
        freeCache()
    }

    /**
     * After the reference is cleared, play, stop and setRepeatCount affect no view until
     * createView runs again.
     */
    fun freeCache() {
        pagView?.freeCache()
        pagView = null
    }

    fun play() {
        if (isCompositionReady) {
            HyLog.d(TAG, "play immediately because composition ready")
            pagView?.play()
        } else {
            HyLog.d(TAG, "play deferred because composition not ready")
            // The request is carried out by attachCompositionWhenReady, but only when no
            // prepareCallback was given.
            pendingPlayWhenReady = true
        }
    }

    fun stop() {
        pendingPlayWhenReady = false
        pagView?.stop()
    }

    fun setRepeatCount(count: Int) {
        // The stored count is also applied to views created later by createView.
        repeatCount = count
        pagView?.setRepeatCount(count)
    }

    fun setComposition(composition: PAGComposition?) {
        this.composition = composition
        // renderRequestId is not changed here, so a render still in progress can replace this
        // composition when it attaches.
        isCompositionReady = composition != null
        this.pagView?.composition = composition
    }

    fun registerSoftwareDecoderFactory(
        factory: Long,
        maxHardwareDecoderCount: Int
    ) {
        // VideoDecoder settings are static libpag settings; they are stored so createView can
        // apply them again.
        this.factory = factory
        this.maxHardwareDecoderCount = maxHardwareDecoderCount
        VideoDecoder.RegisterSoftwareDecoderFactory(factory)
        VideoDecoder.SetMaxHardwareDecoderCount(maxHardwareDecoderCount)
    }

    companion object {
        const val TAG = "PagPlayerUniversalView"
        private const val DEFAULT_WAIT_IMAGE_READY_TIMEOUT_MS = 4000L
    }
}
