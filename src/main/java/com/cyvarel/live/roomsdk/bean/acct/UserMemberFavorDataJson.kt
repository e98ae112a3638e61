/*
 * Holds a nullable list of MemberAddressBookExt and three nullable scalar fields, all mutable.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserMemberFavorDataJson(
    var more: Boolean?,
    var list: List<MemberAddressBookExt>?,
    var offset: Int?,
    var isRefresh: Boolean?
)
