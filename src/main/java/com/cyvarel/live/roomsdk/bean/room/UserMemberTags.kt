/*
 * Holds three required boolean tags for a room member, with no defaults.
 */
package com.cyvarel.live.roomsdk.bean.room

data class UserMemberTags(
    val is_newly_rich: Boolean,
    val is_ash: Boolean,
    val is_cute_new: Boolean

)
