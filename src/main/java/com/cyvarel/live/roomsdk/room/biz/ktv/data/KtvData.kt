/*
 * Keeps the room's karaoke state in one shared singleton: the cached play list, the current
 * singing-status detail, the room template, a score factor and two sets of song codes, one for
 * downloads and one for the user's own play list. Play-list data comes from onPlayListRefresh, and
 * status detail is set from outside through ktvDetailJson. Each setter pushes the new value to its
 * registered listeners on the calling thread. isSingingNow and isMeSingingInKtvMode read these
 * caches to decide whether the current user is performing. clear resets the cached data when the
 * room state is no longer needed.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.data

import android.content.Context
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusChangeJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvTemplateJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch

object KtvData {
    private const val TAG = "KtvData"

    /**
     * Fallback score factor, used whenever a supplied or stored factor is null or not positive.
     */
    private const val DEFAULT_FACTOR = 15f

    private var mKtvPlayListJson: KtvPlayListJson? = null

    private var mKtvDetailJson: KtvStatusDetailJson? = null

    /**
     * This is public and can be written directly with null or zero, so getScoreFactor checks it
     * again on every read.
     */
    var mScoreFactor: Float? = DEFAULT_FACTOR

    private val mPlayListUpdateListener = ArrayList<OnPlayListUpdateListener>()
    private val mKtvStatusUpdateListener = ArrayList<OnKtvStatusUpdateListener>()
    /**
     * Song codes being downloaded, created lazily on first use; holds only positive codes with no
     * duplicates.
     */
    private val mDownLoadingSongList by lazyFast { arrayListOf<Long>() }
    private var mTemplateJson: KtvTemplateJson? = null
    private val mMyPlayListSongList by lazyFast { arrayListOf<Long>() }

    /**
     * Every assignment notifies the play-list listeners with the new value, null included.
     */
    var ktvPlayListJson: KtvPlayListJson?
        get() = mKtvPlayListJson
        set(value) {
            mKtvPlayListJson = value
            notifyPlayListChanged(ktvPlayListJson = value)
        }

    /**
     * The contains check keeps each listener registered once, so it is called once per change, in
     * the order it was added.
     */
    fun addOnPlayListUpdateListener(listener: OnPlayListUpdateListener) {
        if (!mPlayListUpdateListener.contains(listener)) {
            mPlayListUpdateListener.add(listener)
        }
    }

    fun removeOnPlayListUpdateListener(listener: OnPlayListUpdateListener) {
        if (mPlayListUpdateListener.contains(listener)) {
            mPlayListUpdateListener.remove(listener)
        }
    }

    fun addOnKtvStatusUpdateListener(listener: OnKtvStatusUpdateListener) {
        if (!mKtvStatusUpdateListener.contains(listener)) {
            mKtvStatusUpdateListener.add(listener)
        }
    }

    fun removeOnKtvStatusUpdateListener(listener: OnKtvStatusUpdateListener) {
        if (mKtvStatusUpdateListener.contains(listener)) {
            mKtvStatusUpdateListener.remove(listener)
        }
    }

    private fun notifyPlayListChanged(ktvPlayListJson: KtvPlayListJson?) {
        mPlayListUpdateListener.forEach {
            it.onPlayListUpdate(ktvPlayListJson)
        }
    }

    /**
     * A null lifecycle scope for the context means no request is made. A failure shows a toast and
     * logs, leaving the cached list as it was. A null success result is ignored, so listeners hear
     * only about non-null lists.
     */
    fun onPlayListRefresh(context: Context) {
        getLifecycleCoroutineScope(context)?.launch {
            KtvApi().getPlayList(RoomData.roomIdV3, "", 20)
                .getResult()
                .onSuccess {
                    it?.apply {
                        ktvPlayListJson = this
                    }
                }.onError {
                    ToastUtil.showShort(it)
                    HyLog.e(TAG, "get playlist failed! err:${it.message}")
                }
        }
    }

    /**
     * This does nothing until a detail object has been set. It then overwrites its fields in
     * place, and a null argument resets numbers to 0 and objects to null. Status listeners are not
     * told; only the ktvDetailJson setter notifies them.
     */
    fun updateKtvDetailJson(it: KtvStatusChangeJson? = null) {
        if (mKtvDetailJson != null) {
            mKtvDetailJson?.apply {
                this.room_id = it?.room_id ?: 0
            }
            mKtvDetailJson?.apply {
                this.singer = it?.singer
            }
            mKtvDetailJson?.apply {
                this.chorus_singers = it?.chorus_singers
            }
            mKtvDetailJson?.apply {
                this.song_info = it?.song_info
            }
            mKtvDetailJson?.apply {
                this.playlist_count = it?.playlist_count ?: 0
            }
            mKtvDetailJson?.apply {
                this.score_info = it?.score_info
            }
            mKtvDetailJson?.apply {
                this.status = it?.status ?: 0
            }
            mKtvDetailJson?.apply {
                this.countdown = it?.countdown ?: 0
            }
            mKtvDetailJson?.apply {
                this.audio_mode = it?.audio_mode ?: 0
            }
            mKtvDetailJson?.apply {
                this.singing_mode = it?.singing_mode ?: 0
            }
        }
    }

    /**
     * Setting it always notifies status listeners, even when the new value is null.
     */
    var ktvDetailJson: KtvStatusDetailJson?
        get() = mKtvDetailJson
        set(value) {
            mKtvDetailJson = value
            notifyKtvDetailChanged(ktvDetailJson = value)
        }

    private fun notifyKtvDetailChanged(ktvDetailJson: KtvStatusDetailJson? = null) {
        mKtvStatusUpdateListener.forEach {
            HyLog.d(TAG, "notifyKtvDetailChanged $it")
            it.onKtvDetailUpdate(ktvDetailJson)
        }
    }

    /**
     * For example, null or -2f stores 15f, while 1.5f is stored as it is.
     */
    fun updateScoreFactor(scoreFactor: Float?) {
        mScoreFactor = if (scoreFactor == null || scoreFactor <= 0f) {
            DEFAULT_FACTOR
        } else {
            scoreFactor
        }
    }

    /**
     * This re-applies the same rule as updateScoreFactor to the public field, so callers always
     * get a positive factor.
     */
    fun getScoreFactor() = if (mScoreFactor == null || mScoreFactor!! <= 0f) {
        DEFAULT_FACTOR
    } else {
        mScoreFactor!!
    }

    /**
     * Cached data, both song-code sets and the play-list listeners are reset. Status listeners and
     * the score factor are kept, and no listener is notified of the nulls.
     */
    fun clear() {
        mKtvPlayListJson = null
        mKtvDetailJson = null
        mTemplateJson = null
        mDownLoadingSongList.clear()
        mMyPlayListSongList.clear()
        mPlayListUpdateListener.clear()
    }

    /**
     * Only the play-list listeners are dropped here; the cached data stays.
     */
    fun release() {
        mPlayListUpdateListener.clear()
    }

    /**
     * A missing play list counts as 0, which is not my turn.
     */
    private fun isMeturn() = (mKtvPlayListJson?.my_turn ?: 0) > 0

    /**
     * The result is false for a missing or non-positive id, or for a status of 0 or null.
     * Otherwise the id has to match the lead singer or a chorus singer. For example, with status
     * 1, singer id 7 and chorus [9], an id of 9 returns true and an id of 8 returns false.
     */
    fun isSingingNow(mid: Long? = AccountManager.getInstance().getCurrentUserId()): Boolean {
        if (null == mid || mid <= 0L) return false
        if ((ktvDetailJson?.status ?: 0) == 0) return false
        if (mKtvDetailJson?.singer?.id != mid
            && mKtvDetailJson?.chorus_singers?.find {
                it.id == mid
            } == null
        ) {
            return false
        }
        return true
    }

    /**
     * The result is true only when the room template equals 5 and the user either has a turn in
     * the play list or is singing now.
     */
    fun isMeSingingInKtvMode() =
        RoomData.getRoomTemplate() == 5 && (isMeturn() || isSingingNow())

    /**
     * The scope is resolved without a context; if there is none, nothing is launched. On success
     * the template is stored silently, so getTemplateJson stays null until the call succeeds, and
     * clear makes it null again.
     */
    fun onTemplateInit() {
        getLifecycleCoroutineScope()?.launch {
            KtvApi().initTemplate(RoomData.roomIdV3)
                .getResult()
                .onSuccess {
                    it?.apply {
                        mTemplateJson = this
                    }
                }
                .onError {
                    ToastUtil.showShort(it)
                    HyLog.e(TAG, "init ktv template failed! err:${it.message}", true)
                }
        }
    }

    fun getTemplateJson() = mTemplateJson

    /**
     * Non-positive codes are ignored, and a code already present is not added twice.
     */
    fun addDownLoadingSong(songCode: Long) {
        if (songCode <= 0L) {
            return
        }
        if (!mDownLoadingSongList.contains(songCode)) {
            mDownLoadingSongList.add(songCode)
        }
    }

    fun removeDownLoadingSong(songCode: Long) {
        if (songCode <= 0L) {
            return
        }
        if (mDownLoadingSongList.contains(songCode)) {
            mDownLoadingSongList.remove(songCode)
        }
    }

    fun getMyPlayListCount(): Int {
        return mMyPlayListSongList.size
    }

    /**
     * The live backing list is returned rather than a copy, so changes made by the caller skip the
     * positive and duplicate checks in addMyPlayListSong.
     */
    fun getMyPlayList(): ArrayList<Long> {
        return mMyPlayListSongList
    }

    fun addMyPlayListSong(songCode: Long) {
        if (songCode <= 0L) {
            return
        }
        if (!mMyPlayListSongList.contains(songCode)) {
            HyLog.d(TAG, "addMyPlayListSong success!songCode:$songCode", true)
            mMyPlayListSongList.add(songCode)
        }
    }

    fun removeMyPlayListSong(songCode: Long) {
        if (songCode <= 0L) {
            return
        }
        if (mMyPlayListSongList.contains(songCode)) {
            HyLog.d(TAG, "removeMyPlayListSong success!songCode:$songCode", true)
            mMyPlayListSongList.remove(songCode)
        }
    }

    fun clearMyPlayListSong() {
        HyLog.d(TAG, "clearMyPlayListSong!", true)
        mMyPlayListSongList.clear()
    }

    /**
     * Non-positive codes are never reported as downloading.
     */
    fun isDownLoading(songCode: Long): Boolean {
        if (songCode <= 0L) {
            return false
        }
        return mDownLoadingSongList.contains(songCode)
    }

}
