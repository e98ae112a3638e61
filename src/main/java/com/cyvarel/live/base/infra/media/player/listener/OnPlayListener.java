/*
 * Callback contract for reporting playback progress as current and total time in milliseconds.
 */
package com.cyvarel.live.base.infra.media.player.listener;

/**
 * @ClassName OnPlayListener
 * @Description 视频播放监听器，用于监测视频播放进度
 */
public interface OnPlayListener {
    void onPlayProgress(long currentTimeMs, long totalTimeMs);
}
