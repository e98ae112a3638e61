package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import android.app.Activity
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.roomsdk.room.databinding.WfViewOrderCallFloatBinding
import java.util.Locale
import java.util.WeakHashMap

/**
 * Floating entry of an ongoing order call. While OrderCallSession holds a call, every resumed
 * screen other than the call room shows a small bubble with the peer's avatar and the call time;
 * tapping it reopens the room. The bubble of an activity is made when the activity is created,
 * shown while it is resumed, taken off when it pauses and dropped when it is destroyed.
 */
object OrderCallFloatingEntry {
    private val bubbles = WeakHashMap<Activity, WfViewOrderCallFloatBinding>()
    private val ticker = Handler(Looper.getMainLooper())
    private var shown: WfViewOrderCallFloatBinding? = null
    private var unobserve: (() -> Unit)? = null
    private val tick = object : Runnable {
        override fun run() {
            shown?.let(::render)
            ticker.postDelayed(this, 1_000L)
        }
    }

    fun created(activity: Activity) {
        if (activity is OrderCallActivity) return
        bubbles[activity] = WfViewOrderCallFloatBinding.inflate(LayoutInflater.from(activity))
    }

    fun resume(activity: Activity) {
        val bubble = bubbles[activity] ?: return
        val content = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        (bubble.root.parent as? ViewGroup)?.removeView(bubble.root)
        content.addView(
            bubble.root,
            FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.END or Gravity.CENTER_VERTICAL,
            ),
        )
        bubble.root.setOnClickListener { OrderCallActivity.start(activity) }
        shown = bubble
        unobserve?.invoke()
        unobserve = OrderCallSession.observe { render(bubble) }
        ticker.removeCallbacks(tick)
        ticker.post(tick)
    }

    fun pause(activity: Activity) {
        // A destroyed activity's bubble leaves the map: it holds the activity, so the weak key
        // alone would never let the activity go.
        val bubble = (if (activity.isDestroyed) bubbles.remove(activity) else bubbles[activity]) ?: return
        (bubble.root.parent as? ViewGroup)?.removeView(bubble.root)
        if (shown === bubble) {
            shown = null
            unobserve?.invoke()
            unobserve = null
            ticker.removeCallbacks(tick)
        }
    }

    private fun render(bubble: WfViewOrderCallFloatBinding) {
        val call = OrderCallSession.snapshot
        bubble.root.visibility = if (call == null) ViewGroup.GONE else ViewGroup.VISIBLE
        call ?: return
        // The avatar is loaded again only when it changes, not on every timer tick.
        if (bubble.floatAvatar.tag != call.peerAvatar) {
            bubble.floatAvatar.tag = call.peerAvatar
            WfGlide.load(imageView = bubble.floatAvatar, url = call.peerAvatar)
        }
        val seconds = OrderCallSession.elapsedMs() / 1_000L
        bubble.floatTimer.text = if (call.phase == OrderCallPhase.ACTIVE) {
            String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L)
        } else {
            call.text.waiting
        }
    }
}
