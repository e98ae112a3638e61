/*
 * Lazily inflates a Lottie view from the ViewStub on the first show and caches it. Later show and
 * hide calls toggle visibility and playback on that same view.
 */
package com.cyvarel.live.roomsdk.room.biz.home

import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView

class HomeRoomCardVoiceAnimation(
    private val viewStub: ViewStub
) {

    private var animationView: SafeLottieAnimationView? = null

    fun show() {
        var animation = animationView
        if (animation == null) {
            animation = viewStub.inflate() as SafeLottieAnimationView
            animationView = animation
        }
        animation.isVisible = true
        // The animation is skipped if it is already running, so repeated binds don't restart it.
        if (!animation.isAnimating) {
            animation.playAnimation()
        }
    }

    /**
     * Before the first show there is no view, so hide does nothing.
     */
    fun hide() {
        animationView?.apply {
            isVisible = false
            cancelAnimation()
        }
    }

    // Applies to the stub until the animation view has been inflated
    fun updateLayoutParams(block: (ViewGroup.LayoutParams) -> Unit) {
        val view: View = animationView ?: viewStub
        // If the view has no layout params yet, the block is never called.
        val params = view.layoutParams ?: return
        block(params)
        view.layoutParams = params
    }

}
