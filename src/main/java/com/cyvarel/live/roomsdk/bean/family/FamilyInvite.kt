/*
 * Maps string keys to family entries, each holding an optional list of members with a nullable
 * Long mid.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyInvite(
    var family_list: HashMap<String, FamilyList>? = null
) {
    data class FamilyList(
        var members: List<Members>? = null
    ) {
        data class Members(
            val mid: Long? = null
        )
    }
}
