/*
 * Copies profile fields from a newer MemberJson onto an existing one in place, so anything holding
 * the old object sees the new values. updateMember copies the basic fields; updateMemberDesc
 * copies those plus tags, photos, birth, flag and gender. Every listed field is overwritten,
 * including with null.
 */
package com.cyvarel.live.roomsdk.room.infra.utils

import com.cyvarel.live.roomsdk.bean.acct.MemberJson

object MemberUtils {
    fun updateMember(json: MemberJson, updateMember: MemberJson) {
        json.name = updateMember.name
        json.sign = updateMember.sign
        json.atted = updateMember.atted
        json.avatar_urls = updateMember.avatar_urls
        json.avatar = updateMember.avatar
        json.is_blocked = updateMember.is_blocked
    }

    fun updateMemberDesc(json: MemberJson, updateMember: MemberJson) {
        json.name = updateMember.name
        json.sign = updateMember.sign
        json.atted = updateMember.atted
        json.avatar_urls = updateMember.avatar_urls
        json.avatar = updateMember.avatar
        json.tags = updateMember.tags
        json.arty_photos = updateMember.arty_photos
        json.birth = updateMember.birth
        json.is_blocked = updateMember.is_blocked
        json.tags = updateMember.tags
        json.flag = updateMember.flag
        json.gender = updateMember.gender
    }
}
