/*
 * Callback that receives the text of a tapped quick message.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.view

interface OnQuickMessageListener {
    fun onSendQuickMessage(msg: String)
}
