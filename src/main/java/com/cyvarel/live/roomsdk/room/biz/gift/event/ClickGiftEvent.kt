/*
 * Holds mutable fields that describe one gift-panel selection. Every field is optional, and -1
 * marks an unset index or page index.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.event

import com.cyvarel.live.roomsdk.bean.gift.GiftJson
import com.cyvarel.live.roomsdk.bean.noble.NobleExpCardJson
import com.cyvarel.live.roomsdk.bean.props.PrivilegeJson
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem

/**
 * Every field is a defaulted var, so a caller can create an empty instance and fill in only the
 * fields that apply.
 */
class ClickGiftEvent(
    var giftJson: GiftJson? = null,
    var index: Int = -1,
    var pageIndex: Int = -1,
    var privilege: PrivilegeJson? = null,
    var ring: RingUserWallItem? = null,
    var nobleExpCardJson: NobleExpCardJson? = null,
    var sendName: String? = null,
    var type: Int? = null,
)
