/* Stand-in for Agora RTC's ClientRoleOptions (see RtcEngine). */
package io.agora.rtc2;

public class ClientRoleOptions {
    public int audienceLatencyLevel;
}
