/*
 * Event carrying the list position of a clicked voice topic.
 */
package com.cyvarel.live.app.biz.voice;

public class ClickVoiceTopicEvent {

    public int position;

    public ClickVoiceTopicEvent(int position) {
        this.position = position;
    }
}
