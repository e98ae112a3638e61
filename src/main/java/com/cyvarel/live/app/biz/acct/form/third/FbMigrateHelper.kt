/*
 * Holds a platform name, a mid and an auth JSON in process-wide mutable fields; clear sets all
 * three back to null.
 */
package com.cyvarel.live.app.biz.acct.form.third

import org.json.JSONObject

object FbMigrateHelper {
    var platform: String? = null
    var mid: String? = null
    var authJson: JSONObject? = null

    fun clear() {
        mid = null
        authJson = null
        platform = null
    }
}
