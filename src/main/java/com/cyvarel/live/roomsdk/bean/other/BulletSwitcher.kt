/*
 * Two send toggles default to true; only the image one accepts null.
 */
package com.cyvarel.live.roomsdk.bean.other

data class BulletSwitcher(
    var enable_send_img: Boolean? = true,
    var enable_send_text: Boolean = true
)
