/*
 * Pairs a mutable nullable results string with a mutable nullable URL.
 */
package com.cyvarel.live.roomsdk.bean.acct

data class IsAnchorJson(var results: String?, var url: String?)
