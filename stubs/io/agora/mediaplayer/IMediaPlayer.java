/* Stand-in for Agora's IMediaPlayer (see io.agora.rtc2.RtcEngine): the player members the app calls. */
package io.agora.mediaplayer;

public interface IMediaPlayer {
    int getMediaPlayerId();
    int play();
    int setAudioPitch(int pitch);
    int mute(boolean muted);
    int adjustPlayoutVolume(int volume);
    int adjustPublishSignalVolume(int volume);
    long getPlayPosition();
    long getDuration();
    Constants.MediaPlayerState getState();
    int selectAudioTrack(int index);
    int seek(long positionMs);
}
