/*
 * Hands out the activity's binding as a function, read again from the activity on every call.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding

/**
 * 为数据协调器提供当前 binding。
 */
private class HeartMatchDataBindingProvider(
    private val activity: HeartMatchProfileActivity
) : () -> ActivityHeartMatchProfileBinding {
    override fun invoke(): ActivityHeartMatchProfileBinding = activity.binding
}
