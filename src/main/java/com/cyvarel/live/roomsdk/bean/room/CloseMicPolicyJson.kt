/*
 * Every field defaults to null, keeping absent values distinct from zero.
 */
package com.cyvarel.live.roomsdk.bean.room

data class CloseMicPolicyJson(
  var auto_close_enabled: Int? = null,
  var after_disconnected: Long? = null,
  var req_failed_counter: Int? = null,
  var req_failed_duration: Long? = null,
  var reconnect_enabled: Int? = null
)
