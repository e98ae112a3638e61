/*
 * Mutable record for one chat task, where only text, has_received and jump_url may be null.
 */
package com.cyvarel.live.roomsdk.bean.chat

data class ChatTaskJson(
  var mission_id: Int,
  var text: String?,
  var need_times: Int,
  var current_times: Int,
  var has_received: Boolean?,
  var jump_url : String?
)
