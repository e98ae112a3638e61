/*
 * Holds a product's id, name and icon, all three non-null.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

class Product (
    val product_id: Int,
    val product_name: String,
    val product_icon: String
)
