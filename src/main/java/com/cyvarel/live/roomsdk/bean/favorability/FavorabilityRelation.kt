/*
 * Holds one favorability record; every field is nullable, so readers must handle absent values.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class FavorabilityRelation(
    var score: String?,
    var difference: String?,
    var guest_mid: Long?,
    var is_freeze: Boolean?,
    var level: Int?,
    var level_name: String?,
    var mid: Long?,
    var private_level: Int?
)
