/*
 * Stores the tickets value in LiveConstants.dismond, or 0 when the JSON is null or the value is
 * zero or negative.
 */
package com.cyvarel.live.roomsdk.room.biz.room

import com.cyvarel.live.base.infra.util.config.LiveConstants
import org.json.JSONObject

internal object TicketsUpdater : (JSONObject?) -> Unit {
    override fun invoke(json: JSONObject?) {
        // JSONObject.getInt throws if the key is missing or not numeric; for example, tickets = -3
        // fails takeIf and becomes 0.
        val tickets = json?.getInt("tickets")?.takeIf { it > 0 }
        if (tickets != null) {
            LiveConstants.dismond = tickets.toLong()
        } else {
            LiveConstants.dismond = 0
        }
    }
}
