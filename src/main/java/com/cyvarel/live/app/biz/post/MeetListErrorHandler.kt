/*
 * Failure callback for the meet list request: it drops the Throwable and passes only the refresh
 * flag it was built with to the fragment.
 */
package com.cyvarel.live.app.biz.post

/**
 * 会面列表错误处理器
 */
internal class MeetListErrorHandler(
    private val fragment: PlayTogetherFragment,
    private val isRefresh: Boolean
) : (Throwable) -> Unit {

    override fun invoke(t: Throwable) {
        fragment.handleMeetListError(isRefresh)
    }
}
