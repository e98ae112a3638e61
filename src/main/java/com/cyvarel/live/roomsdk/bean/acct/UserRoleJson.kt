/*
 * Holds a required immutable flag and an optional ArrayList of strings that may be null.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserRoleJson(
        val isInGlobalList: Boolean,
        val roomInteractionDisplayScopes: ArrayList<String>?
)
