/*
 * Immutable record joining two MemberJson users with a Title, a RelationShipLevel, an id, a finish
 * value and a set_top flag; any field may be null.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class RelationshipPair(
    val another_user: MemberJson?,
    val finish_value: Long?,
    val id: Long?,
    val set_top: Boolean?,
    val title: Title?,
    val user: MemberJson?,
    val level_st: RelationShipLevel?,
)
