/*
 * Carries a single force_log_out integer, which is 0 unless another value is passed.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class UnbindEmailJson(
    var force_log_out : Int = 0
)
