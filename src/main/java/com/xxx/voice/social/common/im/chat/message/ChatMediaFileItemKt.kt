/*
 * Serializes the item into a new JSONObject in the IM layout of toImJson.
 */
package com.xxx.voice.social.common.im.chat.message

import org.json.JSONObject

fun ChatMediaFileItem.toJsonObject(): JSONObject{
    return ChatMediaFileItem.toImJson(this, JSONObject()) ?: JSONObject()
}
