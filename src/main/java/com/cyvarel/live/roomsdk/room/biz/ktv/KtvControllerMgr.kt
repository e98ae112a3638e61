/*
 * Drives the KTV panel of a room by tracking one numeric KTV status and swapping the matching
 * status view into an attached container. Room messages and KtvData detail updates feed status
 * changes into update, which rebuilds the view and, for the playing state, starts or stops Agora
 * playback depending on whether the current user is the singer. Agora and voice-model callbacks
 * come back through this object and are forwarded to whichever view is current, so they are
 * dropped while no view exists. attachContainer must run before views appear, because update with
 * no container records the status but adds nothing; destroy resets the shared state and tears down
 * KtvAgoraManager and KtvData.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import android.view.ViewGroup
import com.google.gson.Gson
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlaylistChangeNotifyJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvRoomPropertiesChangeNotifyJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusChangeJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson
import com.cyvarel.live.roomsdk.bean.room.MsgJson
import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.agora.LiveVoiceModel
import com.cyvarel.live.roomsdk.room.biz.bullet.BulletInstance
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.BaseKtvView
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.SingingStatusSyncData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.OnKtvStatusUpdateListener
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvPlayListUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvStatusIdleView
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvStatusReadyView
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvStatusResultView
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvStatusSingingView
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvStatusStartView
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.biz.room.msg.LiveMsgManager
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.concurrent.XLThreadPool
import io.agora.lyrics_view.bean.LrcData
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

object KtvControllerMgr : BaseKtvView, OnKtvStatusUpdateListener {

    /**
     * isKtvMsg answers from this set, and onMsg has a branch for each of these four types.
     */
    private val msgSet = setOf(119, 120, 122, 121)

    /**
     * -1 is the value before any status arrives and after destroy; it matches no status handled in
     * update, so the first real status is not dropped by the equality check.
     */
    private var curKtvStatus = -1
    /**
     * Set when tryPlaySong runs before KtvAgoraManager is initialised; onAgoraInitSuccess reads it
     * and retries playback.
     */
    private var isNeedPlayAfterAgoraInit = false
    private var container: ViewGroup? = null
    /**
     * Target of the forwarded Agora, volume and room-property callbacks; cleared on detach and
     * destroy.
     */
    private var currentKtvView: BaseKtvView? = null

    /**
     * Kept across status changes so re-entering status 3 reuses the same view, and
     * syncFinishSingStatus reads its finalScore when the song completes.
     */
    internal var statusSingingView: KtvStatusSingingView? = null

    const val TAG = "KTV"

    fun isKtvMsg(type: Int): Boolean {
        return msgSet.contains(type)
    }

    /**
     * Initialises the Agora manager, releases any previous container, registers callbacks, then
     * rebuilds the view for the current status inside the new container.
     */
    fun attachContainer(container: ViewGroup) {
        HyLog.d(TAG, "attachContainer()")
        KtvAgoraManager.init()
        // Passing the stored container always matches inside detachContainer, so the old view
        // references are cleared before the new container is stored.
        detachContainer(this.container)
        this.container = container
        onAttachedToWindow()
        LiveVoiceModel.getInstance().registerOnLiveVoiceModelListener(
            onLiveVoiceModelListener
        )

        // forceUpdate bypasses both early returns in update; for example, re-attaching while the
        // status is 3 builds a fresh singing view, since detach cleared statusSingingView.
        update(curKtvStatus, KtvData.ktvDetailJson?.song_info, true)
    }

    /**
     * Clears state only when the given container is the attached one, so a late detach from a
     * container that was already replaced leaves the new one intact.
     */
    fun detachContainer(container: ViewGroup?) {
        HyLog.d(TAG, "detachContainer()")
        if (container == this.container) {
            this.container = null
            this.currentKtvView = null
            this.statusSingingView = null
        }
    }

    /**
     * Resetting curKtvStatus to -1 lets the next update for any status proceed, whatever status
     * was last shown.
     */
    fun destroy() {
        curKtvStatus = -1
        container = null
        currentKtvView = null
        statusSingingView = null
        LiveVoiceModel.getInstance().registerOnLiveVoiceModelListener(
            onLiveVoiceModelListener
        )
        KtvAgoraManager.detachKtvAgoraCallback(this)
        KtvData.removeOnKtvStatusUpdateListener(this)
        KtvAgoraManager.destroy()
        KtvData.clear()
    }

    fun update(
        status: Int,
        ktvSong: KtvSong? = null,
        forceUpdate: Boolean = false
    ) {
        // Example: a second 119 message with status 3 returns at the next check, while
        // attachContainer with the same status rebuilds because it forces the update.
        HyLog.d(TAG, "update status[$status] ktvDetailJson[${KtvData.ktvDetailJson}]", true)
        if (curKtvStatus == status && !forceUpdate) //状态相同不更新 除非主动调用attach方法
            return
        // a switch from the ready state (-1010) to idle (0) is ignored unless forced
        if (curKtvStatus == -1010
            && status == 0
            && !forceUpdate
        ) {
            return
        }
        // The status is recorded before the branch runs, even when there is no container or the
        // ready state has no song, so a repeat of this status is skipped later.
        curKtvStatus = status
        when (status) {
            // ready
            -1010 -> {
                // Without a song nothing is drawn here and the container keeps its previous views.
                if (ktvSong != null) {
                    container?.apply {
                        removeAllViews()
                        val readView = KtvStatusReadyView(context)
                        currentKtvView = readView
                        readView.setKtvSong(ktvSong)
                        addView(readView)
                    }
                }
            }
            // idle
            0 -> {
                container?.apply {
                    removeAllViews()
                    val idleView = KtvStatusIdleView(context)
                    currentKtvView = idleView
                    addView(idleView)
                }
            }
            // singing started, report it to the server
            1 -> {
                // Status 1 changes no view; it only reports the start to the server when a song is
                // present.
                ktvSong?.apply {
                    syncStartSingingStatus(song_code)
                }
            }
            // song opened
            2 -> {
                container?.apply {
                    removeAllViews()
                    val startView = KtvStatusStartView(context)
                    currentKtvView = startView
                    addView(startView)
                }
                // Called after the start view is in place, so the open-completed callback reaches
                // this view.
                tryOpenSong()
            }
            // song playing
            3 -> {
                container?.apply {
                    removeAllViews()
                    // The existing singing view is reused if one survived earlier status changes.
                    val singingView = statusSingingView ?: KtvStatusSingingView(context)
                    statusSingingView = singingView
                    currentKtvView = singingView
                    singingView.tryPlay()
                    addView(singingView)
                }
                // Runs even when there is no container, so the singer's playback does not depend
                // on a view being attached.
                tryPlaySong()
            }
            // result
            4 -> {
                container?.apply {
                    removeAllViews()
                    val resultView = KtvStatusResultView(context)
                    currentKtvView = resultView
                    resultView.tryShow()
                    addView(resultView)

                    // The 500 ms delay runs on the UI thread; addKtvResultBullet rechecks that the
                    // stored detail status is still 4, so no bullet is added if the status changed
                    // meanwhile.
                    XLThreadPool.executeOnUiThreadDelayed({
                        addKtvResultBullet()
                    }, 500)
                }
            }
        }
        // Every status other than 3, including 1, 2 and values with no branch, stops playback and
        // clears singing data, even without a container.
        if (status != 3) {
            KtvAgoraManager.stopPlaySong()
            KtvSingingDataManager.reset()
        }
    }

    /**
     * Adds a type -8 message built from the stored detail only when its status is 4 and a singer
     * is set; it goes to BulletInstance when LiveMsgManager has no bullet views, otherwise to
     * LiveMsgManager.
     */
    private fun addKtvResultBullet() {
        KtvData.ktvDetailJson?.apply {
            if (this.status == 4 &&
                KtvData.ktvDetailJson?.singer != null
            ) {
                val json = MsgJson()
                json.type = -8
                json.ext = KtvData.ktvDetailJson?.deepCopy()

                if (LiveMsgManager.liveBulletViewList.isEmpty()) {
                    BulletInstance.getInstance().addMsg(json)
                    return
                }
                LiveMsgManager.addMsg(json)
            }
        }

    }

    /**
     * Types outside the four handled here are ignored; 121 is only logged.
     */
    fun onMsg(type: Int, data: String) {
        when (type) {
            119 -> {
                val json = Gson().fromJson(data, KtvStatusChangeJson::class.java)
                HyLog.d(
                    TAG,
                    "119 status[${json.status}],KtvStatusChangeJson[$json]",
                    true
                )
                // KtvData is updated first because tryOpenSong, tryPlaySong and addKtvResultBullet
                // read KtvData.ktvDetailJson rather than the status argument.
                KtvData.updateKtvDetailJson(json)
                // Not forced, so a repeated message with the same status does not rebuild the
                // view.
                update(json.status, json.song_info, false)
            }
            120 -> {
                HyLog.d(TAG, "ktv mgr 120:[${data}]", true)
                JsonExt.parseObject(data, KtvPlaylistChangeNotifyJson::class.java) {
                    ActivityInstanceUtils.getCurrentActivity()?.let {
                        KtvData.onPlayListRefresh(it)
                    }
                    // Here it is the parsed playlist notice again, since the activity it above is
                    // scoped to the let block.
                    dealKtvPlaylistChange(it)
                    EventBus.getDefault().post(KtvPlayListUpdateEvent(it))
                }
            }
            121 -> {
                HyLog.d(TAG, "121 '[${data}]", true)
            }
            122 -> {
                val json = Gson().fromJson(data, KtvRoomPropertiesChangeNotifyJson::class.java)
                // The view is told first, then the audio mode is applied to Agora and stored so
                // later tryPlaySong calls use it.
                currentKtvView?.onRoomPropertiesChange(json)
                KtvAgoraManager.setAudioMode(json.audio_mode)
                KtvData.ktvDetailJson?.audio_mode = json.audio_mode
                KtvData.ktvDetailJson?.singing_mode = json.singing_mode
            }
        }
    }

    /**
     * Registers with KtvAgoraManager and KtvData; destroy undoes both registrations.
     */
    private fun onAttachedToWindow() {
        KtvAgoraManager.attachKtvAgoraCallback(this)
        KtvData.addOnKtvStatusUpdateListener(this)
        KtvData.onTemplateInit()
    }

    override fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {
        currentKtvView?.onPreLoadEvent(songCode, percent, status, msg, lyricUrl)
    }

    override fun onLyricDownloaded(songCode: Long, lrcData: LrcData) {
        currentKtvView?.onLyricDownloaded(songCode, lrcData)
    }

    override fun onMusicOpenCompleted() {
        HyLog.d(TAG, "onMusicOpenCompleted", true)
        currentKtvView?.onMusicOpenCompleted()
        // Example: at status 1 this switches to the start view, while at status 2 the equality
        // check in update turns the call into a no-op.
        if (curKtvStatus != 3) {//当已经处在伴奏中，不重置ui
            update(2)
        }
    }


    override fun onPositionChanged(positionMs: Long) {
        currentKtvView?.onPositionChanged(positionMs)
    }

    override fun onSendSyncSingStatus(positionMs: Long) {
        currentKtvView?.onSendSyncSingStatus(positionMs)
    }

    /**
     * Completion is reported to the server here; the view is not changed by this callback.
     */
    override fun onMusicComplete() {
        HyLog.d(TAG, "onMusicComplete()", true)
        syncFinishSingStatus()
    }

    /**
     * Nothing is sent when there is no lifecycle scope or no song code in the stored detail; the
     * score falls back to 0.0 when the singing view or its finalScore is null.
     */
    private fun syncFinishSingStatus() {
        HyLog.d(TAG, "start syncFinishSingStatus 1")
        getLifecycleCoroutineScope()?.launch {
            HyLog.d(TAG, "start syncFinishSingStatus 2")
            KtvData.ktvDetailJson?.song_info?.song_code?.apply {
                val songCode = this
                val finalScore = statusSingingView?.finalScore
                HyLog.d(TAG, "start syncFinishSingStatus 3, finalScore[$finalScore]")
                KtvApi().finishSinging(RoomData.roomIdV3, songCode, 0.0, finalScore ?: 0.0)
                    .getResult()
                    .onSuccess {
                        HyLog.d(TAG, "syncFinishSingStatus success")
                    }
                    .onError {
                        it.message.apply {
                            ToastUtil.showShort(this)
                        }
                        HyLog.d(TAG, "syncFinishSingStatus error ${it.message}")
                    }
            } ?: apply {
                HyLog.d(TAG, "start syncFinishSingStatus 4")
            }
        }
    }


    override fun onMusicError(error: Int) {
        HyLog.d(TAG, "onMusicError:$error", true)
    }

    /**
     * Only users on the mic report a start; on success the returned score_factor is stored in
     * KtvData, and on failure its message is shown as a toast.
     */
    private fun syncStartSingingStatus(songCode: Long) {
        if (!RoomData.isInMic()) {
            HyLog.d(TAG, "start singing cancel, is not in mic!!", true)
            return
        }
        getLifecycleCoroutineScope()?.launch {
            KtvApi().startSinging(RoomData.roomIdV3, songCode)
                .getResult()
                .onSuccess {
                    HyLog.d(TAG, "syncStartSingingStatus success, score_factor[${it?.score_factor}]")
                    KtvData.updateScoreFactor(it?.score_factor?.toFloat())
                }
                .onError {
                    HyLog.d(TAG, "syncStartSingingStatus error ${it.message}")
                    ToastUtil.showShort(it.message)
                }
        }
    }

    /**
     * Not forced, so a detail update that repeats the current status leaves the view as it is.
     */
    override fun onKtvDetailUpdate(detailJson: KtvStatusDetailJson?) {
        detailJson?.apply {
            update(status, song_info)
        }
    }

    override fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
        currentKtvView?.onCurrentUsersAudioVolumeChanged(audioVolumeInfo)
    }

    override fun onSyncSingStatus(syncData: SingingStatusSyncData) {
        currentKtvView?.onSyncSingStatus(syncData)
    }

    override fun onHostStatusChange(isHost: Boolean) {
        currentKtvView?.onHostStatusChange(isHost)
    }

    /**
     * A play request deferred by tryPlaySong is retried before the current view hears of the
     * initialisation.
     */
    override fun onAgoraInitSuccess() {
        if (isNeedPlayAfterAgoraInit)
            tryPlaySong()
        currentKtvView?.onAgoraInitSuccess()
    }

    override fun onMusicPlaying() {
        currentKtvView?.onMusicPlaying()
    }

    /**
     * Opening a song leads to onMusicOpenCompleted, which forwards to the view and may move the
     * status to 2.
     */
    private fun tryOpenSong() {
        HyLog.d(TAG, "tryOpenSong()")
        KtvData.ktvDetailJson?.apply {
            if (AccountManager.getInstance().isSelf(singer?.id)) {//只有主唱才执行
                song_info?.apply {
                    KtvAgoraManager.openSong(song_code)
                }
            }
        }
    }

    /**
     * If Agora is not ready the request is remembered and retried from onAgoraInitSuccess;
     * otherwise the singer plays with the stored audio mode, or 1 when none is stored, and record
     * volume 100, while everyone else stops playback and gets record volume 30.
     */
    private fun tryPlaySong() {
        HyLog.d(TAG, "tryPlaySong()")
        if (!KtvAgoraManager.isInit()) {
            isNeedPlayAfterAgoraInit = true
            return
        }
        isNeedPlayAfterAgoraInit = false
        KtvData.ktvDetailJson?.apply {
            if (AccountManager.getInstance().isSelf(singer?.id)) {//只有主唱才执行
                song_info?.apply {
                    val songCode = song_code
                    KtvAgoraManager.setAudioMode(KtvData.ktvDetailJson?.audio_mode ?: 1)
                    KtvAgoraManager.playSong(songCode)
                    KtvSingingDataManager.setCurSongCode(songCode)
                }
                LiveVoiceModel.getInstance().recordVolume = 100
            } else {
                KtvAgoraManager.stopPlaySong()
                KtvSingingDataManager.reset()
                LiveVoiceModel.getInstance().recordVolume = 30
            }
        }
    }

    /**
     * Tracks changes to the current user's own playlist only; action 4 with count 0 clears the
     * whole list, other counts remove the one song, and unknown actions are ignored.
     */
    private fun dealKtvPlaylistChange(json: KtvPlaylistChangeNotifyJson) {
        if (AccountManager.getInstance().isSelf(json.member?.id)) {
            when (json.action) {
                // added
                1 -> {
                    json.song_info?.apply {
                        KtvData.addMyPlayListSong(this.song_code)
                    }
                }

                // removed
                2 -> {
                    json.song_info?.apply {
                        KtvData.removeMyPlayListSong(this.song_code)
                    }
                }

                4 -> {
                    if (json.count == 0)
                        KtvData.clearMyPlayListSong()
                    else {
                        json.song_info?.apply {
                            KtvData.removeMyPlayListSong(this.song_code)
                        }
                    }
                }
            }
        }
    }


    /**
     * Routes LiveVoiceModel volume changes into the same handler as the Agora volume callback, so
     * the current view receives both through one path.
     */
    private val onLiveVoiceModelListener = object :
        LiveVoiceModel.OnLiveVoiceModelListener() {
        override fun onCurrentUserAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {
            onCurrentUsersAudioVolumeChanged(audioVolumeInfo)
        }
    }

}
