/*
 * Holds one page of broadcast cards, with a more flag and offset for the next request.
 */
package com.cyvarel.live.roomsdk.bean.room

import java.util.ArrayList

import org.json.JSONObject

data class BroadCastCardsJson(
	val list: ArrayList<BroadCastCardItem>,
	val more: Boolean = false,
	val offset: JSONObject? = null,
	var banner: RoomListBannerJson?
)
