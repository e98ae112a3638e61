/*
 * Listener for KTV playback, lyric download, preload, music collection and user volume events.
 * Every method has an empty default body, so an implementer overrides only the events it needs.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv

import com.cyvarel.live.roomsdk.room.biz.agora.HyAudioVolumeInfo
import com.cyvarel.live.roomsdk.room.biz.ktv.agora.SingingStatusSyncData
import io.agora.lyrics_view.bean.LrcData
import io.agora.musiccontentcenter.Music

interface KtvAgoraCallback {
    fun onSyncSingStatus(syncData: SingingStatusSyncData) {}
    fun onSendSyncSingStatus(positionMs: Long) {}

    fun onLyricDownloaded(songCode: Long, lrcData: LrcData) {}

    fun onMusicPlaying() {}
    fun onMusicStop() {}
    fun onMusicError(error: Int) {}
    fun onMusicPaused() {}
    fun onAgoraInitSuccess() {}

    /**
     * The paging values arrive as separate ints, and list may be null, so implementers must handle
     * a missing result array.
     */
    fun onMusicCollectionResult(requestId: String?, status: Int, page: Int, pageSize: Int, total: Int, list: Array<out Music>?) {}

    fun onPreLoadEvent(songCode: Long, percent: Int, status: Int, msg: String?, lyricUrl: String?) {}

    fun onMusicOpenCompleted() {}
    fun onPositionChanged(positionMs: Long) {}
    fun onMusicComplete() {}
    /**
     * Audio volume information of users returned
     */
    fun onCurrentUsersAudioVolumeChanged(audioVolumeInfo: HyAudioVolumeInfo) {}
}
