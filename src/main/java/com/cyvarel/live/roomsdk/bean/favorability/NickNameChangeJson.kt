/*
 * Holds one nullable message string and compares by value as a data class.
 */
package com.cyvarel.live.roomsdk.bean.favorability

data class NickNameChangeJson(
    val message: String?
) {
}
