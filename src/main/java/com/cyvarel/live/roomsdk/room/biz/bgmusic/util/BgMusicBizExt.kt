/*
 * Holds helpers shared by the local and search music screens. They fetch the music DAO, delete a
 * downloaded song from the database, disk, list and player, convert Song items into MusicJson for
 * RoomMusicHandler, and reach the host activity's cache of newly downloaded songs. Deleting and
 * resyncing both feed the filtered MusicJson list to the player, so only songs with a localPath
 * can ever play.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.util

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.infra.util.file.FileUtil
import com.cyvarel.live.roomsdk.room.biz.bgmusic.LiveBgMusicActivity
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.DownloadedMusicDao
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.SongStatus
import com.cyvarel.live.roomsdk.room.biz.bgmusic.local.LocalMusicAdapter
import com.cyvarel.live.roomsdk.room.biz.bgmusic.local.LocalMusicFragment
import com.cyvarel.live.roomsdk.room.biz.bgmusic.search.SearchMusicAdapter
import com.cyvarel.live.roomsdk.room.biz.bgmusic.search.SearchMusicFragment
import com.cyvarel.live.roomsdk.room.biz.music.BaseMusicHandler
import com.cyvarel.live.roomsdk.room.biz.music.MusicJson
import com.cyvarel.live.roomsdk.room.biz.music.RoomMusicHandler
import com.cyvarel.live.roomsdk.room.sdk.WfLiveRoomModule

import java.net.URLDecoder

import kotlinx.coroutines.launch

/**
 * Page numbering starts at 1, and isStartingPage checks against this value.
 */
const val STARTING_PAGE_INDEX = 1
const val PER_PAGE = 20

/**
 * 搜索歌曲弹窗内-获取音乐数据库单例
 */
fun SearchMusicFragment.getMusicDao(): DownloadedMusicDao {
    return WfLiveRoomModule.get(context).database.bgMusicDao()
}

/**
 * 本地歌曲弹窗内-获取音乐数据库单例
 */
fun LocalMusicFragment.getMusicDao(): DownloadedMusicDao {
    return WfLiveRoomModule.get(context).database.bgMusicDao()
}

/**
 * 获取音乐数据库单例
 */
fun LocalMusicAdapter.getMusicDao(): DownloadedMusicDao {
    return WfLiveRoomModule.get(context).database.bgMusicDao()
}

/**
 * 本地歌曲弹窗内-删除临时歌曲
 */
fun LocalMusicAdapter.deleteSong(songId: String) {
    // Passes the adapter's own data list, so the removal changes the displayed list in place
    // before the refresh at the end.
    deleteSongReally(context, data, songId, this)
}

/**
 * 搜索歌曲弹窗内-删除临时歌曲
 */
fun SearchMusicAdapter.deleteSong(songId: String) {
    deleteSongReally(context, data, songId, this)
}

/**
 * 删除临时歌曲，删除本地文件，更新播放列表&对应歌曲Ui以及对应数据库的内容
 */
private fun deleteSongReally(
    context: Context,
    data: MutableList<Song>,
    songId: String,
    adapter: BaseQuickAdapter<Song, BaseViewHolder>? = null
) {
    (context as? LiveBgMusicActivity)?.lifecycleScope?.launch {
        // The database delete runs only when the context is a LiveBgMusicActivity. It is launched
        // asynchronously, and the rest of this function does not wait for it.
        WfLiveRoomModule.get(context).database.bgMusicDao()?.deleteSongById(songId)
    }
    var willDeleteSong: Song? = null
    var nextPlaySong: Song? = null

    // 下一首为被删除歌曲之后的那一首，没有则取列表第一首
    for (song in data) {
        // The song found on one pass becomes willDeleteSong, and the next pass takes the following
        // song. For [A, B, C], deleting B gives C, while deleting C ends the loop with nothing.
        if (willDeleteSong != null) {
            nextPlaySong = song
            break
        }
        if (song.id == songId) {
            willDeleteSong = song
        }
    }

    if (nextPlaySong == null) {
        // This covers deleting the last song: for [A, B, C] and C, the first song that is not C is
        // A. When the id is not in the list, the first song is chosen.
        nextPlaySong = data.firstOrNull { it.id != songId }
    }
    willDeleteSong?.let {
        data.remove(it)
    }
    // The player is touched only when the deleted song is the current one. It switches to the next
    // song if music is playing, and otherwise it stops.
    RoomMusicHandler.getInstance().currentPlayInfo?.let {
        if (it.id == willDeleteSong?.id) {
            if (RoomMusicHandler.getInstance()?.playingState == BaseMusicHandler.MUSIC_STATE_PLAYING && nextPlaySong != null) {
                RoomMusicHandler.getInstance()?.playMusic(transformSongToMusicJson(nextPlaySong))
                // All remaining rows go to PLAY_PAUSE first, so that exactly one row, the new
                // song, shows PLAYING.
                data.forEach { song ->
                    song.status = SongStatus.PLAY_PAUSE
                }
                nextPlaySong?.status = SongStatus.PLAYING
            } else {
                RoomMusicHandler.getInstance()?.stopMusic()
            }
        }
    }
    // An empty remaining list gives null and stops the player. A list whose songs all lack
    // localPath gives an empty list instead, which is passed to addMusicList.
    transformSongListToMusicJsonList(data)?.let { latestMusicInfoList ->
        RoomMusicHandler.getInstance()?.addMusicList(latestMusicInfoList)
    } ?: RoomMusicHandler.getInstance()?.stopMusic()
    // Stored paths are URL-encoded and must be decoded to name the real file.
    willDeleteSong?.localPath?.let { localPath ->
        FileUtil.deleteFile(URLDecoder.decode(localPath))
    }
    adapter?.notifyDataSetChanged()
}

/**
 * 对象转换
 */
fun transformSongToMusicJson(song: Song?): MusicJson {
    return MusicJson().apply {
        id = song?.id
        fileUrl = URLDecoder.decode(song?.localPath ?: "")
        author = song?.singer
        name = song?.name
        time = song?.duration ?: 0
    }
}

/**
 * Returns null only for null or empty input. Items that are not Songs, or that have no localPath,
 * are skipped, so the result can be an empty list.
 */
fun transformSongListToMusicJsonList(songList: List<*>?): ArrayList<MusicJson>? {
    val list = songList ?: return null
    if (list.isEmpty()) {
        return null
    }
    val newMusicList = arrayListOf<MusicJson>()
    list.forEach {
        if (it !is Song) {
            return@forEach
        }
        if (TextUtils.isEmpty(it.localPath)) {
            return@forEach
        }
        newMusicList.add(transformSongToMusicJson(it))
    }
    return newMusicList
}

/**
 * 获取 LiveBgMusicActivity 中新下载的歌曲列表
 */
fun LocalMusicFragment.getLatestNewDownloadedSongList(): List<Song>? {
    // Returns null when the fragment is not hosted by LiveBgMusicActivity. The list is shared with
    // that activity, and the clear helpers empty it.
    return (activity as? LiveBgMusicActivity)?.newDownloadedSongList
}

/**
 * 清除 getLatestNewDownloadedSongList() 方法获取到的缓存数据
 */
fun LocalMusicFragment.clearLatestNewDownloadedSongList() {
    (activity as? LiveBgMusicActivity)?.newDownloadedSongList?.clear()
}

/**
 * 清除 getLatestNewDownloadedSongList() 方法获取到的缓存数据
 */
fun SearchMusicFragment.clearLatestNewDownloadedSongList() {
    (activity as? LiveBgMusicActivity)?.newDownloadedSongList?.clear()
}

/**
 * 更新播放列表
 */
fun syncLatestListToPlayer(songList: List<*>?) {
    // Unlike deleteSongReally, empty or null input leaves the player's list as it is and does not
    // stop playback.
    transformSongListToMusicJsonList(songList)?.let {
        RoomMusicHandler.getInstance()?.addMusicList(it)
    }
}

/**
 * 歌曲列表加载数据时，是否是分页第一页
 */
fun isStartingPage(pageIndex: Int): Boolean = pageIndex == STARTING_PAGE_INDEX
