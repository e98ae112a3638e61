/*
 * Stores the member on the activity and then refreshes the enter-room action from it.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * 统一回写用户详情并更新依赖用户信息的局部状态。
 */
private class HeartMatchMemberInfoUpdater(
    private val activity: HeartMatchProfileActivity
) : (MemberJson?) -> Unit {
    override fun invoke(member: MemberJson?) {
        activity.currentMemberInfo = member
        // This is true only when a target room id resolves for this member.
        activity.uiController.updateEnterRoomAction(activity.resolveTargetRoomId(member) != null)
    }
}
