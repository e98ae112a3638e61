/*
 * Level and permission flags, all nullable but defaulting to 0, false or an empty string.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class AnnualRights(
    val level: Int? = 0,

    val can_super_chat: Boolean? = false,

    var can_unique_name: Boolean? = false,

    var can_unblock: Boolean? = false,

    var unblock_tag: String? = "",
)
