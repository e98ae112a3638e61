/*
 * Holds a single immutable map from string keys to MemberJson entries.
 */
package com.cyvarel.live.roomsdk.bean.chat.newim

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

data class NewImGetAccountByMidsJson(
    val account_map: Map<String, MemberJson>,
)
