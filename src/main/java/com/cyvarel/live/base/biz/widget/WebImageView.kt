/*
 * Shows images from URLs, local paths or resource ids through Glide, with every load set up on one
 * shared Builder. The setImageURI and setWebImage overloads fill that builder and call build().
 * build() raises downloadRequestId, clears pending state and calls startLoadImage. startLoadImage
 * sets a resource directly, sends an http URL to WeDownloadUtil with an ImageDownloadCallback, or
 * renders anything else through tryRender. The callback renders the downloaded file only if the
 * view is attached and the request id it captured still matches, so detaching or a newer build
 * drops older results. onDraw clips to a circle or rounded rectangle using fields that tryRender
 * sets.
 */
package com.cyvarel.live.base.biz.widget

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.widget.ImageView.ScaleType

import androidx.appcompat.widget.AppCompatImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.DrawableImageViewTarget
import com.bumptech.glide.request.target.Target
import com.cyvarel.live.base.biz.widget.image.BlurTransformation
import com.cyvarel.live.base.biz.widget.image.WebImage
import com.cyvarel.live.base.infra.util.download.WeDownloadUtil
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.workers.host.HostCdnHelper
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.util.android.ActivityUtil
import com.cyvarel.live.util.log.HyLog

import java.io.File
import java.lang.ref.WeakReference

@Deprecated("该类在加载 gif 动图时，想设置为圆形的情况下，存在 bug")
open class WebImageView : AppCompatImageView {

    /**
     * Only setImageURI(String?, OnLoadListener?, Boolean) uses this, by wrapping it in a Glide
     * RequestListener. onFailure gets GlideException(null) when Glide passes no exception.
     */
    interface OnLoadListener {
        fun onSuccess(view: WebImageView)
        fun onFailure(view: WebImageView, throwable: Throwable)
    }

    /**
     * Corner radius in pixels for clipping in onDraw; 0 turns clipping off. tryRender sets it from
     * the builder's mLeftBottomRadius.
     */
    private var mRadii: Int = 0
    /**
     * tryRender only ever sets this to true, for circle-cropped requests, and nothing in this
     * class clears it.
     */
    private var isCircle: Boolean = false

    //view是否已从窗口分离
    private var downloadDetached: Boolean = false

    //递增以丢弃过期的下载回调
    private var downloadRequestId: Long = 0
    /**
     * The builder whose http download is running or was held back by a detach; onAttachedToWindow
     * rebuilds it, and a callback consumes it once.
     */
    private var pendingDownloadBuilder: Builder? = null
    /**
     * The callback of the current download; it is cleared whenever a new build or a detach makes
     * that download stale.
     */
    private var pendingDownloadCallback: ImageDownloadCallback? = null

    /**
     * Reused by every onDraw and reset before each clip, so no Path is allocated per frame.
     */
    private val path = Path()
    /**
     * Created on the first rounded draw and resized in place afterwards.
     */
    private var mRectF: RectF? = null
    /**
     * 图片显示宽高
     */
    private var resize_width: Int = 0
    /**
     * Used only when both sizes are positive and the caller asks for autoResize; the size then
     * stays in the builder for later loads.
     */
    private var resize_height: Int = 0

    /**
     * One instance for the view's lifetime, and build() never resets its fields, so settings carry
     * over. For example, blur turned on by showUrlBlur stays on for a later setImageURI(url).
     */
    val builder by lazyFast { Builder() }

    fun setCircle(enable: Boolean) {
        isCircle = enable
        invalidate()
    }

    fun setRoundCorner(radii: Int) {
        mRadii = radii
        invalidate()
    }

    /**
     * When both modes are on, the second clipPath narrows the first. For a 200x100 view in circle
     * mode, radius is min(200,100)=100, and the circle is centred at (100,50) with radius 50.
     */
    override fun onDraw(canvas: Canvas) {
        if (isCircle) {
            path.reset()
            val radius = Math.min(width, height)
            path.addCircle((width shr 1).toFloat(), (height shr 1).toFloat(), (radius shr 1).toFloat(), Path.Direction.CW)
            canvas.clipPath(path)
        }
        if (mRadii > 0) {
            path.reset()
            val radii = floatArrayOf(mRadii.toFloat(), mRadii.toFloat(), mRadii.toFloat(), mRadii.toFloat(),
                    mRadii.toFloat(), mRadii.toFloat(), mRadii.toFloat(), mRadii.toFloat())
            // RectF.set returns Unit, which is never null, so the run block executes only when
            // mRectF has not been created yet.
            mRectF?.set(0f, 0f, width.toFloat(), height.toFloat()) ?: kotlin.run {
                mRectF = RectF(0f, 0f, width.toFloat(), height.toFloat())
            }
            path.addRoundRect(mRectF!!, radii, Path.Direction.CW)
            canvas.clipPath(path)
        }
        super.onDraw(canvas)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Only a reattach after a detach restarts work. The first attach finds nothing pending.
        // Rebuilding raises the request id again and restarts the held-back download.
        if (downloadDetached) {
            downloadDetached = false
            pendingDownloadBuilder?.let {
                it.build()
            }
        } else {
            downloadDetached = false
        }
    }

    override fun onDetachedFromWindow() {
        downloadDetached = true
        // Callbacks created before this hold the old id and ignore their result.
        // pendingDownloadBuilder is kept so a reattach can restart it.
        downloadRequestId += 1
        pendingDownloadCallback = null

        super.onDetachedFromWindow()
        onDetachedListener?.onDetachedFromWindow()
    }

    //检查当前连接的Activity是否处于不可加载图片的状态
    private fun isHostUnavailable(): Boolean {
        // A null context counts as unavailable.
        var host = context ?: return true

        // Unwraps ContextWrapper layers until an Activity is reached. It stops on a null or
        // self-referencing base context so the loop always ends.
        while ((host is ContextWrapper) && (host !is Activity)){
            val temp = host.baseContext
            if (temp == null ||temp == host) break
            host = temp
        }

        return ActivityUtil.isActivityFinishingOrDestroyed(host)
    }

    private fun startLoadImage(pendingBuilder: Builder) {
        if (isHostUnavailable()) {
            return
        }

        // A load with no URL shows mResId through super.setImageResource. The overridden
        // setImageResource would send the call back through the builder and into this method
        // again.
        if (pendingBuilder.mUrl.isNullOrEmpty()) {
            super.setImageResource(pendingBuilder.mResId)
            return
        }

        // Here mUrl is always non-empty, so the URL is what HostCdnHelper gets.
        val targetUri = if (pendingBuilder.mUrl.isNullOrEmpty()) pendingBuilder.mResId else pendingBuilder.mUrl
        val replaceUrl = HostCdnHelper.tryAdjustUrlIfNeed(targetUri.toString())
        HyLog.d("WebImageView", "tryAdjustUrlIfNeed $replaceUrl")
        // The http prefix also matches https. Local paths, file URIs and a null result go to
        // tryRender, which returns early on null.
        if (!replaceUrl.isNullOrEmpty() && (replaceUrl.startsWith("http") || replaceUrl.startsWith("https"))) {

            pendingDownloadBuilder = pendingBuilder

            // While detached, the builder is only stored, and onAttachedToWindow starts the
            // download later.
            if (!downloadDetached) {
                // The callback copies the current id; a later build or detach raises it, and the
                // callback then discards its result.
                val callback = ImageDownloadCallback(this, downloadRequestId)
                pendingDownloadCallback = callback
                WeDownloadUtil.startDownload(context, replaceUrl, callback = callback)
            }
        } else {
            tryRender(replaceUrl, pendingBuilder)
        }
    }

    private fun tryRender(path: String?, imageBuilder: Builder) {
        if (path == null) {
            return
        }
        if (isHostUnavailable()) {
            return
        }
        val requestManager = Glide.with(context)
        // The GIF branch ignores placeholders, corners, size and listener. Blur sends even GIF
        // files down the general branch.
        if (FileUtil.isGifFile(File(path)) && !imageBuilder.mIsBlur) { //gif、动画片处理
            requestManager.asGif().load(path).into(this)
        } else {
            val request = requestManager.load(path).run {
                // Animated WebP drawables get CenterInside because the bitmap transforms below do
                // not reach them.
                optionalTransform(WebpDrawable::class.java, WebpDrawableTransformation(CenterInside()))
            }

            if (imageBuilder.mPlaceHolder != 0) {
                request.placeholder(imageBuilder.mPlaceHolder)
            }
            if (imageBuilder.mErrorPlaceHolder != 0) {
                request.error(imageBuilder.mErrorPlaceHolder)
            }
            // Of the four corner radii, only mLeftBottomRadius is read here. setRoundCorner also
            // makes onDraw clip the view to the same radius.
            getScaleTypeTransform(imageBuilder.mActualImageScaleTye)?.let { transformation ->
                if (imageBuilder.mLeftBottomRadius > 0) {
                    request.transform(transformation, RoundedCorners(imageBuilder.mLeftBottomRadius))
                    setRoundCorner(imageBuilder.mLeftBottomRadius)
                } else {
                    request.transform(transformation)
                }
            } ?: kotlin.run {
                if (imageBuilder.mLeftBottomRadius > 0) {
                    request.transform(RoundedCorners(imageBuilder.mLeftBottomRadius))
                    setRoundCorner(imageBuilder.mLeftBottomRadius)
                }
            }
            if (imageBuilder.mIsCircle) {
                request.transform(CircleCrop())
                setCircle(true)
            }
            // An override is applied only when both sizes are positive; setSize(0, 0) leaves Glide
            // to size from the view.
            if (imageBuilder.mWidth > 0 && imageBuilder.mHeight > 0) {
                request.override(imageBuilder.mWidth, imageBuilder.mHeight)
            }
            if (imageBuilder.mIsBlur) {
                request.apply(RequestOptions.bitmapTransform(BlurTransformation(imageBuilder.mBlurRadius, imageBuilder.mBlurSample)))
            }
            // The listener is whatever the last setImageURI(String?, OnLoadListener?, Boolean)
            // left in the builder; the one-argument setImageURI clears it.
            if (imageBuilder.mLoadListener != null) {
                request.addListener(imageBuilder.mLoadListener)
            }

            if (!imageBuilder.mIsAnimAutoPlay) {
                request.dontAnimate()
            }
            request.into(this)
        }
    }

    /**
     * Resource loads go through the builder, which clears mUrl and runs build(), so a resource
     * replaces a pending URL download.
     */
    override fun setImageResource(resId: Int) {
        setImageURI(resId)
    }

    /**
     * Only three scale types map to Glide transforms. Any other type is set on the view and null
     * is returned, so only rounded corners, if any, are transformed.
     */
    private fun getScaleTypeTransform(scaleType: ScaleType): Transformation<Bitmap>? {
        var transformation: Transformation<Bitmap>? = null
        when (scaleType) {
            ScaleType.CENTER_INSIDE -> {
                transformation = CenterInside()
            }
            ScaleType.FIT_CENTER -> {
                transformation = FitCenter()
            }
            ScaleType.CENTER_CROP -> {
                transformation = CenterCrop()
            }
            else -> {
                setScaleType(scaleType)
            }
        }
        return transformation
    }

    /**
     * The setters only store values; nothing loads until build(). Its fields remain after a load
     * and are reused by the next one.
     */
    inner class Builder : IWebImageViewBuilder {

        internal var mLeftTopRadius: Int = 0
        internal var mRightTopRadius: Int = 0
        internal var mLeftBottomRadius: Int = 0
        internal var mRightBottomRadius: Int = 0
        internal var mIsCircle: Boolean = false
        internal var mPlaceHolder: Int = 0
        internal var mErrorPlaceHolder: Int = 0
        internal var mPlaceHolderScaleType = ScaleType.CENTER_CROP
        internal var mActualImageScaleTye = ScaleType.CENTER_CROP
        internal var mWidth: Int = 0
        internal var mHeight: Int = 0
        internal var mUrl: String? = null
        internal var mResId: Int = 0
        internal var mIsBlur: Boolean = false
        internal var mBlurRadius: Int = 0
        internal var mBlurSample: Int = 3
        internal var mIsAnimAutoPlay: Boolean = true
        internal var mLoadListener: RequestListener<Drawable>? = null

        /**
         * Sets all four corners, although tryRender reads only mLeftBottomRadius.
         */
        override fun setRadius(radius: Int) = apply {
            mLeftTopRadius = radius
            mRightTopRadius = radius
            mLeftBottomRadius = radius
            mRightBottomRadius = radius
        }

        override fun setRadius(leftTop: Int, rightTop: Int, leftBottom: Int, rightBottom: Int) = apply {
            mLeftTopRadius = leftTop
            mRightTopRadius = rightTop
            mLeftBottomRadius = leftBottom
            mRightBottomRadius = rightBottom
        }

        override fun setIsCircle(isCircle: Boolean) = apply {
            mIsCircle = isCircle
        }

        override fun setPlaceHolder(placeHolder: Int) = apply {
            mPlaceHolder = placeHolder
        }

        override fun setPlaceHolderScaleType(scaleType: ScaleType) = apply {
            mPlaceHolderScaleType = scaleType
        }

        override fun setErrorPlaceHolder(placeHolder: Int) = apply {
            mErrorPlaceHolder = placeHolder
        }

        override fun setActualImageScaleType(scaleType: ScaleType) = apply {
            mActualImageScaleTye = scaleType
        }

        override fun setSize(width: Int, height: Int) = apply {
            mWidth = width
            mHeight = height
        }

        override fun setImageUrl(url: String?) = apply {
            mUrl = url
        }

        override fun setImageResId(resId: Int) = apply {
            mResId = resId
        }

        override fun setBlur(isBlur: Boolean, blurRadius: Int, blurSample: Int) = apply {
            mIsBlur = isBlur
            mBlurRadius = blurRadius
            mBlurSample = blurSample
        }

        override fun setAnimAutoPlay(isAutoPlay: Boolean) = apply {
            mIsAnimAutoPlay = isAutoPlay
        }

        override fun setLoadListener(listener: RequestListener<Drawable>) = apply {
            mLoadListener = listener
        }

        override fun build() {
            // Raising the id and clearing pending state makes any download from an earlier build
            // stale, even if it finishes later.
            downloadRequestId += 1
            pendingDownloadBuilder = null
            pendingDownloadCallback = null
            if (!mUrl.isNullOrEmpty() || mResId != 0) {
                startLoadImage(this)
            } else {
                // With no URL and no resource, the error placeholder wins over the normal one.
                // setImageResource reruns build() with that id as mResId, which ends in
                // super.setImageResource. The builder keeps that id, so a later empty URL shows it
                // again.
                if (mErrorPlaceHolder != 0) {
                    setImageResource(mErrorPlaceHolder)
                } else if(mPlaceHolder != 0) {
                    setImageResource(mPlaceHolder)
                }
            }
        }
    }



    constructor(context: Context) : super(context) {
        initAttrs(null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }

    /**
     * Reads Drawee-style XML attributes into the builder; with null attrs the builder keeps its
     * defaults.
     */
    private fun initAttrs(attrs: AttributeSet?) {
        if (attrs == null)
            return

        val typedArray = context.obtainStyledAttributes(attrs, R_2.styleable.GenericDraweeHierarchy)
        val roundedCornerRadius = typedArray.getDimensionPixelSize(R_2.styleable.GenericDraweeHierarchy_roundedCornerRadius, 0)
        val placeholderImage = typedArray.getResourceId(R_2.styleable.GenericDraweeHierarchy_placeholderImage, 0)
        typedArray.getInt(R_2.styleable.GenericDraweeHierarchy_placeholderImageScaleType, -1)
        val actualImageScaleType = typedArray.getInt(R_2.styleable.GenericDraweeHierarchy_actualImageScaleType, -1)
        val roundAsCircle = typedArray.getBoolean(R_2.styleable.GenericDraweeHierarchy_roundAsCircle, false)

        builder.setPlaceHolder(placeholderImage)
        builder.setRadius(roundedCornerRadius)
        builder.setIsCircle(roundAsCircle)
        setActualImageScaleType(actualImageScaleType)

        typedArray.recycle()
    }

    private fun setActualImageScaleType(actualImageScaleType: Int) {
        // For example, 6 gives CENTER_CROP. A missing attribute reads as -1 and gives FIT_CENTER,
        // which getScaleTypeTransform turns into Glide's FitCenter.
        val scaleType = when (actualImageScaleType) {
            1 -> ScaleType.FIT_START
            2 -> ScaleType.FIT_CENTER
            3 -> ScaleType.FIT_END
            4 -> ScaleType.CENTER
            5 -> ScaleType.CENTER_INSIDE
            6 -> ScaleType.CENTER_CROP
            0 -> ScaleType.FIT_XY
            else -> ScaleType.FIT_CENTER
        }
        builder.setActualImageScaleType(scaleType)
    }

    /**
     * Called after the superclass has finished detaching.
     */
    var onDetachedListener: OnDetachedListener? = null

    interface OnDetachedListener {
        fun onDetachedFromWindow()
    }

    interface OnDownLoadImgListener {
        fun onSuccess(bitmap: Bitmap)
        fun onError(errorMsg: String?)
    }

    fun setImagePath(path: String?) {
        setImageURI(path)
    }

    fun setImagePath(path: String?, listener: OnLoadListener?) {
        setImageURI(path, listener, false)
    }

    private var mImageUri: String? = null

    /**
     * Passing a null listener clears any RequestListener left in the builder by an earlier call.
     */
    fun setImageURI(uriString: String?) {
        this.mImageUri = uriString
        setImageURI(uriString, null, builder.mIsAnimAutoPlay)
    }

    fun setImageURI(uriString: String?, listener: OnLoadListener?, animEnable: Boolean) {
        // Null becomes an empty URL. build() then falls back to the builder's last mResId, if one
        // was set, or else to the placeholders.
        val url = uriString ?: ""
        this.mImageUri = url
        builder.mLoadListener = if (listener == null) null else object : RequestListener<Drawable> {
            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                listener.onFailure(this@WebImageView, e ?: GlideException(null))
                // Both callbacks return false, so Glide still sets the drawable on the view after
                // notifying.
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                listener.onSuccess(this@WebImageView)
                return false
            }
        }
        builder.setAnimAutoPlay(animEnable).setImageUrl(url).build()
    }


    /**
     * This overload skips empty strings and the URI last requested, so repeating the same URL does
     * not reload.
     */
    open fun setImageURI(uriString: String?, autoResize: Boolean) {
        if (TextUtils.isEmpty(uriString)) {
            return
        }

        if (uriString == mImageUri) {
            return
        }
        mImageUri = uriString
        if (resize_width > 0 && resize_height > 0 && autoResize) {
            builder.setSize(resize_width, resize_height)
        }
        setImageURI(uriString)
    }

    /**
     * will not auto resize imageview to imagesize
     */
    fun setImageURI(id: Int) {
        setImageURI(id, false)
    }

    fun setImageURI(idRes: Int, autoResize: Boolean) {
        if (resize_width > 0 && resize_height > 0 && autoResize) {
            builder.setSize(resize_width, resize_height)
        }
        // Clearing the URL makes startLoadImage take the resource branch.
        builder.setImageUrl(null).setImageResId(idRes).build()
    }

    /**
     * Stores the resize size, then loads with autoResize on, so the size goes into the builder.
     */
    fun setImageURI(idRes: Int, rw: Int, rh: Int) {
        resize_width = rw
        resize_height = rh
        setImageURI(idRes, true)
    }

    fun setImageURI(uriString: String?, rw: Int, rh: Int) {
        resize_width = rw
        resize_height = rh
        setImageURI(uriString, true)
    }

    fun setImageURI(file: File) {
        // Calls the inherited setImageURI(Uri) overload, since this class declares none taking
        // Uri, so the builder, Glide and downloading are all skipped.
        setImageURI(Uri.fromFile(file))
    }

    fun setWebImage(uriString: String?, listener: OnLoadListener?) {
        val oldUrl = mImageUri
        if (!TextUtils.equals(uriString, oldUrl)) {
            mImageUri = uriString
        }
        // Keeps the builder's current autoplay setting instead of forcing one.
        setImageURI(uriString, listener, builder.mIsAnimAutoPlay)
    }

    fun setWebImage(uriString: String?) = setWebImage(uriString, null)

    fun setWebImage(resId: Int) {
        setImageURI(resId)
    }
    fun setWebImageFile(uriString: String?) {
        val oldUrl = mImageUri
        if (!TextUtils.equals(uriString, oldUrl)) {
            mImageUri = uriString
        }
        setImageURI(uriString)
    }

    fun setWebImage(image: WebImage) {
        // WebImage decides whether its own URI or its default URI is used.
        if (image.canDownload()) {
            setImageURI(image.imageURI())
        } else {
            setImageURI(image.defaultURI())
        }
    }

    @JvmOverloads
    fun showUrlBlur(url: String?, blurRadius: Int, blurSample: Int, isAutoPlay: Boolean = false) {
        builder.setBlur(true, blurRadius, blurSample)
        builder.setAnimAutoPlay(isAutoPlay)
        setImageURI(url)
    }

    /**
     * Holds the view only weakly, so a pending download does not keep a detached view in memory.
     */
    private class ImageDownloadCallback(
        view: WebImageView,
        private val requestId: Long
    ) : WeDownloadUtil.OnCompleteCallback {

        private val viewRef = WeakReference(view)

        override fun onComplete(path: String) {
            val view = viewRef.get() ?: return
            // A detach or a newer build since this download started means the result belongs to an
            // older request and is dropped.
            if (view.downloadDetached || view.downloadRequestId != requestId) {
                return
            }

            // The builder is consumed once, so a second completion for the same request finds
            // nothing to render.
            val builder = view.pendingDownloadBuilder ?: return
            view.pendingDownloadBuilder = null
            view.pendingDownloadCallback = null

            // view.context is checked as it is, without the unwrapping that isHostUnavailable
            // does.
            if (ActivityUtil.isActivityFinishingOrDestroyed(view.context)) {
                return
            }

            view.tryRender(path, builder)
        }

        override fun onError(reason: String?) {
            val view = viewRef.get() ?: return
            if (view.downloadDetached || view.downloadRequestId != requestId) {
                return
            }

            val builder = view.pendingDownloadBuilder
            view.pendingDownloadBuilder = null
            view.pendingDownloadCallback = null
            HyLog.d("WebImageView", "startLoadImage onError: $reason")
            // The error placeholder is loaded through Glide rather than the builder, so the stored
            // builder state is left as it is.
            if (builder != null && builder.mErrorPlaceHolder != 0 && !view.isHostUnavailable()) {
                Glide.with(view.context).load(builder.mErrorPlaceHolder).into(view)
            }
            // The listener sees the failure as a GlideException built from the reason, with
            // mImageUri as the model, a fresh target on this view and isFirstResource true.
            builder?.mLoadListener?.onLoadFailed(GlideException(reason), view.mImageUri, DrawableImageViewTarget(view), true)
        }
    }
}
