/*
 * Reports peer-to-peer playback as off: the enable check returns false, URLs pass through
 * unchanged, info lookups return null, and the enable, error and progress hooks do nothing; only
 * network changes are logged.
 */
package com.solvevio.media.p2p;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.cyvarel.live.util.log.HyLog;

public class P2PSDKConfig
{
    private static final String TAG = "MEDIA_P2P";

    public static final int PRELOAD_MODE = 7;
    public static final int VOD_MODE = 1;

    public static boolean isP2PEnable() {
        return false;
    }

    public static synchronized void setP2PEnable(boolean enable) {

    }

    public static void onPlayError(ExoPlaybackException e) {

    }

    public static void onNetworkChange() {
        HyLog.d(TAG, "onNetworkChange");
    }

    /**
     * The mode, such as PRELOAD_MODE or VOD_MODE, is ignored, so callers always get back the same
     * URL they passed in.
     */
    public static String rewriteURI(String url, int mode) {
        return url;
    }

    public static String getP2PInfo(final String url) {
        return null;
    }

    static void updateLongValue(final String url, final int percent, final long totalSize) {

    }
}
