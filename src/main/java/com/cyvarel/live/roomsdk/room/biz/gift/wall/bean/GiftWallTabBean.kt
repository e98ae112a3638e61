/*
 * Bundles one tab's id, label, member and source string with its three gift-wall sections.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.wall.bean

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class GiftWallTabBean (
    var tab_id: Int = 0,
    var tab: String? = null,
    var member: MemberJson? = null,
    var from: String? = null,
    var obtained: GiftWallObtainedBean? = null,
    var collectable: GiftWallCollectableBean? = null,
    var series: GiftWallSeriesBean? = null,
)
