/*
 * Maps one history page from the server's snake_case keys and keeps each message as an untyped
 * JSONObject; of its fields, only isEnd can be changed after parsing.
 */
package com.xxx.voice.social.common.im.chat.internal.api

import com.google.gson.annotations.SerializedName
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import org.json.JSONObject

internal data class ChatHistoryPageData(
	@SerializedName("is_end")
	override var isEnd: Boolean = true,
	@SerializedName("next_cursor")
	override val nextCursor: String? = "",
	@SerializedName("items")
	override val items: List<JSONObject>? = emptyList(),
	@SerializedName("all_unread_msg_count")
	override val allUnreadMsgCount: Int = 0
) : PagingData<JSONObject, String>
