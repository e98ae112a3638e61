/*
 * Base view for one danmu item: it inflates its layout, slides left over 8.5 s and reports its
 * progress to status listeners. Setting danmuData resets and then rebinds the item. start fires
 * STATUS_START at once and begins the slide on the next main-loop pass. Each frame recomputes the
 * status from x and the parent width, and the end of the slide fires STATUS_FINISH.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import java.util.Random
import kotlin.LazyThreadSafetyMode

abstract class AbsDanmuSupplier(context: Context) : FrameLayout(context),
    IDanmuSupplier<DanmuDataSource<*>?> {
    /**
     * Runs before subclass properties are initialized, so getLayoutRes must not depend on them.
     */
    init {
        initView()
    }

    private fun initView() {
        inflate(context, getLayoutRes(), this)
    }

    abstract fun getLayoutRes(): Int

    var mDataSource: DanmuDataSource<*>? = null

    override var danmuData: DanmuDataSource<*>?
        get() = mDataSource
        set(value) {
            this.mDataSource = value
            reset()
            bind()
        }

    override fun reset() {
    }

    private var mParentWidth = 0

    /**
     * Only changes are reported. With parent width 1080 and item width 200: x 1000 gives IN_LITE,
     * x 500 gives FULL, and x -50 gives OUT_LITE.
     */
    private fun onAnimationUpdate() {
        val start = x
        val end = start + width
        val pWidth = getParentWidth()
        val status = when {
            start > 0 && end > pWidth -> DanmuStatus.STATUS_IN_LITE//部分进入
            start > 0 && end < pWidth -> DanmuStatus.STATUS_FULL//完全进入
            start < 0 && end > 0 -> DanmuStatus.STATUS_OUT_LITE//即将离开
            else -> DanmuStatus.STATUE_DEFAULT
        }
        if (status != mLastStatus) {
            Log.d("devuser", "status:$status")
            mLastStatus = status
            for (l in mStatusListener) {
                l?.invoke(this, status)
            }
        }
    }

    /**
     * Cached once non-zero; while the parent is missing or unmeasured, it is read again on every
     * call.
     */
    private fun getParentWidth(): Int {
        if (mParentWidth == 0) {
            val parent = parent
            val parentView = parent as? View
            mParentWidth = parentView?.width ?: 0
        }
        return mParentWidth
    }

    private val mStatusListener = mutableListOf<((IDanmuSupplier<*>, DanmuStatus) -> Unit)?>()

    override fun addStatusListener(listener: ((IDanmuSupplier<*>, DanmuStatus) -> Unit)?) {
        mStatusListener.add(listener)
    }

    /**
     * Starts as FINISH, which the frame check never yields, so the first frame always reports a
     * status.
     */
    private var mLastStatus = DanmuStatus.STATUS_FINISH

    /**
     * Created on first use, capturing width at that moment; it animates translationX from its
     * current value to minus that width.
     */
    private val animOutTransX by lazy(LazyThreadSafetyMode.NONE) {
        ObjectAnimator.ofFloat(
            this, "translationX", -width.toFloat()
        ).apply {
            interpolator = LinearInterpolator()
            duration = 8500
            addUpdateListener {
                onAnimationUpdate()
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // a copy: the layout's FINISH listener destroys the item, which clears the list
                    mStatusListener.toList().forEach {
                        it?.invoke(this@AbsDanmuSupplier, DanmuStatus.STATUS_FINISH)
                    }
                }
            })
        }
    }

    private fun getRandom(min: Long, max: Long) = Random().nextLong() % (max - min + 1) + min

    override fun start() {
        post {
            layoutParams = LayoutParams(
                LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT
            )
            animOutTransX.start()
            setWillNotDraw(false)
            invalidate()
        }

        mStatusListener.forEach {
            it?.invoke(this, DanmuStatus.STATUS_START)
        }
    }

    abstract fun bind()

    /**
     * Cancelling a running animator also calls onAnimationEnd, so listeners still receive FINISH
     * before the list is cleared.
     */
    override fun destroy() {
        animOutTransX.cancel()
        mStatusListener.clear()
    }
}
