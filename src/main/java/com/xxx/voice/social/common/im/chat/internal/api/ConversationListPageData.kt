/*
 * Deserializes a page of conversations as protocol ConversationJson records, then turns it into a
 * public ChatConversationInfo page by wrapping each record through a cache pool. The paging fields
 * pass through unchanged, so both pages agree on isEnd, nextCursor and the unread total.
 */
package com.xxx.voice.social.common.im.chat.internal.api

import com.google.gson.annotations.SerializedName
import com.xxx.voice.social.common.im.chat.data.fetcher.PagingData
import com.xxx.voice.social.common.im.chat.internal.common.ObjectWrapCachePool
import com.xxx.voice.social.common.im.chat.internal.message.ChatConversationInfoImpl
import com.xxx.voice.social.common.im.chat.message.ChatConversationInfo
import com.xxx.voice.social.common.im.protocol.chat.ConversationJson

internal data class ConversationListPageData(
	@SerializedName("is_end")
	override var isEnd: Boolean = true,
	@SerializedName("next_cursor")
	override val nextCursor: String? = "",
	@SerializedName("items")
	override val items: List<ConversationJson>? = emptyList(),
	@SerializedName("all_unread_msg_count")
	override val allUnreadMsgCount: Int = 0
) : PagingData<ConversationJson, String> {

	fun toChatConversationPagingData(
		pool: ObjectWrapCachePool<ConversationJson, ChatConversationInfoImpl>
	) : PagingData<ChatConversationInfo, String> {
		return ChatConversationPagingDataImpl(
			isEnd = this.isEnd,
			nextCursor = this.nextCursor,
			items = this.items?.map { pool.wrap(it) },
			allUnreadMsgCount = this.allUnreadMsgCount
		)
	}

}
