/*
 * Callback pair telling the caller whether a message send succeeded or failed, with no payload.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.api

interface OnSendMessageListener {
    fun onSendSuccess()

    fun onSendFailed()
}
