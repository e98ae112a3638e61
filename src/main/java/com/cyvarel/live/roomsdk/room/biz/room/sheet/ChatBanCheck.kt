/*
 * Gates opening a chat from the profile card on the target user's ban status, which arrives in a
 * status response.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.bean.other.UserStatusJson
import com.cyvarel.live.roomsdk.room.R

internal class ChatBanCheck(
    private val mid: Long,
    private val sheet: MiniProfileCardSheet,
) :
    (UserStatusJson) -> Unit {
    override fun invoke(resultStatus: UserStatusJson) {
        // Statuses are keyed by the user id as a string, and a missing entry counts as not banned.
        val status = resultStatus.map[mid.toString()]
        if (status != null && status.is_banned) {
            ToastUtil.showShort(R.string.xlvs_hy_user_ban_chat_tips)
        } else {
            sheet.gotoChatActivity()
        }
    }
}
