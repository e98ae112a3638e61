/*
 * Returns the activity's binding for transition use, read from the activity each time it is
 * called.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding

/**
 * 提供转场协调器需要的绑定视图。
 */
private class HeartMatchTransitionBindingProvider(
    private val activity: HeartMatchProfileActivity
) : () -> ActivityHeartMatchProfileBinding {
    override fun invoke(): ActivityHeartMatchProfileBinding = activity.binding
}
