/*
 * Gives typed properties over a chat message's JSON fields, each delegated with its own key and
 * the same supplier. Because all delegates and json share that supplier, whatever JSONObject it
 * returns backs every field at once. The secondary constructor fixes the supplier to a single
 * object. The interactType field is a plain String, and nothing here limits it to the InteractType
 * constants.
 */
package com.xxx.voice.social.common.im.protocol.chat

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.core.util.json.property.jsonBoolean
import com.xxx.voice.social.common.im.core.util.json.property.jsonLong
import com.xxx.voice.social.common.im.core.util.json.property.jsonObject
import com.xxx.voice.social.common.im.core.util.json.property.jsonObjectOrNull
import com.xxx.voice.social.common.im.core.util.json.property.jsonString
import com.xxx.voice.social.common.im.core.util.json.property.jsonStringOrNull
import org.json.JSONObject

/**
 * The supplier must return a non-null JSONObject, since json hands its result back as a non-null
 * type.
 */
class MessageJson(val supplier: Supplier<JSONObject>) {
    /**
     * Wraps the given object in a supplier that always returns that same instance to every
     * delegate.
     */
    constructor(data: JSONObject) : this(Supplier { data })

    /**
     * Calls the supplier on every access, so with the secondary constructor this is the object
     * passed in.
     */
    val json: JSONObject get() = supplier.get()

    /**
     * 消息发送者
     */
    var userFrom: String by jsonString("from_user_id", supplier = supplier)

    /**
     * 消息接收者
     */
    var userTo: String by jsonString("to_user_id", supplier = supplier)

    /**
     * 消息id
     */
    var messageId: String by jsonString("msg_id", supplier = supplier)

    /**
     * 客户端消息id
     */
    var clientMessageId: String by jsonString("client_msg_id", supplier = supplier)

    /**
     * 消息创建时间
     */
    var createTimeMillis: Long by jsonLong("ct_millis", supplier = supplier)

    /**
     * 会话类型
     */
    var conversationType: String by jsonString("conv_type", supplier = supplier)

    /**
     * 会话id
     */
    var conversationId: String by jsonString("conv_id", supplier = supplier)

    /**
     * 群组id
     */
    var groupId: String by jsonString("spec_conv_id", supplier = supplier)


    /**
     * 消息内容
     */

    var contentType: String by jsonString("content_type", supplier = supplier)
    var content: JSONObject? by jsonObjectOrNull("content", supplier = supplier)

    /**
     * 消息分类：
     * 1. 官方消息
     * 2. 系统消息
     * 3. 用户消息
     */
    var interactType: String by jsonString("interact_type", supplier = supplier)

    /**
     * 消息是否已读
     */
    var isRead: Boolean by jsonBoolean("is_read", supplier = supplier)

    /**
     * 消息描述
     */
    var msgDescTrans: JSONObject? by jsonObjectOrNull("msg_desc_trans", supplier = supplier)

    /**
     * Is null only when msgDescTrans is null. Otherwise org.json's optString gives the "zh" value,
     * or an empty string when that key is missing. For example, {"zh":"Hi"} gives "Hi", and
     * {"en":"Hi"} gives an empty string.
     */
    val description: CharSequence?
        get() = msgDescTrans?.optString("zh")

    /**
     * 消息状态
     */
    var msgStatus: JSONObject by jsonObject("msg_status", true, supplier)

    /**
     * 消息展示状态
     */
    var displayStatus: String by jsonString("display_status", supplier = supplier)

    /**
     * 消息审核状态
     */
    var auditStatus: String by jsonString("audit_status", supplier = supplier)

    /**
     * 消息来源页面
     */
    var pageFrom: String? by jsonStringOrNull("page_from", supplier = supplier)

    /**
     * 业务来源类型
     */
    var bizType: String? by jsonStringOrNull("biz_type", supplier = supplier)
}
