/*
 * Handles a successful in-room flag reset by ignoring the response body.
 */
package com.cyvarel.live.app.entrance

import org.json.JSONObject

object ResetUserInRoomFlagSuccess : (JSONObject?) -> Unit {
    override fun invoke(json: JSONObject?) {}
}
