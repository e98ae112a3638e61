/*
 * Carries an optional MemberJson plus notification background, content, jump text and jump URL,
 * all nullable.
 */
package com.cyvarel.live.roomsdk.bean.favorability

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class HbFriendOnlineJson(
    var member: MemberJson?,
    var notify_background_url: String?,
    var content: String?,
    var jump_text: String?,
    var jump_url: String?
)
