/*
 * Pairs an integer status, which defaults to 0, with an optional level_name string.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UniqueNameCheckJson(
    var status : Int = 0,
    var level_name : String? = null
)
