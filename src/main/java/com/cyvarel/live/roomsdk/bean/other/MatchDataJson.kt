/*
 * Holds optional string lists for images and messages, plus a required remain_cnt.
 */
package com.cyvarel.live.roomsdk.bean.other

data class MatchDataJson(
    var img_list: ArrayList<String>?,
    var msg_list: ArrayList<String>?,
    var remain_cnt:Int,
    var msg_matching_list:ArrayList<String>?
)
