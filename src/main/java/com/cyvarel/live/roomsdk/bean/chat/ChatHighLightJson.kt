/*
 * One highlight entry with nullable text and url and a required integer type.
 */
package com.cyvarel.live.roomsdk.bean.chat

data class ChatHighLightJson (var text: String? = null, var type: Int, var url: String? = null)
