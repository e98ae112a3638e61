/*
 * Stand-in for Agora RTC's RtcEngineEx (see RtcEngine): a second connection to a channel, with
 * its own handler told of the join and the leave. Sends no audio.
 */
package io.agora.rtc2;

import java.util.HashMap;
import java.util.Map;

public abstract class RtcEngineEx extends RtcEngine {

    private final Map<String, IRtcEngineEventHandler> connections = new HashMap<>();

    private static String key(RtcConnection c) {
        return c.channelId + "/" + c.localUid;
    }

    public synchronized int joinChannelEx(String token, RtcConnection connection, ChannelMediaOptions options, IRtcEngineEventHandler handler) {
        if (connection == null || connection.channelId == null) return -Constants.ERR_INVALID_ARGUMENT;
        if (connections.containsKey(key(connection))) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        connections.put(key(connection), handler);
        events.execute(() -> handler.onJoinChannelSuccess(connection.channelId, connection.localUid, 0));
        return 0;
    }

    public synchronized int leaveChannelEx(RtcConnection connection) {
        IRtcEngineEventHandler handler = connections.remove(key(connection));
        if (handler == null) return -Constants.ERR_REFUSED;
        events.execute(() -> handler.onLeaveChannel(new IRtcEngineEventHandler.RtcStats()));
        return 0;
    }
}
