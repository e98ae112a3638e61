package com.cyvarel.live.base.biz.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import com.airbnb.lottie.LottieAnimationView
import com.cyvarel.live.util.log.HyLog

/**
 * LottieAnimationView that never takes the app down: a broken or missing animation, or a failure
 * while drawing, is logged and the view stays empty.
 */
open class SafeLottieAnimationView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : LottieAnimationView(context, attrs, defStyleAttr) {

    init {
        // A failed composition load is only logged instead of thrown.
        setFailureListener { HyLog.e(TAG, "lottie load failed [${it.message}]") }
    }

    override fun setAnimation(assetName: String?) {
        runSafely { super.setAnimation(assetName) }
    }

    override fun setAnimation(rawRes: Int) {
        runSafely { super.setAnimation(rawRes) }
    }

    /** Plays an animation from assets, e.g. "anim/loading.json". */
    fun setAnimationAssetName(assetName: String?) {
        if (!assetName.isNullOrEmpty()) setAnimation(assetName)
    }

    /** Loads an animation from the network, cached under cacheKey (or the URL when null). */
    fun setAnimationUrl(url: String?, cacheKey: String?) {
        if (url.isNullOrEmpty()) return
        runSafely { super.setAnimationFromUrl(url, cacheKey) }
    }

    override fun setAnimationFromUrl(url: String?) {
        runSafely { super.setAnimationFromUrl(url) }
    }

    override fun playAnimation() {
        runSafely { super.playAnimation() }
    }

    override fun resumeAnimation() {
        runSafely { super.resumeAnimation() }
    }

    override fun draw(canvas: Canvas) {
        runSafely { super.draw(canvas) }
    }

    override fun onDraw(canvas: Canvas) {
        runSafely { super.onDraw(canvas) }
    }

    private inline fun runSafely(block: () -> Unit) {
        try {
            block()
        } catch (e: Throwable) {
            HyLog.e(TAG, "lottie failed [${e.message}]")
        }
    }

    companion object {
        private const val TAG = "SafeLottieAnimationView"
    }
}
