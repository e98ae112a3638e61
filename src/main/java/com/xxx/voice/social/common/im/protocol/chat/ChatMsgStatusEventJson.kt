/*
 * Reads and writes a chat message status change event held in one fixed JSONObject. The
 * conversation fields come from ConvBaseJson, and this class adds the message id, status object,
 * display status and audit status, all on that same object.
 */
package com.xxx.voice.social.common.im.protocol.chat

import com.xxx.voice.social.common.im.core.util.json.property.jsonObject
import com.xxx.voice.social.common.im.core.util.json.property.jsonString
import org.json.JSONObject

/**
 * 聊天消息状态变化事件.
 */
class ChatMsgStatusEventJson(data: JSONObject) : ConvBaseJson({ data }) {
    var messageId: String by jsonString("msg_id", supplier = supplier)
    var msgStatus: JSONObject by jsonObject("msg_status", createField = true, supplier = supplier)
    var displayStatus: String by jsonString("display_status", supplier = supplier)
    var auditStatus: String by jsonString("audit_status", supplier = supplier)
}
