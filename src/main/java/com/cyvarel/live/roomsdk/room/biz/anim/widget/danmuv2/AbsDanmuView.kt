/*
 * Base view for a danmu item that slides horizontally across the screen and reports its progress
 * to a callback. start stores the callback, reports STATUS_START, and schedules startReal 200 ms
 * later on the UI thread. startReal runs a 7-second translation animator; its update listener
 * classifies the view's position and reports only changes, and its end listener reports
 * STATUS_FINISH. destroy either drops a still-pending start or cancels the animator. Subclasses
 * supply the layout and choose whether a gradient background is drawn.
 */
package com.cyvarel.live.roomsdk.room.biz.anim.widget.danmuv2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.ColorUtil
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.ScreenUtil
import com.xl.basic.coreutils.concurrent.XLThreadPool

abstract class AbsDanmuView<T : DanmuDataSource<*>>(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
    : FrameLayout(context, attrs, defStyleAttr), IDanmuView<T> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 1)

    private var mGradient: LinearGradient? = null

    private val mScreenWidth: Int by lazyFast {
        ScreenUtil.getScreenWidth(context)
    }

    private var mRect: RectF? = null

    private var mPaint: Paint = Paint()

    /**
     * Starts at FINISH, so the first animator update always differs and is reported.
     */
    private var mDanmuStatus: DanmuStatus = DanmuStatus.STATUS_FINISH

    /**
     * Built on first use, so the slide distance is the view's width at that moment (negative for
     * LTR, positive for RTL); later size changes do not alter it.
     */
    private val animOutTransX: ObjectAnimator by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(this, "translationX", if (RtlUtils.isRtl()) width.toFloat() else -width.toFloat()).apply {
            interpolator = LinearInterpolator()
            duration = 7000
            addUpdateListener {
                val x = x
                // Checked in order. With screen 1080 and width 400: x = 800 gives 1200 > 1080, so
                // IN_LITE; x = 100 gives FULL; x = -50 gives OUT_LITE.
                val status: DanmuStatus = when {
                    x + width > mScreenWidth -> {
                        DanmuStatus.STATUS_IN_LITE
                    }
                    x < 0 -> {
                        DanmuStatus.STATUS_OUT_LITE
                    }
                    else -> {
                        DanmuStatus.STATUS_FULL
                    }
                }
                // 状态不同才通知
                if (status != mDanmuStatus) {
                    mDanmuStatus = status
                    HyLog.d("danmu_dev", "status:${mDanmuStatus}")
                    callback?.invoke(this@AbsDanmuView, status)
                }
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // cancel() on a running animator also ends up here, so destroy after start
                    // still reports FINISH.
                    callback?.invoke(this@AbsDanmuView, DanmuStatus.STATUS_FINISH)
                }

                // The callback may therefore see START twice: once from start() and again when the
                // animator actually begins.
                override fun onAnimationStart(animation: Animator, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    callback?.invoke(this@AbsDanmuView, DanmuStatus.STATUS_START)
                }
            })
        }
    }

    init {
        // layout is read during the base init, before the subclass's own fields are initialised,
        // so an override must not depend on them.
        inflate(context, layout, this)
    }

    abstract val layout: Int

    /*为 true 时在绘制时创建渐变背景*/
    abstract val isRoomDanmuMode: Boolean

    /**
     * The gradient goes from the colour at half alpha to the same colour fully transparent, left
     * to right.
     */
    private val colors: IntArray by lazyFast {
        intArrayOf(
            ColorUtil.parseColor("#80FFB84D"),
            ColorUtil.parseColor("#00FFB84D")
        )
    }

    private var callback: ((IDanmuView<*>, DanmuStatus) -> Unit)? = null

    /**
     * True between start() and either startReal or destroy.
     */
    private var mStartPending = false

    override fun start(callback: ((IDanmuView<*>, DanmuStatus) -> Unit)?) {
        this.callback = callback
        mStartPending = true
        callback?.invoke(this, DanmuStatus.STATUS_START)
        // The delayed call is dropped if destroy clears mStartPending within the 200 ms.
        XLThreadPool.executeOnUiThreadDelayed(::startReal, 200)
    }

    private fun startReal() {
        if (!mStartPending) {
            return
        }
        mStartPending = false
        // Replaces any existing params with WRAP_CONTENT FrameLayout params before sliding.
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        )
        animOutTransX.start()

        // FrameLayout skips onDraw by default; clearing the flag lets the gradient background
        // draw.
        setWillNotDraw(false)
        invalidate()
    }

    override fun setDanmuData(data: T?) {
        // Clears the cached shape so the next draw rebuilds it for the new content's size.
        reset()
    }

    override fun reset() {
        mRect = null
        mGradient = null
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (width == 0 || height == 0) {
            return
        }
        /*房间弹幕模式下创建渐变背景*/
        if (isRoomDanmuMode) {
            val realWidth = width.toFloat()
            // Created once per reset, using the width at the first draw after that reset.
            if (mGradient == null) {
                mGradient = LinearGradient(
                    0f, 0f, realWidth, 0f,
                    colors, null, Shader.TileMode.CLAMP
                )
            }
            if (mRect == null) {
                mRect = RectF(0f, 0f, realWidth, height.toFloat())
            }
            mPaint.shader = mGradient
            canvas.drawRect(mRect!!, mPaint)
        }
    }

    override fun destroy() {
        // The animator never ran, so FINISH is reported here directly.
        if (mStartPending) {
            mStartPending = false
            callback?.invoke(this, DanmuStatus.STATUS_FINISH)
            return
        }
        animOutTransX.cancel()
    }
}
