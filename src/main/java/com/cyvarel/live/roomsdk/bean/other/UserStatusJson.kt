/*
 * Pairs a seconds interval with a map of string keys to UserStatus values.
 */
package com.cyvarel.live.roomsdk.bean.other

data class UserStatusJson(
    val interval_seconds : Int,
    val map : HashMap<String, UserStatus>
)
