/*
 * Holds err_msg, res and trace; isSuccess needs an empty err_msg and res equal to 0, so the
 * defaults count as success.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UpdateContactCardResponse(val err_msg: String = "",
                                val res: Long = 0, //0-成功
                                val trace: String = "") {
    fun isSuccess(): Boolean  = err_msg.isEmpty() && res == 0L

}
