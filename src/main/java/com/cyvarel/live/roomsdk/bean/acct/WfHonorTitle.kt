/*
 * Holds one honor title's fields; every field is nullable except wearable, which defaults to
 * false.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class WfHonorTitle(
    var id: Long?,
    var name: String?,
    var icon: String?,
    var dmk_icon: String?,
    var obtain_time: Long?,
    var expire_duration: Long?,
    var condition: String?,
    var wear: Int?,
    var wearable: Boolean = false
)
