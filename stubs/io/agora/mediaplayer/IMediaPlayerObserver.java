/* Stand-in for Agora's IMediaPlayerObserver (see IMediaPlayer): the player's state changes. */
package io.agora.mediaplayer;

public interface IMediaPlayerObserver {
    void onPlayerStateChanged(Constants.MediaPlayerState state, Constants.MediaPlayerError error);
}
