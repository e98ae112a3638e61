/*
 * Writes chat lifecycle events, such as sends, syncs, local database updates and member lookups,
 * as debug lines under one tag through HyLog.d. Each method only formats its arguments into a
 * message, with true passed as the third argument. None of them returns a value or changes any
 * state.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.utils

import com.cyvarel.live.im.biz.detail.data.ChatDetailItem
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.isBadBoy
import com.cyvarel.live.roomsdk.chat.push.data.Chat
import com.cyvarel.live.util.log.HyLog

object ChatLogManager {
    /**
     * Shared by every log call here, so filtering on this tag shows all of these events.
     */
    const val TAG = "ChatInfo"

    /**
     * A null member logs "null" for the name, id and isBadBoy fields.
     */
    fun getUserDataSuccess(memberJson: MemberJson?) {
        val name = memberJson?.name
        val id = memberJson?.id

        val isBadBoy = memberJson?.isBadBoy

        HyLog.d(TAG,"getUserDataSuccess, member name:$name, id: $id, isBadBoy: $isBadBoy", true)
    }

    /**
     * A null error logs err:null.
     */
    fun sendChatFailed(chat: Chat?, e: Throwable?) {
        val err = e?.message
        HyLog.d(TAG,"sendChatFailed, chat:$chat err:$err", true)
    }

    fun sendChatSuccess(chat: Chat?) {
        HyLog.d(TAG,"sendChatSuccess, chat:$chat", true)
    }

    @JvmStatic
    fun syncMessageFromServer(message: String) {
        HyLog.d(TAG,"sync message from server success!, message:$message", true)
    }

    @JvmStatic
    fun syncMessageFromServerFailed(err: String) {
        HyLog.d(TAG,"sync message from server failed!, err:$err", true)
    }

    fun insertLocalChatBeforeSend(chat: Chat) {
        HyLog.d(TAG,"insertLocalChatBeforeSend, chat:$chat", true)
    }

    fun updateLocalChatWhenSendSuccess(chat: Chat) {
        HyLog.d(TAG,"updateLocalChatWhenSendSuccess, chat:$chat", true)
    }

    @JvmStatic
    fun updateLocalChatToDBFailed(chat: Chat, Message: String) {
        HyLog.d(TAG,"updateLocalChatToDBFailed, chat:$chat", true)
    }

    fun listLastChatInfo(chat: ChatDetailItem?) {
        HyLog.d(TAG,"listLastChatInfo, chat:$chat", true)
    }
}
