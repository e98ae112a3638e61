/*
 * Hook that receives an outgoing ChatBaseMessage and answers asynchronously with a Boolean through
 * an Observable.
 */
package com.xxx.voice.social.common.im.chat

import com.xxx.voice.social.common.im.chat.message.ChatBaseMessage

import io.reactivex.Observable

interface ChatSendMessageInterrupter {
    fun onPreSendMessage(message: ChatBaseMessage): Observable<Boolean>
}
