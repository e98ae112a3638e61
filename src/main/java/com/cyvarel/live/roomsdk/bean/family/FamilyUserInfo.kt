/*
 * Holds a user's nullable mid, name and avatar, none with defaults.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyUserInfo(val mid: Long?, val name: String?, val avatar: String?)
