package com.cyvarel.live.app.biz.live.net.json

/**
 * Reply listing who liked a voice card.
 */
class VoiceLikeDataJson
