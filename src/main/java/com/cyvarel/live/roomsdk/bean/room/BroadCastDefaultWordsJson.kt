/*
 * Wraps a single words string, with equality coming from the data class.
 */
package com.cyvarel.live.roomsdk.bean.room

data class BroadCastDefaultWordsJson(val words: String)
