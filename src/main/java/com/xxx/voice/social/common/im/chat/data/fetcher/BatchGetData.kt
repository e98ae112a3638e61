/*
 * Wire payload of a batch conversation fetch: conversations keyed by conversation id, plus the
 * current unread message count.
 */
package com.xxx.voice.social.common.im.chat.data.fetcher

import com.xxx.voice.social.common.im.protocol.chat.ConversationJson

data class BatchGetData(

    /**
     * 会话列表的会话信息：key：会话id，value：会话信息
     */
    val conv_map: HashMap<String, ConversationJson>?,

    /**
     * 当前未读消息数
     */
    val all_unread_msg_count: Int? = 0,

)
