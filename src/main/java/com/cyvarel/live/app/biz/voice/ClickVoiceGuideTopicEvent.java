/*
 * Event carrying the voice topic id of a clicked guide topic.
 */
package com.cyvarel.live.app.biz.voice;

public class ClickVoiceGuideTopicEvent {

    public long voice_tid;

    public ClickVoiceGuideTopicEvent(long voice_tid) {
        this.voice_tid = voice_tid;
    }
}
