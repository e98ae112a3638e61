/*
 * Both halfscreen and type must always be supplied, while from defaults to "web" and activity_id
 * to null.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JsOpenRechargeJson(
    val from: String? = "web",
    val activity_id:String? = null,
    val halfscreen: Boolean,
    val type: Int,
)
