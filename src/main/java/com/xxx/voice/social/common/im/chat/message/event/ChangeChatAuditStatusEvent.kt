/*
 * Names the event carrying a ChatMsgStatusEventJson under the type string
 * change_chat_audit_status.
 */
package com.xxx.voice.social.common.im.chat.message.event

import com.xxx.voice.social.common.im.protocol.chat.ChatMsgStatusEventJson

class ChangeChatAuditStatusEvent(override val data: ChatMsgStatusEventJson) : Event<ChatMsgStatusEventJson>("change_chat_audit_status")
