/*
 * Wraps the Agora RTC engine held by AgoraManager for a voice room: it prepares the engine, joins
 * and leaves channels, tracks microphone, playback and mute state, and passes engine callbacks on
 * to room code and registered listeners. Control enters through join, exitRoom and the volume
 * setters, which call the engine and log each call with its result through logAgora. Engine events
 * come back through the AGEventHandler overrides; join registers this handler and exitRoom removes
 * it. Recording and playback volumes are cached in fields so they can be reapplied after a rejoin,
 * and restoringOrderCall marks a rejoin started by restoreAfterOrderCall.
 */
package com.cyvarel.live.roomsdk.room.biz.agora

import android.text.TextUtils
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.agora.manager.AudioMixingMessageManger
import com.cyvarel.live.base.agora.model.AGEventHandler
import com.cyvarel.live.base.agora.model.EngineConfig
import com.cyvarel.live.base.agora.model.WorkerThread
import com.cyvarel.live.base.biz.utils.DspUtils
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.music.MusicDataDelegate
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.roomsdk.room.biz.room.sheet.helper.SoundStyleHelper
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.concurrent.XLThreadPool
import io.agora.rtc2.Constants
import io.agora.rtc2.DataStreamConfig
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcEngine
import java.util.ArrayList
import java.util.HashSet
import java.util.TreeMap
import rx.Observable
import rx.Single
import rx.SingleSubscriber

class LiveVoiceModel : AGEventHandler {
    /**
     * Default playback volume used when adjustPlaybackSignalVolume is called without an argument;
     * join applies it only when the room instance is not already joined.
     */
    var gain = 100
    /**
     * Last playback volume sent to the engine, after the volume_up mapping; exitRoom resets it to
     * 100 and isRoomMute treats 0 as muted.
     */
    var playbackSignalVolume = 100
    /**
     * Whether the microphone records at a nonzero volume; adjustRecordVolume changes it only after
     * the engine accepts the call.
     */
    var isHasRecordVolume: Boolean = true
    /**
     * Updated only when muteLocalAudioStream succeeds, and sent to the engine again after a
     * restoring rejoin.
     */
    var isLocalAudioMuted = false
        private set
    /**
     * Set by restoreAfterOrderCall and cleared in onJoinChannelSuccess; while it is set, join
     * reapplies the cached playback volume and the join callback restores mute and recording
     * state.
     */
    private var restoringOrderCall = false
    /**
     * Cached data stream id for the current channel; doLeaveChannel clears it so the next channel
     * gets a new stream.
     */
    internal var streamId: Int? = null
    /**
     * Last recording volume the engine accepted, or the value given to setRecordVolume; reused
     * when recording is turned back on.
     */
    internal var recordVolume = NORMAL_RECORD_VOLUME
    /**
     * Read from AgoraManager on every access, so it is null until preparation has produced a
     * worker thread.
     */
    val workerThread: WorkerThread?
        get() = AgoraManager.getInstance().workerPeek()
    /**
     * Installs the music data delegate and starts engine preparation without a subscriber, so
     * nothing waits for the result.
     */
    init {
        MusicModel.getInstance().musicDataListener = MusicDataDelegate()
        initWorkerThread()
    }
    /**
     * Does nothing while AgoraManager reports exclusive audio, or while the worker thread or
     * engine config is missing. The sound style is chosen before joining: sound card when present,
     * otherwise high or default quality from the saved preference.
     */
    fun join(cRole: Int, roomName: String?, uid: Long, agora_token: String?) {
        if (AgoraManager.getInstance().isAudioExclusive) {
            return
        }
        HyLog.d(TAG, "join()")
        if (workerThread == null || config == null) {
        } else {
            if (config?.mChannel != null) {
                if (!TextUtils.equals(
                        config?.mChannel,
                        roomName
                    )
                ) {
                    // Leaving the old channel first also stops music and mutes recording through
                    // exitRoom.
                    exitRoom()
                }
            }
            // Added after exitRoom, because exitRoom removes this handler and the new channel
            // would otherwise deliver no events here.
            AgoraManager.getInstance().addEventHandler(this)
            // Kept so onJoinChannelSuccess configures the engine with the role requested here.
            joinRole = cRole
            if (SoundStyleHelper.hasSoundCard()) {
                SoundStyleHelper.switchSoundCard(true, true)
            } else {
                if (DspUtils.getBoolean(
                        AppBasicController.getAppContext(),
                        SoundStyleHelper.keySoundQualityHigh
                    )
                ) {
                    SoundStyleHelper.switchHigh()
                } else {
                    SoundStyleHelper.switchDefault()
                }
            }
            logAgora(
                "joinChannel",
                "roomName=$roomName uid=$uid role=$cRole tokenLen=${agora_token?.length ?: 0}"
            )
            // On a restoring rejoin the cached playback volume is sent as it is, without the
            // volume_up mapping.
            if (restoringOrderCall) {
                rtcEngine()?.adjustPlaybackSignalVolume(playbackSignalVolume)
            }
            workerThread?.joinChannel(
                roomName,
                uid.toInt(),
                agora_token
            )
            //如果是当前房间就不操作
            if (RoomInit.roomInstance?.isJoin != true) {
                // Applies gain through the volume_up mapping; for example, gain 100 with volume_up
                // enabled sends 400.
                adjustPlaybackSignalVolume()
            }
        }
    }

    /**
     * Prepares the engine when it is not prepared yet and otherwise answers the subscriber at
     * once. In both paths the subscriber receives whether a worker thread exists afterwards, not
     * whether preparation ran. The sound style is applied only on the path that prepares.
     */
    private fun initWorkerThread(subscriber: SingleSubscriber<in Boolean>? = null) {
        if (!AgoraManager.getInstance().isAgoraPrepared) {
            AgoraManager.getInstance().prepareAgora {
                HyLog.d(TAG, "setAudioProfile()")
                if (SoundStyleHelper.hasSoundCard()) {
                    SoundStyleHelper.switchSoundCard(true, true)
                } else {
                    if (DspUtils.getBoolean(
                            AppBasicController.getAppContext(),
                            SoundStyleHelper.keySoundQualityHigh
                        )
                    ) {
                        SoundStyleHelper.switchHigh()
                    } else {
                        SoundStyleHelper.switchDefault()
                    }
                }
                logAgora("prepareAgora", result = if (workerThread != null) 0 else -1)
                subscriber?.onSuccess(workerThread != null)
            }
        } else {
            logAgora("prepareAgora", "already prepared", if (workerThread != null) 0 else -1)
            subscriber?.onSuccess(workerThread != null)
        }
    }

    /**
     * Each subscription runs initWorkerThread again, so subscribing after preparation gets an
     * immediate answer.
     */
    fun prepareAgora(): Observable<Boolean> {
        return Single.create<Boolean> { subscriber -> initWorkerThread(subscriber) }.toObservable()
    }

    fun rtcEngine(): RtcEngine? {
        return AgoraManager.getInstance().rtcEngine()
    }

    /**
     * Returns the engine's result code, or -1 when there is no engine.
     */
    fun muteRemoteAudioStream(uid: Int, mute: Boolean): Int {
        val result = rtcEngine()?.muteRemoteAudioStream(uid, mute) ?: -1
        logAgora("muteRemoteAudioStream", "uid=$uid mute=$mute", result)
        return result
    }

    private val config: EngineConfig?
        private get() = AgoraManager.getInstance().config()

    /**
     * On every successful join, speakerphone is turned on and the role stored by join is applied.
     * On a restoring rejoin, mute follows the cached isLocalAudioMuted, recording is set to 100
     * when the mic record has close_status 0 and to 0 otherwise, and music is told that room audio
     * is back. Listeners are notified after the engine state is set.
     */
    override fun onJoinChannelSuccess(channel: String, uid: Int, elapsed: Int) {
        HyLog.d(TAG, "onJoinChannelSuccess() channel=$channel uid=$uid", true)
        rtcEngine()?.setEnableSpeakerphone(true).also {
            logAgora("setEnableSpeakerphone", "enabled=true", it ?: -1)
        }
        doConfigEngine(joinRole)
        if (restoringOrderCall) {
            restoringOrderCall = false
            val hasVolume = RoomData.meMicJson?.close_status == 0
            rtcEngine()?.muteLocalAudioStream(isLocalAudioMuted)
            adjustRecordingSignalVolume(if (hasVolume) 100 else 0)
            // Set directly, because adjustRecordingSignalVolume leaves the flag alone and
            // adjustRecordVolume would skip the call if the flag already matched.
            isHasRecordVolume = hasVolume
            rtcEngine()?.adjustPlaybackSignalVolume(playbackSignalVolume)
            MusicModel.getInstance().onRoomAudioRestored(channel)
        }
        onLiveVoiceModelListener.forEach {
            it.onJoinChannelSuccess()
        }
    }

    override fun onRejoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
        HyLog.d(TAG, "onRejoinChannelSuccess() channel=$channel uid=$uid", true)
        // Only a rejoin by the current account asks the room to retry; other uids are only logged.
        if (AccountManager.getInstance().isSelf(uid.toLong())) {
            RoomInit.roomInstance?.onRetry()
        }
    }

    override fun onUserOffline(uid: Int, reason: Int) {
        HyLog.d(TAG, "onUserOffline() uid=$uid reason=$reason", true)
        // Sent through dispatchGhostRtcEvent so the room sees user changes on the heart manager's
        // handler when there is one.
        dispatchGhostRtcEvent { RoomInit.roomInstance?.onRtcUserOffline(uid) }
    }

    override fun onUserJoined(uid: Int, elapsed: Int) {
        HyLog.d(TAG, "onUserJoined() uid=$uid elapsed=$elapsed", true)
        dispatchGhostRtcEvent { RoomInit.roomInstance?.onRtcUserJoined(uid) }
    }

    /** Posts the action to the room heart manager's handler when there is one,
     *  otherwise runs it directly. */
    private inline fun dispatchGhostRtcEvent(crossinline action: () -> Unit) {
        val handler = RoomInit.roomHeartManager?.mHandler
        if (handler != null) {
            handler.post { action() }
        } else {
            action()
        }
    }

    override fun onClientRoleChanged(oldRole: Int, newRole: Int) {
        onLiveVoiceModelListener.forEach {
            it.onClientRoleChanged(oldRole, newRole)
        }
    }

    override fun onExtraCallback(type: Int, vararg data: Any?) {
        // The vararg is spread again so doHandleExtraCallback indexes the same values.
        doHandleExtraCallback(type, *data)
    }

    /**
     * The second log reads the role back from the engine config through isBroadcaster.
     */
    fun doSwitchToBroadcaster(broadcaster: Boolean) {
        HyLog.d(TAG, "doSwitchToBroadcaster() broadcaster=$broadcaster")
        if (broadcaster) {
            doConfigEngine(Constants.CLIENT_ROLE_BROADCASTER)
        } else {
            doConfigEngine(Constants.CLIENT_ROLE_AUDIENCE)
        }
        HyLog.d(TAG, "doSwitchToBroadcaster() broadcaster=${instance.isBroadcaster}")
    }

    fun doConfigEngine(cRole: Int) {
        logAgora("configEngine", "role=$cRole")
        workerThread?.configEngine(cRole)
    }

    /**
     * Toggles against the last route reported by the type 18 callback: with routing 3 the
     * speakerphone is turned off, otherwise on. With the initial -1 the first click turns it on.
     */
    fun onSwitchSpeakerClicked() {
        // 3: audio routed to the speakerphone
        val enable = mAudioRouting != 3
        val result = rtcEngine()?.setEnableSpeakerphone(enable)
        logAgora(
            "setEnableSpeakerphone",
            "enable=$enable routing=$mAudioRouting",
            result ?: -1
        )
    }

    private fun isBroadcaster(cRole: Int?): Boolean {
        HyLog.d(TAG, "isBroadcaster() cRole=$cRole")
        // A null role, as when no config exists, counts as not broadcaster.
        return cRole != null && cRole == Constants.CLIENT_ROLE_BROADCASTER
    }

    val isBroadcaster: Boolean
        get() = if (workerThread == null || config == null) {
            false
        } else isBroadcaster(config?.mClientRole)

    fun currentRole(): Int? {
        return config?.mClientRole
    }

    fun restoreAfterOrderCall() {
        // Runs only while the room reports it is joined, and sets the flag before asking the room
        // to join voice so join and the join callback see it.
        if (RoomInit.roomInstance?.isJoin != true) {
            return
        }
        restoringOrderCall = true
        RoomInit.roomInstance?.joinVoice()
    }

    /**
     * 退出房间：停止音乐、关闭录音音量并离开频道
     */
    fun exitRoom() {
        // Skipped while audio is exclusive or before a worker thread exists, so volumes, music and
        // handler registration stay as they are.
        if (AgoraManager.getInstance().isAudioExclusive) {
            return
        }
        if (workerThread == null) {
            return
        }
        // The next room starts from playback volume 100. Music goes idle and listeners hear of it
        // before mixing is stopped.
        playbackSignalVolume = 100
        MusicModel.getInstance().setPlayingState(BaseMusicHandler.MUSIC_STATE_IDLE)
        onLiveVoiceModelListener.forEach {
            it.updateudioMixingState(RoomMusicHandler.getInstance().playingState)
        }
        MusicModel.getInstance().stopAudioMixing()
        // Goes through adjustRecordVolume, so nothing is sent when recording is already at zero.
        adjustRecordVolume(false)
        doLeaveChannel()
        AgoraManager.getInstance().removeEventHandler(this)
    }

    /**
     * Leaves the channel named in the current config and drops the data stream id that belonged to
     * it.
     */
    private fun doLeaveChannel() {
        val config = config
        val channel = config?.mChannel
        logAgora("leaveChannel", "channel=$channel")
        workerThread?.leaveChannel(channel)
        streamId = null
    }

    override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
    }

    /**
     * Each type code expects a fixed payload: an Int subtype for 13, state and reason Ints for 19,
     * a route Int for 18 and an AudioVolumeInfo array for 8. The casts assume this shape.
     */
    private fun doHandleExtraCallback(type: Int, vararg data: Any?) {
        if (type == 13) { // app error
            val subType = data[0] as Int
            HyLog.d(TAG, "EVENT_TYPE_ON_APP_ERROR subType:$subType", true)
            // Only this subtype shows the network failure toast, posted on the heart manager's
            // handler; with no handler nothing is shown.
            if (subType == 3) {
                RoomInit.roomHeartManager?.mHandler?.post {
                    RoomInit.roomInstance
                        ?.onShowToastDialogListener?.showToastNetFaled()
                }
            }
        } else if (type == 19) { // audio mixing state changed
            // Checked first, so ignored callbacks change neither the music state nor the
            // listeners.
            if (MusicModel.getInstance().shouldIgnoreMixingCallback()) {
                // 需要忽略的混音回调直接丢弃
                return
            }
            val mixingState = data[0] as Int
            val mixingError = data[1] as Int
            // Stopped and failed both map to idle, paused maps to pausing, and any other state
            // code counts as playing.
            val state = when (data[0] as Int) {
                713 -> { // stopped
                    BaseMusicHandler.MUSIC_STATE_IDLE
                }
                714 -> { // failed
                    BaseMusicHandler.MUSIC_STATE_IDLE
                }
                711 -> { // paused
                    BaseMusicHandler.MUSIC_STATE_PAUSING
                }
                else -> {
                    BaseMusicHandler.MUSIC_STATE_PLAYING
                }
            }
            HyLog.d("audioMixState", "mixing state change to:$mixingState, reason:$mixingError", true)

            MusicModel.getInstance().setPlayingState(state)
            onLiveVoiceModelListener.forEach {
                it.updateudioMixingState(RoomMusicHandler.getInstance().playingState)
            }
            // A stop with any other reason only sets the state to idle and does not run the finish
            // handling.
            if (mixingState == 713 && mixingError == 723) {
                // 这是一个正常的播放结束
                AudioMixingMessageManger.getInstance().notifyChanged(20)
                MusicModel.getInstance().handleOnPlayFinish()
            }
        } else if (type == 20) { // audio mixing finished
            /*音源停止playing*/
            HyLog.d("audioMixState", "mixing finished", true)
        } else if (type == 18) { // audio routing changed
            // The route code is stored for onSwitchSpeakerClicked.
            notifyHeadsetPlugged(data[0] as Int)
        } else if (type == 8) { // audio volume indication
            @Suppress("UNCHECKED_CAST")
            handleAudioVolumeChanged(data[0] as Array<IRtcEngineEventHandler.AudioVolumeInfo>)
        }
    }

    /**
     * Runs on the UI thread. A report with exactly one entry whose uid is 0 is the local user's
     * volume and is tagged with the current account id. Any other report drops uid 0 entries,
     * gives the rest to listeners keyed by uid in ascending order, and hands the raw array to the
     * room.
     */
    private fun handleAudioVolumeChanged(speakers: Array<IRtcEngineEventHandler.AudioVolumeInfo>) {
        XLThreadPool.executeOnUiThread {
            if (speakers.size == 1 && speakers[0].uid == 0) {
                val info = HyAudioVolumeInfo(
                    AccountManager.getInstance().currentUserId,
                    speakers[0].volume, speakers[0].voicePitch
                )
                onLiveVoiceModelListener.forEach {
                    it.onCurrentUserAudioVolumeChanged(info)
                }
            } else {
                val map = TreeMap<Long, HyAudioVolumeInfo>()
                val list = ArrayList<Long>()
                for (speaker in speakers) {
                    if (speaker.uid != 0) {
                        list.add(speaker.uid.toLong())
                        map[speaker.uid.toLong()] =
                            HyAudioVolumeInfo(
                                speaker.uid.toLong(),
                                speaker.volume,
                                speaker.voicePitch
                            )
                    }
                }
                onLiveVoiceModelListener.forEach {
                    it.onOtherUsersAudioVolumeChanged(map)
                }

                RoomInit.roomInstance?.ylm(speakers)
            }
        }
    }

    fun notifyHeadsetPlugged(state: Int) {
        mAudioRouting = state
    }

    /**
     * 调整录音音量，hasVolume 为 false 时静音麦克风
     * @param hasVolume
     */
    fun adjustRecordVolume(hasVolume: Boolean) {
        // After a failed attempt the flag is unchanged, so calling again with the same value
        // retries.
        if (isHasRecordVolume == hasVolume) {
            logAgora(
                "adjustRecordVolume",
                "skip(hasVolume=$hasVolume already=$isHasRecordVolume)"
            )
            return
        }
        // Muting stores 0 in recordVolume through adjustRecordingSignalVolume, so a later unmute
        // falls back to 100 unless setRecordVolume stored another value in between, e.g. 30 stays
        // 30.
        val targetVolume = if (hasVolume) {
            if (recordVolume > 0) recordVolume else NORMAL_RECORD_VOLUME
        } else {
            0
        }
        val result = adjustRecordingSignalVolume(targetVolume)
        logAgora(
            "adjustRecordVolume",
            "hasVolume=$hasVolume targetVolume=$targetVolume",
            result
        )
        if (result >= 0) {
            isHasRecordVolume = hasVolume
        }
    }

    /**
     * Returns the engine result, or -1 without an engine, and stores the volume only when the
     * engine returns 0.
     */
    private fun adjustRecordingSignalVolume(volume: Int): Int {
        val result = rtcEngine()?.adjustRecordingSignalVolume(volume) ?: -1
        logAgora("adjustRecordingSignalVolume", "volume=$volume", result)
        if (result == 0) {
            recordVolume = volume
        }
        return result
    }

    fun muteLocalAudioStream(muted: Boolean) {
        // Does nothing without an engine; the flag follows the engine only on success.
        val engine = rtcEngine() ?: return
        val muteResult = engine.muteLocalAudioStream(muted)
        logAgora("muteLocalAudioStream", "muted=$muted", muteResult)
        if (muteResult == 0) {
            isLocalAudioMuted = muted
        }
    }

    fun enableLocalAudio(enabled: Boolean) {
        val result = rtcEngine()?.enableLocalAudio(enabled) ?: -1
        logAgora("enableLocalAudio", "enabled=$enabled", result)
    }

    /**
     * Maps an input of exactly 100 to 400 when the live config enables volume_up; other values
     * pass through, e.g. 80 stays 80. The mapped value is stored even with no engine, so a
     * restoring join can apply it later.
     */
    fun adjustPlaybackSignalVolume(volume: Int = gain) {
        playbackSignalVolume =
            if (volume == 100 && LiveConfig.getLiveConfig().volume_up == true) 400 else volume
        if (rtcEngine() != null) {
            val result = rtcEngine()?.adjustPlaybackSignalVolume(playbackSignalVolume) ?: -1
            logAgora(
                "adjustPlaybackSignalVolume",
                "input=$volume applied=$playbackSignalVolume",
                result
            )
        }
    }

    fun isRoomMute(): Boolean {
        return playbackSignalVolume == 0
    }

    /**
     * Last audio route code reported by the engine; -1 until the first report.
     */
    private var mAudioRouting = -1 // Default
    /**
     * Role passed to the last join; audience by default.
     */
    private var joinRole = Constants.CLIENT_ROLE_AUDIENCE
    /**
     * A HashSet, so registering the same listener twice keeps one entry and notification order is
     * not defined.
     */
    val onLiveVoiceModelListener: HashSet<OnLiveVoiceModelListener> = HashSet()
    fun registerOnLiveVoiceModelListener(l: OnLiveVoiceModelListener) {
        onLiveVoiceModelListener.add(l)
    }

    fun unregisterOnLiveVoiceModelListener(l: OnLiveVoiceModelListener) {
        onLiveVoiceModelListener.remove(l)
    }

    val agoraAppId: String?
        get() = workerThread?.getAppId()

    fun getStreamId(): Int? {
        // The stream is created once per channel and cached. If the engine is missing or creation
        // fails, it stays null and creation is retried on the next call.
        if (streamId == null) {
            val cfg = DataStreamConfig()
            // Requests delivery that is neither synchronized with audio nor ordered.
            cfg.syncWithAudio = false
            cfg.ordered = false
            val created = rtcEngine()?.createDataStream(cfg)
            streamId = created?.takeIf { it >= 0 }
            logAgora(
                "createDataStream",
                "sync=${cfg.syncWithAudio} ordered=${cfg.ordered}",
                created ?: -1
            )
        }
        return streamId
    }

    /**
     * Every callback defaults to a no-op, so a listener overrides only what it needs.
     */
    abstract class OnLiveVoiceModelListener {
        open fun onCurrentUserAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {}
        open fun onOtherUsersAudioVolumeChanged(audioVolumeInfoMap: Map<Long, HyAudioVolumeInfo>) {}
        open fun updateudioMixingState(audioMixingState: Int) {}
        open fun onJoinChannelSuccess() {}

        open fun onUserOffline() {}

        /**
         * Client role changed.
         */
        open fun onClientRoleChanged(oldRole: Int, newRole: Int) {}
    }

    /**
     * Always stores the value but sends it to the engine only while recording is on; otherwise it
     * waits for the next unmute through adjustRecordVolume.
     */
    fun setRecordVolume(volume: Int) {
        recordVolume = volume
        if (isHasRecordVolume) {
            adjustRecordingSignalVolume(volume)
        }
    }

    /**
     * Builds lines such as Agora|leaveChannel channel=x result=0, leaving out empty details and
     * null results.
     */
    private fun logAgora(action: String, detail: String? = null, result: Int? = null) {
        val msg = buildString {
            append("Agora|").append(action)
            if (!detail.isNullOrEmpty()) {
                append(" ").append(detail)
            }
            if (result != null) {
                append(" result=").append(result)
            }
        }
        HyLog.d(TAG, msg, true)
    }

    companion object {

        /** The same single instance as [instance], for callers that call getInstance(). */

        @JvmStatic

        fun getInstance(): LiveVoiceModel = instance

        const val NORMAL_RECORD_VOLUME = 100
        const val KTV_AUDIENCE_RECORD_VOLUME = 30
        const val TAG = "LiveVoiceModel"

        @get:JvmName("instanceOf")

        @JvmStatic
        val instance: LiveVoiceModel by lazyFast { LiveVoiceModel() }
    }
}
