/*
 * Stand-in for Agora's music content center (the licensed song catalogue of the native SDK, see
 * io.agora.rtc2.RtcEngine). Its catalogue is the songs the backend stand-in offers ([offer]); it
 * preloads a song of the catalogue (refuses any other), searches the catalogue by name or singer
 * and answers a song's lyric address, each reported to the configuration's handler on a thread of
 * its own, as the SDK does; its players play the preloaded songs (IAgoraMusicPlayer).
 */
package io.agora.musiccontentcenter;

import io.agora.rtc2.RtcEngine;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public abstract class IAgoraMusicContentCenter {

    private static IAgoraMusicContentCenter instance;

    /** The catalogue: each song and the address of its lyric. */
    private static final Map<Long, Music> songs = new ConcurrentHashMap<>();
    private static final Map<Long, String> lyricUrls = new ConcurrentHashMap<>();

    /** Puts a song (and its lyric's address) in the catalogue. */
    public static void offer(Music music, String lyricUrl) {
        songs.put(music.songCode, music);
        lyricUrls.put(music.songCode, lyricUrl);
    }

    /** The song of the catalogue, or null. */
    static Music song(long songCode) {
        return songs.get(songCode);
    }

    public static synchronized IAgoraMusicContentCenter create(RtcEngine engine) {
        if (instance == null) instance = new IAgoraMusicContentCenter() {};
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.events.shutdown();
            instance.clock.shutdownNow();
        }
        instance = null;
    }

    final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "agora-mcc");
        t.setDaemon(true);
        return t;
    });
    /** Times its players' songs. */
    final ScheduledExecutorService clock = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "agora-mcc-clock");
        t.setDaemon(true);
        return t;
    });
    private final Set<Long> preloaded = ConcurrentHashMap.newKeySet();
    private MusicContentCenterConfiguration configuration;

    public int initialize(MusicContentCenterConfiguration configuration) {
        if (configuration == null || configuration.appId == null || configuration.token == null) return -2;
        this.configuration = configuration;
        return 0;
    }

    private void report(java.util.function.Consumer<IMusicContentCenterEventHandler> callback) {
        MusicContentCenterConfiguration c = configuration;
        if (c != null && c.eventHandler != null) events.execute(() -> callback.accept(c.eventHandler));
    }

    public IAgoraMusicPlayer createMusicPlayer() {
        return configuration == null ? null : new IAgoraMusicPlayer(this);
    }

    public int unregisterEventHandler() {
        if (configuration != null) configuration.eventHandler = null;
        return 0;
    }

    /** Fetches a song of the catalogue: preloading, then preloaded with its lyric's address; an unknown song fails. */
    public int preload(long songCode, String jsonOption) {
        if (configuration == null) return -7;
        Music music = songs.get(songCode);
        if (music == null) {
            report(h -> h.onPreLoadEvent(songCode, 0, 1, "no such song", ""));
            return 0;
        }
        report(h -> h.onPreLoadEvent(songCode, 50, 2, "", ""));
        report(h -> {
            preloaded.add(songCode);
            h.onPreLoadEvent(songCode, 100, 0, "", lyricUrls.get(songCode));
        });
        return 0;
    }

    /** 0: preloaded, 1: not. */
    public int isPreloaded(long songCode) {
        return preloaded.contains(songCode) ? 0 : 1;
    }

    public String getLyric(long songCode, int lyricType) {
        String requestId = UUID.randomUUID().toString();
        report(h -> h.onLyricResult(requestId, lyricUrls.getOrDefault(songCode, "")));
        return requestId;
    }

    /** The songs whose name or singer hold [keyword], page [page] (from 1) of [pageSize]. */
    public String searchMusic(String keyword, int page, int pageSize, String jsonOption) {
        String requestId = UUID.randomUUID().toString();
        String key = keyword == null ? "" : keyword.toLowerCase(Locale.ROOT);
        List<Music> found = new ArrayList<>();
        for (Music m : songs.values()) {
            if ((m.name != null && m.name.toLowerCase(Locale.ROOT).contains(key)) || (m.singer != null && m.singer.toLowerCase(Locale.ROOT).contains(key))) found.add(m);
        }
        int from = Math.min(found.size(), Math.max(0, page - 1) * pageSize);
        Music[] list = found.subList(from, Math.min(found.size(), from + pageSize)).toArray(new Music[0]);
        report(h -> h.onMusicCollectionResult(requestId, 0, page, pageSize, found.size(), list));
        return requestId;
    }
}
