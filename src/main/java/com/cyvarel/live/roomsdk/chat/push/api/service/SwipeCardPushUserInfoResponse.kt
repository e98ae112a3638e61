/*
 * Swipe card user info; invite_card stays an untyped Gson JsonObject.
 */
package com.cyvarel.live.roomsdk.chat.push.api.service

import com.google.gson.JsonObject

data class SwipeCardPushUserInfoResponse(
    val invite_card: JsonObject? = null,
    val trace: String? = null
)
