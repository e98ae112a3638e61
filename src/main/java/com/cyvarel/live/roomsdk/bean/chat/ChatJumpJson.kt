package com.cyvarel.live.roomsdk.bean.chat

/**
 * Mutable from and to titles plus tips, each title paired with an optional list of
 * ChatHighLightJson highlights; every field defaults to null.
 */
data class ChatJumpJson (var from_title: String? = null, var to_title: String? = null,
                          var tips: String? = null,
                          var from_title_highlight: ArrayList<ChatHighLightJson>? = null,
                          var to_title_highlight: ArrayList<ChatHighLightJson>? = null)
