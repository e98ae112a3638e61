package com.cyvarel.live.roomsdk.room.biz.room

import org.json.JSONObject

/**
 * Placed where a success callback is required; it performs no action.
 */
private  object ReportBreakUserOutSuccess : (JSONObject?) -> Unit {
    override fun invoke(response: JSONObject?) {
        // The response is not used.
    }

}
