/*
 * Turns contact card status codes into sendable and under-review checks; a null status fails both.
 */
package com.cyvarel.live.roomsdk.bean.acct

/**
 * @Description: 名片状态
 */

object ContactCardStatus {

    const val UNKNOWN = 0
    const val AUDITING = 1
    const val APPROVED = 2
    const val REJECTED = 3
    const val MODIFY_AUDITING = 4

    fun canSend(status: Int?): Boolean {
        // Code 4 passes both checks, so a card stays sendable while its edit is reviewed.
        return status == APPROVED || status == MODIFY_AUDITING
    }


    fun isAuditing(status: Int?): Boolean {
        return status == AUDITING || status == MODIFY_AUDITING
    }
}
