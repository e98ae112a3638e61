/* Stand-in for Agora's Music (see IAgoraMusicContentCenter): a song of the catalogue. */
package io.agora.musiccontentcenter;

public class Music {
    public long songCode;
    public String name;
    public String singer;
    public String poster;
    public String releaseTime;
    public int type;
    public int pitchType;
    public int durationS;
    public int[] lyricTypes;
    public ClimaxSegment[] climaxSegments;
}
