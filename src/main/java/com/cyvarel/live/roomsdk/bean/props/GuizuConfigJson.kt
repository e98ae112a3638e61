/*
 * Holds one entry's id, price and day, each of them nullable.
 */
package com.cyvarel.live.roomsdk.bean.props

data class GuizuConfigJson(
    var id: Int?,
    var price: Int?,
    var day: Int?,
)
