/*
 * Wraps three honor-title lists with two counts and an error message; every field is nullable.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class WfHonorTitleJson(
    var err_msg: String?,
    var active_cnt: Int?,
    var history_cnt: Int?,
    var list: List<WfHonorTitle>?,
    var history_list: List<WfHonorTitle>?,
    var all: List<WfHonorTitle>?
)
