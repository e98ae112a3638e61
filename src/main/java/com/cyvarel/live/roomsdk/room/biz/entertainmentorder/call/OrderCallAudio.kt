/*
 * Moves the shared Agora audio engine out of the room's normal channel into a separate call
 * channel and back again, reporting each outcome through changed(active, failed). start reserves
 * the worker under the owner token, silences the engine, suspends KTV, leaves the room channel and
 * joins the target. Engine events, re-posted to the main looper, advance the stage through
 * PREPARING, LEAVING_ROOM, JOINING and CONNECTED. stop takes the reverse path through LEAVING_CALL
 * and RELEASING, or through a forced reset, and then runs every queued completion. Once stopped is
 * set it is never cleared, so an instance serves a single call.
 */
package com.cyvarel.live.roomsdk.room.biz.entertainmentorder.call

import android.Manifest
import android.os.Handler
import android.os.Looper
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.agora.model.WorkerThread
import com.cyvarel.live.base.permission.PermissionProxy
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler

internal class OrderCallAudio(
    private val renewRequested: () -> Unit,
    private val changed: (active: Boolean, failed: Boolean) -> Unit
) {
    private val main = Handler(Looper.getMainLooper())
    /**
     * Identity token passed to every reserve, exclusive-use, release and reset call on the worker,
     * so the same object must be used from start to finish.
     */
    private val owner = Any()
    /**
     * Set only after reserveAudio succeeds; stop uses its absence to finish immediately, because
     * nothing on the engine was changed.
     */
    private var worker: WorkerThread? = null
    private var target: OrderCallChannel? = null
    private var stage = Stage.IDLE
    private var stopped = false
    /**
     * Completion callbacks from every stop call, including repeats, held until release or reset
     * finishes and then run together.
     */
    private val closing = ArrayList<() -> Unit>()
    /**
     * Cleared by cancelRestore; finishRelease then discards the order-call music and skips
     * restoring room voice.
     */
    private var restoreAllowed = true
    /**
     * Requested microphone and speaker state, kept even when not connected and applied by
     * applyControls only in CONNECTED.
     */
    private var muted = true
    private var sound = true
    private var audioProtectionActive = false

    private enum class Stage {
        IDLE,
        PREPARING,
        LEAVING_ROOM,
        JOINING,
        CONNECTED,
        LEAVING_CALL,
        RELEASING
    }

    /**
     * Armed for 30 seconds by start; if no join success or connection update cancels it first, it
     * reports a failure and stops.
     */
    private val timeout = Runnable {
        changed(false, true)
        stop {}
    }

    /**
     * Armed for 10 seconds when stop begins leaving the call; if onLeaveChannel never arrives, it
     * forces the worker reset instead.
     */
    private val closeTimeout = Runnable {
        resetEngine()
    }

    private val events = object : IRtcEngineEventHandler() {
        override fun onLeaveChannel(stats: RtcStats?) {
            main.post {
                when (stage) {
                    // A leave in LEAVING_ROOM is the room channel going away, so the call channel
                    // is joined next; a leave in LEAVING_CALL hands the engine back.
                    Stage.LEAVING_ROOM -> if (stopped) release() else joinTarget()
                    Stage.LEAVING_CALL -> release()
                    else -> Unit
                }
            }
        }

        override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
            main.post {
                // Ignores joins of any other channel and joins arriving after stop or outside
                // JOINING, so only the call channel can mark the call active.
                if (stage != Stage.JOINING || channel != target?.channel || stopped) return@post
                main.removeCallbacks(timeout)
                stage = Stage.CONNECTED
                applyControls()
                changed(true, false)
            }
        }

        override fun onConnectionStateChanged(state: Int, reason: Int) {
            main.post {
                if (stopped || stage != Stage.CONNECTED) return@post
                // 3: connected, 5: failed
                if (state == 3) {
                    main.removeCallbacks(timeout)
                    changed(true, false)
                    return@post
                }
                // Only state 5 counts as a failure; any other state other than 3 reports the call
                // inactive without failing, and nothing is stopped here.
                changed(false, state == 5)
                main.removeCallbacks(timeout)
            }
        }

        override fun onTokenPrivilegeWillExpire(token: String?) {
            // Token refresh is left to the owner, which is expected to answer with renew.
            main.post { if (!stopped) renewRequested() }
        }

        override fun onRequestToken() {
            main.post { if (!stopped) renewRequested() }
        }

        override fun onError(err: Int) {
            main.post {
                if (!stopped) {
                    changed(false, true)
                    stop {}
                }
            }
        }
    }

    fun start(channel: OrderCallChannel) {
        // Only an idle, never-stopped instance can start. The room's own channel is its Agora
        // channel, or else the room id as text, and joining it as a call while in the room is
        // refused.
        if (stage != Stage.IDLE || stopped) return
        val normalChannel = RoomData.getAgoraChannel() ?: RoomData.getRoomIdV3().toString()
        if (RoomInit.roomInstance?.isJoin == true && channel.channel == normalChannel) {
            changed(false, true)
            return
        }
        target = channel
        stage = Stage.PREPARING
        main.postDelayed(timeout, 30_000L)
        AgoraManager.getInstance().prepareAgora {
            main.post {
                if (stopped) return@post
                val activeWorker = AgoraManager.getInstance().workerPeek()
                // A blank appId skips this check; otherwise the call must use the same app as the
                // already prepared worker.
                if (channel.appId.isNotBlank() &&
                    activeWorker != null &&
                    channel.appId != activeWorker.appId
                ) {
                    main.removeCallbacks(timeout)
                    changed(false, true)
                    return@post
                }
                if (activeWorker == null || !activeWorker.reserveAudio(owner)) {
                    main.removeCallbacks(timeout)
                    changed(false, true)
                    stage = Stage.IDLE
                    return@post
                }
                worker = activeWorker
                MusicModel.getInstance().markMusicStoppedForOrderCall()
                // Registers the event handler and silences capture, playback, mixing and effects
                // before KTV is suspended, so no room audio leaks into the call.
                activeWorker.withExclusiveAudio(owner) { engine ->
                    engine.addHandler(events)
                    engine.enableLocalAudio(false)
                    engine.muteLocalAudioStream(true)
                    engine.muteAllRemoteAudioStreams(true)
                    engine.stopAudioMixing()
                    engine.stopAllEffects()
                    main.post {
                        // Re-checked on the main thread because stop may have run while the engine
                        // block executed.
                        if (stage != Stage.PREPARING || stopped) return@post
                        // The first callback reports a failure and stops; the second continues by
                        // leaving the normal room channel.
                        KtvAgoraManager.suspendForOrderCall(
                            engine,
                            {
                                changed(false, true)
                                stop {}
                            },
                            {
                                main.post { leaveNormal() }
                            }
                        )
                    }
                }
            }
        }
    }

    internal fun leaveNormal() {
        // Reached only from the KTV success path; any other stage means the call was stopped or
        // already moved on.
        if (stage != Stage.PREPARING) return
        stage = Stage.LEAVING_ROOM
        worker?.withExclusiveAudio(owner) { engine ->
            // 1: already disconnected
            if (engine.connectionState == 1) {
                main.post {
                    if (stopped) release() else joinTarget()
                }
                return@withExclusiveAudio
            }
            // A failed leave only reports failure; the 30-second timeout is still armed and will
            // stop the call.
            if (engine.leaveChannel() != 0) {
                main.post { changed(false, true) }
            }
        }
    }

    private fun joinTarget() {
        if (stopped || stage != Stage.LEAVING_ROOM) return
        val next = target ?: return
        stage = Stage.JOINING
        worker?.withExclusiveAudio(owner) { engine ->
            engine.setEnableSpeakerphone(true)
            engine.adjustRecordingSignalVolume(100)
            engine.adjustPlaybackSignalVolume(100)
            // Joins as broadcaster with no microphone published and remote audio subscribed;
            // publishing is switched on later by applyControls once CONNECTED.
            val options = ChannelMediaOptions().apply {
                // broadcaster role
                clientRoleType = 1
                publishMicrophoneTrack = false
                publishCameraTrack = false
                publishMediaPlayerAudioTrack = false
                autoSubscribeAudio = true
                autoSubscribeVideo = false
            }
            if (engine.joinChannel(next.token, next.channel, next.uid, options) != 0) {
                main.post {
                    changed(false, true)
                    stop {}
                }
            }
        }
    }

    fun cancelRestore() {
        restoreAllowed = false
    }

    fun renew(channel: OrderCallChannel) {
        // The channel, uid and appId must match the current target. Before start, target is null,
        // so any renew counts as a mismatch and stops the call.
        if (stopped) return
        if (target?.channel != channel.channel ||
            target?.uid != channel.uid ||
            target?.appId != channel.appId
        ) {
            changed(false, true)
            stop {}
            return
        }
        // An identical token needs no engine call.
        if (target?.token == channel.token) return
        target = channel
        // Before the join the new token is only stored; joinTarget uses it.
        if (stage != Stage.JOINING && stage != Stage.CONNECTED) return
        worker?.withExclusiveAudio(owner) { engine ->
            if (engine.renewToken(channel.token) != 0) {
                main.post { changed(false, true) }
            }
        }
    }

    fun controls(microphoneMuted: Boolean, speakerEnabled: Boolean) {
        muted = microphoneMuted
        sound = speakerEnabled
        applyControls()
    }

    fun setAudioShielded(shielded: Boolean) {
        // Repeated calls with the same value do not touch the engine.
        if (audioProtectionActive == shielded) return
        audioProtectionActive = shielded
        applyControls()
    }

    private fun applyControls() {
        if (stage != Stage.CONNECTED || stopped) return
        // Shielding overrides both requests: with muted false, sound true and shielded true, the
        // microphone stays muted and playback is off.
        val mutedEffective = muted || audioProtectionActive
        val speakerEffective = sound && !audioProtectionActive
        worker?.withExclusiveAudio(owner) { engine ->
            val sendMicrophone = !mutedEffective && hasMicrophonePermission()
            val enabled = engine.enableLocalAudio(sendMicrophone)
            val updated = engine.updateChannelMediaOptions(ChannelMediaOptions().apply {
                publishMicrophoneTrack = sendMicrophone
                autoSubscribeAudio = speakerEffective
            })
            val mic = engine.muteLocalAudioStream(!sendMicrophone)
            val playback = engine.muteAllRemoteAudioStreams(!speakerEffective)
            // Any non-zero engine result mutes the microphone as a fallback, then reports a
            // failure and stops the call.
            if (enabled != 0 || updated != 0 || mic != 0 || playback != 0) {
                engine.muteLocalAudioStream(true)
                main.post {
                    changed(false, true)
                    stop {}
                }
            }
        }
    }

    private fun hasMicrophonePermission(): Boolean {
        return PermissionProxy.hasPermissions(
            AppBasicController.getAppContext(),
            Manifest.permission.RECORD_AUDIO
        )
    }

    fun stop(complete: () -> Unit) {
        // Every completion is queued, even when this call returns early because a stop is already
        // in progress.
        closing.add(complete)
        main.removeCallbacks(timeout)
        val activeWorker = worker
        if (activeWorker == null) {
            stopped = true
            finishClosing()
            return
        }
        // A repeated stop only queues its completion, which runs when the first stop finishes.
        if (stopped) return
        stopped = true
        // While still preparing, the KTV suspension may be mid-way, so the worker is reset rather
        // than left through the normal path.
        if (stage == Stage.PREPARING) {
            resetEngine()
            return
        }
        if (stage == Stage.RELEASING) return
        stage = Stage.LEAVING_CALL
        main.postDelayed(closeTimeout, 10_000L)
        activeWorker.withExclusiveAudio(owner) { engine ->
            engine.muteLocalAudioStream(true)
            engine.muteAllRemoteAudioStreams(true)
            // An engine that is already disconnected will not send onLeaveChannel, so release is
            // posted directly.
            if (engine.connectionState == 1) {
                main.post { release() }
                return@withExclusiveAudio
            }
            if (engine.leaveChannel() != 0) {
                main.post {
                    changed(false, true)
                    resetEngine()
                }
            }
        }
    }

    private fun release() {
        if (stage == Stage.RELEASING) return
        stage = Stage.RELEASING
        main.removeCallbacks(closeTimeout)
        val activeWorker = worker ?: return
        // Removes the handler and restores the engine's default audio state: local audio
        // re-enabled and remote streams unmuted, with the local stream left muted.
        activeWorker.withExclusiveAudio(owner) { engine ->
            engine.removeHandler(events)
            engine.muteLocalAudioStream(true)
            engine.muteAllRemoteAudioStreams(false)
            engine.enableLocalAudio(true)
            activeWorker.releaseAudio(owner) {
                main.post { finishRelease() }
            }
        }
    }

    /**
     * The forced path, used when stopping during PREPARING, after a failed leave and by
     * closeTimeout; it clears KTV state and resets the worker instead of releasing it.
     */
    private fun resetEngine() {
        if (stage == Stage.RELEASING) return
        val activeWorker = worker ?: return
        stage = Stage.RELEASING
        main.removeCallbacks(timeout)
        main.removeCallbacks(closeTimeout)
        KtvAgoraManager.clearForOrderCallReset()
        activeWorker.resetExclusiveAudio(owner) {
            main.post { finishRelease() }
        }
    }

    private fun finishRelease() {
        worker = null
        if (!restoreAllowed) {
            MusicModel.getInstance().discardOrderCallMusic()
        }
        // Room voice comes back only if restore was not cancelled, the room is still joined and
        // the room id is positive.
        if (restoreAllowed &&
            RoomInit.roomInstance?.isJoin == true &&
            RoomData.getRoomIdV3() > 0
        ) {
            LiveVoiceModel.getInstance().restoreAfterOrderCall()
        }
        finishClosing()
    }

    private fun finishClosing() {
        // The list is copied and cleared before the callbacks run, so a callback that calls stop
        // again queues into a fresh list.
        val completes = closing.toList()
        closing.clear()
        completes.forEach { it() }
    }
}
