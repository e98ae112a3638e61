/*
 * Loads images into ImageViews through Glide from a drawable id, a file path or a URL, with
 * optional blur, animated WebP control and caller callbacks. The chain of load overloads each adds
 * one parameter with its default and forwards to the full load. That full load checks the context,
 * picks a scale transformation, builds a request listener, resolves the model and hands off to
 * renderWebp; loadStatic and loadStaticFirstFrame follow Bitmap paths instead. Shared state
 * includes the switch fields read by available, reusable transformation instances, and a signature
 * stamped on every request from SdkSettingsInternal.getAppVersionCode(). Helpers append
 * image-processing query strings to URLs, and clear, pauseRequests and resumeRequests check for
 * finishing or destroyed contexts before touching Glide.
 */
package com.cyvarel.live.base.infra.util.img

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import android.widget.ImageView.ScaleType
import androidx.annotation.DrawableRes
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bumptech.glide.signature.ObjectKey
import com.cyvarel.live.base.biz.widget.image.BlurTransformation
import com.cyvarel.live.base.infra.internal.SdkSettingsInternal
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog
import java.io.File
import java.io.FileInputStream

/**
 * A singleton whose vals are created once on first access, so appVersionCode and the
 * transformation instances are fixed for the life of the process.
 */
object WfGlide {

    /**
     * Log tag for every HyLog call in this object.
     */
    const val TAG = "WfGlide"
    const val AVATAR_SQUARE_YELLOW =
        "https://cdn.example/assets/tool/1332636430320771000-m1RMfwiTRehcsSYOHHkIt_w330_h330.png"
    const val DEFAULT_GRAY_BRAND_ICON =
        "https://cdn.example/assets/tool/1513734381367591000isyVftyqTP_w330_h330.png"
    /**
     * Gate for available: while false, available returns false for every mid whatever the other
     * switches hold.
     */
    var masterSwitch: Boolean = false               // 默认关闭
    /**
     * When masterSwitch is on, true here makes available return true for any mid, including null.
     */
    var allUsers: Boolean = false                   // 默认关闭
    /**
     * Exact user ids admitted by available when masterSwitch is on and allUsers is off.
     */
    var specifiedGrayscaleUserId = mutableSetOf<Long>()
    /**
     * Last decimal digits admitted by available; with {3, 7}, mid 1203 and 98767 pass while 1205
     * does not.
     */
    var specifiedGrayscaleUserIdSuffix = mutableSetOf<Int>()
    /**
     * Checks in order: master switch, allUsers, exact id, then last digit. A null mid passes only
     * through allUsers, because both set lookups see null. Example: masterSwitch true, allUsers
     * false, ids empty, suffixes {5}: mid 12345 becomes "12345", then '5', then 5, which is in the
     * set, so the result is true. A minus sign on a negative id does not change the last
     * character.
     */
    @JvmStatic
    fun available(mid: Long?): Boolean {
        return if (masterSwitch) {
            when {
                allUsers -> true
                mid in specifiedGrayscaleUserId -> true
                mid?.toString()?.lastOrNull()?.digitToInt() in specifiedGrayscaleUserIdSuffix -> true
                else -> false
            }
        } else false
    }

    /**
     * Radius used when blurRadius <= 0 and the view has no measured size yet (width or height is
     * 0).
     */
    private const val DEFAULT_BLUR_RADIUS = 16
    /**
     * Substituted by both render methods whenever blurSample <= 0 is passed.
     */
    private const val DEFAULT_BLUR_SAMPLE = 3
    /**
     * Clamps for blur radii: an explicit radius is only capped from above, while an adaptive one
     * is clamped on both sides.
     */
    private const val MIN_BLUR_RADIUS = 6
    private const val MAX_BLUR_RADIUS = 25
    private const val BLUR_RADIUS_DIVISOR = 8 // min(width, height) / factor for adaptive radius
    /**
     * Added as the signature on every request, so memory and disk cache keys include this version
     * code string, read once when the object initializes.
     */
    private val appVersionCode = ObjectKey(SdkSettingsInternal.getAppVersionCode().toString())

    /**
     * Reused instances handed out by getTransformation, so no transformation is allocated per
     * load.
     */
    private val fitCenterTransformation = FitCenter()
    private val centerCropTransformation = CenterCrop()
    private val centerInsideTransformation = CenterInside()

    /**
     * Appends COMPRESS_PIC to strings starting with "http" that do not already carry the
     * processing parameter. Local paths and already processed URLs come back unchanged. When the
     * URL already has a query, the suffix's leading '?' becomes '&' so it joins that query. For
     * example, "…/a.png?v=1" becomes "…/a.png?v=1&x-oss-process=image/resize,p_60/…".
     */
    fun compressedPicUrl(url: String): String {
        // The prefix test matches both http and https, and the contains test stops a second
        // processing parameter from being appended.
        return url.takeIf {
            it.startsWith("http") && !it.contains(OSS_IMAGE_PROCESS)
        }?.let {
            "$it${if ('?' in it) COMPRESS_PIC.replaceFirst('?', '&') else COMPRESS_PIC}".also {
                // Logs the built URL through also; the elvis branch for skipped inputs logs
                // nothing.
                HyLog.d(TAG, "compressedPicUrl $it")
            }
        } ?: url
    }

    /**
     * 房间封面压缩：限制最大宽度、降低质量、使用 WebP 格式。
     */
    @JvmStatic
    fun compressedRoomCoverUrl(url: String): String {
        // Same shape as compressedPicUrl but appends COMPRESS_ROOM_COVER and does not log.
        return url.takeIf {
            it.startsWith("http") && !it.contains(OSS_IMAGE_PROCESS)
        }?.let {
            "$it${if ('?' in it) COMPRESS_ROOM_COVER.replaceFirst('?', '&') else COMPRESS_ROOM_COVER}"
        } ?: url
    }

    /**
     * Marker searched for by both compress helpers; a URL that contains it is returned as is.
     */
    const val OSS_IMAGE_PROCESS = "x-oss-process=image"
    /**
     * Begins with '?', so helpers splicing it after an existing query swap that first '?' for '&'.
     */
    const val COMPRESS_PIC = "?${OSS_IMAGE_PROCESS}/resize,p_60/quality,q_40/format,webp"

    /** Compression for room cover URLs. */
    private const val COMPRESS_ROOM_COVER = "?${OSS_IMAGE_PROCESS}/resize,w_512/quality,q_60/format,webp"

    /**
     * Shared by every load that passes no callbacks and the default loop count; it keeps no
     * per-request state, so one instance serves all such loads.
     */
    private val defaultWebpListener = object : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // false leaves failure handling to Glide and the target as usual.
            return false
        }

        // Animated WebP results get an effectively endless loop count; any other drawable passes
        // through untouched.
        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            (resource as? WebpDrawable)?.setLoopCount(Int.MAX_VALUE)
            // false lets Glide set the resource on the target itself.
            return false
        }
    }

    /**
     * Defaults in this chain are repeated by hand: placeholder 0, loop Int.MAX_VALUE,
     * CENTER_INSIDE, skipCache false, blur off, radius 0 and sample DEFAULT_BLUR_SAMPLE. A change
     * to one must be copied to the others and to the full overload to keep every entry point
     * consistent.
     */
    @JvmStatic
    fun load(imageView: ImageView) {
        // With id 0 and null path and URL, resolveResource yields null, and Glide is asked to load
        // a null model.
        load(imageView = imageView, theResId = 0, theResPath = null, theResUrl = null)
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0
    ) {
        load(imageView = imageView, theResId = theResId, theResPath = null, theResUrl = null)
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
    ) {
        load(imageView = imageView, theResId = theResId, theResPath = theResPath, theResUrl = null)
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = 0
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = null
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = null
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = null
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?
    ) {
        // Passing Int.MAX_VALUE here is also what lets createReqListener choose the shared
        // defaultWebpListener when no callbacks are given.
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = Int.MAX_VALUE
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = ScaleType.CENTER_INSIDE
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = false
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?,
        skipCache: Boolean?
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = skipCache,
            fromScene = null
        )
    }

    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?,
        skipCache: Boolean?,
        fromScene: String?
    ) {
        // blurRadius 0 means an adaptive radius if a later overload turns blur on; with isBlur
        // false neither blur value is used.
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = skipCache,
            fromScene = fromScene,
            isBlur = false,
            blurRadius = 0,
            blurSample = DEFAULT_BLUR_SAMPLE
        )
    }

    /**
     * 加入模糊能力位 [isBlur]。
     */
    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?,
        skipCache: Boolean?,
        fromScene: String?,
        isBlur: Boolean
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = skipCache,
            fromScene = fromScene,
            isBlur = isBlur,
            blurRadius = 0,
            blurSample = DEFAULT_BLUR_SAMPLE
        )
    }

    /**
     * 在 [isBlur] 之上加 [blurRadius]（<=0 时按 ImageView 短边自适应）。
     */
    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?,
        skipCache: Boolean?,
        fromScene: String?,
        isBlur: Boolean,
        blurRadius: Int
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = skipCache,
            fromScene = fromScene,
            isBlur = isBlur,
            blurRadius = blurRadius,
            blurSample = DEFAULT_BLUR_SAMPLE
        )
    }

    /**
     * 在 [blurRadius] 之上加 [blurSample] 采样倍率（<=0 时默认 3）。
     */
    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?,
        skipCache: Boolean?,
        fromScene: String?,
        isBlur: Boolean,
        blurRadius: Int,
        blurSample: Int
    ) {
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            theResUrl = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = skipCache,
            fromScene = fromScene,
            isBlur = isBlur,
            blurRadius = blurRadius,
            blurSample = blurSample,
            loadDiagnostic = null
        )
    }

    /**
     * 尾字段追加 [loadDiagnostic]，收到 `(stage, reason)`，
     * 例如 `("load_skip", "context_destroyed")`：context 已销毁，加载被跳过。
     */
    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)?,
        onAnimationStartCallback: (() -> Unit)?,
        onAnimationEndCallback: (() -> Unit)?,
        loopCount: Int,
        scaleType: ScaleType?,
        skipCache: Boolean?,
        fromScene: String?,
        isBlur: Boolean,
        blurRadius: Int,
        blurSample: Int,
        loadDiagnostic: ((String, String) -> Unit)?
    ) {
        // The only step that renames a parameter: theResUrl is passed on as url to the full
        // overload.
        load(
            imageView = imageView,
            theResId = theResId,
            theResPath = theResPath,
            url = theResUrl,
            placeholder = placeholder,
            onLoadFailedCallback = onLoadFailedCallback,
            onAnimationStartCallback = onAnimationStartCallback,
            onAnimationEndCallback = onAnimationEndCallback,
            loopCount = loopCount,
            scaleType = scaleType,
            skipCache = skipCache,
            fromScene = fromScene,
            isBlur = isBlur,
            blurRadius = blurRadius,
            blurSample = blurSample,
            loadDiagnostic = loadDiagnostic,
            onResourceReadyCallback = null
        )
    }

    /**
     * 尾参追加 [onResourceReadyCallback]：Glide 首帧资源 ready 时回调。
     */
    @JvmStatic
    fun load(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        url: String? = null,
        @DrawableRes placeholder: Int = 0,
        onLoadFailedCallback: (() -> Unit)? = null,
        onAnimationStartCallback: (() -> Unit)? = null,
        onAnimationEndCallback: (() -> Unit)? = null,
        loopCount: Int = Int.MAX_VALUE,
        scaleType: ScaleType? = ScaleType.CENTER_INSIDE,
        skipCache: Boolean? = false,
        fromScene: String? = null,
        isBlur: Boolean = false,
        blurRadius: Int = 0,
        blurSample: Int = DEFAULT_BLUR_SAMPLE,
        loadDiagnostic: ((String, String) -> Unit)? = null,
        onResourceReadyCallback: (() -> Unit)? = null
    ) {
        // Glide.with throws for a destroyed Activity, so the method returns before touching Glide.
        // On this path loadDiagnostic is the only callback that fires.
        if (ActivityUtil.isDestroy(imageView.context)) {
            loadDiagnostic?.invoke("load_skip", "context_destroyed")
            HyLog.i(TAG, "loadNew context is destroy")
            return
        }

        // null or unlisted scale types fall back to CenterInside.
        val scaleTransformation = getTransformation(scaleType)
        // Gets the shared defaultWebpListener when every callback is null and loopCount is
        // Int.MAX_VALUE; otherwise it gets a new ReqListener holding these callbacks.
        val reqListener = createReqListener(
            loopCount, onLoadFailedCallback, onAnimationStartCallback, onAnimationEndCallback, loadDiagnostic, onResourceReadyCallback
        )

        // Picks exactly one model, by priority: id, then file path, then URL. Lower-priority
        // arguments are ignored once a higher one is set.
        val anyRes: Any? = resolveResource(
            theResId,
            theResPath,
            url,
            fromScene = fromScene
        )

        // 资源 id 一律跳过缓存
        val actuallySkipCache = if (theResId > 0) true else skipCache == true
        // Uses the Drawable path, so animated WebP can play; blur and cache choices are applied
        // inside.
        renderWebp(
            imageView,
            anyRes,
            scaleTransformation,
            placeholder,
            reqListener,
            actuallySkipCache,
            isBlur,
            blurRadius,
            blurSample
        )
    }

    /**
     * 非动画图片加载，以静态 Bitmap 方式加载。
     */
    @JvmStatic
    fun loadStatic(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        scaleType: ScaleType? = ScaleType.CENTER_INSIDE,
        skipCache: Boolean? = false,
        fromScene: String? = null,
        isBlur: Boolean = false,
        blurRadius: Int = 0,
        blurSample: Int = DEFAULT_BLUR_SAMPLE
    ) {
        // Same early return as load, but there is no diagnostic callback to report it.
        if (ActivityUtil.isDestroy(imageView.context)) {
            HyLog.i(TAG, "loadStatic context is destroy")
            return
        }
        val scaleTransformation = getTransformation(scaleType)
        val anyRes = resolveResource(theResId, theResPath, theResUrl, fromScene = fromScene)
        // Same rule as load: a positive resource id turns off both caches whatever skipCache says,
        // and a null skipCache counts as false.
        val actuallySkipCache = if (theResId > 0) true else (skipCache == true)

        // No listener is attached, so failure and readiness are not reported to the caller.
        renderStaticImage(
            imageView, anyRes, scaleTransformation, placeholder,
            actuallySkipCache, isBlur, blurRadius, blurSample
        )
    }

    /**
     * Loads one Bitmap through a custom target once the view's message queue reaches the posted
     * task. Unlike load and loadStatic, it does not force cache skipping for resource ids and
     * never blurs.
     */
    @JvmStatic
    fun loadStaticFirstFrame(
        imageView: ImageView,
        @DrawableRes theResId: Int = 0,
        theResPath: String? = null,
        theResUrl: String? = null,
        @DrawableRes placeholder: Int = 0,
        scaleType: ScaleType? = ScaleType.CENTER_INSIDE,
        skipCache: Boolean? = false,
        fromScene: String? = null
    ) {
        // This first check avoids even posting work for a dead screen.
        if (ActivityUtil.isDestroy(imageView.context)) {
            HyLog.i(TAG, "loadStaticFirstFrame context is destroy")
            return
        }
        // Deferring the request lets layout queued before it run first, so the width and height
        // passed to override are more likely to be measured.
        imageView.post {
            // Checked again because the context can be destroyed between post and execution.
            if (ActivityUtil.isDestroy(imageView.context)) {
                HyLog.i(TAG, "loadStaticFirstFrame context is destroy in post")
                return@post
            }
            val scaleTransformation = getTransformation(scaleType)
            val anyRes = resolveResource(theResId, theResPath, theResUrl, fromScene = fromScene)
            // asBitmap asks Glide for a single still Bitmap rather than an animated drawable.
            // optionalTransform skips the scale step instead of failing when it cannot be applied.
            Glide.with(imageView.context)
                .asBitmap()
                .load(anyRes)
                .optionalTransform(scaleTransformation)
                .placeholder(placeholder)
                .diskCacheStrategy(if (skipCache == true) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
                .signature(appVersionCode)
                .skipMemoryCache(skipCache == true)
                .override(imageView.width, imageView.height)
                .into(object : CustomViewTarget<ImageView, Bitmap>(imageView) {
                    // Failure is only logged; the view is left as it was.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        HyLog.i(TAG, "loadStaticFirstFrame load failed")
                    }

                    // Called when Glide releases the bitmap, for example on clear or on a new load
                    // into this view; swapping in the placeholder stops the view from drawing a
                    // bitmap Glide may reuse.
                    override fun onResourceCleared(placeholder: Drawable?) {
                        view.setImageDrawable(placeholder)
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        HyLog.i(TAG, "loadStaticFirstFrame onResourceReady")
                        // Uses the view held by CustomViewTarget rather than the captured
                        // imageView.
                        view.setImageBitmap(resource)
                    }

                })
        }
    }

    /**
     * Bitmap counterpart of renderWebp: transformations are required through bitmapTransform,
     * transitions are off through dontAnimate, and no listener is attached.
     */
    private fun renderStaticImage(

        view: ImageView,
        anyRes: Any?,
        scaleTransformation: BitmapTransformation,
        placeholder: Int,
        skipCache: Boolean = false,
        isBlur: Boolean = false,
        blurRadius: Int = 0,
        blurSample: Int = DEFAULT_BLUR_SAMPLE
    ) {
        val reqBuilder = Glide.with(view.context).asBitmap().load(anyRes)
        // blurSample 0 or -2 becomes 3; 4 stays 4.
        val sampleSize = if (blurSample <= 0) DEFAULT_BLUR_SAMPLE else blurSample
        // The radius is worked out only when blurring; otherwise it stays 0 and is not used.
        val radius = if (isBlur) resolveBlurRadius(view, blurRadius) else 0
        val applied = if (isBlur) {
            // MultiTransformation runs the scale step first and then the blur, so the blur works
            // on the already scaled bitmap.
            reqBuilder.apply(RequestOptions.bitmapTransform(MultiTransformation(scaleTransformation, BlurTransformation(radius, sampleSize))))
        } else {
            reqBuilder.apply(RequestOptions.bitmapTransform(scaleTransformation))
        }
        // override takes whatever size the view reports at call time, which is 0 before the view
        // has been laid out.
        applied
            .placeholder(placeholder)
            .diskCacheStrategy(if (skipCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
            .signature(appVersionCode)
            .skipMemoryCache(skipCache)
            .override(view.width, view.height)
            .dontAnimate()
            .into(view)
    }

    /**
     * 以 Drawable 方式加载（支持 WebP 动图），可选模糊，并挂上请求监听。
     */
    private fun renderWebp(
        view: ImageView,
        anyRes: Any?,
        scaleTransformation: BitmapTransformation,
        placeholder: Int,
        reqListener: RequestListener<Drawable>,
        skipCache: Boolean = false,
        isBlur: Boolean = false,
        blurRadius: Int = 0,
        blurSample: Int = DEFAULT_BLUR_SAMPLE
    ) {
        // Without asBitmap the request yields a Drawable, which is how an animated WebP reaches
        // the listener as a WebpDrawable.
        val reqBuilder = Glide.with(view.context).load(anyRes)
        val sampleSize = if (blurSample <= 0) DEFAULT_BLUR_SAMPLE else blurSample
        val radius = if (isBlur) resolveBlurRadius(view, blurRadius) else 0
        // The blurred branch makes the transformation required through bitmapTransform, while the
        // plain branch uses optionalTransform.
        val applied = if (isBlur) {
            val requestOptions = RequestOptions.bitmapTransform(MultiTransformation(scaleTransformation, BlurTransformation(radius, sampleSize)))
            reqBuilder.apply(requestOptions)
        } else {
            reqBuilder.optionalTransform(scaleTransformation)
        }
        // Wraps reqListener only when blurring with a non-zero placeholder; otherwise reqListener
        // itself is attached.
        val listener = createBlurFallbackListener(placeholder, reqListener, isBlur)
        // One flag drives both DiskCacheStrategy.NONE and skipMemoryCache, so skipCache true
        // bypasses both the disk and memory caches for this request.
        applied
            .placeholder(placeholder)
            .diskCacheStrategy(if (skipCache) DiskCacheStrategy.NONE else DiskCacheStrategy.AUTOMATIC)
            .signature(appVersionCode)
            .skipMemoryCache(skipCache)
            .override(view.width, view.height)
            .listener(listener)
            .into(view)
    }

    /**
     * Returns the Glide model: an Int id, a File, an adjusted URL or null. Empty strings count as
     * absent, so an empty path falls through to the URL.
     */
    private fun resolveResource(
        theResId: Int,
        theResPath: String?,
        theResUrl: String?,
        fromScene: String? = null
    ): Any? = when {
        // Example: id 0, path "" and url "a.webp" skip the first two branches and reach the URL
        // branch.
        theResId > 0 -> theResId
        theResPath != null && theResPath.isNotEmpty() -> File(theResPath)
        // fromScene travels with the URL into HostCdnHelper; whatever it changes is decided there.
        theResUrl != null && theResUrl.isNotEmpty() -> HostCdnHelper.tryAdjustUrlIfNeed(theResUrl, fromScene)
        else -> null
    }


    /**
     * Explicit positive radii are only capped: 10 stays 10 and 40 becomes 25. Other radii come
     * from the shorter side divided by 8 and clamped to 6..25. For example, 96x96 gives 12, 40x300
     * gives 5 and then 6, and 400x300 gives 37 and then 25.
     */
    private fun resolveBlurRadius(view: ImageView, blurRadius: Int): Int {
        if (blurRadius > 0) {
            return blurRadius.coerceAtMost(MAX_BLUR_RADIUS)
        }
        val w = view.width
        val h = view.height
        return if (w > 0 && h > 0) {
            (minOf(w, h) / BLUR_RADIUS_DIVISOR).coerceAtLeast(MIN_BLUR_RADIUS).coerceAtMost(MAX_BLUR_RADIUS)
        } else {
            // A view with either side at 0 gets the fixed default of 16.
            DEFAULT_BLUR_RADIUS
        }
    }

    /**
     * Builds a request for the placeholder drawable with the same scale-then-blur transformation
     * as the blurred main load; a zero placeholder yields null because there is no drawable to
     * load.
     */
    private fun createBlurredPlaceholderRequest(
        requestManager: RequestManager,
        placeholder: Int,
        scaleTransformation: BitmapTransformation,
        blurRadius: Int,
        blurSample: Int
    ): RequestBuilder<Drawable>? {
        if (placeholder == 0) {
            return null
        }

        return requestManager
            .load(placeholder)
            .apply(RequestOptions.bitmapTransform(MultiTransformation(scaleTransformation, BlurTransformation(blurRadius, blurSample))))
    }

    /**
     * Chooses between the caller's listener and a BlurFallbackListener wrapping it.
     */
    private fun createBlurFallbackListener(
        placeholder: Int,
        reqListener: RequestListener<Drawable>,
        isBlur: Boolean
    ): RequestListener<Drawable> {
        if (!isBlur || placeholder == 0) {
            return reqListener
        }

        return BlurFallbackListener(reqListener)
    }

    /**
     * Passes each callback and its boolean result straight through to downstream, so Glide sees
     * exactly what the wrapped listener decided.
     */
    private class BlurFallbackListener(
        private val downstream: RequestListener<Drawable>
    ) : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            return downstream.onLoadFailed(e, model, target, isFirstResource)
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            return downstream.onResourceReady(resource, model, target, dataSource, isFirstResource)
        }
    }


    /**
     * FIT_START, FIT_END, FIT_CENTER and FIT_XY all share FitCenter; CENTER and CENTER_CROP share
     * CenterCrop; CENTER_INSIDE, MATRIX and null get CenterInside.
     */
    private fun getTransformation(scaleType: ScaleType?): BitmapTransformation {
        return when (scaleType) {
            ScaleType.FIT_START,
            ScaleType.FIT_END,
            ScaleType.FIT_CENTER,
            ScaleType.FIT_XY -> fitCenterTransformation

            ScaleType.CENTER,
            ScaleType.CENTER_CROP -> centerCropTransformation

            else -> centerInsideTransformation
        }
    }


    /**
     * Its defaults (loopCount 1) differ from load's, but the only caller, load, passes every
     * argument explicitly.
     */
    private fun createReqListener(
        loopCount: Int = 1,
        onLoadFailedCallback: (() -> Unit)? = null,
        onAnimationStartCallback: (() -> Unit)? = null,
        onAnimationEndCallback: (() -> Unit)? = null,
        loadDiagnostic: ((String, String) -> Unit)? = null,
        onResourceReadyCallback: (() -> Unit)? = null
    ): RequestListener<Drawable> {
        // All six conditions must hold for the shared listener; any single callback, or any loop
        // count other than Int.MAX_VALUE, forces a new ReqListener.
        return if (loopCount == Int.MAX_VALUE
            && onLoadFailedCallback == null
            && onAnimationStartCallback == null
            && onAnimationEndCallback == null
            && loadDiagnostic == null
            && onResourceReadyCallback == null
        ) {
            defaultWebpListener
        } else {
            ReqListener(
                loadDiagnostic,
                onLoadFailedCallback,
                onResourceReadyCallback,
                loopCount,
                onAnimationStartCallback,
                onAnimationEndCallback
            )
        }
    }

    /**
     * Per-request listener that reports stages to loadDiagnostic, starts animated drawables,
     * applies the loop count and forwards caller callbacks.
     */
    private class ReqListener(
        private val loadDiagnostic: ((String, String) -> Unit)? = null,
        private val onLoadFailedCallback: (() -> Unit)? = null,
        private val onResourceReadyCallback: (() -> Unit)? = null,
        private val loopCount: Int = 1,
        private val onAnimationStartCallback: (() -> Unit)? = null,
        private val onAnimationEndCallback: (() -> Unit)? = null
    ) : RequestListener<Drawable> {

        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>,
            isFirstResource: Boolean
        ): Boolean {
            // Reports the failure stage with an empty reason first, then runs the caller's
            // callback.
            loadDiagnostic?.invoke("first_resource_failed", "")
            onLoadFailedCallback?.invoke()
            // true marks the failure as handled, so Glide skips the target's own failure handling,
            // such as showing an error drawable.
            return true
        }

        override fun onResourceReady(
            resource: Drawable,
            model: Any,
            target: Target<Drawable>?,
            dataSource: DataSource,
            isFirstResource: Boolean
        ): Boolean {
            // Only Animatable results are touched; static drawables go straight to the reporting
            // below.
            when (resource) {
                is Animatable -> {
                    // An already running drawable is left alone, and this early return also skips
                    // the ready diagnostic and onResourceReadyCallback.
                    if (resource.isRunning) return false

                    (resource as? WebpDrawable)?.let {
                        // Callbacks and the loop count are applied only to WebpDrawable; other
                        // Animatable types are started without them.
                        onAnimationStartCallback?.let { sCall ->
                            val stickyCall = object : Animatable2Compat.AnimationCallback() {
                                override fun onAnimationStart(drawable: Drawable?) {
                                    sCall()
                                }
                            }
                            // Start and end are registered as separate AnimationCallback objects,
                            // each overriding only its own event.
                            it.registerAnimationCallback(
                                stickyCall
                            )
                        }
                        onAnimationEndCallback?.let { eCall ->
                            val stickyCall = object :
                                Animatable2Compat.AnimationCallback() {
                                override fun onAnimationEnd(drawable: Drawable?) {
                                    eCall()
                                }
                            }
                            it.registerAnimationCallback(
                                stickyCall
                            )
                        }

                        // Set after registering callbacks and before start; a finite count such as
                        // 1 lets playback reach its end and fire onAnimationEnd.
                        it.setLoopCount(loopCount)
                    }
                    // Playback starts from the listener, and Glide then displays the drawable
                    // because this method returns false.
                    resource.start()
                }
                else -> {
                }
            }
            loadDiagnostic?.invoke("first_resource_ready", "")
            // Only the first resource counts: a later resource for the same request still reaches
            // loadDiagnostic but not onResourceReadyCallback.
            if (isFirstResource) onResourceReadyCallback?.invoke()
            return false
        }

    }

    /**
     * Cancels and releases any Glide load on iv through the RequestManager for ctx, unless ctx is
     * finishing or destroyed.
     */
    fun clear(ctx: Context, iv: ImageView) {
        if (checkContextIsUnavailable(ctx)) {
            HyLog.d(TAG, "ctx is unavailable")
            return
        }
        Glide.with(ctx).clear(iv)

    }

    /** 暂停 Glide 加载请求。 */
    @JvmStatic
    fun pauseRequests(context: Context) {
        // Applies only to the request manager Glide returns for this context; requests bound to
        // another context are not paused.
        if (checkContextIsUnavailable(context)) {
            HyLog.d(TAG, "pauseRequests: ctx is unavailable")
            return
        }
        Glide.with(context).pauseRequests()
    }

    /** 恢复 Glide 加载请求。 */
    @JvmStatic
    fun resumeRequests(context: Context) {
        // Resumes the same request manager that pauseRequests paused for this context.
        if (checkContextIsUnavailable(context)) {
            HyLog.d(TAG, "resumeRequests: ctx is unavailable")
            return
        }
        Glide.with(context).resumeRequests()
    }

    /**
     * An Activity counts as unavailable once it is finishing, even before it is destroyed; other
     * contexts rely on ActivityUtil.isDestroy alone.
     */
    private fun checkContextIsUnavailable(ctx: Context): Boolean {
        val activity = ctx as? Activity
        return (activity != null && activity.isFinishing) || ActivityUtil.isDestroy(ctx)
    }

    /**
     * Reads the first six bytes and compares them with the signature in the comment below. A
     * missing, unreadable or non-regular file, a short read or any exception yields false.
     */
    private fun isGifFile(file: File): Boolean {
        if (!file.exists() || !file.isFile || !file.canRead()) {
            return false
        }
        try {
            // use closes the stream on every exit, including the return from inside the block.
            FileInputStream(file).use { fis ->
                val header = ByteArray(6)
                // A single read may return fewer than six bytes; that case is treated as not a
                // GIF, with no second read.
                if (fis.read(header) == header.size) {
                    // GIF89a 或 GIF87a 的文件头标识 (ASCII)
                    // 47 49 46 (G I F) 38 (8) 39/37 (9/7) 61 (a)
                    return header[0] == 'G'.code.toByte() &&
                            header[1] == 'I'.code.toByte() &&
                            header[2] == 'F'.code.toByte() &&
                            header[3] == '8'.code.toByte() &&
                            (header[4] == '9'.code.toByte() || header[4] == '7'.code.toByte()) &&
                            header[5] == 'a'.code.toByte()
                }
            }
        } catch (e: Exception) {
            return false
        }
        return false
    }
}
