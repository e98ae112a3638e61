/*
 * Gives a view a press feedback: on touch-down it scales to touchDownScale, and on up or cancel it
 * returns to 1. The shrunk state lasts at least 50ms. The helper stores itself in the view's tag
 * so setup() reuses it, and it holds the view only weakly. onTouch never consumes events, so
 * normal click handling still runs.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view.danmu.base

import android.os.Build
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.cyvarel.live.roomsdk.room.R_2
import java.lang.ref.WeakReference

/**
 * 用于实现View安卓点击时，View的缩小动画
 */
class TouchZoomEffectHelper @JvmOverloads constructor(
    view: View? = null,
    zoomScale: Float = 0.9f,
) : View.OnTouchListener {

    companion object {
        /**
         * 针对指定的View设置touch放大缩小效果
         */
        @JvmStatic
        @JvmOverloads
        fun setup(view: View, zoomScale: Float = 0.9f) {
            // Reusing the tagged helper avoids stacking a new instance per call.
            val helper = view.getTag(R_2.id.id_tag_touch_effect_helper)
            if (helper is TouchZoomEffectHelper) {
                helper.resetScale(zoomScale)
                view.setOnTouchListener(helper)
            } else {
                TouchZoomEffectHelper(view, zoomScale).also {
                    it.reset()
                    view.setOnTouchListener(it)
                }
            }
        }
    }

    /**
     * Once the view is collected, every operation here becomes a no-op.
     */
    private val ref = WeakReference<View?>(view)

    private var startTs = 0L

    private val view: View?
        get() {
            return ref.get()
        }

    /**
     * 缩小大小时的比例
     */
    private var touchDownScale = zoomScale

    init {
        view?.setTag(R_2.id.id_tag_touch_effect_helper, this)
    }

    fun dispatchTouchEvent(event: MotionEvent?) {
        if (event == null) return
        val v = view ?: return
        // Disabled or non-clickable views get no zoom.
        if (!v.isEnabled || !v.isClickable) return
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                performTouchZoomOut()
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                performTouchZoomIn()
            }
        }
    }

    private val runnable = Runnable {
        setScale(1F)
    }

    private fun setScale(scale: Float) {
        view?.let {
            it.scaleX = scale
            it.scaleY = scale
        }
    }

    fun resetScale(zoomScale: Float) {
        this.touchDownScale = zoomScale
    }

    fun performTouchZoomOut() {
        startTs = SystemClock.elapsedRealtime()
        // Cancels a pending restore from an earlier tap so it cannot undo this press.
        view?.removeCallbacks(runnable)
        view?.let {
            setScale(touchDownScale)
        }
    }

    //touchUp之后，如果距离Touch Down未到50ms，则延迟至50ms再缩放
    fun performTouchZoomIn() {
        val ts = SystemClock.elapsedRealtime() - startTs
        view?.removeCallbacks(runnable)
        // For example, an up 20ms after down delays the restore by 30ms. The ts >= 0 check skips
        // the delay for a negative gap.
        if (ts < 50 && ts >= 0) {
            view?.postDelayed(runnable, (50 - ts))
        } else {
            setScale(1f)
        }
    }

    fun reset() {
        view?.removeCallbacks(runnable)
        // resetPivot exists only from API 28 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            view?.resetPivot()
        }
        view?.scaleX = 1f
        view?.scaleY = 1f
    }

    override fun onTouch(v: View?, event: MotionEvent?): Boolean {
        if (event == null) return false
        dispatchTouchEvent(event)
        // Returning false leaves the event for click listeners.
        return false
    }
}
