/*
 * Event carrying the id of the voice record to close.
 */
package com.cyvarel.live.app.biz.voice;

public class CloseVoiceRecordEvent {
    public long mVoiceId;

    public CloseVoiceRecordEvent(long voiceId) {
        this.mVoiceId = voiceId;
    }
}
