/*
 * No-op base implementation of ExoPlayer's VideoListener, so a subclass can override only the
 * callbacks it needs: video size changes, surface size changes and first-frame rendering.
 */
package com.cyvarel.live.base.infra.media.player.listener;

import com.google.android.exoplayer2.video.VideoListener;

/**
 * @ClassName DefaultVideoListener
 * @Description Exoplayer的VideoListener回调接口（用于监听视频尺寸变化、第一帧渲染）
 */
public class DefaultVideoListener implements VideoListener {

    @Override
    public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {

    }

    @Override
    public void onSurfaceSizeChanged(int width, int height) {

    }

    @Override
    public void onRenderedFirstFrame() {

    }
}
