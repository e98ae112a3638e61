/*
 * Immutable pair of a feedbackid and an event_ts, both kept as strings.
 */
package com.cyvarel.live.roomsdk.bean.upload

data class UploadLogJson(
    val feedbackid: String,
    val event_ts: String,
)
