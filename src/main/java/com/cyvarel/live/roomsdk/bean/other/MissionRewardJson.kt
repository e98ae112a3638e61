/*
 * Describes one reward entry in MissionActiJson, with every field nullable.
 */
package com.cyvarel.live.roomsdk.bean.other

data class MissionRewardJson (
    var id:Long?,
    var name:String?,
    var icon:String?,
    var tag:String?
)
