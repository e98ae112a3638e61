/*
 * Pairs room base info with a member and attention type; tags and source stay mutable and are
 * filled in after construction.
 */
package com.cyvarel.live.roomsdk.bean.home

import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.TagCategory

data class FriendPlayingItem(
        val room_base_info: RoomBaseInfo?,
        val member: MemberJson?,
        val attention_type: Long?,
        var profile_tag:List<TagCategory>? = null,
        var source: String? = null
) {

    /**
     * Values that buildListItems writes into source.
     */
    object Source {
        const val FRIEND = "friend"
        const val RECOMMEND = "recommend"
    }

}
