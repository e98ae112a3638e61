/*
 * Exposes the activity's binding as a no-argument function, so album rendering reads it at each
 * call instead of keeping a reference of its own.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.databinding.ActivityHeartMatchProfileBinding

/**
 * 提供album渲染用的binding环境。
 */
private class HeartMatchAlbumBindingProvider(
    private val activity: HeartMatchProfileActivity
) : () -> ActivityHeartMatchProfileBinding {
    override fun invoke(): ActivityHeartMatchProfileBinding = activity.binding
}
