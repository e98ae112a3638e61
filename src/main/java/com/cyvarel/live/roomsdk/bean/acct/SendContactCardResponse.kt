/*
 * Holds the result of sending a contact card; an empty err_msg means success.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class SendContactCardResponse(
    val err_msg: String = "",
    val trace: String = "",
    val id_card: ContactIdCard? = null,
) {
    fun isSuccess() = err_msg.isEmpty()
}
