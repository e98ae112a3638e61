/* Stand-in for Agora's media player cache manager (see io.agora.rtc2.RtcEngine, which has none). */
package io.agora.mediaplayer;

public interface IMediaPlayerCacheManager {
    String getCacheDir();
}
