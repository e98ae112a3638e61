package com.cyvarel.live.app.biz.live.net.json

/**
 * Reply to publishing a recorded voice; handed on with RecordDoneEvent.
 */
class VoiceTopicPublishJson
