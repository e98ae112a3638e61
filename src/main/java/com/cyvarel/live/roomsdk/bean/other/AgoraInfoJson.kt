/*
 * Pairs nullable token and channel; both must be passed, having no defaults.
 */
package com.cyvarel.live.roomsdk.bean.other

data class AgoraInfoJson(
    var token: String?,
    var channel: String?
)
