/*
 * Stand-in for Agora's music content center (the licensed song catalogue of the native SDK, see
 * io.agora.rtc2.RtcEngine): it knows no songs, so nothing is preloaded, a search or a lyric
 * request gets an id and no result, and its player can open nothing.
 */
package io.agora.musiccontentcenter;

import io.agora.rtc2.RtcEngine;
import java.util.UUID;

public abstract class IAgoraMusicContentCenter {

    private static IAgoraMusicContentCenter instance;

    public static synchronized IAgoraMusicContentCenter create(RtcEngine engine) {
        if (instance == null) instance = new IAgoraMusicContentCenter() {};
        return instance;
    }

    public static synchronized void destroy() {
        instance = null;
    }

    private MusicContentCenterConfiguration configuration;

    public int initialize(MusicContentCenterConfiguration configuration) {
        if (configuration == null || configuration.appId == null || configuration.token == null) return -2;
        this.configuration = configuration;
        return 0;
    }

    public IAgoraMusicPlayer createMusicPlayer() {
        return configuration == null ? null : new IAgoraMusicPlayer();
    }

    public int unregisterEventHandler() {
        return 0;
    }

    /** 1: not preloaded (no song is). */
    public int isPreloaded(long songCode) {
        return 1;
    }

    public String getLyric(long songCode, int lyricType) {
        return UUID.randomUUID().toString();
    }

    public String searchMusic(String keyword, int page, int pageSize, String jsonOption) {
        return UUID.randomUUID().toString();
    }
}
