/*
 * Handles the close-friend status reply for the homepage fragment. It drops replies whose request
 * version no longer matches the fragment's current one, then either starts the preview request or
 * hides the summary.
 */
package com.cyvarel.live.app.biz.me

import android.view.View

import com.cyvarel.live.base.biz.intimacy.IntimacyManager

/**
 * 密友关系回调：状态为 0 且已有亲密度配置时请求密友预览，否则隐藏密友摘要。
 */
internal class CloseFriendRelationshipUpdater(
    private val fragment: UserHomepageFragment,
    private val requestVersion: Int,
) : (Int, String?) -> Unit {

    /**
     * 处理密友关系状态返回。
     */
    override fun invoke(status: Int, message: String?) {
        // A newer relationship request has replaced this one, so this result is ignored.
        if (requestVersion != fragment.relationshipRequestVersion) {
            return
        }
        if (status != 0) {
            fragment.binding?.relationshipSummary?.relationshipCloseFriendSummary?.visibility = View.GONE
            return
        }
        if (IntimacyManager.intimacyConfig == null) {
            fragment.binding?.relationshipSummary?.relationshipCloseFriendSummary?.visibility = View.GONE
            return
        }
        fragment.requestCloseFriendPreview(requestVersion)
    }
}
