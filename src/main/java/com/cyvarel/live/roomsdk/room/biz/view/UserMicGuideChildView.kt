/*
 * Inflates a guide bubble that pops in, settles and then fades out by itself. startAnim runs
 * animatorSet1 (scale 0.7 to 1.1 with fade-in, 260 ms). Its end starts animatorSet2 (scale 1.1 to
 * 1, 240 ms), whose end posts outGuideViewRun after 3 seconds. That runs outAnim, a 200 ms fade
 * that sets the view GONE. hide cancels each stage and the pending runnable, and detaching from
 * the window does the same without removing the view.
 */
package com.cyvarel.live.roomsdk.room.biz.view

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.roomsdk.room.R

class UserMicGuideChildView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0)
    : FrameLayout(context, attrs, defStyle) {

    var mid: Long? = null

    /**
     * Posted when animatorSet2 ends and removed by outAnim and hide; it is assigned at the end of
     * init, before any animation can run.
     */
    lateinit var outGuideViewRun: Runnable

    private lateinit var animatorSet1: AnimatorSet
    private lateinit var animatorSet2: AnimatorSet
    private lateinit var animatorStop: AlphaAnimation

    init {
        LayoutInflater.from(context).inflate(R.layout.xlvs_layout_user_mic_guide_child, this)

        val animator1 = ObjectAnimator.ofFloat(this, "scaleX", 0.7f, 1.1f)
        val animator2 = ObjectAnimator.ofFloat(this, "scaleY", 0.7f, 1.1f)
        val animator3 = ObjectAnimator.ofFloat(this, "alpha", 0f, 1f)

        animatorSet1 = AnimatorSet()
        animatorSet1.duration = 260
        animatorSet1.interpolator = DecelerateInterpolator()
        animatorSet1.playTogether(animator1, animator2, animator3)

        val animator4 = ObjectAnimator.ofFloat(this, "scaleX", 1.1f, 1f)
        val animator5 = ObjectAnimator.ofFloat(this, "scaleY", 1.1f, 1f)

        animatorSet2 = AnimatorSet()
        animatorSet2.duration = 240
        animatorSet2.playTogether(animator4, animator5)

        animatorSet1.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                animatorSet2.start()
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })

        animatorSet2.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                postDelayed(outGuideViewRun, 3000)
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {

            }
        })

        animatorStop = AlphaAnimation(1f, 0f)
        animatorStop.duration = 200
        animatorStop.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                // The view is hidden but stays in its parent; only hide with isRemove removes it.
                visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation) {

            }
        })

        // Starts fully transparent, so nothing shows until animatorSet1 fades it in.
        alpha = 0f
        outGuideViewRun = Runnable {
            outAnim()
        }
    }



    fun setTitle(text: String) {
        findViewById<TextView>(R.id.tv_guide_mic_title).text = text
    }

    fun startAnim() {
        animatorSet1.start()
    }

    fun outAnim() {
        // Removing the pending runnable lets outAnim be called early without the delayed run
        // fading the view a second time.
        removeCallbacks(outGuideViewRun)
        startAnimation(animatorStop)
    }

    fun hide(isRemove: Boolean = true) {
        animatorSet1.cancel()
        animatorSet2.cancel()
        animatorStop.cancel()
        removeCallbacks(outGuideViewRun)
        if (isRemove) {
            (parent as ViewGroup).removeView(this)
        }
    }

    override fun onDetachedFromWindow() {
        // Passes false, so detaching only stops the animations and the delayed fade and leaves the
        // parent untouched.
        hide(false)
        super.onDetachedFromWindow()
    }
}
