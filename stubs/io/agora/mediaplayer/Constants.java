/* Stand-in for Agora's media player Constants (see IMediaPlayer): the player states and errors. */
package io.agora.mediaplayer;

public class Constants {
    public enum MediaPlayerState { PLAYER_STATE_IDLE, PLAYER_STATE_OPENING, PLAYER_STATE_OPEN_COMPLETED, PLAYER_STATE_PLAYING, PLAYER_STATE_PAUSED, PLAYER_STATE_PLAYBACK_COMPLETED, PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED, PLAYER_STATE_STOPPED, PLAYER_STATE_FAILED }

    public enum MediaPlayerError { PLAYER_ERROR_NONE, PLAYER_ERROR_INVALID_ARGUMENTS }
}
