/*
 * Keeps a song list's play-state markers in step with the room's background-music player. A
 * subclass passes its list adapter to initMusicPlayListener. That builds one
 * MusicModel.OnAudioMixingListener, registers it with RoomMusicHandler, and unregisters it when
 * the fragment is destroyed. Play, pause and resume callbacks are posted to the fragment's view.
 * There they rewrite every song's status from the handler's current play info and redraw the whole
 * list. Delete callbacks remove the song from the list.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.local

import android.text.TextUtils
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.roomsdk.room.biz.agora.MusicModel
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.SongStatus
import com.cyvarel.live.roomsdk.room.biz.bgmusic.search.SearchMusicAdapter
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.deleteSong
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler

open class BaseBgMusicFragment(
    @LayoutRes contentLayoutId: Int
): Fragment(contentLayoutId) {

    /**
     * Null until initMusicPlayListener runs, and set back to null on ON_DESTROY, so a later init
     * builds a fresh listener.
     */
    var musicPlayListener: MusicModel.OnAudioMixingListener? = null

    fun initMusicPlayListener(
        adapter: BaseQuickAdapter<Song, BaseViewHolder>
    ) {
        // A listener is built only when none exists, so repeated calls reuse the same instance.
        if (musicPlayListener == null) {
            musicPlayListener = createMusicPlayListener(adapter)
        }
        musicPlayListener?.let {
            RoomMusicHandler.getInstance().addOnPlayListener(it)
        }
        // Removal is tied to ON_DESTROY, so after that the handler no longer holds this listener
        // or the adapter it captures.
        lifecycle.addObserver(object : LifecycleObserver {

            @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
            fun unregisterPlayListener() {
                musicPlayListener?.let {
                    RoomMusicHandler.getInstance().removeOnPlayListener(it)
                    musicPlayListener = null
                }
            }

        })
    }

    /**
     * Each callback posts its work through view?.post. The list is then changed on the view's
     * thread, and nothing runs when the fragment has no view.
     */
    fun createMusicPlayListener(
        adapter: BaseQuickAdapter<Song, BaseViewHolder>
    ): MusicModel.OnAudioMixingListener {
        return object : MusicModel.OnAudioMixingListener {
            override fun startAudioMixing(pos: Int?) {
                view?.post {
                    updateListStatusToPlaying(adapter)
                }
            }

            /**
             * Stop and progress events leave the list untouched.
             */
            override fun stopAudioMixing() {
            }

            override fun pauseAudioMixing() {
                view?.post {
                    updateListStatusToPause(adapter)
                }
            }

            override fun resumeEffects() {
                view?.post {
                    updateListStatusToPlaying(adapter)
                }
            }

            override fun deleteMusic(json: MusicJson) {
                view?.post {
                    // 删除播放列表中删除后的歌曲
                    (adapter as? LocalMusicAdapter)?.deleteSong(json.id)
                    (adapter as? SearchMusicAdapter)?.deleteSong(json.id)
                }
            }

            override fun onAudioMixingProgress(json: MusicJson) {
            }
        }
    }

    private fun updateListStatusToPlaying(adapter: BaseQuickAdapter<Song, BaseViewHolder>) {
        // Example: the current id is 7, song 7 and song 8 have local paths, and song 9 has none.
        // Song 7 becomes PLAYING, song 8 becomes PLAY_PAUSE, and song 9 keeps its old status.
        val nowPlayInfo = RoomMusicHandler.getInstance().currentPlayInfo
        adapter.data.forEach { info ->
            if (info.id == nowPlayInfo?.id) {
                info.status = SongStatus.PLAYING
            } else {
                // only songs that are already on disk can be played
                info.takeIf { !TextUtils.isEmpty(it.localPath) }?.status = SongStatus.PLAY_PAUSE
            }
        }
        // Any row may have changed, so the whole list is redrawn.
        adapter.notifyDataSetChanged()
    }

    /**
     * Same pass as the playing update, except the current song becomes PLAY_PAUSE and other
     * downloaded songs become PLAYABLE. LocalMusicAdapter draws those two statuses alike.
     */
    private fun updateListStatusToPause(adapter: BaseQuickAdapter<Song, BaseViewHolder>) {
        val nowPlayInfo = RoomMusicHandler.getInstance().currentPlayInfo
        adapter.data.forEach { info ->
            if (info.id == nowPlayInfo?.id) {
                info.status = SongStatus.PLAY_PAUSE
            } else {
                // only songs that are already on disk can be played
                info.takeIf { !TextUtils.isEmpty(it.localPath) }?.status = SongStatus.PLAYABLE
            }
        }
        adapter.notifyDataSetChanged()
    }
}
