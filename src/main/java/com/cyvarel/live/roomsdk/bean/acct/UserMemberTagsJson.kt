/*
 * Holds three mutable, non-null Boolean flags, none with a default, so every one must be supplied.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserMemberTagsJson (
        var is_newly_rich: Boolean,
        var is_ash: Boolean,
        var is_cute_new: Boolean
)
