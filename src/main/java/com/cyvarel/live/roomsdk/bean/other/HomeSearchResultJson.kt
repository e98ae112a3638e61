/*
 * Groups search results into users, communities and rooms; each list is nullable and defaults to
 * null when omitted.
 */
package com.cyvarel.live.roomsdk.bean.other

import com.cyvarel.live.roomsdk.bean.chat.chatgroup.HomeChatGroupItemJson
import com.cyvarel.live.roomsdk.bean.home.HomeHotRoomItemJson
import com.cyvarel.live.roomsdk.bean.home.HomeMemberJson

data class HomeSearchResultJson (
	val users:ArrayList<HomeMemberJson>? = null,
	val communities:ArrayList<HomeChatGroupItemJson>? = null,
	val rooms:ArrayList<HomeHotRoomItemJson>? = null
)
