package com.cyvarel.live.app.biz.post.bean

/**
 * Reply to liking or skipping a voice card.
 */
class VoiceLikeJson
