/*
 * Keeps one process-wide background-music queue and drives the RTC engine's audio mixing for it:
 * musicList is the queue, musicJson the current track, and audioMixingState the state each control
 * method sets before notifying OnAudioMixingListener objects through
 * XLThreadPool.executeOnUiThread. Starts usually go through startAudioMixingSafely, which
 * throttles and queues a message on mHandler; the handler finds the track again by fileUrl and
 * calls startAudioMixing, which sets state at once and opens the file on a later main-thread pass.
 * While playing, musicRunnable polls the engine position every 600 ms until pause or stop removes
 * it. During an order call, suspendForOrderCall remembers and pauses the playing track, and
 * restoreOrderCallMusic resumes it only in the same room, for the same user and on mic.
 */
package com.cyvarel.live.roomsdk.room.biz.agora

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import com.cyvarel.live.base.agora.AgoraManager
import com.cyvarel.live.base.agora.manager.AudioMixingMessageManger
import com.cyvarel.live.base.biz.background.AppInstances
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.agora.AgoraPlayEffectHelper
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.room.access.RoomInstance
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomInit
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import com.xl.basic.coreutils.concurrent.XLThreadPool
import java.io.File
import rx.android.schedulers.AndroidSchedulers

class MusicModel {
    /**
     * Holds the singleton and the play-mode setting; the mode lives in the common preferences
     * rather than in this object.
     */
    companion object {
        /** The same single instance as [instance], for callers that call getInstance(). */
        @JvmStatic
        fun getInstance(): MusicModel = instance

        /**
         * Created lazily on first access; Java callers see the getter as instanceOf.
         */
        @get:JvmName("instanceOf")
        @JvmStatic
        val instance: MusicModel by lazyFast { MusicModel() }

        const val PLAY_MODE_SINGLE_LOOP = 1
        const val PLAY_MODE_LIST_LOOP = 2
        const val KEY_PLAY_MODE = "key_play_mode"

        /**
         * Returns 0 when nothing was saved; handleOnPlayFinish treats every value other than
         * PLAY_MODE_SINGLE_LOOP, including 0, as list loop.
         */
        fun getPlayMode(): Int {
            return AppInstances.getCommonPreference().getInt(KEY_PLAY_MODE, 0)
        }

        fun setPlayMode(mode: Int) {
            AppInstances.getCommonPreference().edit().putInt(KEY_PLAY_MODE, mode).apply()
        }
    }

    /**
     *  播放队列
     */
    var musicList: ArrayList<MusicJson> = ArrayList()
    /**
     * Tracks are matched by fileUrl throughout, not by reference, except the indexOf call in
     * resumeMixing.
     */
    var musicJson: MusicJson? = null //当前播放
    /**
     * Holds BaseMusicHandler state constants; resumeMixing and tryMuteAudio compare it with the
     * raw values 2 and 1.
     */
    var audioMixingState = 0
    var audioMixingCurrentPosition = 0
    /**
     * Time of the last throttled start, read by startAudioMixingSafely to keep starts at least 600
     * ms apart.
     */
    var mLastStartAudioMixingTime = 0L
    /**
     * Track to resume after an order call; cleared by a successful startAudioMixing, by stop, by
     * deleting that track, and by restoreOrderCallMusic itself, so a restore is tried only once.
     */
    private var orderCallMusic: MusicJson? = null
    /**
     * Set by markMusicStoppedForOrderCall when a current track exists; resumeMixing then restarts
     * the file instead of unpausing it.
     */
    private var needsRestartAfterCall = false
    val MSG_START_AUDIO_MIXING = 1
    /**
     * The message's arg1 is ignored: the position is looked up again by fileUrl at delivery, so a
     * track removed from the queue while the message waited is silently dropped.
     */
    val mHandler: Handler by lazyFast {
        Handler(Looper.getMainLooper()) {
            if (it.what == MSG_START_AUDIO_MIXING) {
                val pendingMusic = it.obj as MusicJson
                pendingStartMusic = null
                val pos = musicList.indexOfFirst { music -> TextUtils.equals(music.fileUrl, pendingMusic.fileUrl) }
                if (pos >= 0) {
                    startAudioMixing(pendingMusic, pos)
                }
            }
            true
        }
    }

    /**
     * resumeEffects is the callback used for a resume; all callbacks arrive through runOnUiThread.
     */
    interface OnAudioMixingListener {
        fun startAudioMixing(pos: Int?)
        fun pauseAudioMixing()
        fun resumeEffects()
        fun stopAudioMixing()
        fun deleteMusic(json: MusicJson)
        fun onAudioMixingProgress(json: MusicJson)
    }

    var listeners: ArrayList<OnAudioMixingListener> = ArrayList()

    /**
     * Receives the whole queue after every deleteMusic call so it can be saved.
     */
    var musicDataListener: MusicDataListener? = null

    /**
     * True while an order call is active or the engine is held exclusively; every start path
     * returns early while this holds.
     */
    fun isMusicBlockedForCall(): Boolean {
        return AgoraPlayEffectHelper.orderCallActive || AgoraManager.getInstance().isAudioExclusive
    }

    /**
     * Also true while a post-call restart is still owed, so callers can skip mixing callbacks in
     * that gap.
     */
    fun shouldIgnoreMixingCallback(): Boolean {
        return isMusicBlockedForCall() || needsRestartAfterCall
    }

    /**
     * Used by next and previous so a user action gives a toast instead of silently doing nothing.
     */
    fun interceptMusicForCall(): Boolean {
        if (!isMusicBlockedForCall()) return false
        ToastUtil.showShort(R.string.room_music_paused_for_call)
        return true
    }

    /**
     * Remembers the track only if it is playing inside a joined room; room id and user id are
     * saved so restore can check the context is unchanged. Pending throttled starts and queued
     * next-track moves are cancelled so nothing starts during the call.
     */
    fun suspendForOrderCall() {
        val canResume =
            musicJson != null &&
                audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING &&
                RoomInit.roomInstance?.isJoin == true
        orderCallMusic = if (canResume) musicJson else null
        orderCallRoomId = RoomData.getRoomIdV3()
        orderCallOwnerMid = AccountManager.getInstance().currentUserId
        roomAudioReady = false
        mHandler.removeMessages(MSG_START_AUDIO_MIXING)
        pendingStartMusic = null
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(nextMusicRunnable)
        if (audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING) {
            pauseAudioMixing()
        }
    }

    fun markMusicStoppedForOrderCall() {
        needsRestartAfterCall = musicJson != null
    }

    /**
     * When needsRestartAfterCall is set, restore waits until onRoomAudioRestored sets
     * roomAudioReady; otherwise it is tried immediately.
     */
    fun finishOrderCall() {
        if (needsRestartAfterCall && !roomAudioReady) return
        restoreOrderCallMusic()
    }

    /**
     * Ignores events for any channel other than the room's; the target falls back to the room id
     * as text when no channel is set, e.g. channel "123" matches room id 123.
     */
    fun onRoomAudioRestored(channel: String) {
        runOnUiThread {
            val target = RoomData.getAgoraChannel()
                ?: RoomData.getRoomIdV3().toString()
            if (channel != target) return@runOnUiThread
            roomAudioReady = true
            restoreOrderCallMusic()
        }
    }

    fun discardOrderCallMusic() {
        orderCallMusic = null
    }

    private var orderCallRoomId = 0L
    private var orderCallOwnerMid = 0L
    private var roomAudioReady = false

    /**
     * Because orderCallMusic is cleared before the room checks, a restore that fails any check is
     * not retried.
     */
    private fun restoreOrderCallMusic() {
        if (isMusicBlockedForCall()) return
        val music = orderCallMusic ?: return
        orderCallMusic = null
        val roomInstance = RoomInit.roomInstance ?: return
        // Room id and user must equal those saved in suspendForOrderCall, the room must still be
        // joined and the user on mic.
        if (
            !roomInstance.isJoin ||
            RoomData.getRoomIdV3() != orderCallRoomId ||
            AccountManager.getInstance().currentUserId != orderCallOwnerMid ||
            !RoomInstance.getInstance().isInMic()
        ) {
            return
        }
        // The remembered track must still be current, still queued and still a file on disk.
        if (!TextUtils.equals(musicJson?.fileUrl, music.fileUrl)) return
        if (musicList.none { TextUtils.equals(it.fileUrl, music.fileUrl) }) return
        if (!File(music.fileUrl).isFile) return
        // resumeMixing either unpauses or, when a restart is owed, starts the file again.
        resumeMixing()
    }

    /**
     * Track waiting in a delayed MSG_START_AUDIO_MIXING message, null once delivered or cancelled;
     * removeMusicFromPlaylist counts it as playing.
     */
    private var pendingStartMusic: MusicJson? = null

    fun getPlayingState(): Int = audioMixingState

    fun setPlayingState(state: Int){
        audioMixingState = state
    }

    /**
     * pos is only passed on to listeners. A blocked call returns before cancelling pending starts.
     */
    fun startAudioMixing(musicJson: MusicJson?, pos: Int? = null) {
        if (isMusicBlockedForCall()) return
        // Drops any queued throttled start so this direct call wins over it.
        mHandler.removeMessages(MSG_START_AUDIO_MIXING)
        pendingStartMusic = null
        musicJson ?: return
        if (LiveVoiceModel.getInstance().workerThread == null || LiveVoiceModel.getInstance().rtcEngine() == null) return
        // Being off mic stops all playback, not just this request.
        if (!RoomInstance.getInstance().isInMic()) {
            ToastUtil.showShort(R.string.xlvs_hy_you_need_to_be_on_Mic_to_play_music)
            stopAudioMixing()
            return
        }
        // State turns to playing at once; the file itself is opened in the scheduled block below.
        LiveVoiceModel.getInstance().rtcEngine()?.resumeAudioMixing()
        this.musicJson = musicJson
        orderCallMusic = null
        needsRestartAfterCall = false
        setPlayingState(BaseMusicHandler.MUSIC_STATE_PLAYING)
        LiveVoiceModel.getInstance().onLiveVoiceModelListener.forEach {
            it.updateudioMixingState(audioMixingState)
        }
        notifyStartAudioMixing(pos)
        AudioMixingMessageManger.getInstance().notifyChanged(710)
        // Runs on a later main-thread pass, so it re-checks that no call began, this track is
        // still current and the state is still playing; a stop or switch in between makes it do
        // nothing.
        AndroidSchedulers.mainThread()
            .createWorker()
            .schedule {
                if (!isMusicBlockedForCall() && TextUtils.equals(this.musicJson?.fileUrl, musicJson.fileUrl) && audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING) {
                    val file = File(musicJson.fileUrl)
                    if (file.exists()) {
                        val rst = LiveVoiceModel.getInstance().rtcEngine()?.startAudioMixing(file.absolutePath, false, 1, 0)
                        // Only a result of 0 is reported; the start time is recorded either way.
                        if (rst == 0) {
                            reportEvent(AppBasicController.getAppContext(), "success", "music_play")
                        }
                        mLastStartAudioMixingTime = System.currentTimeMillis()
                    } else if (musicList.any { TextUtils.equals(it.fileUrl, musicJson.fileUrl) }) {
                        removeMusicFromPlaylist(musicJson)
                    } else {
                        onNextMusic()
                    }
                }
            }

        // Progress restarts at 0, and the polling chain is removed before posting so only one
        // chain runs.
        audioMixingCurrentPosition = 0
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(musicRunnable)
        RoomInit.roomHeartManager?.mHandler?.post(musicRunnable)
        RoomInit.roomHeartManager?.refreshDetail()
    }

    fun handleOnPlayFinish() {
        if (isMusicBlockedForCall()) return
        // Single loop restarts the current track through the throttle; the pos of 0 plays no part
        // in lookup.
        when (getPlayMode()) {
            PLAY_MODE_SINGLE_LOOP -> {
                getCurrentMixingInfo()?.let {
                    startAudioMixingSafely(it, 0)
                }
            }
            else -> {
                // Posted rather than called, so stopAudioMixing and suspendForOrderCall can cancel
                // it.
                RoomInit.roomHeartManager?.mHandler?.post(nextMusicRunnable)
            }
        }
    }

    /**
     * 暂停音乐播放/混音
     */
    fun pauseAudioMixing() {
        // With no current track or engine nothing changes, neither state nor listeners.
        if (musicJson == null || LiveVoiceModel.getInstance().workerThread == null || LiveVoiceModel.getInstance().rtcEngine() == null) {
            return
        }
        setPlayingState(BaseMusicHandler.MUSIC_STATE_PAUSING)
        LiveVoiceModel.getInstance().onLiveVoiceModelListener.forEach {
            it.updateudioMixingState(audioMixingState)
        }
        notifyPauseAudioMixing()
        AudioMixingMessageManger.getInstance().notifyChanged(711)
        LiveVoiceModel.getInstance().rtcEngine()?.pauseAudioMixing()
        // Stops progress polling until a resume or new start posts it again.
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(musicRunnable)
    }

    /**
     * 调节伴奏释放音量
     *
     * @param volume
     */
    fun setMixingVolume(volume: Int) {
        // Without an engine the gain is not stored either.
        LiveVoiceModel.getInstance().rtcEngine()?: return
        LiveVoiceModel.getInstance().gain = volume
        // Playout is 0 when the room is muted or playback signal volume is 0 or below; publish
        // always gets the given value. Example: volume 60 with playback volume 0 gives playout 0
        // and publish 60.
        if (!RoomInstance.getInstance().isRoomMute) {
            adjustAudioMixingPlayoutVolume(if (LiveVoiceModel.getInstance().playbackSignalVolume > 0) volume else 0)
        } else {
            adjustAudioMixingPlayoutVolume(0)
        }
        setLocalPublishVolume(volume)
    }

    /**
     * 获取伴奏音量
     *
     * @return
     */
    fun getMixingVolume() : Int {
        return LiveVoiceModel.getInstance().gain
    }

    var shouldRestoreAudio = false

    /**
     * Only sets shouldRestoreAudio, and only in state 1 with an engine; no engine call is made.
     */
    fun tryMuteAudio() {
        if (audioMixingState == 1 && LiveVoiceModel.getInstance().rtcEngine() != null
            && !shouldRestoreAudio
        ) {
            shouldRestoreAudio = true
        }
    }

    /**
     * Only clears the flag.
     */
    fun tryRestorePublishVolume() {
        if (shouldRestoreAudio) {
            shouldRestoreAudio = false
        }
    }

    /**
     * 调节本地混音音量
     *
     * @param volume
     */
    fun setLocalPublishVolume(volume: Int) {
        LiveVoiceModel.getInstance().rtcEngine()?.adjustAudioMixingPublishVolume(volume)
    }

    fun adjustAudioMixingPlayoutVolume(volume: Int){
        LiveVoiceModel.getInstance().rtcEngine()?.adjustAudioMixingPlayoutVolume(volume)
    }

    /**
     * 继续混音播放
     */
    fun resumeMixing() {
        if (isMusicBlockedForCall()) return
        // Acts only in state 2 with a current track and an engine.
        if (audioMixingState != 2 || musicJson == null ||
            LiveVoiceModel.getInstance().rtcEngine() == null
        ) {
            return
        }
        // A restart owed after a call reapplies the volume and restarts the file through the
        // throttle; indexOf compares objects, but the handler finds the position again by fileUrl.
        if (needsRestartAfterCall) {
            if (!roomAudioReady) return
            setMixingVolume(getMixingVolume())
            musicJson?.let { music ->
                startAudioMixingSafely(
                    music,
                    musicList.indexOf(music)
                )
            }
            return
        }
        // Otherwise a plain unpause: state, listeners and engine are updated and polling restarts.
        setPlayingState(BaseMusicHandler.MUSIC_STATE_PLAYING)
        notifyResumeAudioMixing()
        LiveVoiceModel.getInstance().onLiveVoiceModelListener.forEach {
            it.updateudioMixingState(audioMixingState)
        }
        AudioMixingMessageManger.getInstance().notifyChanged(710)
        LiveVoiceModel.getInstance().rtcEngine()?.resumeAudioMixing()
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(musicRunnable)
        RoomInit.roomHeartManager?.mHandler?.post(musicRunnable)
        RoomInit.roomHeartManager?.refreshDetail()
    }

    fun stopAudioMixing() {
        stopAudioMixing(false)
    }

    /**
     * forQueueRemoval is true only from removeMusicFromPlaylist, which bypasses both early
     * returns.
     */
    private fun stopAudioMixing(forQueueRemoval: Boolean) {
        // An outside request is ignored when the room has a shieldMute and isMusicPes is true.
        if (!forQueueRemoval && (RoomInit.roomInstance?.shieldMute != null && RoomInit.roomInstance?.isMusicPes() == true)) return
        // Without an engine, only a queue removal or an owed restart still clears state.
        if (LiveVoiceModel.getInstance().rtcEngine() == null && !forQueueRemoval && !needsRestartAfterCall) return
        orderCallMusic = null
        needsRestartAfterCall = false
        // On queue removal, progress and every track's isPlay flag are reset so no entry stays
        // marked as playing.
        if (forQueueRemoval) {
            musicJson?.isPlay = false
            musicJson?.progress = 0
            audioMixingCurrentPosition = 0
            musicList.forEach { it.isPlay = false }
        }
        musicJson = null
        setPlayingState(BaseMusicHandler.MUSIC_STATE_IDLE)
        LiveVoiceModel.getInstance().onLiveVoiceModelListener.forEach {
            it.updateudioMixingState(audioMixingState)
        }
        notifyStopAudioMixing()
        AudioMixingMessageManger.getInstance().notifyChanged(711)
        LiveVoiceModel.getInstance().rtcEngine()?.stopAudioMixing()
        // Stops polling and queued next-track moves; clearing mHandler also drops a throttled
        // start still waiting.
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(musicRunnable)
        RoomInit.roomHeartManager?.mHandler?.removeCallbacks(nextMusicRunnable)
        mHandler.removeCallbacksAndMessages(null)
        pendingStartMusic = null
    }

    /**
     * 调节音乐播放进度
     *
     * @param progress
     */
    fun setAudioMixingPosition(progress: Int) {
        // Seeks only while playing or pausing; progress goes to the engine unchanged.
        if (audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING || audioMixingState == BaseMusicHandler.MUSIC_STATE_PAUSING) {
            LiveVoiceModel.getInstance().rtcEngine()?.setAudioMixingPosition(progress)
        }
    }

    /**
     * 更新播放进度
     */
    private fun updatePlayProgress() {
        // Falls back to 0 without an engine; the value is copied onto the current track before
        // listeners get it.
        audioMixingCurrentPosition = LiveVoiceModel.getInstance().rtcEngine()?.audioMixingCurrentPosition ?: 0
        musicJson?.progress = audioMixingCurrentPosition
        musicJson?.let {
            notifyAudioMixingProgress(it)
        }
    }

    fun getCurrentMixingInfo(): MusicJson? {
        return musicJson
    }

    /**
     * 每600毫秒刷新一次播放进度
     */
    private val musicRunnable = object : Runnable {
        override fun run() {
            updatePlayProgress()
            RoomInit.roomHeartManager?.mHandler?.postDelayed(this, 600)
        }
    }

    /**
     *播放下一首,
     * 没有下一首时播放第一首
     */
    fun onNextMusic() {
        if (interceptMusicForCall()) return
        if (musicList.isNotEmpty()) {
            //获取当前播放音乐在列表中下标
            var currPlayIndex = 0
            for ((index, music) in musicList.withIndex()) {
                if (TextUtils.equals(this.musicJson?.fileUrl, music.fileUrl)) {
                    currPlayIndex = index
                    break
                }
            }

            //当处于伴奏播放中,并且列表只有一首歌且是播放第一首时,无需改变歌曲播放状态,直接return
            if (audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING && musicList[currPlayIndex].isPlay && musicList.size == 1) {
                return
            }

            //播放下标后移一位, 如果移动后的下标等于大小, 则指向0
            musicList[currPlayIndex].isPlay = false
            currPlayIndex++
            if (currPlayIndex >= musicList.size) {
                currPlayIndex = 0
            }
            musicList[currPlayIndex].isPlay = true
            // A missing file is removed and the step repeats; each pass shrinks the queue, and an
            // empty queue ends the recursion.
            if (!File(musicList[currPlayIndex].fileUrl).exists()) {
                musicNotExist(musicList[currPlayIndex])
                if (musicList.size >= 1) {
                    onNextMusic()
                }
                return
            }
            // Goes through the throttle, so rapid taps end with only the last chosen track
            // starting.
            startAudioMixingSafely(musicList[currPlayIndex], currPlayIndex)
        }
    }

    var nextMusicRunnable: Runnable = Runnable {
        onNextMusic()
    }

    /**
     *上一首
     */
    fun onLastMusic() {
        if (interceptMusicForCall()) return
        if (musicList.isNotEmpty()) {
            //获取当前播放音乐在列表中下标
            var currPlayIndex = 0
            for ((index, music) in musicList.withIndex()) {
                if (TextUtils.equals(this.musicJson?.fileUrl, music.fileUrl)) {
                    currPlayIndex = index
                    break
                }
            }
            //播放下标前移一位, 如果移动后的下标小于0, 则指向大小-1
            musicList[currPlayIndex].isPlay = false
            currPlayIndex--
            if (currPlayIndex < 0) {
                currPlayIndex = musicList.size - 1
            }
            musicList[currPlayIndex].isPlay = true
            // A missing file gives a toast, is removed, and the step repeats while more than one
            // track remains.
            if (!File(musicList[currPlayIndex].fileUrl).exists()) {
                RoomInit.roomInstance?.onShowToastDialogListener?.showToastFaled()

                musicNotExist(musicList[currPlayIndex])
                if (musicList.size > 1) {
                    onLastMusic()
                }
                return
            }
            startAudioMixingSafely(musicList[currPlayIndex], currPlayIndex)
        }
    }

    /**
     * Example: last start 200 ms ago gives delay 400; 700 ms ago gives delay 0 and records the new
     * time here. The earlier queued message is removed, so only the latest request starts.
     */
    fun startAudioMixingSafely(musicJson: MusicJson, pos: Int = 0) {
        if (isMusicBlockedForCall()) return
        //限制快速切换音乐, 两次启动之间至少间隔600毫秒
        var delay = (System.currentTimeMillis() - mLastStartAudioMixingTime)
        if (delay >= 600) {
            delay = 0
            mLastStartAudioMixingTime = System.currentTimeMillis()
        } else {
            delay = 600 - delay
        }
        val message = Message.obtain()
        message.what = MSG_START_AUDIO_MIXING
        message.obj = musicJson
        message.arg1 = pos
        mHandler.removeMessages(MSG_START_AUDIO_MIXING)
        pendingStartMusic = musicJson
        mHandler.sendMessageDelayed(message, delay)

    }

    /**
     * Playback stops only when the removed track is current or pending, or the queue empties; if
     * something was playing, it continues from the removed track's old index.
     */
    fun removeMusicFromPlaylist(json: MusicJson) {
        if (musicList.none { TextUtils.equals(it.fileUrl, json.fileUrl) }) return
        val index = musicList.indexOfFirst {
            TextUtils.equals(it.fileUrl, json.fileUrl)
        }
        val isCurrentMusic = TextUtils.equals(this.musicJson?.fileUrl, json.fileUrl)
        val isPendingStartMusic =
            TextUtils.equals(pendingStartMusic?.fileUrl, json.fileUrl)
        val wasPlaying =
            audioMixingState == BaseMusicHandler.MUSIC_STATE_PLAYING ||
            pendingStartMusic != null
        deleteMusic(json)
        if (!isCurrentMusic && !isPendingStartMusic && musicList.isNotEmpty()) return
        stopAudioMixing(true)
        if (!wasPlaying || musicList.isEmpty()) return
        // Example: [A,B,C] removing B at index 1 leaves [A,C] and order 1,0, trying C then A;
        // removing C at 2 leaves [A,B] and order 0,1.
        val orderedPositions = (musicList.indices).map { offset ->
            (index + offset) % musicList.size
        }
        // The first entry whose file exists wins; if none does, playback stays stopped.
        val nextPosition = orderedPositions.firstOrNull { position ->
            !musicList[position].fileUrl.isNullOrBlank() &&
                File(musicList[position].fileUrl!!).isFile
        } ?: return
        musicList[nextPosition].isPlay = true
        startAudioMixingSafely(musicList[nextPosition], nextPosition)
    }

    /**
     * 音乐不存在
     */
    fun musicNotExist(musicJson: MusicJson) {
        deleteMusic(musicJson)
    }

    /**
     * 从播放队列删除歌曲
     */
    fun deleteMusic(json: MusicJson?) {
        // Only the first entry with a matching fileUrl is removed; the queue is saved even when
        // nothing matched.
        if (json == null || musicList.isEmpty()) return
        // Deleting the track also cancels any post-call resume of it.
        if (TextUtils.equals(orderCallMusic?.fileUrl, json.fileUrl)) {
            orderCallMusic = null
        }
        val iterator = musicList.iterator()
        while (iterator.hasNext()) {
            val next = iterator.next()
            if (TextUtils.equals(next.fileUrl, json.fileUrl)) {
                iterator.remove()
                notifyDeleteMusic(json)
                break
            }
        }
        musicDataListener?.saveToMusicList(musicList)
    }

    /**
     * Listeners sit in a plain list; adding one twice makes it get each callback twice.
     */
    fun addAudioMixingListener(onAudioMixingListener: OnAudioMixingListener) {
        listeners.add(onAudioMixingListener)
    }

    fun removeAudioMixingListener(onAudioMixingListener: OnAudioMixingListener) {
        listeners.remove(onAudioMixingListener)
    }

    private fun notifyStartAudioMixing(pos: Int?) {
        runOnUiThread {
            listeners.forEach { it.startAudioMixing(pos) }
        }
    }

    private fun notifyPauseAudioMixing() {
        runOnUiThread {
            listeners.forEach { it.pauseAudioMixing() }
        }
    }

    private fun notifyResumeAudioMixing() {
        runOnUiThread {
            listeners.forEach { it.resumeEffects() }
        }
    }

    private fun notifyStopAudioMixing() {
        runOnUiThread {
            listeners.forEach { it.stopAudioMixing() }
        }
    }

    private fun notifyDeleteMusic(musicJson: MusicJson) {
        runOnUiThread {
            listeners.forEach {
                it.deleteMusic(musicJson)
            }
        }
    }

    private fun notifyAudioMixingProgress(musicJson: MusicJson) {
        runOnUiThread {
            listeners.forEach {
                it.onAudioMixingProgress(musicJson)
            }
        }
    }

    /**
     * All listener callbacks and the channel check in onRoomAudioRestored go through
     * XLThreadPool.executeOnUiThread here.
     */
    private fun runOnUiThread(runnable: Runnable) {
        XLThreadPool.executeOnUiThread(runnable)
    }

}
