/*
 * Holds a member list page with offset, more, member_cnt, isRefresh and tips; only offset, more
 * and list carry explicit JSON names.
 */
package com.cyvarel.live.roomsdk.bean.room

import com.google.gson.annotations.SerializedName
import com.cyvarel.live.roomsdk.bean.acct.MemberDataJson

class GroupMemberDataJson {

    @SerializedName("offset")
    var offset: String? = null

    @SerializedName("more")
    var more: Int = 0

    var member_cnt: Int? = null

    @SerializedName("list")
    var list: List<MemberDataJson>? = null

    var isRefresh = false

    var tips: String? = null

}
