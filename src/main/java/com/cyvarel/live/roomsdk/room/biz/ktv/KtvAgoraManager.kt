/*
 * Drives karaoke playback and its song, lyric and sing-status traffic on top of the shared Agora
 * RTC engine for the current room. init fetches a token and creates the music content center,
 * while a separate retry loop attaches the RTC stream-message handler once the engine exists.
 * Songs are preloaded, then opened and played through one lazily created music player. SDK events
 * arrive on SDK threads and are handed to the UI thread before they reach the attached
 * KtvAgoraCallback list, which is the main shared state. destroy tears everything down and empties
 * that list, so callers attach again after the next init.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import android.os.Handler
import android.os.Looper
import android.util.ArrayMap
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.KtvAgoraLyricHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.KtvMusicEffectSettings
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.SingingStatusSyncData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.concurrent.XLThreadPool
import io.agora.lyrics_view.DownloadManager
import io.agora.lyrics_view.LrcLoadUtils
import io.agora.lyrics_view.bean.LrcData
import io.agora.mediaplayer.Constants
import io.agora.mediaplayer.IMediaPlayerObserver
import io.agora.musiccontentcenter.IAgoraMusicContentCenter
import io.agora.musiccontentcenter.IAgoraMusicPlayer
import io.agora.musiccontentcenter.IMusicContentCenterEventHandler
import io.agora.musiccontentcenter.Music
import io.agora.musiccontentcenter.MusicContentCenterConfiguration
import io.agora.rtc2.ChannelMediaOptions
import io.agora.rtc2.IRtcEngineEventHandler
import io.agora.rtc2.RtcConnection
import io.agora.rtc2.RtcEngine
import io.agora.rtc2.RtcEngineEx
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject

/**
 * All state is process-wide because this is a singleton; callbacks, handlers and the position
 * loops assume they are touched from the main thread.
 */
object KtvAgoraManager {
    private const val TAG = "KtvAgoraManager"
    const val AUDIO_MODE_ORIGINAL = 0 // 原唱
    const val AUDIO_MODE_COMPANY = 1 // 伴奏

    /**
     * Listeners notified in insertion order; attach refuses duplicates, and destroy clears them
     * all.
     */
    internal val ktvAgoraCallbacks by lazyFast { ArrayList<KtvAgoraCallback>() }
    private var mcc: IAgoraMusicContentCenter? = null
    /**
     * Created lazily by openSong through initMusicPlayer and only while mcc exists; stays null
     * otherwise, making play, mute and duration calls no-ops.
     */
    var musicPlayer: IAgoraMusicPlayer? = null
    private var contentCenterConfiguration: MusicContentCenterConfiguration? = null

    private var songCode: Long? = null
    /**
     * Set only by setAudioMode when the SDK accepts the track switch, so it reflects the last
     * successful choice.
     */
    var isAudioModeCompany = false

    /**
     * Runs both position loops and the engine retry in checkRtcEventHandler; destroy wipes every
     * message on it.
     */
    internal val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Self-reposting loop: every 60 ms it reports the player position and schedules itself again,
     * even when no player exists, until onMusicPaused, onMusicStop, onMusicComplete or destroy
     * removes it.
     */
    private val updatePosRunnable = object : Runnable {
        override fun run() {
            musicPlayer?.playPosition?.let { position ->
                ktvAgoraCallbacks.forEach {
                    it.onPositionChanged(position)
                }
            }
            mainHandler.postDelayed(this, MUSIC_POS_UPDATE_INTERVAL)
        }
    }

    /**
     * Same pattern every 200 ms, asking callbacks to broadcast this singer's position to the room.
     */
    private val sendSyncSingStatusRunnable = object : Runnable {
        override fun run() {
            musicPlayer?.playPosition?.let { position ->
                ktvAgoraCallbacks.forEach {
                    it.onSendSyncSingStatus(position)
                }
            }
            mainHandler.postDelayed(this, SEND_SYNC_SING_STATUS_INTERVAL)
        }
    }

    /**
     * Parsed lyrics by song code; accessOrder is false so iteration follows insertion order, and
     * 10 is only the initial capacity, not a limit.
     */
    val lyricCacheMap = LinkedHashMap<Long, LrcData>(10, 0.75f, false)

    /**
     * Maps the request id returned by getLyric to its song code until onLyricResult removes it.
     */
    val lyricRequestIdMap = ArrayMap<String, Long>()

    private const val MUSIC_PRELOAD_STATUS_FINISH = 0
    private const val MUSIC_PRELOAD_STATUS_FAILED = 1
    private const val MUSIC_PRELOAD_STATUS_LOADING = 2
    private const val MUSIC_PRELOAD_STATUS_REMOVED = 3

    private const val MUSIC_POS_UPDATE_INTERVAL = 60L

    private const val SEND_SYNC_SING_STATUS_INTERVAL = 200L

    /**
     * Kept across destroy so that a failed token request in a later init can reuse the last good
     * token.
     */
    private var rtmToken: String? = null
    /**
     * Guards against adding rtcEngineEventHandler twice; reset by destroy so the next init
     * attaches it again.
     */
    private var isNeedCheckRtcEventHandler = true

    /**
     * Returns early once mcc exists, so the token is requested only while uninitialized. The
     * engine-handler check still runs synchronously even though mcc creation finishes later in the
     * coroutine.
     */
    fun init() {
        HyLog.d(TAG, "init()", true)
        if (mcc != null) {
            return
        }

        // If no lifecycle scope is available, nothing is launched and mcc stays null.
        getLifecycleCoroutineScope()?.launch {
            getResult(ApiServiceUtil.gLiveApi.getRtmToken(RoomData.getRoomIdV3())).onSuccess {
                val token = it?.getString("token")
                if (token != null) {
                    rtmToken = token

                    initMcc(token)

                    // initMcc can return without creating mcc when the engine is missing, so
                    // callbacks hear success only when mcc really exists.
                    if (mcc != null) ktvAgoraCallbacks.forEach { item ->
                        item.onAgoraInitSuccess()
                    }
                }
            }.onError {
                // On a failed request, a token from an earlier success is reused; with none,
                // initialization silently does not happen.
                rtmToken?.let { token ->
                    initMcc(token)

                    if (mcc != null) ktvAgoraCallbacks.forEach { item ->
                        item.onAgoraInitSuccess()
                    }
                }
            }
        }

        checkRtcEventHandler()
    }

    fun isInit() = mcc != null

    fun attachKtvAgoraCallback(ktvAgoraCallback: KtvAgoraCallback) {
        if (!ktvAgoraCallbacks.contains(ktvAgoraCallback)) {
            ktvAgoraCallbacks.add(ktvAgoraCallback)
        }
    }

    fun detachKtvAgoraCallback(ktvAgoraCallback: KtvAgoraCallback) {
        if (ktvAgoraCallbacks.contains(ktvAgoraCallback)) {
            ktvAgoraCallbacks.remove(ktvAgoraCallback)
        }
    }

    /**
     * The DRM loader extension is loaded before the content center is created on that engine; the
     * configuration ties the center to mccEventHandler, so all preload, search and lyric results
     * flow back there.
     */
    private fun initMcc(rtmToken: String) {
        if (mcc == null) {
            HyLog.d(TAG, "initMcc()", true)
            val rtcEngine = AgoraManager.getInstance().rtcEngine()
            if (rtcEngine == null) {
                return
            }
            rtcEngine.loadExtensionProvider("agora_drm_loader_extension")
            mcc = IAgoraMusicContentCenter.create(rtcEngine)
            contentCenterConfiguration = MusicContentCenterConfiguration().apply {
                appId = LiveVoiceModel.getInstance().agoraAppId
                mccUid = AccountManager.getInstance().currentUserId
                token = rtmToken
                eventHandler = mccEventHandler
            }

            // initialize is called inside the log string, so its return value is only logged and
            // never checked.
            HyLog.d(TAG, "mcc.initialize() ret=${mcc?.initialize(contentCenterConfiguration)}", true)
        }
    }

    /**
     * Needs mcc; when mcc is null the player stays null and later open or play calls do nothing.
     */
    private fun initMusicPlayer() {
        if (musicPlayer != null) {
            return
        }

        musicPlayer = mcc?.createMusicPlayer()
        musicPlayer?.registerPlayerObserver(musicPlayerObserver)
        HyLog.d(TAG, "mcc.createMusicPlayer() musicPlayer=$musicPlayer", true)
    }

    private fun onMusicOpenCompleted() {
        ktvAgoraCallbacks.forEach {
            it.onMusicOpenCompleted()
        }
    }

    private fun onMusicError(error: Int) {
        ktvAgoraCallbacks.forEach {
            it.onMusicError(error)
        }
    }

    private fun onMusicOpening() {

    }

    /**
     * Starting both loops here means position and sync reports run only while the SDK says it is
     * playing.
     */
    private fun onMusicPlaying() {
        ktvAgoraCallbacks.forEach {
            it.onMusicPlaying()
        }
        mainHandler.post(updatePosRunnable)
        mainHandler.post(sendSyncSingStatusRunnable)
    }

    private fun onMusicPaused() {
        ktvAgoraCallbacks.forEach {
            it.onMusicPaused()
        }
        mainHandler.removeCallbacks(updatePosRunnable)
        mainHandler.removeCallbacks(sendSyncSingStatusRunnable)
    }

    private fun onMusicStop() {
        ktvAgoraCallbacks.forEach {
            it.onMusicStop()
        }
        mainHandler.removeCallbacks(updatePosRunnable)
        mainHandler.removeCallbacks(sendSyncSingStatusRunnable)
    }

    private fun onMusicComplete() {
        ktvAgoraCallbacks.forEach {
            it.onMusicComplete()
        }
        mainHandler.removeCallbacks(updatePosRunnable)
        mainHandler.removeCallbacks(sendSyncSingStatusRunnable)
    }

    /**
     * Hears the music player on the SDK's thread and hands each state on on the UI thread, where
     * the callbacks and the position loops run.
     */
    private val musicPlayerObserver = object : IMediaPlayerObserver {
        // The error ordinal is passed on for failures; a null error is reported as 0.
        override fun onPlayerStateChanged(state: Constants.MediaPlayerState?, error: Constants.MediaPlayerError?) {
            HyLog.d(TAG, "onPlayerStateChanged() state=$state error=$error", true)
            XLThreadPool.executeOnUiThread {
                when (state) {
                    Constants.MediaPlayerState.PLAYER_STATE_OPENING -> onMusicOpening()
                    Constants.MediaPlayerState.PLAYER_STATE_OPEN_COMPLETED -> onMusicOpenCompleted()
                    Constants.MediaPlayerState.PLAYER_STATE_PLAYING -> onMusicPlaying()
                    Constants.MediaPlayerState.PLAYER_STATE_PAUSED -> onMusicPaused()
                    Constants.MediaPlayerState.PLAYER_STATE_STOPPED -> onMusicStop()
                    Constants.MediaPlayerState.PLAYER_STATE_PLAYBACK_ALL_LOOPS_COMPLETED -> onMusicComplete()
                    Constants.MediaPlayerState.PLAYER_STATE_FAILED -> onMusicError(error?.ordinal ?: 0)
                    else -> {}
                }
            }
        }
    }

    /**
     * Handles sing-status messages that other room members send on the data stream; registered by
     * checkRtcEventHandler and removed in destroy.
     */
    private val rtcEngineEventHandler = object : IRtcEngineEventHandler() {
        override fun onStreamMessage(uid: Int, streamId: Int, data: ByteArray?) {
            if (data == null) {
                return
            }

            // Messages echoed back from this user are dropped so a singer never syncs against
            // itself.
            if (AccountManager.getInstance().isSelf(uid.toLong())) {
                return
            }

            val streamStr = String(data)
            HyLog.d(TAG, "onStreamMessage() uid=$uid stream=$streamStr")
            // Malformed JSON is dropped silently.
            val jo = try {
                JSONObject(streamStr)
            } catch (e: JSONException) {
                return
            }
            val cmd = jo.optString("cmd")
            XLThreadPool.executeOnUiThread {
                if (cmd == "syncSingStatus") {
                    // Missing fields fall back to org.json defaults: 0 for the longs and the int,
                    // NaN for the doubles.
                    val statusData = SingingStatusSyncData(uid.toLong(),
                        jo.optLong("songCode"),
                        jo.optLong("pos"),
                        jo.optLong("duration"),
                        jo.optDouble("pitch"),
                        jo.optInt("score"),
                        jo.optDouble("finalScore"))
                    ktvAgoraCallbacks.forEach {
                        it.onSyncSingStatus(statusData)
                    }
                }
            }

        }

        override fun onStreamMessageError(uid: Int, streamId: Int, error: Int, missed: Int, cached: Int) {
            HyLog.d(TAG, "onStreamMessageError() uid=$uid streamId=$streamId error=$error missed=$missed cached=$cached", true)
        }
    }

    /**
     * Hears the content center on its own thread and hands each result on on the UI thread: a
     * preloaded song is added to the room's playlist, a lyric's address is matched back to its
     * song through lyricRequestIdMap (filled on the UI thread by getLyric) and downloaded.
     */
    private val mccEventHandler = object : IMusicContentCenterEventHandler {
        // Loading marks the song as downloading; finish clears that mark and adds the song to the
        // server playlist; any other status only clears the mark. Callbacks get the raw event
        // afterward either way.
        override fun onPreLoadEvent(songCode: Long, percent: Int, status: Int, msg: String?, lyricUrl: String?) {
            XLThreadPool.executeOnUiThread {
                when (status) {
                    MUSIC_PRELOAD_STATUS_LOADING -> KtvData.addDownLoadingSong(songCode)
                    MUSIC_PRELOAD_STATUS_FINISH -> {
                        KtvData.removeDownLoadingSong(songCode)
                        KtvAddSongHelper.addSongToPlayListServer(AppBasicController.getAppContext(), songCode)
                    }
                    else -> KtvData.removeDownLoadingSong(songCode)
                }
                ktvAgoraCallbacks.forEach { it.onPreLoadEvent(songCode, percent, status, msg, lyricUrl) }
            }
        }

        override fun onMusicCollectionResult(requestId: String?, status: Int, page: Int, pageSize: Int, total: Int, list: Array<out Music>?) {
            XLThreadPool.executeOnUiThread {
                ktvAgoraCallbacks.forEach { it.onMusicCollectionResult(requestId, status, page, pageSize, total, list) }
            }
        }

        override fun onLyricResult(requestId: String?, lyricUrl: String?) {
            XLThreadPool.executeOnUiThread {
                // A result whose request id is unknown, or already consumed, is ignored.
                lyricRequestIdMap.remove(requestId)?.let { downloadLyric(it, lyricUrl) }
            }
        }
    }

    /**
     * A null or empty URL does nothing. After download, a zip file is converted to lrc first; a
     * path ending in xml is parsed as the Migu type, anything else as Default. A parse returning
     * null, or a failed download (empty failure callback), produces no cache entry and no
     * callback.
     */
    fun downloadLyric(songCode: Long, lyricUrl: String?) {
        if (lyricUrl.isNullOrEmpty()) {
            return
        }

        DownloadManager.getInstance().download(AppBasicController.getAppContext(), lyricUrl, {
            HyLog.d(TAG, "onDownloadLyricSuccess()", true)

            it?.let {
                var lrcFile = it
                if (lrcFile.path.endsWith("zip")) {
                    // zip 格式的歌词需要先转换为 lrc
                    lrcFile = KtvAgoraLyricHelper.convertZipToLrc(lrcFile)
                }
                val lyricType = if (lrcFile.path.endsWith("xml")) LrcData.Type.Migu else LrcData.Type.Default
                val lrcData: LrcData? = LrcLoadUtils.parse(lyricType, lrcFile)
                lrcData?.let {
                    // Cache writes and notifications are moved to the UI thread because the
                    // download callback's thread is not controlled here.
                    XLThreadPool.executeOnUiThread {
                        lyricCacheMap[songCode] = lrcData
                        ktvAgoraCallbacks.forEach {
                            it.onLyricDownloaded(songCode, lrcData)
                        }
                    }
                }
            }
        }, {}
        )
    }

    /**
     * Locks on the KtvAgoraManager object; the result code is only logged, and progress arrives
     * later through onPreLoadEvent.
     */
    @Synchronized
    fun preloadSong(songCode: Long) {
        HyLog.d(TAG, "preloadSong() songCode=$songCode ret=${mcc?.preload(songCode, null)}", true)
    }

    /**
     * Only an SDK result of 0 counts as preloaded; a null song code or a missing content center
     * (mapped to -1) yields false.
     */
    fun isSongPreloaded(songCode: Long?): Boolean {
        if (songCode == null) {
            return false
        }
        val status = mcc?.isPreloaded(songCode) ?: -1
        return status == 0
    }

    /**
     * The player is created before the channel options are built because those options publish the
     * player's id. The song opens at start position 0, and the code is remembered for logging in
     * stopPlaySong.
     */
    fun openSong(songCode: Long) {
        if (AgoraManager.getInstance().isAudioExclusive) {
            return
        }
        this.initMusicPlayer()
        updateSingleSingerChannelOptions()
        val ret = musicPlayer?.open(songCode, 0)
        HyLog.d(TAG, "openSong() songCode=$songCode openRet=$ret", true)
        this.songCode = songCode
    }

    /**
     * Updates the main channel so the microphone and the player's audio track are both published
     * while video stays off.
     */
    private fun updateSingleSingerChannelOptions() {
        HyLog.d(TAG, "updateSingleSingerChannelOptions()")
        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.autoSubscribeVideo = false
        channelMediaOptions.autoSubscribeAudio = true
        channelMediaOptions.publishScreenCaptureVideo = false
        channelMediaOptions.publishCameraTrack = false
        channelMediaOptions.publishMicrophoneTrack = true
        channelMediaOptions.enableAudioRecordingOrPlayout = true
        channelMediaOptions.publishMediaPlayerAudioTrack = true
        channelMediaOptions.publishMediaPlayerId = musicPlayer?.let { it.mediaPlayerId }
        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine()
        rtcEngine?.run {
            updateChannelMediaOptions(channelMediaOptions)
            enableAudioVolumeIndication(30, 10, true)
        }
    }

    /**
     * Second connection joined by updateMultiSingerChannelOptions; non-null means a leave is
     * needed before the main channel can be reused.
     */
    internal var extraConnection: RtcConnection? = null
    /**
     * One-shot callback that runs when the extra connection finishes leaving.
     */
    internal var extraLeaveComplete: (() -> Unit)? = null

    /**
     * Stops the song, then leaves the extra connection if one exists. Without one, complete runs
     * at once. If leaveChannelEx is accepted (returns 0), complete is deferred to the
     * onLeaveChannel handler; if the engine is not an RtcEngineEx or the leave is rejected, the
     * stored callback is cleared and failed runs instead.
     */
    fun suspendForOrderCall(
        engine: RtcEngine,
        failed: () -> Unit,
        complete: () -> Unit
    ) {
        stopPlaySong()
        val connection = extraConnection
        if (connection == null) {
            complete.invoke()
            return
        }

        extraLeaveComplete = complete
        val exRtcEngine = engine as? RtcEngineEx
        if (exRtcEngine != null && exRtcEngine.leaveChannelEx(connection) == 0) {
            return
        }
        extraLeaveComplete = null
        failed.invoke()
    }

    /**
     * Drops any pending leave callback before destroy, so a late onLeaveChannel finds no matching
     * connection and does nothing.
     */
    fun clearForOrderCallReset() {
        extraLeaveComplete = null
        extraConnection = null
        destroy()
    }

    /**
     * Joins the same channel on an extra connection that publishes the player's track. The local
     * uid is the user id times 10 plus 1, so user 123 joins as 1231; toInt keeps only the low 32
     * bits of that product.
     */
    private fun updateMultiSingerChannelOptions() {
        HyLog.d(TAG, "updateMultiSingerChannelOptions()")
        val channelMediaOptions = ChannelMediaOptions()
        channelMediaOptions.autoSubscribeAudio = true
        channelMediaOptions.autoSubscribeVideo = true
        channelMediaOptions.publishMicrophoneTrack = true
        channelMediaOptions.publishCameraTrack = false
        channelMediaOptions.publishMediaPlayerId = musicPlayer?.mediaPlayerId
        channelMediaOptions.publishMediaPlayerAudioTrack = true
        channelMediaOptions.enableAudioRecordingOrPlayout = false
        channelMediaOptions.clientRoleType = 1

        val connection = RtcConnection()
        connection.channelId = RoomData.getAgoraChannel()
        connection.localUid = (AccountManager.getInstance().currentUserId * 10 + 1).toInt()

        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine() as? RtcEngineEx
        rtcEngine?.run {
            // Set before joining so the leave handler can compare against it; cleared again if
            // joinChannelEx returns non-zero.
            extraConnection = connection
            if (joinChannelEx(null, connection, channelMediaOptions, object : IRtcEngineEventHandler() {
                    override fun onLeaveChannel(stats: RtcStats?) {
                        mainHandler.post {
                            // Only the connection still current clears the state and runs the
                            // pending callback, and it runs once because the field is emptied
                            // first.
                            if (extraConnection == connection) {
                                extraConnection = null
                                val callback = extraLeaveComplete
                                extraLeaveComplete = null
                                callback?.invoke()
                            }
                        }
                    }
                }) != 0) {
                extraConnection = null
            }
        }
    }

    /**
     * With no player, or a player that is idle or failed, this preloads instead of playing; a
     * finished preload then reaches the server playlist through onPreLoadEvent. Otherwise the
     * player is muted to match the room, playback starts, and the voice broadcast and effect
     * settings are applied after play.
     */
    fun playSong(songCode: Long) {
        if (AgoraManager.getInstance().isAudioExclusive) {
            return
        }
        val state = musicPlayer?.state
        HyLog.d(TAG, "playSong() songCode:$songCode state=$state", true)
        if (musicPlayer == null || state == Constants.MediaPlayerState.PLAYER_STATE_IDLE || state == Constants.MediaPlayerState.PLAYER_STATE_FAILED) {
            preloadSong(songCode)
        } else {
            HyLog.d(TAG, "playSong${RoomInstance.getInstance().isRoomMute}", true)
            setMute(RoomInstance.getInstance().isRoomMute)
            musicPlayer?.play()
            RoomInstance.getInstance().voiceBroadcasterTo()
            KtvMusicEffectSettings.setAfterPlay()
        }
    }

    fun stopPlaySong() {
        HyLog.d(TAG, "stopPlaySong() songCode: $songCode", true)
        musicPlayer?.stop()
    }

    /**
     * Unregisters the content center, destroys the static center and the player, and removes the
     * RTC handler. It also empties the callback list and cancels every main-thread message, which
     * stops both loops and any pending engine retry. The lyric maps, songCode and rtmToken
     * survive.
     */
    fun destroy() {
        HyLog.d(TAG, "destroy()", true)
        mcc?.run {
            unregisterEventHandler()
        }
        IAgoraMusicContentCenter.destroy()
        musicPlayer?.run {
            destroy()
        }
        musicPlayer = null
        contentCenterConfiguration?.run {
            eventHandler = null
        }
        contentCenterConfiguration = null
        mcc = null

        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine()
        rtcEngine?.run {
            removeHandler(rtcEngineEventHandler)
        }
        ktvAgoraCallbacks.clear()
        isNeedCheckRtcEventHandler = true
        mainHandler.removeCallbacksAndMessages(null)
    }

    /**
     * The request id returned here is the key onLyricResult uses to find the song again.
     */
    fun getLyric(songCode: Long, lyricType: Int) {
        val requestId = mcc?.getLyric(songCode, lyricType)
        lyricRequestIdMap[requestId] = songCode
        HyLog.d(TAG, "getLyric() songCode=$songCode requestId=$requestId", true)
    }

    /**
     * Returns the SDK request id; the matching results arrive later through
     * onMusicCollectionResult with a fixed options string.
     */
    fun searchMusic(keyWord: String, page: Int, pageSize: Int): String? {
        return mcc?.searchMusic(keyWord, page, pageSize, "{\"pitchType\":1,\"needLyric\":true}")
    }

    /**
     * Returns the SDK result, or -1 without a player; the company flag changes only on 0.
     */
    fun setAudioMode(audioMode: Int): Int {
        val ret = musicPlayer?.selectAudioTrack(audioMode) ?: -1
        if (ret == 0) {
            isAudioModeCompany = audioMode == AUDIO_MODE_COMPANY
        }
        HyLog.d(TAG, "setAudioDualMonoMode() audioMode=$audioMode ret=$ret")
        return ret
    }

    /**
     * Returns 0 when no player exists.
     */
    fun getDuration(): Long {
        return musicPlayer?.duration ?: 0
    }

    fun setMute(isMute: Boolean) {
        HyLog.d(TAG, "setMute$isMute", true)
        musicPlayer?.mute(isMute)
    }

    /**
     * Retries every 1000 ms on the main thread until the engine exists, then attaches the handler
     * once and clears the flag so later init calls skip this.
     */
    private fun checkRtcEventHandler() {
        if (!isNeedCheckRtcEventHandler) {
            return
        }

        val rtcEngine = LiveVoiceModel.getInstance().rtcEngine()
        if (rtcEngine == null) {
            HyLog.d(TAG, "checkRtcEventHandler() rtcEngine=null", true)
            mainHandler.postDelayed({ checkRtcEventHandler() }, 1000)
        } else {
            HyLog.d(TAG, "checkRtcEventHandler() addRtcEngineEventHandler()", true)
            rtcEngine.addHandler(rtcEngineEventHandler)
            isNeedCheckRtcEventHandler = false
        }
    }
}
