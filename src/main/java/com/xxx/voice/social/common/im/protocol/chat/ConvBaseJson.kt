/*
 * Base for conversation JSON views. Each property reads and writes its key on whatever object the
 * supplier returns, and the supplier is called again on every access.
 */
package com.xxx.voice.social.common.im.protocol.chat

import androidx.core.util.Supplier
import com.xxx.voice.social.common.im.core.util.json.property.jsonString
import org.json.JSONObject

/**
 * 会话基类JSON.
 *
 */
open class ConvBaseJson(val supplier: Supplier<JSONObject>) {
    var conversationType: String by jsonString("conv_type", supplier = supplier)
    var conversationId: String by jsonString("conv_id", supplier = supplier)
    var specConvId: String by jsonString("spec_conv_id", supplier = supplier)

    val json: JSONObject
        get() = supplier.get()
}
