package com.cyvarel.live.app.biz.live.net.json

/**
 * Reply to publishing a voice review.
 */
class VoiceReviewDataJson
