package com.cyvarel.live.app.biz.post.bean

/**
 * One recommended voice card; voice_id identifies it for like, skip and de-duplication.
 */
class VoiceFeedJson {
    var voice_id: Long? = null
}
