/*
 * A page of friend and recommended entries with cursor and has-more paging fields.
 */
package com.cyvarel.live.roomsdk.bean.home

data class FriendPlayingJson(
        val list: List<FriendPlayingItem>?,
        val recommend_list: List<FriendPlayingItem>?,
        val next_cursor: String?,
        val has_more: Boolean?
)
