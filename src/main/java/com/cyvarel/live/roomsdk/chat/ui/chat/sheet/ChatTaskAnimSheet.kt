/*
 * Shows a full-width Lottie coin animation with a count text that pops in and then fades out.
 * showAnim cancels all four animators and any pending fade, makes the view visible, starts the
 * pop-in and the Lottie, and sets the text. When the scaleY pop-in ends, the runnable is posted to
 * run one second later. It fades the text over 250 ms, and the end of that fade hides the whole
 * view. Each uninterrupted call keeps the text up for about 550 + 1000 + 250 ms.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.sheet

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.chat.R_2
import kotlinx.android.synthetic.main.xlvs_hy_sheet_task_get_anim.view.*

class ChatTaskAnimSheet @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    // Kept as fields so that a repeat showAnim can cancel the previous run before starting a new
    // one.
    var animAlphaIn: ObjectAnimator? = null
    var animScaleXIn: ObjectAnimator? = null
    var animScaleYIn: ObjectAnimator? = null

    var animAlphaOut: ObjectAnimator? = null

    init {
        inflate(context, R_2.layout.xlvs_hy_sheet_task_get_anim, this)

        iv_lottie_anim.setAnimationAssetName("anim/gold_much.json")
        val layoutParams = iv_lottie_anim.layoutParams
        layoutParams.width = UIUtil.getScreenWidth()
        // The height follows a fixed ratio to the screen width. For example, 1080 px wide gives
        // (1080 × 2.1653333).toInt() = 2338 px high.
        layoutParams.height = (layoutParams.width * 2.1653333f).toInt()
        iv_lottie_anim.layoutParams = layoutParams
    }

    val runnable: Runnable = Runnable {
        animAlphaOut = ObjectAnimator.ofFloat(tv_count, "alpha", 1f, 0f)
        animAlphaOut?.duration = 250
        animAlphaOut?.start()

        animAlphaOut?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                // This also fires when the fade is cancelled, which is why showAnim sets
                // visibility after its cancels.
                visibility = View.INVISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    // A null text leaves tv_count empty while the animations still play.
    fun showAnim(text: String?) {
        animAlphaIn?.cancel()
        animScaleXIn?.cancel()
        animScaleYIn?.cancel()
        animAlphaOut?.cancel()
        // This must come after the cancels. Cancelling animScaleYIn fires its onAnimationEnd,
        // which posts the runnable again, and this removes it.
        removeCallbacks(runnable)
        // After the cancels too: cancelling a running fade-out fires its onAnimationEnd, which
        // hides the sheet.
        visibility = View.VISIBLE

        playAnim()

        iv_lottie_anim.playAnimation()

        tv_count.text = text
    }

    fun playAnim() {
        animAlphaIn = ObjectAnimator.ofFloat(tv_count, "alpha", 0f, 1f)
        animAlphaIn?.duration = 300
        animAlphaIn?.start()

        animScaleXIn = ObjectAnimator.ofFloat(tv_count, "scaleX", 0f, 1.3f, 1f)
        animScaleXIn?.duration = 550
        animScaleXIn?.start()

        animScaleYIn = ObjectAnimator.ofFloat(tv_count, "scaleY", 0f, 1.3f, 1f)
        animScaleYIn?.duration = 550
        animScaleYIn?.start()

        // Only scaleY gets the listener. It and scaleX both run 550 ms, the longest of the pop-in
        // animators.
        animScaleYIn?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {

            }

            override fun onAnimationEnd(animation: Animator) {
                postDelayed(runnable, 1000)
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }
}
