/*
 * Wraps a raw JSONObject payload in a data class so it can be passed around as one event.
 */
package com.cyvarel.live.base.biz.breakwhite

import org.json.JSONObject

data class BreakWhiteSheetEvent(val data: JSONObject)
