/*
 * Moves a mic seat container from its current position to a target point over 300 ms and, when the
 * move enters or leaves rank 1, resizes the blind-date seat's avatar, lovers icon and intimacy
 * texts at the same time. Each frame posts an update event, and the end posts an end event. A null
 * container or inner comb view posts the end event at once.
 */
package com.cyvarel.live.roomsdk.room.biz.mic

import android.animation.Animator
import android.animation.ValueAnimator
import com.cyvarel.live.base.infra.language.LanguageHelper
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import org.greenrobot.eventbus.EventBus

object LoversMicViewExchangeHelper {

    @JvmStatic
    fun animTranslateView(view1: MicrophoneCombContainer?, toX: Float, toY: Float, fromRank: Int, toRank: Int) {
        if (view1 == null) {
            EventBus.getDefault().post(BlindMicExchangeEndEvent())
            return
        }
        val micComb1 = view1?.getMicrophoneCombView()

        if (micComb1 == null) {
            EventBus.getDefault().post(BlindMicExchangeEndEvent())
            return
        }


        // 微位置
        val x1 = view1.x
        val y1 = view1.y

        // 微位置
        val x2 = toX
        val y2 = toY

        (micComb1 as MicroPhoneBlindDateCombView?)?.let {
            it.rank = toRank
        }

        val animTranslate = ValueAnimator.ofFloat(0f, 1f)
        animTranslate.addUpdateListener { animation ->
            val progress = animation.animatedValue as Float
            // Linear mix of start and target by eased progress: x1 = 100, x2 = 300 at progress 0.5
            // gives 200.
            val currX = x1 + (x2 - x1) * progress
            val currY = y1 + (y2 - y1) * progress
            view1.x = currX
            view1.y = currY


            // Growing into rank 1: the avatar goes from 36 to 52, the same sizes the shrinking
            // branch starts from.
            if (toRank == 1) {
                (micComb1 as MicroPhoneBlindDateCombView?)?.let {
                    it.setMicAvatarSize(36f + 16f * progress)
                    it.setLoversIconBgSize(32f + 25f * progress, 30f + 22f * progress)
                    it.setIntimacyTitleSize(7f + 5f * progress)
                    it.setIntimacyValueSize(7f + 2f * progress)
                    it.updateLoverLightAndAnim()
                }
            }

            // The title starts at 9 in English or 12 otherwise and ends 5 smaller, at 4 or 7.
            if (fromRank == 1 && toRank != 1) {
                (micComb1 as MicroPhoneBlindDateCombView?)?.let {
                    it.setMicAvatarSize(52f - 16f * progress)
                    it.setLoversIconBgSize(57f - 25f * progress, 52f - 22f * progress)
                    val curActivity = ActivityInstanceUtils.getCurrentActivity()
                    val titleSize = if (LanguageHelper.getInstance().isEn(curActivity)) {
                        9f
                    } else 12f
                    it.setIntimacyTitleSize(titleSize - 5f * progress)
                    it.setIntimacyValueSize(9f - 2f * progress)
                    it.updateLoverLightAndAnim()
                }
            }

            // Sizes change every frame, so layout is requested every frame.
            view1.requestLayout()

            EventBus.getDefault().post(BlindMicExchangeAnimUpdateEvent())
        }
        animTranslate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
                view1.isAniming = true
            }

            // Android also calls this after a cancel, so the end event is posted then too.
            override fun onAnimationEnd(animator: Animator) {
                view1.isAniming = false
                EventBus.getDefault().post(BlindMicExchangeEndEvent())
            }

            override fun onAnimationCancel(animator: Animator) {
                view1.isAniming = false
            }

            override fun onAnimationRepeat(animator: Animator) {

            }
        })
        animTranslate.duration = 300
        animTranslate.start()
    }
}
