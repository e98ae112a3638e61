/*
 * Stand-in for Agora's music player (see IAgoraMusicContentCenter): no song can be opened, so it
 * goes from idle to failed and plays nothing.
 */
package io.agora.musiccontentcenter;

import io.agora.mediaplayer.Constants;
import io.agora.mediaplayer.IMediaPlayer;

public class IAgoraMusicPlayer implements IMediaPlayer {

    private static int nextId = 1;

    private final int id = nextId++;
    private Constants.MediaPlayerState state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;

    /** The song isn't in the (empty) catalogue. */
    public int open(long songCode, long startPos) {
        state = Constants.MediaPlayerState.PLAYER_STATE_FAILED;
        return -2;
    }

    public int stop() {
        if (state != Constants.MediaPlayerState.PLAYER_STATE_FAILED) state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
        return 0;
    }

    public int destroy() {
        state = Constants.MediaPlayerState.PLAYER_STATE_IDLE;
        return 0;
    }

    @Override public int getMediaPlayerId() { return id; }
    @Override public int play() { return -3; }
    @Override public int setAudioPitch(int pitch) { return 0; }
    @Override public int mute(boolean muted) { return 0; }
    @Override public int adjustPlayoutVolume(int volume) { return 0; }
    @Override public int adjustPublishSignalVolume(int volume) { return 0; }
    @Override public long getPlayPosition() { return 0; }
    @Override public long getDuration() { return 0; }
    @Override public Constants.MediaPlayerState getState() { return state; }
    @Override public int selectAudioTrack(int index) { return -3; }
    @Override public int seek(long positionMs) { return -3; }
}
