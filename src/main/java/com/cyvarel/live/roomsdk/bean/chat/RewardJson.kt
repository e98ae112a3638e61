/*
 * Mutable single-field holder for a nullable reward_text string.
 */
package com.cyvarel.live.roomsdk.bean.chat

data class RewardJson(
  var reward_text: String?
)
