/*
 * Flattens friend and recommended entries into one list of section headers and content rows,
 * tagging each item's source while wrapping it.
 */
package com.cyvarel.live.roomsdk.bean.home

sealed class FriendPlayingListItem {
    companion object {
        const val TYPE_HEADER = 0
        const val TYPE_CONTENT = 1

        /**
         * The friend section comes first, and a null or empty list adds no header, so two empty
         * inputs give an empty list; 2 friends and 1 recommendation give 5 rows.
         */
        fun buildListItems(
                friendList: List<FriendPlayingItem>?,
                recommendList: List<FriendPlayingItem>?,
                friendTitle: String,
                recommendTitle: String
        ): List<FriendPlayingListItem> {
            val list = mutableListOf<FriendPlayingListItem>()
            if (!friendList.isNullOrEmpty()) {
                list.add(Header(friendTitle))
                list.addAll(friendList.map {
                    // Sets source on the caller's own objects, not on copies.
                    it.source = FriendPlayingItem.Source.FRIEND
                    Content(it)
                })
            }
            if (!recommendList.isNullOrEmpty()) {
                list.add(Header(recommendTitle))
                list.addAll(recommendList.map {
                    it.source = FriendPlayingItem.Source.RECOMMEND
                    Content(it)
                })
            }
            return list
        }
    }

    data class Header(val title: String) : FriendPlayingListItem()
    data class Content(val item: FriendPlayingItem) : FriendPlayingListItem()

}
