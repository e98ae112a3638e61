package com.xxx.voice.social.common.im.chat.message

import org.json.JSONObject

/**
 * Source of a message's JSON; ChatTextMessage writes encoded JSON back through setJson.
 */
interface JsonDataSupplier {
    fun getJson(): JSONObject?
    fun setJson(json: JSONObject?)
}
