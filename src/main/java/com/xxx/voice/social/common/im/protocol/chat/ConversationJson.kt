/*
 * Wraps one SDK conversation JSONObject as typed properties, each reading and writing its own key
 * through the supplier on every access. Two nested objects, the last message and the background
 * info, are turned into MessageJson and MessageBgInfoJson wrappers on first use and then kept.
 * Those wrappers still read through this object's properties rather than holding a copy.
 */
package com.xxx.voice.social.common.im.protocol.chat

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.core.util.json.property.jsonBoolean
import com.xxx.voice.social.common.im.core.util.json.property.jsonInt
import com.xxx.voice.social.common.im.core.util.json.property.jsonLong
import com.xxx.voice.social.common.im.core.util.json.property.jsonObjectOrNull
import com.xxx.voice.social.common.im.core.util.json.property.jsonString
import org.json.JSONObject

/**
 * SDK会话实体类
 *
 */
class ConversationJson(
    val supplier: Supplier<JSONObject>,
) {
    /**
     * Fixes the supplier to a single object, so every property targets that same object.
     */
    constructor(data: JSONObject) : this({ data })

    var userId: String by jsonString("user_id", supplier = supplier)
    var conversationId: String by jsonString("conv_id", supplier = supplier)
    var conversationType: String by jsonString("conv_type", supplier = supplier)
    var specConvId: String by jsonString("spec_conv_id", supplier = supplier)
    var groupId: String by jsonString("spec_conv_id", supplier = supplier)
    var unreadMsgCount: Int by jsonInt("unread_msg_count", supplier = supplier)
    var lastMsgId: String by jsonString("last_msg_id", supplier = supplier)
    var lastMsgTimeMillis: Long by jsonLong("last_msg_time_mills", supplier = supplier)
    var lastMsg: JSONObject? by jsonObjectOrNull("last_msg", supplier = supplier)
    var displayGroup by jsonString("display_group", supplier = supplier)
    var autoTranslate by jsonBoolean("auto_translate", supplier = supplier)
    var translateLang by jsonString("translate_lang", supplier = supplier)
    var groupSortNum by jsonLong("group_sort_num", supplier = supplier)
    var createTimeMillis by jsonLong("ct_mills", supplier = supplier)

    var bgInfoJson: JSONObject? by jsonObjectOrNull("bg_info", supplier = supplier)

    val json: JSONObject
        get() = supplier.get()

    val otherUserId
        get() = specConvId

    /**
     * Built lazily: while last_msg reads as null, the getter returns null and tries again on the
     * next call. Once built, the wrapper is kept. Its supplier calls the lastMsg getter each time,
     * so it follows later changes to last_msg.
     */
    var lastMessage: MessageJson? = null
        get() {
            if (field == null && lastMsg != null) {
                field = MessageJson({ lastMsg })
            }
            return field
        }
        private set

    /**
     * Same lazy caching as lastMessage, applied to bg_info through bgInfoJson.
     */
    var bgInfo: MessageBgInfoJson? = null
        get() {
            if (field == null && bgInfoJson != null) {
                field = MessageBgInfoJson({ bgInfoJson })
            }
            return field
        }
        private set
}
