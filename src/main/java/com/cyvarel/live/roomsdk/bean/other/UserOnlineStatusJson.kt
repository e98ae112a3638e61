/*
 * Deprecated holder of an interval in seconds plus a raw JSONObject map.
 */
package com.cyvarel.live.roomsdk.bean.other

import org.json.JSONObject

@Deprecated("use UserStatusJson instead")
data class UserOnlineStatusJson(

    val interval_seconds: Int,

    val map: JSONObject

)
