/*
 * Identifies one voice clip by path, duration and id. Equality and hash use only path and
 * duration, so two parts that differ only in id are equal, and ChatVoiceProxy.play relies on that
 * to detect the same clip again.
 */
package com.cyvarel.live.roomsdk.chat.ui.chat.recorder;

import java.util.Objects;

public class AudioPart {
    public String path;
    public long duration;
    public long id;

    public AudioPart() {
    }

    public AudioPart(String path, long id) {
        this.path = path;
        this.id = id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AudioPart audioPart = (AudioPart) o;
        if (duration != audioPart.duration) return false;
        return Objects.equals(path, audioPart.path);
    }

    @Override
    public int hashCode() {
        int result = path != null ? path.hashCode() : 0;
        result = 31 * result + (int) (duration ^ (duration >>> 32));
        return result;
    }
}
