/*
 * Every callback here does nothing, so a subclass overrides only the player-state, loading or
 * error events it handles and keeps no-ops for the rest.
 */
package com.cyvarel.live.base.infra.media.player.listener;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;

/**
 * @ClassName PlayEventListener
 * @Description ExoPlayer 的 Player.EventListener 空实现，子类只覆写关心的回调（播放状态、加载、错误）
 */
public class PlayEventListener implements Player.EventListener {

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }
}
