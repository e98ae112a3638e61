/*
 * Non-data class holding mid and isFollow, so equality compares identity.
 */
package com.cyvarel.live.base.biz.account.event

class UserFollowEvent(
    val mid: Long?,
    val isFollow: Int?
)
