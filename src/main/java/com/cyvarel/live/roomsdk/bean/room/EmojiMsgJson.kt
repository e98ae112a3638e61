package com.cyvarel.live.roomsdk.bean.room

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

//连续送表情固定参数
data class EmojiMsgJson(
        var type: String?,//requestGiftAmount
        var member: MemberJson?,
        var url: String?
)
