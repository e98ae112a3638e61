/*
 * Wraps an optional NotifyJson list with a last_id and a required more flag.
 */
package com.cyvarel.live.roomsdk.bean.other

data class NotifyDataJson(
    var list:ArrayList<NotifyJson>?,
    var last_id:String?,
    var more:Boolean
)
