package com.cyvarel.live.app.biz.post.bean

/**
 * One voice topic of VoiceDataJson.voice_topics.
 */
class VoiceJson
