/*
 * Maps each business type constant to its string type value.
 */
package com.cyvarel.live.roomsdk.chat.push.data

enum class NimBizType(val type: String) {
    USER_RECALL_MSG("user_recall_msg"),
    SYSTEM_TIP("system_tip")
}
