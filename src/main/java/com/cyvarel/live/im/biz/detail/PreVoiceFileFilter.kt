/*
 * Filter that keeps only non-null voice file JSON objects.
 */
package com.cyvarel.live.im.biz.detail

import org.json.JSONObject

internal object PreVoiceFileFilter : (JSONObject?) -> Boolean {
    override fun invoke(file: JSONObject?): Boolean = file != null
}
