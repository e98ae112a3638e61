/* Stand-in for Agora's ClimaxSegment (see Music). */
package io.agora.musiccontentcenter;

public class ClimaxSegment {
    public int startTimeMs;
    public int endTimeMs;
}
