/*
 * Success callback for the meet list request that forwards the total count and list to the
 * fragment, but first checks that the fragment is still attached.
 */
package com.cyvarel.live.app.biz.post

import com.cyvarel.live.roomsdk.bean.home.PlayTogetherMeetResp

/**
 * 会面列表成功处理器
 */
internal class MeetListSuccessHandler(
    private val fragment: PlayTogetherFragment,
    private val isRefresh: Boolean
) : (PlayTogetherMeetResp?) -> Unit {

    override fun invoke(resp: PlayTogetherMeetResp?) {
        // 提前检查Fragment状态
        if (!fragment.isAdded || fragment.context == null) {
            // When the fragment is detached, the response is dropped, yet the loading flag is
            // still cleared.
            fragment.isLoading = false
            return
        }
        // A null response gives a total of 0 and a null list.
        val total = resp?.total_count ?: 0
        fragment.handleMeetListSuccess(isRefresh, total, resp?.list)
    }
}
