/*
 * Holds a push registration: mid, device type, token and a flag.
 */
package com.cyvarel.live.app.infra.push.bean

data class MyPushRegJson(
    var mid: String? = null,
    var deviceType: String? = null,
    var deviceToken: String? = null,
    var flag: Boolean = false
)
