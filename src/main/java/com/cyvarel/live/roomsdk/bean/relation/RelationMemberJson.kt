package com.cyvarel.live.roomsdk.bean.relation

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

/**
 * A member one can build a relation with.
 */
data class RelationMemberJson(
    val member: MemberJson? = null
)
