/*
 * Builds ExoMediaPlayer instances on the application context, passing false and a process-wide
 * media-codec flag that setMediaCodecEnable can change.
 */
package com.cyvarel.live.base.infra.media;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.cyvarel.live.base.infra.media.player.ExoMediaPlayer;
import com.cyvarel.live.util.room.proxy.common.base.BaseApplication;

public class PlayerFactory {

    /**
     * Defaults to true and is read by create() through enableMediaCodec().
     */
    private static boolean mediaCodec = true;

    public static ExoMediaPlayer create() {
        return new ExoMediaPlayer(BaseApplication.getAppContext(), false, enableMediaCodec());
    }

    public static void onPlayerError(ExoPlaybackException e) {
    }

    public static boolean enableMediaCodec() {
        return mediaCodec;
    }

    public static void setMediaCodecEnable(boolean enable) {
        mediaCodec = enable;
    }

}
