/*
 * Holds a user type value alongside a list of Product entries.
 */
package com.cyvarel.live.roomsdk.room.biz.niudan

class NiudanEntryData(
    val user_type: Int,
    val products: List<Product>
)
