/*
 * Adds read_user_id as a Long to ConvBaseJson, passing it a supplier fixed to the given object.
 */
package com.xxx.voice.social.common.im.protocol.chat

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.core.util.json.property.jsonLong
import org.json.JSONObject

class ReadChatMsgEventJson(data: JSONObject) : ConvBaseJson(Supplier { data }) {
    var readUserId: Long by jsonLong("read_user_id", supplier = supplier)
}
