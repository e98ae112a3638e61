/*
 * Holds one mutable flag that defaults to false when constructed without arguments.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UserPasswordStatusJson(var is_set: Boolean = false)
