/*
 * Wraps a list of member union entries with a separate total count.
 */
package com.cyvarel.live.roomsdk.bean.union

data class UserUnionDetailsJson(
    val infos: List<UserUnionDetails>,
    val total: Int
)
