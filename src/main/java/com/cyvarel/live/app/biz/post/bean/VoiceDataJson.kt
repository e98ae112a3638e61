/*
 * Holds a mutable, non-null list of VoiceJson entries under voice_topics.
 */
package com.cyvarel.live.app.biz.post.bean

data class VoiceDataJson(
    var voice_topics: MutableList<VoiceJson>
)
