/* Stand-in for Agora's MusicContentCenterConfiguration (see IAgoraMusicContentCenter). */
package io.agora.musiccontentcenter;

public class MusicContentCenterConfiguration {
    public String appId;
    public String token;
    public long mccUid;
    public IMusicContentCenterEventHandler eventHandler;
}
