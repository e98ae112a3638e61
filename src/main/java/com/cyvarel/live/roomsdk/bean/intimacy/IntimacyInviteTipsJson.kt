/*
 * Data holder of two users and relation fields, all required except pledge_name.
 */
package com.cyvarel.live.roomsdk.bean.intimacy

data class IntimacyInviteTipsJson(
    val inviter: IntimacyUserJson,
    val invited: IntimacyUserJson,
    val pledge_url: String,
    val relation_value: Int,
    val relation_id: String,
    val grade: Int,
    val relation_name: String,
    val rank: Int,
    val kind: Int,
    var pledge_name: String?,
)
