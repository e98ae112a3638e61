/*
 * Holds one nullable Int status, which is null unless it is set.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyJoinApplyJson (
    val status: Int? = null
)
