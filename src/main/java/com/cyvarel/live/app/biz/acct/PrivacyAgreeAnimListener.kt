/*
 * Highlights the user agreement area while an animation runs and vibrates the device when it
 * starts.
 */
package com.cyvarel.live.app.biz.acct

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

import com.cyvarel.live.app.databinding.ActivityLoginEntranceBinding

class PrivacyAgreeAnimListener(
    private val binding: ActivityLoginEntranceBinding,
    private val activity: LoginEntranceActivity
) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        binding.clUserAgreement.setBackgroundColor(activity.resources.getColor(2131100226))
        activity.vibrate(activity, 200)
    }

    override fun onAnimationEnd(animation: Animator) {
        // Colour 0 is fully transparent, so this clears the highlight set at the start.
        binding.clUserAgreement.setBackgroundColor(0x0)
    }
}
