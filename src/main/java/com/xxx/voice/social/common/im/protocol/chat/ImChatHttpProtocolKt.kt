/*
 * Extensions for IM HTTP responses: retCode reads ret, isRetCodeOK compares it with 1, and data
 * returns the data object.
 */
@file:JvmName("ImChatHttpProtocolKt")

package com.xxx.voice.social.common.im.protocol.chat

import org.json.JSONObject

/**
 * 标识成功的状态.
 */
const val RET_CODE_OK = 1


/**
 * Returns the fallback if ret is absent or optInt cannot read it as an int; for example, {"ret":1}
 * gives 1 and {} gives -1.
 */
internal fun JSONObject.retCode(fallback: Int = -1): Int =
    if (has(ImChatHttpProtocol.Response.RET)) {
        optInt(ImChatHttpProtocol.Response.RET, fallback)
    } else {
        fallback
    }

internal fun JSONObject.isRetCodeOK() = retCode() == RET_CODE_OK

internal fun JSONObject.data() = optJSONObject(ImChatHttpProtocol.Response.DATA)
