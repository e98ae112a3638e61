package com.cyvarel.live.roomsdk.bean.setting

import java.util.HashMap

/**
 * 语音名片服务器响应
 */
data class VoiceCardResponse(
    val voice_cards: HashMap<String, VoiceCardItem>? = null
)
