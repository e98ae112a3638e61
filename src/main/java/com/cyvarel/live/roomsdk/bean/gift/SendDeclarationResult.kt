/*
 * Result of sending a declaration: success flag, nullable info, nullable failure message.
 */
package com.cyvarel.live.roomsdk.bean.gift

data class SendDeclarationResult(
    val success: Boolean,
    val info: DeclarationInfo?,
    val fail_msg: String?)
