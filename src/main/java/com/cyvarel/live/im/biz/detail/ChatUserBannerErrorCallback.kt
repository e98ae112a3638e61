/*
 * Handles a failed chat user banner load by logging the target id and error message, then clearing
 * the activity's cached banner data.
 */
package com.cyvarel.live.im.biz.detail

import com.cyvarel.live.util.log.HyLog

internal class ChatUserBannerErrorCallback(
    private val id: Long?,
    private val activity: ChatDetailActivity,
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        HyLog.e("ChatInfo", "chat user banner info failed, targetMid=$id, error=${error.message}", true)
        activity.mChatUserBannerJson = null
    }
}
