/*
 * Data holder pairing a nullable integer id with a required count.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyInviteCouponJson(
    val pm_id: Int?,
    val num: Int,
)
