/*
 * Shows the KTV singing state (lyrics, pitch line, progress bar and score) and the controls for
 * next song, original/accompaniment toggle, sound effects and skipping the prelude. tryPlay resets
 * the per-song state and loads lyrics from the cache or requests them; if the audio engine is not
 * ready it waits for onAgoraInitSuccess. For the current singer, the flow is onPreLoadEvent, then
 * openSong, then onMusicOpenCompleted, then playSong; position callbacks move the lyrics, and
 * onActionListener scores each sentence. Other users render state from onSyncSingStatus and move
 * it forward locally every 40 ms between messages. Sentence count and cumulative score are written
 * to KtvSingingDataManager and read back in tryPlay.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvRoomPropertiesChangeNotifyJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraManager
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvQuitHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvReportHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvSingingDataManager
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.BaseKtvView
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.KtvAgoraRtcMsg
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.SingingStatusSyncData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.sheet.KtvMusicEffectSheet
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyViewKtvStatusSingingBinding
import com.cyvarel.live.util.log.HyLog
import io.agora.lyrics_view.bean.LrcData
import io.agora.musiccontentcenter.Music
import kotlinx.coroutines.launch

class KtvStatusSingingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), BaseKtvView {
    companion object {
        const val TAG = "KtvStatusSingingView"
        /**
         * The same 40 ms is used both as the repost delay and as the amount added to the synced
         * position on each tick, so the extrapolated position keeps pace with real time (1000 / 40
         * = 25 updates per second).
         */
        const val LOCAL_UPDATE_SING_STATUS_INTERVAL = 40L // 25fps
        /**
         * skipPreludeCountdownRunnable counts this down once per second. showSkipPrelude only
         * proceeds while the counter still equals this value, so the button is offered at most
         * once per tryPlay.
         */
        const val SKIP_PRELUDE_COUNTDOWN = 7//跳过前奏按钮的 总倒计时
    }

    private val binding = XlvsHyViewKtvStatusSingingBinding.inflate(LayoutInflater.from(context), this, true)
    private val ktvApi by lazyFast { KtvApi() }
    /**
     * Set when tryPlay runs before the engine is initialised; onAgoraInitSuccess checks it to
     * retry the play.
     */
    private var isNeedPlayAfterAgoraInit = false
    private var skipPreludeTipCountdown = SKIP_PRELUDE_COUNTDOWN
    /**
     * Seek target for the skip button, computed in showSkipPrelude as the first lyric start time
     * minus 3000 ms.
     */
    private var preludePos = 0L
    /**
     * Latest voicePitch from the volume callback; onSendSyncSingStatus sends it to listeners.
     */
    private var pitch: Double = 0.0 //我的音调
    private var sentenceCount: Int = 0
    /**
     * Restored from KtvSingingDataManager in tryPlay. onScore adds the pitch view's
     * cumulativeScore to it, so the running total includes the stored value.
     */
    private var baseCumulativeScore: Double = 0.0
    private var currentSentenceScore: Double = 0.0
    /**
     * Average score per sentence; it may fall outside 0..100, and getFinalScore clamps it.
     */
    internal var finalScore: Double = 0.0 //最终得分
    /**
     * Holds the newest accepted sync packet. localUpdateSingStatusRunnable advances its pos in
     * place.
     */
    private var singStatusSyncData :SingingStatusSyncData? = null//同步演唱状态时，记录最后一次没同步到的数据，每x毫秒本地更新进度

    init {
        // Reports the click, then sends the room id, song code and clamped final score. The toast
        // appears only on success, and nothing is sent when there is no song code.
        binding.ivNextSong.setOnClickListener {
            HyLog.d("KTV", "user next song Click!!!",true)
            KtvReportHelper.doReportNextSong(context)
            getLifecycleCoroutineScope()?.launch {
                KtvData.ktvDetailJson?.song_info?.song_code?.let { songCode ->
                    ktvApi.nextSong(RoomData.roomIdV3, songCode, my_score = getFinalScore())
                        .getResult()
                        .onSuccess {
                            ToastUtil.showShort(R_2.string.xlvs_hy_ktv_next_song_success)
                        }
                }
            }
        }

        // In audio_mode, 1 selects the accompaniment icon and any other value, including null,
        // selects the original icon.
        updateAudioModeUI(KtvData.ktvDetailJson?.audio_mode == 1)
        binding.ivToggleOriginal.setOnClickListener {
            // Only the host or the current singer may toggle. The server is sent the inverse of
            // the server-side audio_mode, while the local player switches on
            // KtvAgoraManager.isAudioModeCompany; the icon changes only when setAudioMode returns
            // 0.
            if (RoomData.isHostV2() || isMySong()) {
                syncAudioMode(KtvData.ktvDetailJson?.audio_mode != 1)
                if (KtvAgoraManager.isAudioModeCompany) {
                    if (KtvAgoraManager.setAudioMode(0) == 0) {
                        binding.ivToggleOriginal.setImageResource(R_2.drawable.xlvs_hy_ktv_singing_view_mode_original)
                    }
                } else {
                    if (KtvAgoraManager.setAudioMode(1) == 0) {
                        binding.ivToggleOriginal.setImageResource(R_2.drawable.xlvs_hy_ktv_singing_view_mode_company)
                    }
                }
            }
        }

        binding.ivSoundEffect.setOnClickListener {
            if (context is Activity) KtvMusicEffectSheet(context).showOption()
        }

        binding.pitchView.setUpPitchDecoView(binding.ktvPitchDecoView)
        binding.pitchView.scoreLevel = 8.0f
        // Seeks the player and moves both the pitch and lyric views to preludePos at once, so the
        // display does not wait for the next position callback; the button is hidden afterwards.
        binding.tvSkipPrelude.setOnClickListener {
            KtvReportHelper.doReportSkipPrelude(context)
            KtvAgoraManager.musicPlayer?.seek(preludePos)
            binding.pitchView.updateTime(preludePos)
            binding.lrcView.updateTime(preludePos)
            binding.tvSkipPrelude.isVisible = false
        }

        binding.pitchView.setLrcData(null)
        binding.lrcView.reset()
    }

    private fun getSongCode(): Long? {
        return KtvData.ktvDetailJson?.song_info?.song_code
    }

    //修改分数时，同步修改UI显示
    private fun setDisplayScore(value: Int) {
        displayScore = value
        binding.tvScore.text = "${value} "
    }
    private fun updateAudioModeUI(isCompany: Boolean) {
        binding.ivToggleOriginal.setImageResource(if (isCompany)  R_2.drawable.xlvs_hy_ktv_singing_view_mode_company else  R_2.drawable.xlvs_hy_ktv_singing_view_mode_original)
    }

    override fun onMusicCollectionResult(requestId: String?, status: Int, page: Int, pageSize: Int, total: Int, list: Array<out Music>?) {
        super.onMusicCollectionResult(requestId, status, page, pageSize, total, list)
    }

    override fun onMusicComplete() {
        super.onMusicComplete()
    }

    override fun onMusicError(code: Int) {
        super.onMusicError(code)
    }

    override fun onMusicPaused() {
        super.onMusicPaused()
    }

    override fun onMusicPlaying() {
        super.onMusicPlaying()
    }

    override fun onMusicStop() {
        super.onMusicStop()
    }
    override fun release() {
        super.release()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        HyLog.d(TAG, "onAttachedToWindow()",true)
        binding.pitchView.setSingScoreListener(onActionListener)
        setDisplayScore(0)
        KtvQuitHelper.setScore(0, 0.0)
    }

    private fun resetScoreAndSentence() {
        sentenceCount = 0
        finalScore = 0.0
        currentSentenceScore = 0.0
    }

    /**
     * Registered on the pitch view in onAttachedToWindow. Example: with a restored base of 150 and
     * 2 sentences, a callback with cumulativeScore 80 gives sentenceCount 3, a total of 230 and
     * finalScore 76.67.
     */
    private val onActionListener : HyPitchView.OnSingScoreListener = object : HyPitchView.OnSingScoreListener {
        override fun onScore(
            score: Double,
            cumulativeScore: Double,
            totalScore: Double
        ) {
            // Listeners get their score from onSyncSingStatus, so local scoring runs only for the
            // singer.
            if (!isMySong()) return
            sentenceCount++
            val allCumulativeScore = baseCumulativeScore + cumulativeScore
            finalScore = allCumulativeScore / sentenceCount
            currentSentenceScore = score
            // The shown score is the current sentence score times the score factor, truncated to
            // Int; for example, 72.6 × 1.2 = 87.12, which shows as 87.
            val curScoreAfterFactor = getCurScoreAfterFactor(currentSentenceScore).toDouble()
            setDisplayScore(getCurScoreAfterFactor(currentSentenceScore))
            HyLog.d(TAG,"onScore() 句子数="+sentenceCount+"，当前句子分数="+format5(score)
                    +"，系数="+KtvData.getScoreFactor()+"，展示的分数（*系数后）="+format5(curScoreAfterFactor)
                    +"，当前累计分数="+format5(allCumulativeScore)
                    +"，最终得分="+format5(finalScore))
            // Published on every scored sentence, so KtvQuitHelper and KtvSingingDataManager
            // always hold the latest totals.
            getSongCode()?.let { songId -> KtvQuitHelper.setScore(songId, finalScore) }
            KtvSingingDataManager.sentenceCount = sentenceCount
            KtvSingingDataManager.cumulativeScore = allCumulativeScore
        }

        override fun onOriginalPitch(pitch: Float, totalCount: Int) {
        }

    }
    /**
     * Formats to two decimals using the default locale; it is used only in the log line.
     */
    fun format5(score: Double): String {
        return String.format("%.2f", score)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        HyLog.d(TAG, "onDetachedFromWindow()",true)
        // Detaching resets the record volume to 100 and stops the listener-side extrapolation
        // loop.
        LiveVoiceModel.getInstance().recordVolume = 100
        removeCallbacks(localUpdateSingStatusRunnable)
        binding.tvScore.setText("")
    }

    override fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {
        // Status 0 is treated as the point to open the song. Events for any song other than the
        // current one are ignored.
        if (status == 0) {
            getSongCode()?.let{
                songCode1->
                if (songCode == songCode1) {
                    HyLog.d(TAG, "onPreLoadEvent() songCode=$songCode status=0",true)
                    KtvAgoraManager.openSong(songCode)
                }
            }
        }
    }

    override fun onMusicOpenCompleted() {
        HyLog.d(TAG, "onMusicOpenCompleted() songCode=${getSongCode()}",true)
        // Only the singer plays. The server audio mode (1 if absent) is applied before playSong,
        // and the skip-prelude offer is made if lyrics are already cached.
        if (isMySong()) {
            getSongCode()?.let { songCode ->
                KtvAgoraManager.setAudioMode(KtvData.ktvDetailJson?.audio_mode ?: 1)
                KtvAgoraManager.playSong(songCode)
            }
            updateAudioModeUI(KtvData.ktvDetailJson?.audio_mode == 1)
            KtvAgoraManager.lyricCacheMap[getSongCode()]?.let{ lyricData -> showSkipPrelude(lyricData) }
        }
    }

    override fun onLyricDownloaded(songCode: Long, lrcData: LrcData) {
        HyLog.d(TAG, "onLyricDownloaded() songCode=$songCode lrcData=$lrcData",true)
        // Lyrics for any song other than the current one are dropped.
        getSongCode().takeIf { it != null && songCode == it }?.let {
            setLrcData(lrcData)
            showSkipPrelude(lrcData)
        }
    }

    private fun setLrcData(lrcData: LrcData?) {
        binding.pitchView.setLrcData(lrcData)
        binding.lrcView.setLrcData(lrcData)
        // INVISIBLE keeps the lyric area's layout space while the status tip shows in its place.
        binding.lrcView.visibility = if (lrcData != null) View.VISIBLE else View.INVISIBLE
        binding.tvLyricStatusTip.isVisible = lrcData == null
    }

    override fun onPositionChanged(positionMs: Long) {
        binding.pitchView.updateTime(positionMs)
        binding.lrcView.updateTime(positionMs)
        // The max is refreshed from the player duration on every position update.
        binding.progressMusic.max = KtvAgoraManager.getDuration().toInt()
        binding.progressMusic.progress = positionMs.toInt()
    }

    /**
     * Sends position, duration, current pitch, the factored sentence score and the clamped final
     * score; nothing is sent when there is no song code.
     */
    override fun onSendSyncSingStatus(positionMs: Long) {
        super.onSendSyncSingStatus(positionMs)
        val pos = positionMs
        val songCode = KtvData.ktvDetailJson?.song_info?.song_code
        if (songCode != null) {
            KtvAgoraRtcMsg.sendSyncSingStatus(songCode, pos, KtvAgoraManager.getDuration(), getPitch(), getScore(), getFinalScore())
        }
    }

    private var displayScore :Int =0 //展示的分数

    private fun getPitch():Double {
        return pitch
    }
    private fun getScore():Int {
        return getCurScoreAfterFactor(currentSentenceScore)
    }

    //当前句子分数，乘以系数后 展示的分数
    private fun getCurScoreAfterFactor(score:Double):Int{
        return (score* KtvData.getScoreFactor()).toInt()
    }

    override fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
        pitch = audioVolumeInfo.voicePitch
        // With the mic closed, 0 is fed so the pitch line shows no voice while pitch is still
        // recorded for syncing.
        if (RoomData.isSelfMicOpen()) {
            binding.pitchView.updateLocalPitch(pitch.toFloat())
        } else {
            binding.pitchView.updateLocalPitch(0f)
        }
    }

    override fun onSyncSingStatus(syncData: SingingStatusSyncData) {
        // The singer ignores these messages. Others accept only packets from the uid currently
        // singing whose pos is at least the stored pos, so out-of-order older packets are dropped.
        // Accepting a packet restarts the 40 ms timer from the new data.
        if (!AccountManager.getInstance().isSelf(KtvData.ktvDetailJson?.singer?.id)) { // 自己不处理
            //非当前演唱用户 不处理
            if (!KtvData.isSingingNow(syncData.fromUid)) return
            //这里判重（客户端去重）
            if (singStatusSyncData == null || singStatusSyncData!!.pos <= syncData.pos) {
                singStatusSyncData = syncData
                removeCallbacks(localUpdateSingStatusRunnable)
                postDelayed(localUpdateSingStatusRunnable, LOCAL_UPDATE_SING_STATUS_INTERVAL)
                doSyncSingStatus(syncData)
            }
        }
    }

    //同步演唱状态进行的UI更新
    private fun doSyncSingStatus(syncData: SingingStatusSyncData) {
        binding.pitchView.updateLocalPitch(syncData.pitch.toFloat())
        binding.pitchView.updateTime(syncData.pos)
        binding.lrcView.updateTime(syncData.pos)
        binding.progressMusic.max = syncData.duration.toInt()
        binding.progressMusic.progress = syncData.pos.toInt()
        setDisplayScore(syncData.score)
        // Takes the singer's final score so this view's getFinalScore reports it.
        finalScore = syncData.finalScore
    }
    private val localUpdateSingStatusRunnable = object : Runnable{
        override fun run() {
            // Example: pos 10000 with duration 10100 ticks to 10040 and 10080, then 10120, which
            // fails the check and stops the loop without rendering. Because pos is advanced in
            // place, a later packet is compared against the extrapolated value.
            singStatusSyncData?.let {
                it.pos += LOCAL_UPDATE_SING_STATUS_INTERVAL
                if (it.pos< it.duration){
                    postDelayed(this,LOCAL_UPDATE_SING_STATUS_INTERVAL)
                    doSyncSingStatus(it)
                }
            }
        }
    }

    /**
     * Clamps to 0..100; for example, 104.3 returns 100.0 and −2 returns 0.0.
     */
    fun getFinalScore():Double {
        if (finalScore<0) return 0.0
        if (finalScore>100) return 100.0
        return finalScore
    }

    private fun isMySong(): Boolean {
        return AccountManager.getInstance().isSelf(KtvData.ktvDetailJson?.singer?.id)
    }

    /**
     * Must run after engine init, otherwise it only sets the retry flag. Per-song state is reset
     * first, and then the stored sentence count and cumulative score are restored, so an
     * interrupted song continues its average.
     */
    fun tryPlay() {
        if (!KtvAgoraManager.isInit()) {
            isNeedPlayAfterAgoraInit = true
            return
        }
        isNeedPlayAfterAgoraInit = false
        debugSettings()
        KtvData.ktvDetailJson?.let { ktvDetail ->
            ktvDetail.song_info?.let { songInfo ->
                HyLog.d(TAG,"tryPlay() songInfo="+songInfo,true)
                skipPreludeTipCountdown = SKIP_PRELUDE_COUNTDOWN
                resetScoreAndSentence()
                binding.lrcView.reset()
                binding.progressMusic.progress = 0
                setLrcData(null)
                this.singStatusSyncData = null
                val lyricType = getLyricType(songInfo)
                // A negative type means lyric_type lists neither 0 nor 1.
                if (lyricType<0) {
                    binding.tvLyricStatusTip.text = "暂无歌词"
                    binding.tvLyricStatusTip.isVisible = true
                } else {
                    val lyricData = KtvAgoraManager.lyricCacheMap[songInfo.song_code]
                    HyLog.d(TAG,"playSong() load lyric from cache lyricData="+lyricData,true)
                    if (lyricData != null) {
                        setLrcData(lyricData)
                        showSkipPrelude(lyricData)
                        binding.tvLyricStatusTip.isVisible = false
                    } else {
                        // The request is asynchronous; the result arrives through
                        // onLyricDownloaded.
                        KtvAgoraManager.getLyric(songInfo.song_code, lyricType)
                    }
                }
                checkPitchStatusView(lyricType)
                binding.ktvPitchDecoView.startPlay()
                binding.tvSongInfo.text = songInfo.name + " - " + songInfo.singer
                updateAudioModeUI(ktvDetail.audio_mode == 1)
                updateUI()
                sentenceCount = KtvSingingDataManager.sentenceCount
                baseCumulativeScore = KtvSingingDataManager.cumulativeScore
                // For example, a cumulative score of 240 over 3 sentences restores finalScore to
                // 80.
                if (sentenceCount > 0) finalScore = KtvSingingDataManager.cumulativeScore / sentenceCount
            }
        }
    }

    private fun checkPitchStatusView(lyricType:Int) {
        // Only lyric type 0 shows the score lines and score; type 1 and −1 show the
        // pitch-not-supported tip.
        if (lyricType==0) {
            binding.line1.isVisible=true
            binding.line2.isVisible=true
            binding.line3.isVisible=true
            binding.line4.isVisible=true
            binding.tvScoreTitle.isVisible=true
            binding.tvScore.isVisible=true
            binding.tvNotSupportPitch.isVisible=false
        } else {
            binding.line1.isVisible=false
            binding.line2.isVisible=false
            binding.line3.isVisible=false
            binding.line4.isVisible=false
            binding.tvScoreTitle.isVisible=false
            binding.tvScore.isVisible=false
            binding.tvNotSupportPitch.isVisible=true
        }
    }

    /**
     * Updates the server only; the local player mode is switched by the click handler.
     */
    private fun syncAudioMode(isCompany: Boolean) {
        getLifecycleCoroutineScope()?.launch {
            ktvApi.setAudioMode(RoomData.roomIdV3, getSongCode(), KtvData.ktvDetailJson?.singer?.id, isCompany)
                .getResult()
                .onSuccess {
                    if (isCompany) {
                        ToastUtil.showShort(R_2.string.xlvs_hy_ktv_set_audio_mode_company)
                    } else {
                        ToastUtil.showShort(R_2.string.xlvs_hy_ktv_set_audio_mode_original)
                    }
                }
        }
    }

    /**
     * Only the icon follows the property change; the local player's mode is not touched here.
     */
    override fun onRoomPropertiesChange(ktvRoomProperties: KtvRoomPropertiesChangeNotifyJson) {
        updateAudioModeUI(ktvRoomProperties.audio_mode == 1)
    }

    private fun updateUI() {
        binding.ivSoundEffect.isVisible = isMySong()
        // The sound effect button is shown to the singer only, and the next-song button to the
        // singer or the host.
        binding.ivNextSong.isVisible = isMySong() || RoomData.isHostV2()
    }

    private val skipPreludeCountdownRunnable: Runnable = object : Runnable {
        override fun run() {
            // Starting from 7 shown at the start, each second decrements and redraws (6 … 1); the
            // tick after showing 1 hides the button, so it stays visible about 7 seconds.
            if (skipPreludeTipCountdown <= 1) {
                binding.tvSkipPrelude.isVisible = false
            } else {
                skipPreludeTipCountdown--
                binding.tvSkipPrelude.setText(context.getString(R_2.string.xlvs_hy_ktv_room_skip_prelude, skipPreludeTipCountdown))
                binding.tvSkipPrelude.postDelayed(this, 1000)
            }
        }
    }

    private fun showSkipPrelude(lrcData: LrcData) {
        // Requires that the skip button has not already been shown for this song (flag in
        // KtvSingingDataManager), that the song is the user's own, and that the countdown is
        // untouched. This guards the cache, open-completed and lyric-downloaded paths from showing
        // it twice.
        if (!KtvSingingDataManager.isShowSkipPrelude && isMySong() && skipPreludeTipCountdown == SKIP_PRELUDE_COUNTDOWN) {
            if (KtvAgoraManager.isSongPreloaded(getSongCode())) {
                preludePos = getPreludePos(lrcData)
                HyLog.d(TAG, "showSkipPrelude() preludePos=$preludePos")
                // Offered only when the first line starts at least 6 s in. The target is 3 s
                // earlier; for example, a first line at 20000 ms seeks to 17000 ms.
                if (preludePos >= 6000) {
                    preludePos -= 3000
                    binding.tvSkipPrelude.removeCallbacks(skipPreludeCountdownRunnable)
                    binding.tvSkipPrelude.isVisible = true
                    KtvSingingDataManager.isShowSkipPrelude = true

                    binding.tvSkipPrelude.text = context.getString(R_2.string.xlvs_hy_ktv_room_skip_prelude, skipPreludeTipCountdown)
                    binding.tvSkipPrelude.postDelayed(skipPreludeCountdownRunnable, 1000)
                }
            }
        }
    }

    /**
     * Returns the first entry's start time, or 0 when there are no entries; 0 then fails the 6000
     * ms check.
     */
    private fun getPreludePos(lrcData: LrcData): Long {
        val entryList = lrcData.entrys
        val firstLine =
            entryList.getOrNull(0)
        return firstLine?.startTime ?: 0
    }

    override fun onHostStatusChange(isHost: Boolean) {
        updateUI()
    }

    private fun getLyricType(
        songInfo: KtvSong
    ): Int {
        // Type 0 is preferred over 1; an empty or null list, or one listing neither, gives −1.
        return if (!songInfo.lyric_type.isNullOrEmpty()) {
            if (songInfo.lyric_type.contains(0)) 0
            else if (songInfo.lyric_type.contains(1)) 1
            else -1
        } else -1
    }

    /**
     * Retries a play that tryPlay deferred because the engine was not ready.
     */
    override fun onAgoraInitSuccess() {
        if (isNeedPlayAfterAgoraInit) {
            tryPlay()
        }
    }

    private fun debugSettings(){
        HyLog.d(TAG,"pitchView scoreLevel="+binding.pitchView.scoreLevel+" minimumScorePerTone="+binding.pitchView.minimumScorePerTone)
    }
}
