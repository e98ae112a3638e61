/*
 * Holds one day's task; isSignEnable returns true only when status is 1, so the default status of
 * 0 reads as false.
 */
package com.cyvarel.live.roomsdk.bean.acct.signup

data class SignUpTask(
    val day: Int,
    val icon: String? = null,
    val rewards: List<SignUpReward>? = null,
    val status: Int = 0
) {
    fun isSignEnable(): Boolean {
        return status == 1
    }
}
