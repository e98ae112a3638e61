/*
 * Holds mid, device token and a flag, without a device type.
 */
package com.cyvarel.live.app.infra.push.bean

data class MyUmengRegJson(var mid: String? = null, var deviceToken: String? = null, var flag: Boolean = false)
