/*
 * Shows a score as formatted text and pulses the view when a new positive score arrives. setData
 * ignores repeated values, updates the text, and then starts or cancels two parallel one-second
 * scale animators. A listener on the X animator tracks isAnim and restores both scales.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.cyvarel.live.base.infra.util.time.NumberUtils

class PkProgressBarTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * The keyframes 1 → 1.3 → 0.7 → 1 make the view swell and then pinch before it settles.
     */
    var animScaleX: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.3f, 0.7f, 1f)
    var animScaleY: ObjectAnimator = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.3f, 0.7f, 1f)
    var isAnim: Boolean = false
    /**
     * Starting at -1 means the first setData call with null or any non-negative score differs from
     * it, so that call sets the text.
     */
    var score: Long? = -1

    init {
        animScaleX.duration = 1000L
        animScaleX.repeatCount = 0
        animScaleY.duration = 1000L
        animScaleY.repeatCount = 0
        animScaleX.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {

            }

            // cancel() also ends the animator, so the scales return to 1 after a cancel as well. Y
            // is reset here because it runs in step with X.
            override fun onAnimationEnd(animation: Animator) {
                isAnim = false
                this@PkProgressBarTextView.scaleX = 1.0f
                this@PkProgressBarTextView.scaleY = 1.0f
            }

            override fun onAnimationCancel(animation: Animator) {

            }

            override fun onAnimationStart(animation: Animator) {
                isAnim = true
            }
        })
    }

    fun setData(score: Long?) {
        // Null and 0 both display as 0 and cancel any running pulse instead of starting one.
        if (this.score != score) {
            text = NumberUtils.getTwoStepStr((score ?: 0L).toDouble())
            if ((score ?: 0L) > 0L) {
                startAnimation()
            } else {
                cancelAnimation()
            }
            this.score = score
        }
    }

    fun startAnimation() {
        animScaleX.start()
        animScaleY.start()
    }

    fun cancelAnimation() {
        animScaleX.cancel()
        animScaleY.cancel()
    }
    override fun onDetachedFromWindow() {
        cancelAnimation()
        super.onDetachedFromWindow()
    }
}
