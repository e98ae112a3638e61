/*
 * Holds one pairing between two members, plus its value, top flag, title, prefix, level, privilege
 * name and room; every field is nullable, so callers must handle absent values.
 */
package com.cyvarel.live.roomsdk.bean.room.auction

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class AuctionRelationshipPair(
        val id: Long?,
        val user: MemberJson?,
        val another_user: MemberJson?,
        val finish_value: Long?,
        val set_top: Boolean?,
        val title: AuctionRelationshipTitle?,
        val customer_prefix: AuctionCustomerPrefix?,
        val level_st: RelationShipLevel?,
        val privilege_name: String?,
        val room_id: Long?,
        val cur_setting: String?
)
