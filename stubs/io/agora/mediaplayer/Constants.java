/* Stand-in for Agora's media player Constants (see IMediaPlayer): the player states. */
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState { PLAYER_STATE_IDLE, PLAYER_STATE_OPENING, PLAYER_STATE_OPEN_COMPLETED, PLAYER_STATE_PLAYING, PLAYER_STATE_STOPPED, PLAYER_STATE_FAILED }
}
