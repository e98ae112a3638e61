/*
 * Event delivered when a recording finishes, carrying its uri, its duration and the topic publish
 * data given with it.
 */
package com.cyvarel.live.app.biz.voice;

import com.cyvarel.live.app.biz.live.net.json.VoiceTopicPublishJson;

public class RecordDoneEvent {
    public String uri;
    public int duration;
    public VoiceTopicPublishJson mVoiceTopicPublishJson;

    public RecordDoneEvent(VoiceTopicPublishJson voiceTopicPublishJson, String uri, int duration) {
        this.uri = uri;
        this.duration = duration;
        mVoiceTopicPublishJson = voiceTopicPublishJson;
    }
}
