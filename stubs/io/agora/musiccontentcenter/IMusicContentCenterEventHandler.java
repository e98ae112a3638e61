/* Stand-in for Agora's music content center handler (see IAgoraMusicContentCenter); the app sets none. */
package io.agora.musiccontentcenter;

public interface IMusicContentCenterEventHandler {
}
