/*
 * Names the event carrying a ReadChatMsgEventJson under the type string read_chat_msg.
 */
package com.xxx.voice.social.common.im.chat.message.event

import com.xxx.voice.social.common.im.protocol.chat.ReadChatMsgEventJson

class ReadChatMsgEvent(override val data: ReadChatMsgEventJson) : Event<ReadChatMsgEventJson>("read_chat_msg")
