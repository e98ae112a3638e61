/*
 * Holds a single chatId string, which starts as "0".
 */
package com.xxx.voice.social.common.im.chat.internal.db.detail

class ChatDetailDeleteByChatId {
    var chatId: String = "0"
}
