/*
 * Keeps weak references to SdkImMsgRemindLayout popups so they can be dismissed together without
 * the registry keeping them alive. Callers register each popup through addView.
 * animateExitAllAndClear later collects the popups still alive, plays a shrink-and-fade exit on
 * each and empties the registry. Both paths prune cleared references.
 */
package com.cyvarel.live.roomsdk.chat

import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.roomsdk.chat.popups.SdkImMsgRemindLayout
import java.lang.ref.WeakReference

object TopNotifyHelper {

    /**
     * WeakReference does not override equals, so registering the same view twice stores two
     * entries, and that view is then animated twice.
     */
    val viewSet: MutableSet<WeakReference<SdkImMsgRemindLayout>> = mutableSetOf()

    fun animateExitAllAndClear() {
        val validViews = getValidViews()
        validViews.forEach { view ->
            animateExit(view)
        }
        // The set is emptied as soon as the animations start, not when they end, so a popup added
        // during the 400 ms exit stays registered for the next call.
        viewSet.clear()
    }

    fun addView(view: SdkImMsgRemindLayout) {
        cleanUpWeakReferences()
        viewSet.add(WeakReference(view))
    }


    private fun createExitAnimation(duration: Long = 400): AnimationSet {
        val animationSet = AnimationSet(true)
        animationSet.addAnimation(
            ScaleAnimation(
                1.0f, 0.8f, 1.0f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            ).apply { this.duration = duration }
        )
        animationSet.addAnimation(AlphaAnimation(1.0f, 0.0f).apply { this.duration = duration })
        animationSet.interpolator = AccelerateInterpolator()
        // fillAfter holds the shrunken, transparent final frame until onAnimationEnd hides the
        // view, so the view does not redraw at full size and opacity first.
        animationSet.fillAfter = true
        return animationSet
    }

    private fun animateExit(view: View) {
        val exitAnimation = createExitAnimation()
        exitAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {}
            override fun onAnimationRepeat(animation: Animation) {}
            override fun onAnimationEnd(animation: Animation) {
                view.letGone()
                (view as? SdkImMsgRemindLayout)?.removeStopCallbackAndDismiss()
            }
        })
        view.startAnimation(exitAnimation)
    }


    private fun getValidViews(): List<SdkImMsgRemindLayout> {
        val validViews = mutableListOf<SdkImMsgRemindLayout>()
        for (wr in viewSet) {
            val view = wr.get()
            if (view != null) {
                validViews.add(view)
            }
        }
        // Pruning runs after the loop so that the set is not modified while it is being iterated.
        cleanUpWeakReferences()
        return validViews
    }

    private fun cleanUpWeakReferences() {
        viewSet.removeAll { it.get() == null }
    }

}
