/*
 * Pairs a mid with its nickname; both properties are non-null and mutable.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class NicknameJson(var mid: Long, var nickname: String)
