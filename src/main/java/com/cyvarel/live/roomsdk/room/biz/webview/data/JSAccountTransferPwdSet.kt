/*
 * Carries a single has_pwd flag as an immutable value object.
 */
package com.cyvarel.live.roomsdk.room.biz.webview.data

data class JSAccountTransferPwdSet(val has_pwd: Boolean)
