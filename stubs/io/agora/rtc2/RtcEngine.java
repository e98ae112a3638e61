/*
 * Stand-in for Agora RTC 4.2.6's RtcEngine: the real engine is a native library built for Android
 * devices only. This one sends and plays no audio; it keeps the state the app sets (channel, role,
 * mic and playback mutes, volumes, audio mixing) and reports to the app's event handlers, on a
 * thread of its own as the SDK does, the callbacks that follow from each call: joining and
 * leaving a channel, role changes, the local mic turning on and off, the audio mixing's states.
 * Only the members the app calls.
 */
package io.agora.rtc2;

import android.content.Context;
import io.agora.mediaplayer.IMediaPlayerCacheManager;
import io.agora.rtc2.audio.AdvancedAudioOptions;
import java.io.File;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Consumer;

/**
 * Reports each call's follow-on callbacks to every handler on one daemon thread, in call order;
 * many setters return 0 with no effect.
 */
public abstract class RtcEngine {

    private static RtcEngine instance;

    /** The app's handlers: the one given to create, then those added. */
    final List<IRtcEngineEventHandler> handlers = new CopyOnWriteArrayList<>();
    final ExecutorService events = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "agora-events");
        t.setDaemon(true);
        return t;
    });

    private String channel;
    private int uid;
    private long joinedAt;
    private int clientRole = Constants.CLIENT_ROLE_AUDIENCE;
    private boolean localAudioEnabled = true;
    private boolean localAudioMuted;
    private boolean remoteAudioMuted;
    private int recordingVolume = 100;
    private int playbackVolume = 100;
    private String mixingPath;
    private long mixingStartedAt;
    private int mixingPosition;
    private boolean mixingPaused;
    private int nextStreamId = 1;

    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (appId == null || appId.isEmpty()) throw new IllegalArgumentException("appId is empty");
        if (instance == null) {
            instance = new RtcEngineEx() {};
            if (handler != null) instance.handlers.add(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) instance.events.shutdown();
        instance = null;
    }

    /**
     * Gives only the code back as text, where the SDK returns a description of the error.
     */
    public static String getErrorDescription(int error) {
        return "error " + error;
    }

    void report(Consumer<IRtcEngineEventHandler> callback) {
        events.execute(() -> {
            for (IRtcEngineEventHandler h : handlers) callback.accept(h);
        });
    }

    public void addHandler(IRtcEngineEventHandler handler) {
        if (handler != null && !handlers.contains(handler)) handlers.add(handler);
    }

    public void removeHandler(IRtcEngineEventHandler handler) {
        handlers.remove(handler);
    }

    /**
     * Any token joins here, and a uid of 0 is reported as 0, where the SDK would assign one; only
     * one channel is held, so a second join is rejected until leaveChannel.
     */
    public synchronized int joinChannel(String token, String channelId, int uid, ChannelMediaOptions options) {
        if (channelId == null || channelId.isEmpty()) return -Constants.ERR_INVALID_ARGUMENT;
        if (channel != null) return -Constants.ERR_JOIN_CHANNEL_REJECTED;
        channel = channelId;
        this.uid = uid;
        joinedAt = System.currentTimeMillis();
        if (options != null && options.clientRoleType != null) clientRole = options.clientRoleType;
        if (options != null && options.publishMicrophoneTrack != null) localAudioMuted = !options.publishMicrophoneTrack;
        report(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTING, 0));
        report(h -> h.onJoinChannelSuccess(channelId, uid, 0));
        report(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_CONNECTED, 1));
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) return 0;
        channel = null;
        stopAudioMixing();
        IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((System.currentTimeMillis() - joinedAt) / 1000);
        report(h -> h.onLeaveChannel(stats));
        report(h -> h.onConnectionStateChanged(Constants.CONNECTION_STATE_DISCONNECTED, 5));
        return 0;
    }

    /**
     * Only disconnected or connected, never the SDK's connecting, reconnecting or failed states.
     */
    public synchronized int getConnectionState() {
        return channel == null ? Constants.CONNECTION_STATE_DISCONNECTED : Constants.CONNECTION_STATE_CONNECTED;
    }

    public int renewToken(String token) {
        return channel == null ? -Constants.ERR_NOT_READY : 0;
    }

    public int setChannelProfile(int profile) {
        return 0;
    }

    public synchronized int setClientRole(int role) {
        if (role != Constants.CLIENT_ROLE_BROADCASTER && role != Constants.CLIENT_ROLE_AUDIENCE) return -Constants.ERR_INVALID_ARGUMENT;
        int old = clientRole;
        clientRole = role;
        if (channel != null && old != role) report(h -> h.onClientRoleChanged(old, role, new ClientRoleOptions()));
        return 0;
    }

    public synchronized int updateChannelMediaOptions(ChannelMediaOptions options) {
        if (options.clientRoleType != null) setClientRole(options.clientRoleType);
        if (options.publishMicrophoneTrack != null) localAudioMuted = !options.publishMicrophoneTrack;
        if (options.autoSubscribeAudio != null) remoteAudioMuted = !options.autoSubscribeAudio;
        return 0;
    }

    /** Turns the local mic on or off; the app hears of it as a local audio state (1 recording, 0 stopped). */
    public synchronized int enableLocalAudio(boolean enabled) {
        if (localAudioEnabled != enabled) {
            localAudioEnabled = enabled;
            report(h -> h.onLocalAudioStateChanged(enabled ? 1 : 0, 0));
        }
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    /** Whether the local mic is heard in the channel: in it, enabled, unmuted, at some volume and as a broadcaster. */
    public synchronized boolean isSendingLocalAudio() {
        return channel != null && localAudioEnabled && !localAudioMuted && recordingVolume > 0
                && clientRole == Constants.CLIENT_ROLE_BROADCASTER;
    }

    public int muteRemoteAudioStream(int uid, boolean muted) {
        return 0;
    }

    public synchronized int muteAllRemoteAudioStreams(boolean muted) {
        remoteAudioMuted = muted;
        return 0;
    }

    public int setEnableSpeakerphone(boolean enabled) {
        return 0;
    }

    public int enableInEarMonitoring(boolean enabled, int includeAudioFilters) {
        return 0;
    }

    public synchronized int adjustRecordingSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -Constants.ERR_INVALID_ARGUMENT;
        recordingVolume = volume;
        return 0;
    }

    public synchronized int adjustPlaybackSignalVolume(int volume) {
        if (volume < 0 || volume > 400) return -Constants.ERR_INVALID_ARGUMENT;
        playbackVolume = volume;
        return 0;
    }

    public int enableAudioVolumeIndication(int interval, int smooth, boolean reportVad) {
        return 0;
    }

    public int setAudioProfile(int profile) {
        return 0;
    }

    public int setAudioScenario(int scenario) {
        return 0;
    }

    public int setAudioEffectPreset(int preset) {
        return 0;
    }

    public int setParameters(String parameters) {
        return 0;
    }

    public int SetAdvancedAudioOptions(AdvancedAudioOptions options) {
        return 0;
    }

    public int loadExtensionProvider(String path) {
        return 0;
    }

    /** Starts mixing a local file (no sound is made): playing (710), or failed (714) when the file is missing. */
    public synchronized int startAudioMixing(String filePath, boolean loopback, int cycle, int startPos) {
        if (filePath == null || !new File(filePath).isFile()) {
            report(h -> h.onAudioMixingStateChanged(714, 701));
            return 0;
        }
        mixingPath = filePath;
        mixingPaused = false;
        mixingPosition = startPos;
        mixingStartedAt = System.currentTimeMillis();
        report(h -> h.onAudioMixingStateChanged(710, 0));
        return 0;
    }

    public synchronized int pauseAudioMixing() {
        if (mixingPath == null || mixingPaused) return 0;
        mixingPosition = getAudioMixingCurrentPosition();
        mixingPaused = true;
        report(h -> h.onAudioMixingStateChanged(711, 0));
        return 0;
    }

    public synchronized int resumeAudioMixing() {
        if (mixingPath == null || !mixingPaused) return 0;
        mixingPaused = false;
        mixingStartedAt = System.currentTimeMillis();
        report(h -> h.onAudioMixingStateChanged(710, 0));
        return 0;
    }

    public synchronized int stopAudioMixing() {
        if (mixingPath == null) return 0;
        mixingPath = null;
        report(h -> h.onAudioMixingStateChanged(713, 0));
        return 0;
    }

    /**
     * Elapsed wall time, not capped by any file length: started at 5000 ms and read 2000 ms later
     * it gives 7000.
     */
    public synchronized int getAudioMixingCurrentPosition() {
        if (mixingPath == null) return 0;
        return mixingPaused ? mixingPosition : mixingPosition + (int) (System.currentTimeMillis() - mixingStartedAt);
    }

    public synchronized int setAudioMixingPosition(int pos) {
        if (mixingPath == null) return -Constants.ERR_NOT_READY;
        mixingPosition = pos;
        mixingStartedAt = System.currentTimeMillis();
        return 0;
    }

    public int adjustAudioMixingPlayoutVolume(int volume) {
        return 0;
    }

    public int adjustAudioMixingPublishVolume(int volume) {
        return 0;
    }

    public int playEffect(int soundId, String filePath, int loopCount, double pitch, double pan, double gain, boolean publish) {
        return filePath == null || !new File(filePath).isFile() ? -Constants.ERR_INVALID_ARGUMENT : 0;
    }

    public int stopEffect(int soundId) {
        return 0;
    }

    public int stopAllEffects() {
        return 0;
    }

    public synchronized int createDataStream(DataStreamConfig config) {
        return nextStreamId++;
    }

    /** Nobody else is in a stand-in channel: the message reaches no one. */
    public synchronized int sendStreamMessage(int streamId, byte[] message) {
        return channel == null ? -Constants.ERR_NOT_READY : 0;
    }

    /** No media player cache on this engine. */
    public IMediaPlayerCacheManager getMediaPlayerCacheManager() {
        return null;
    }
}
