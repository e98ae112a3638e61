/*
 * Turns Agora engine callbacks into calls on a set of registered AGEventHandler listeners. Most
 * callbacks in mRtcEventHandler first ask AgoraManager whether audio is exclusive and do nothing
 * while it is; otherwise they log and forward the event to every listener, either through a typed
 * method or through onExtraCallback with a numeric code. Join and rejoin callbacks are filtered by
 * the channel in the shared EngineConfig, and join success and role changes write back into that
 * config. Listeners can be added or removed at any time, including during dispatch.
 */
package com.cyvarel.live.base.agora.model;

import android.content.Context;
import android.text.TextUtils;

import com.cyvarel.live.base.agora.AgoraManager;
import com.cyvarel.live.util.log.HyLog;

import io.agora.rtc2.ClientRoleOptions;
import io.agora.rtc2.IRtcEngineEventHandler;
import io.agora.rtc2.RtcEngine;

import java.util.concurrent.ConcurrentHashMap;

public class MyEngineEventHandler {
    public final static String TAG = "HYSdkAgoraModule";

    /**
     * Shared config: join and rejoin callbacks compare against its channel, and join success and
     * role changes write uid and role into it.
     */
    private final EngineConfig mConfig;

    public MyEngineEventHandler(Context ctx, EngineConfig config) {
        this.mContext = ctx;
        this.mConfig = config;
    }

    public void addEventHandler(AGEventHandler handler) {
        // The map is used as a concurrent set: the value 0 is never read, and adding the same
        // handler again keeps a single entry.
        this.mEventHandlerList.put(handler, 0);
    }

    public void removeEventHandler(AGEventHandler handler) {
        this.mEventHandlerList.remove(handler);
    }

    final IRtcEngineEventHandler mRtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onUserJoined(int uid, int elapsed) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                // Masking prints the uid as unsigned, so a uid of -1 is logged as 4294967295.
                HyLog.d(TAG, "onUserJoined " + (uid & 0xFFFFFFFFL) + " " + elapsed);
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onUserJoined(uid, elapsed);
                }
            }
        }

        @Override
        public void onUserOffline(int uid, int reason) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.d(TAG, "onUserOffline " + (uid & 0xFFFFFFFFL) + " " + reason);
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onUserOffline(uid, reason);
                }
            }
        }

        @Override
        public void onRtcStats(RtcStats stats) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onRtcStats(stats);
                }
            }
        }

        @Override
        public void onAudioVolumeIndication(AudioVolumeInfo[] speakers, int totalVolume) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                // A null speaker list is not forwarded; otherwise the array goes to each listener
                // as the single element of an Object array under code 8.
                if (speakers != null) {
                    for (AGEventHandler handler : mEventHandlerList.keySet()) {
                        handler.onExtraCallback(8, new Object[]{speakers});
                    }
                }
            }
        }

        @Override
        public void onLeaveChannel(RtcStats stats) {
            AgoraManager.getInstance().isAudioExclusive();
        }

        @Override
        public void onLastmileQuality(int quality) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.d(TAG, "onLastmileQuality " + quality);
            }
        }

        @Override
        public void onError(int err) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.d(TAG, "onError " + err);
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    // Listeners get the raw error code together with the engine's text description
                    // of it.
                    handler.onExtraCallback(9, err, RtcEngine.getErrorDescription(err));
                }
            }
        }

        @Override
        public void onAudioQuality(int uid, int quality, short delay, short lost) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onExtraCallback(10, uid, quality, delay, lost);
                }
            }
        }

        @Override
        public void onConnectionLost() {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.d(TAG, "onConnectionLost");
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    // Connection loss is forwarded as code 13 with a fixed argument of 3.
                    handler.onExtraCallback(13, 3);
                }
            }
        }

        @Override
        public void onJoinChannelSuccess(String channel, int uid, int elapsed) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                // Joins for any channel other than the configured one are dropped;
                // TextUtils.equals treats two nulls as equal, so a null channel matches a config
                // whose channel is unset.
                if (!TextUtils.equals(channel, mConfig.mChannel)) {
                    return;
                }
                HyLog.d(TAG, "onJoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
                // The uid is saved before listeners run, so a listener reading the config already
                // sees it.
                mConfig.mUid = uid;
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onJoinChannelSuccess(channel, uid, elapsed);
                }
            }
        }

        @Override
        public void onRejoinChannelSuccess(String channel, int uid, int elapsed) {
            // Same gate and channel filter as join success, but listeners are notified before the
            // log line and the config uid is not updated.
            if (AgoraManager.getInstance().isAudioExclusive() || !TextUtils.equals(channel, mConfig.mChannel)) {
                return;
            }
            for (AGEventHandler handler : mEventHandlerList.keySet()) {
                handler.onRejoinChannelSuccess(channel, uid, elapsed);
            }
            HyLog.d(TAG, "onRejoinChannelSuccess " + channel + " " + (uid & 0xFFFFFFFFL) + " " + elapsed);
        }

        // Warnings are only logged, never passed to listeners.
        public void onWarning(int warn) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.d(TAG, "onWarning " + warn);
            }
        }

        @Override
        public void onAudioRouteChanged(int routing) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.d(TAG, "onAudioRouteChanged " + routing);
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onExtraCallback(18, routing);
                }
            }
        }

        @Override
        public void onAudioMixingStateChanged(int state, int err) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onExtraCallback(19, state, err);
                }
            }
        }

        @Override
        public void onAudioMixingFinished() {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    // Finishing is reported as code 20 with a fixed argument of 0.
                    handler.onExtraCallback(20, 0);
                }
            }
        }

        @Override
        public void onClientRoleChanged(int oldRole, int newRole, ClientRoleOptions newRoleOptions) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                HyLog.i("MicInfo", "onClientRoleChanged() oldRole=" + oldRole + " newRole=" + newRole, true);
                // The new role is stored before the base call and the listeners, so listeners
                // reading the config see the role they were told about.
                mConfig.mClientRole = newRole;
                super.onClientRoleChanged(oldRole, newRole, newRoleOptions);
                for (AGEventHandler handler : mEventHandlerList.keySet()) {
                    handler.onClientRoleChanged(oldRole, newRole);
                }
            }
        }

        @Override
        public void onLocalAudioStateChanged(int state, int error) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                super.onLocalAudioStateChanged(state, error);
                HyLog.e(TAG, "onLocalAudioStateChanged:" + state);
            }
        }

        @Override
        public void onRemoteAudioStats(RemoteAudioStats stats) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                super.onRemoteAudioStats(stats);
            }
        }

        @Override
        public void onUserMuteAudio(int uid, boolean muted) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                super.onUserMuteAudio(uid, muted);
                HyLog.e(TAG, "onUserMuteAudio() uid=" + uid + " muted=" + muted);

            }
        }

        @Override
        public void onStreamMessage(int uid, int streamId, byte[] data) {
            if (!AgoraManager.getInstance().isAudioExclusive()) {
                super.onStreamMessage(uid, streamId, data);
            }
        }
    };

    private final Context mContext;
    /**
     * Keyed by handler; the callbacks iterate keySet, whose weakly consistent iterator tolerates
     * adds and removes during dispatch.
     */
    private final ConcurrentHashMap<AGEventHandler, Integer> mEventHandlerList = new ConcurrentHashMap<>();
}
