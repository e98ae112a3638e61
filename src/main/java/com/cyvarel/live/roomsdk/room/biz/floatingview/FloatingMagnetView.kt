package com.cyvarel.live.roomsdk.room.biz.floatingview

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * A floating view the user drags around its parent; on release it snaps to the nearer side edge
 * (the "magnet"). Subclasses react through moveDown (finger down), moveView (dragging), moveUp
 * (each step of the snap, progress 0..1) and moveToEdge/refreshFloating (the side it settles on).
 * A tap without a drag goes to the MagnetViewListener's onClick.
 */
open class FloatingMagnetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var magnetViewListener: MagnetViewListener? = null
    private var downRawX = 0f
    private var downRawY = 0f
    private var downX = 0f
    private var downY = 0f
    private var dragged = false
    private var parentWidth = 0
    private var parentHeight = 0
    private var snapAnimator: ValueAnimator? = null
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    init {
        isClickable = true
    }

    fun setMagnetViewListener(listener: MagnetViewListener?) {
        magnetViewListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                snapAnimator?.cancel()
                updateSize()
                downRawX = event.rawX
                downRawY = event.rawY
                downX = x
                downY = y
                dragged = false
                moveDown()
            }
            MotionEvent.ACTION_MOVE -> {
                val dx = event.rawX - downRawX
                val dy = event.rawY - downRawY
                if (!dragged && (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop)) {
                    dragged = true
                }
                if (dragged) {
                    x = (downX + dx).coerceIn(0f, (parentWidth - width).coerceAtLeast(0).toFloat())
                    y = (downY + dy).coerceIn(0f, (parentHeight - height).coerceAtLeast(0).toFloat())
                    moveView()
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                if (!dragged && event.actionMasked == MotionEvent.ACTION_UP) {
                    magnetViewListener?.onClick(this)
                }
                moveToEdge()
            }
        }
        return true
    }

    /** Re-reads the parent's size, which bounds dragging and decides the nearer edge. */
    fun updateSize() {
        val parent = parent as? ViewGroup ?: return
        parentWidth = parent.width
        parentHeight = parent.height
    }

    /** True when the view's centre is in the left half of its parent. */
    fun isNearestLeft(): Boolean {
        if (parentWidth == 0) updateSize()
        return x + width / 2f < parentWidth / 2f
    }

    /** The distance from the view's bottom to its parent's bottom, in pixels. */
    fun getCurrentBottomMargin(): Float {
        if (parentHeight == 0) updateSize()
        return (parentHeight - y - height).coerceAtLeast(0f)
    }

    fun moveToEdge() {
        moveToEdge(isNearestLeft(), false)
    }

    /** Slides the view to the left or right edge, calling moveUp with the progress of the slide. */
    open fun moveToEdge(isLeft: Boolean, isLandscape: Boolean) {
        if (parentWidth == 0) updateSize()
        val from = x
        val to = if (isLeft) 0f else (parentWidth - width).coerceAtLeast(0).toFloat()
        snapAnimator?.cancel()
        snapAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 250L
            addUpdateListener {
                val progress = it.animatedValue as Float
                x = from + (to - from) * progress
                moveUp(progress)
            }
            start()
        }
    }

    /** Lays the content out for the edge it sits on; subclasses place their close buttons here. */
    open fun refreshFloating(isLeft: Boolean) {
    }

    open fun moveDown() {
    }

    open fun moveView() {
    }

    open fun moveUp(progress: Float) {
    }

    /** Closes the view at the user's request: the listener decides what closing means. */
    fun onRemove() {
        magnetViewListener?.onRemove(this)
    }

    override fun onDetachedFromWindow() {
        snapAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
