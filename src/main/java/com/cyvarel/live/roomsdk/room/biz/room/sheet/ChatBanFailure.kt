/*
 * When the status lookup fails, this logs the error and still opens the chat, so a failed check
 * does not block messaging.
 */
package com.cyvarel.live.roomsdk.room.biz.room.sheet

import com.cyvarel.live.util.log.HyLog

internal class ChatBanFailure(private val sheet: MiniProfileCardSheet) : (String) -> Unit {
    override fun invoke(error: String) {
        HyLog.d(
            "LivePersonalInfoCardSheet",
            "failure \uff0c$error"
        )
        sheet.gotoChatActivity()
    }
}
