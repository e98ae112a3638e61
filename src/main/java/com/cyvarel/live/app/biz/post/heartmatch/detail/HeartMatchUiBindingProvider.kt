/*
 * Hands out the activity's binding lazily: nothing is read until the function is called, and each
 * call reads it again.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding

/**
 * 为 UI 控制器提供当前 binding。
 */
private class HeartMatchUiBindingProvider(
    private val activity: HeartMatchProfileActivity
) : () -> ActivityHeartMatchProfileBinding {
    override fun invoke(): ActivityHeartMatchProfileBinding = activity.binding
}
