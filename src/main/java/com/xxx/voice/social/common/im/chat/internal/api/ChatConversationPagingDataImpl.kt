/*
 * Carries one page of ChatConversationInfo items, which ConversationListPageData produces after
 * wrapping its raw records.
 */
package com.xxx.voice.social.common.im.chat.internal.api

import com.google.gson.annotations.SerializedName
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo

/**
 * Every parameter has a default, so a response without is_end deserializes as the final page.
 */
internal data class ChatConversationPagingDataImpl(
	@SerializedName("is_end") override var isEnd: Boolean = true,
	@SerializedName("next_cursor") override var nextCursor: String? = "",
	@SerializedName("items") override var items: List<ChatConversationInfo>? = emptyList(),
	@SerializedName("all_unread_msg_count") override val allUnreadMsgCount: Int = 0
) : PagingData<ChatConversationInfo, String>
