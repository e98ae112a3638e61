package com.cyvarel.live.roomsdk.room.biz.pk.anim.carnival

import android.content.Context
import android.graphics.Path
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.FrameLayout
import android.widget.ImageView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * The PK carnival "gift rain": one child view per adapter item, each started at its
 * config.startTime on the animation its adapter builds (convertAnim). onStart is reported when a
 * run begins and onStop once every item's animation has ended, after which the children are
 * removed.
 */
class FallingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /** Start time (ms after startFalling) and the path an item falls along. */
    class Config(var startTime: Long = 0L, var path: Path? = null)

    class Holder(val view: View, val position: Int) {
        val config = Config()
    }

    /**
     * Items of a run. layoutId is the item layout; 0 gives each item a plain gift image.
     */
    abstract class IFallingAdapter<T>(val layoutId: Int) {
        var datas: MutableList<T> = mutableListOf()

        open fun onCreateView(parent: ViewGroup): View {
            if (layoutId != 0) return LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
            return ImageView(parent.context).apply {
                setImageResource(RoomResources.drawable.ic_gift_default)
                val size = (48 * parent.resources.displayMetrics.density).toInt()
                layoutParams = LayoutParams(size, size)
            }
        }

        abstract fun convert(parent: ViewGroup, holder: Holder)

        abstract fun convertAnim(parent: ViewGroup, holder: Holder): Animation?
    }

    interface OnFallingListener {
        fun onStart()
        fun onStop()
    }

    private var adapter: IFallingAdapter<*>? = null
    private var listener: OnFallingListener? = null
    private var running = 0
    private var generation = 0

    fun setAdapter(adapter: IFallingAdapter<*>) {
        this.adapter = adapter
    }

    fun setOnFallingListener(listener: OnFallingListener?) {
        this.listener = listener
    }

    /** Starts a run; a run already in progress is cut short first. */
    fun startFalling() {
        val adapter = adapter ?: return
        clearAnimations()
        val count = adapter.datas.size
        listener?.onStart()
        if (count == 0) {
            listener?.onStop()
            return
        }
        running = count
        val run = generation
        for (position in 0 until count) {
            val view = adapter.onCreateView(this)
            // Items sit above the top edge until their animation moves them.
            view.visibility = View.INVISIBLE
            addView(view)
            val holder = Holder(view, position)
            adapter.convert(this, holder)
            val anim = adapter.convertAnim(this, holder)
            if (anim == null) {
                removeView(view)
                itemEnded()
                continue
            }
            anim.startOffset = holder.config.startTime
            anim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                    view.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation?) {
                    view.visibility = View.GONE
                    post {
                        if (run != generation) return@post
                        removeView(view)
                        itemEnded()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {}
            })
            view.startAnimation(anim)
        }
    }

    private fun itemEnded() {
        if (running <= 0) return
        running--
        if (running == 0) listener?.onStop()
    }

    private fun clearAnimations() {
        for (i in 0 until childCount) getChildAt(i).clearAnimation()
        removeAllViews()
        running = 0
        generation++
    }

    override fun onDetachedFromWindow() {
        clearAnimations()
        super.onDetachedFromWindow()
    }
}
