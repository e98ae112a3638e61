/*
 * Formats a ring wall right as a short text summary: its type, plus a flag for each optional right
 * telling whether it is present.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.sheet.core

import com.cyvarel.live.roomsdk.bean.ring.RingUserWallRightItem

internal object RingRightsSummary : (RingUserWallRightItem) -> CharSequence {
    override fun invoke(right: RingUserWallRightItem): CharSequence {
        return buildString {
            // For example, a right of type 2 with only starlight_ring set yields
            // {type=2,starlight=true,cp=false,seat=false,profile=false,growth=false}.
            append("{type=").append(right.type)
            append(",starlight=").append(right.starlight_ring != null)
            append(",cp=").append(right.cp_display != null)
            append(",seat=").append(right.seat_connection != null)
            append(",profile=").append(right.profile_cp_display != null)
            append(",growth=").append(right.value_growth != null)
            append("}")
        }
    }
}
