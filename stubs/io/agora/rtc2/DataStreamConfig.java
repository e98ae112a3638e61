/* Stand-in for Agora RTC's DataStreamConfig (see RtcEngine). */
package io.agora.rtc2;

public class DataStreamConfig {
    public boolean syncWithAudio;
    public boolean ordered;
}
