/*
 * Stand-in for Agora RTC's IRtcEngineEventHandler (see RtcEngine): the callbacks the app
 * listens for, each doing nothing until overridden, and the stats they carry.
 */
package io.agora.rtc2;

/**
 * Every callback does nothing until overridden, as in the SDK; the stats classes carry only the
 * fields the app reads, where the SDK's RtcStats carries many more.
 */
public abstract class IRtcEngineEventHandler {

    public static class RtcStats {
        /** Seconds in the channel. */
        public int totalDuration;
    }

    public static class AudioVolumeInfo {
        public int uid;
        public int volume;
        public int vad;
        public double voicePitch;
    }

    public static class RemoteAudioStats {
        public int uid;
    }

    public void onError(int err) {}
    public void onJoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {}
    public void onLeaveChannel(RtcStats stats) {}
    public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {}
    public void onUserJoined(int uid, int elapsed) {}
    public void onUserOffline(int uid, int reason) {}
    public void onConnectionStateChanged(int state, int reason) {}
    public void onConnectionLost() {}
    public void onTokenPrivilegeWillExpire(String token) {}
    public void onRequestToken() {}
    public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {}
    public void onUserMuteAudio(int uid, boolean muted) {}
    public void onAudioRouteChanged(int routing) {}
    public void onAudioQuality(int uid, int quality, short delay, short lost) {}
    public void onRtcStats(RtcStats stats) {}
    public void onLastmileQuality(int quality) {}
    public void onRemoteAudioStats(RemoteAudioStats stats) {}
    public void onAudioMixingStateChanged(int state, int reason) {}
    public void onAudioMixingFinished() {}
    public void onLocalAudioStateChanged(int state, int error) {}
    public void onStreamMessage(int uid, int streamId, byte[] data) {}
    public void onStreamMessageError(int uid, int streamId, int error, int missed, int cached) {}
}
