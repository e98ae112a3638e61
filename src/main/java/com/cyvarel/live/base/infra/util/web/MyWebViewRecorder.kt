/*
 * Keeps the last URL given to recordUrl; it starts as an empty string.
 */
package com.cyvarel.live.base.infra.util.web

object MyWebViewRecorder {
    const val TAG = "MyWebViewRecorder"

    var url: String? = ""
        private set

    fun recordUrl(url: String?) {
        this.url = url
    }
}
