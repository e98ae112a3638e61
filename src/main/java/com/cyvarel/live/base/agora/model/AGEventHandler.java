package com.cyvarel.live.base.agora.model;

import io.agora.rtc2.IRtcEngineEventHandler;

/**
 * Receives the RTC engine's events that MyEngineEventHandler forwards to each registered handler.
 * onExtraCallback carries the rest by a type number (8 speakers, 9 error, 10 network quality,
 * 13 connection lost, 18 audio route, 19 audio mixing state, 20 audio mixing finished).
 */
public interface AGEventHandler {

    void onJoinChannelSuccess(String channel, int uid, int elapsed);

    void onRejoinChannelSuccess(String channel, int uid, int elapsed);

    void onUserOffline(int uid, int reason);

    void onUserJoined(int uid, int elapsed);

    void onClientRoleChanged(int oldRole, int newRole);

    void onExtraCallback(int type, Object... data);

    void onRtcStats(IRtcEngineEventHandler.RtcStats stats);
}
