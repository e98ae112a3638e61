/*
 * Wraps a nullable, mutable list of PkMemberJson entries.
 */
package com.cyvarel.live.roomsdk.bean.room

data class PkMemberDataJson(
    var list: ArrayList<PkMemberJson>?
)
