/*
 * Holds a union's id and name plus integer type, billing-type and status codes.
 */
package com.cyvarel.live.roomsdk.bean.union

data class UnionDetails(
    val id: Long,
    val name: String,
    val type: Int,
    val bill_type: Int,
    val status: Int
)
