/*
 * Holds a nullable role Int that defaults to 0, not null.
 */
package com.cyvarel.live.roomsdk.bean.family

data class FamilyRoleJson(
    var role : Int? = 0
)
