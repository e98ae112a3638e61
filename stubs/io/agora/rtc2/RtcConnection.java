/* Stand-in for Agora RTC's RtcConnection (see RtcEngineEx): a channel and the local uid in it. */
package io.agora.rtc2;

public class RtcConnection {
    public String channelId;
    public int localUid;
}
