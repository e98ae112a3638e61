/* Stand-in for Agora's music content center handler (see IAgoraMusicContentCenter): the results it reports. */
package io.agora.musiccontentcenter;

public interface IMusicContentCenterEventHandler {
    /** status 0 preloaded, 1 failed, 2 preloading. */
    void onPreLoadEvent(long songCode, int percent, int status, String msg, String lyricUrl);

    void onMusicCollectionResult(String requestId, int status, int page, int pageSize, int total, Music[] list);

    void onLyricResult(String requestId, String lyricUrl);
}
