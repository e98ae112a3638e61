/*
 * Groups the send_img_goods list with the enable_send_img flag; both may be null.
 */
package com.cyvarel.live.roomsdk.bean.props

data class GuizuConfigDataJson(
    var send_img_goods: ArrayList<GuizuConfigJson>?,
    var enable_send_img: Boolean?
)
