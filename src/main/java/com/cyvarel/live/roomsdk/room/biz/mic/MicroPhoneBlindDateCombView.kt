/*
 * Pairs two MicrophoneView seats around an intimacy area, and animates a light sliding along the
 * line between them plus a pulse of the intimacy view. setMicData fills the seats and calls
 * updateLoverLightAndAnim, which sizes the line from the left seat's head width and posts a start
 * message to mHandler. The handler starts lightAnim, whose end listener posts the message again
 * after 3000 ms, so the light loops. Detaching removes listeners, cancels the animators, empties
 * the queue and nulls mHandler; every post goes through mHandler?, so the loop stops there.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.room.BlindDateWeddingJson
import com.cyvarel.live.roomsdk.bean.room.MicJson
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyBlindDateLoversMicroPhoneViewBinding

class MicroPhoneBlindDateCombView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated in init and attached to this view, so every other method can use it straight away.
     */
    lateinit var binding: XlvsHyBlindDateLoversMicroPhoneViewBinding
    var lightAnim: ObjectAnimator? = null
    var loverIconAnimScaleX: ObjectAnimator? = null
    var loverIconAnimScaleY: ObjectAnimator? = null
    /**
     * Set and cleared by the pulse set's listener; startCombSendGiftAnim returns early while it is
     * true.
     */
    var isLoverIconAniming = false
    var isAniming = false
    var rank = 1

    init {
        initView()
    }

    private fun initView() {
        binding = XlvsHyBlindDateLoversMicroPhoneViewBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun getLeftMicrophoneView(): MicrophoneView = binding.microphoneLeft

    fun getRightMicrophoneView(): MicrophoneView = binding.microphoneRight

    /**
     * Takes dp values: size1 becomes the width and size2 the height, both converted to px.
     */
    fun setLoversIconBgSize(size1: Float, size2: Float) {
        val params1 = binding.ivIntimacyBg.layoutParams
        params1.width = UIUtil.dpToPx(size1)
        params1.height = UIUtil.dpToPx(size2)
    }

    fun updateLoverLightAndAnim() {
        val params = binding.vIntimacyLine.layoutParams as MarginLayoutParams
        // Every side gets half the left seat's head width minus 1 px; for example, a head width of
        // 60 gives 29 px margins.
        params.topMargin = binding.microphoneLeft.micHeadViewWidth / 2 - 1
        params.marginStart = binding.microphoneLeft.micHeadViewWidth / 2 - 1
        params.bottomMargin = binding.microphoneLeft.micHeadViewWidth / 2 - 1
        params.marginEnd = binding.microphoneLeft.micHeadViewWidth / 2 - 1
        binding.vIntimacyLine.layoutParams = params

        // Dropping any pending start before posting keeps at most one start queued, even when
        // setMicData is called several times in a row.
        mHandler?.removeMessages(MSG_START_LOVER_LIGHT_ANIM)
        mHandler?.sendEmptyMessage(MSG_START_LOVER_LIGHT_ANIM)
    }

    /**
     * Handler() with no Looper binds to the thread that builds the view. The field is nullable so
     * detach can null it, which turns every later post into a no-op.
     */
    var mHandler: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_START_LOVER_LIGHT_ANIM) {
                startLoverLightAnim()
            }
        }
    }

    /**
     * Travel distance is the line width minus the light width, negated in RTL. A 200 px line with
     * a 40 px light runs 0 to 160, or 0 to -160 in RTL. A reused animator gets fresh end values
     * because the widths can change between runs.
     */
    fun startLoverLightAnim() {
        if (lightAnim == null) {
            lightAnim = if (RtlUtils.isRtl()) {
                ObjectAnimator.ofFloat(
                    binding.ivLoveLight, "translationX", 0f, -(binding.vIntimacyLine.width - binding.ivLoveLight.width).toFloat()
                )
            } else {
                ObjectAnimator.ofFloat(
                    binding.ivLoveLight, "translationX", 0f, (binding.vIntimacyLine.width - binding.ivLoveLight.width).toFloat()
                )
            }
        } else {
            if (RtlUtils.isRtl()) {
                lightAnim!!.setFloatValues(0f, -(binding.vIntimacyLine.width - binding.ivLoveLight.width).toFloat())
            } else {
                lightAnim!!.setFloatValues(0f, (binding.vIntimacyLine.width - binding.ivLoveLight.width).toFloat())
            }
        }
        lightAnim!!.duration = 3000
        // One reversed repeat means 3 s out and 3 s back. With the 3000 ms repost delay, one full
        // cycle takes 9 s.
        lightAnim!!.repeatCount = 1
        lightAnim!!.repeatMode = ValueAnimator.REVERSE
        // The animator is reused, so old listeners are cleared first; otherwise each call would
        // add another reposting listener.
        lightAnim!!.removeAllListeners()
        lightAnim!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                // Clears the repost that the cancel() below queues through onAnimationEnd, since
                // Android's cancel also calls onAnimationEnd.
                mHandler?.removeMessages(MSG_START_LOVER_LIGHT_ANIM)
            }

            override fun onAnimationEnd(animation: Animator) {
                mHandler?.removeMessages(MSG_START_LOVER_LIGHT_ANIM)
                mHandler?.sendEmptyMessageDelayed(MSG_START_LOVER_LIGHT_ANIM, 3000)
            }

            // Cancel posts nothing itself; any repost comes only from the onAnimationEnd that
            // follows it.
            override fun onAnimationCancel(animation: Animator) {
                mHandler?.removeMessages(MSG_START_LOVER_LIGHT_ANIM)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        // Restarts from 0 even if a run is in progress, so new widths take effect at once.
        if (lightAnim!!.isStarted || lightAnim!!.isRunning) {
            lightAnim!!.cancel()
        }
        lightAnim!!.start()
    }

    fun startCombSendGiftAnim() {
        // Only one pulse runs at a time. The scale animators are created once and reused, and a
        // new AnimatorSet wraps them on each call.
        if (isLoverIconAniming) return
        if (loverIconAnimScaleX == null)
            loverIconAnimScaleX = ObjectAnimator.ofFloat(binding.flIntimacyView, "scaleX", 1.0f, 1.2f, 0.9f, 1.2f, 0.9f, 1.0f)
        if (loverIconAnimScaleY == null)
            loverIconAnimScaleY = ObjectAnimator.ofFloat(binding.flIntimacyView, "scaleY", 1.0f, 1.2f, 0.9f, 1.2f, 0.9f, 1.0f)
        val set = AnimatorSet()
        set.play(loverIconAnimScaleX!!).with(loverIconAnimScaleY!!)
        // Six keyframes spread over 1500 ms give five 300 ms steps of 1.0, 1.2, 0.9, 1.2, 0.9,
        // 1.0.
        set.duration = 1500
        set.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
                isLoverIconAniming = true
            }

            override fun onAnimationEnd(animation: Animator) {
                isLoverIconAniming = false
            }

            override fun onAnimationCancel(animation: Animator) {
                isLoverIconAniming = false
            }

            override fun onAnimationRepeat(animation: Animator) {

            }
        })
        set.start()
    }

    fun getLoversIcon(): View {
        return binding.ivIntimacyBg
    }

    fun setIntimacyTitleSize(size: Float) {
        binding.tvIntimacyTitle.textSize = size
    }

    fun setIntimacyValueSize(size: Float) {
        binding.tvIntimacyValue.textSize = size
    }

    fun setIntimacyUpgradeDesSize(size: Float) {
        binding.tvIntimacyDes.textSize = size
    }

    fun setIntimacyUpgradeDesVisible(visible: Int) {
        // Empty text forces GONE whatever is requested, so the description and its triangle always
        // share one visibility.
        val _visible: Int = if (binding.tvIntimacyDes.text.isNullOrEmpty()) {
            View.GONE
        } else {
            visible
        }
        binding.tvIntimacyDes.visibility = _visible
        binding.ivTriangle.visibility = _visible
    }

    fun setIntimacyData(blindDateChoiceJson: BlindDateWeddingJson) {
        // Defaults to English when there is no current activity; the inverted flag is passed to
        // getOneStepZhStr.
        var isEn = true
        if (ActivityInstanceUtils.getCurrentActivity() != null) {
            isEn = LanguageHelper.getInstance().isEn((ActivityInstanceUtils.getCurrentActivity())!!)
        }
        binding.tvIntimacyValue.text = NumberUtils.getOneStepZhStr(blindDateChoiceJson.score.toDouble(), !isEn, false)
        // The bubble drives both the description text and the triangle; a null or empty bubble
        // hides both.
        if (blindDateChoiceJson.bubble.isNullOrEmpty()) {
            binding.tvIntimacyDes.visibility = View.GONE
            binding.ivTriangle.visibility = View.GONE
        } else {
            binding.tvIntimacyDes.visibility = View.VISIBLE
            binding.ivTriangle.visibility = View.VISIBLE
            binding.tvIntimacyDes.text = blindDateChoiceJson.bubble
        }
    }

    fun setMicData(microphoneLeft: MicJson?, microphoneRight: MicJson?) {
        // A null argument leaves that seat's previous data in place, but the line layout and light
        // restart run anyway.
        if (microphoneLeft != null) binding.microphoneLeft.setData(microphoneLeft)
        if (microphoneRight != null) binding.microphoneRight.setData(microphoneRight)
        updateLoverLightAndAnim()
    }

    fun setMicAvatarSize(sizeDp: Float) {
        binding.microphoneLeft.setSize(sizeDp)
        binding.microphoneRight.setSize(sizeDp)
    }

    fun setMicNickNameSize(sizeDp: Float) {
        binding.microphoneLeft.setNickNameTextSize(sizeDp)
        binding.microphoneRight.setNickNameTextSize(sizeDp)
    }

    /**
     * 设置底部头像昵称距离上方头像的距离
     */
    fun setMicNickNameMarginTop(sizeDp: Float) {
        binding.microphoneLeft.setNickNameMarginTop(sizeDp)
        binding.microphoneRight.setNickNameMarginTop(sizeDp)
    }

    fun setMicOffSize(size: Float) {
        binding.microphoneLeft.setMicOffSize(size)
        binding.microphoneRight.setMicOffSize(size)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Animators are cleared before the handler, so no cancel callback can post into a handler
        // about to be nulled.
        closeAllAmin()
        mHandler?.removeCallbacksAndMessages(null)
        mHandler = null
    }

    private fun closeAllAmin() {
        // Listeners are removed before cancel() so its end callback cannot repost the light start.
        loverIconAnimScaleX?.removeAllListeners()
        loverIconAnimScaleY?.removeAllListeners()
        lightAnim?.removeAllListeners()
        loverIconAnimScaleX?.cancel()
        loverIconAnimScaleY?.cancel()
        lightAnim?.cancel()
        // Nulled so startLoverLightAnim and startCombSendGiftAnim build new animators if called
        // again.
        loverIconAnimScaleX = null
        loverIconAnimScaleY = null
        lightAnim = null
    }

    /**
     * 判断CB麦中是否有当前用户
     */
    fun isContainCurrentUser(mid: Long): Boolean {
        // A seat with no data or no member never matches mid.
        val leftMic = binding.microphoneLeft.data
        if (leftMic != null && leftMic.member?.id == mid) {
            return true
        }
        val rightMic = binding.microphoneRight.data
        if (rightMic != null && rightMic.member?.id == mid) {
            return true
        }
        return false
    }

    companion object {
        /**
         * The only message id the handler acts on.
         */
        const val MSG_START_LOVER_LIGHT_ANIM = 0//启动动画
    }
}
