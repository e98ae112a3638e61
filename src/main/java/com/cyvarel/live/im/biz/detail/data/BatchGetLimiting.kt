/*
 * Pairs a conversation id and JSON message with mutable loading and repeat flags.
 */
package com.cyvarel.live.im.biz.detail.data

import org.json.JSONObject

data class BatchGetLimiting(
    var convId: String,
    var currentLoading: Boolean,
    var needAgain: Boolean,
    val msg: JSONObject,
    val isTab: Boolean,
    val isVisibleToUser: Boolean
)
