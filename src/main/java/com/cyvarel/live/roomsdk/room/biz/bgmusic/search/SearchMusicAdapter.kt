/*
 * Binds each Song row of the music search list. Every bind first resets the text colors and row
 * background to fixed defaults, then lets the song's SongStatus choose the action icon, whether
 * the download progress bar shows and, for a playing song, a highlighted row. Bound holders are
 * marked non-recyclable, so each row keeps its own view and the per-status state is rebuilt only
 * when the row is bound again.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.search

import android.graphics.Color
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.SongStatus

class SearchMusicAdapter : BaseQuickAdapterCompat<Song, BaseViewHolder>(
    RoomResources.layout.xlvs_hy_item_live_bg_music_search
) {

    /**
     * The base adapter binds first, which ends in convert; the holder is then flagged so
     * RecyclerView keeps this row view out of the shared recycle pool.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.setIsRecyclable(false)
    }

    /**
     * Looks up the row's views once per bind. Only the PLAYING branch changes colors and
     * background, so the reset above must run before the status switch.
     */
    override fun convert(holder: BaseViewHolder, item: Song) {
        holder.setText(RoomResources.id.tv_song_name, item.name)
        holder.setText(RoomResources.id.tv_song_author, item.singer)
        val ivSongPlay = holder.getView<AppCompatImageView>(RoomResources.id.iv_song_play)
        val pbSongDownloading =
            holder.getView<ConstraintLayout>(RoomResources.id.pb_song_downloading)
        val progressBar =
            pbSongDownloading.findViewById<ProgressBar>(RoomResources.id.progressBar)
        val clRoot = holder.getView<ConstraintLayout>(RoomResources.id.cl_root)

        // These defaults must be set on every bind: a row that was PLAYING and is rebound after
        // its status changes would otherwise keep the highlight colors and background.
        holder.setTextColor(RoomResources.id.tv_song_name, Color.parseColor("#26292D"))
        holder.setTextColor(RoomResources.id.tv_song_author, Color.parseColor("#949BA5"))

        clRoot.setBackgroundColor(Color.WHITE)

        when (item.status) {
            SongStatus.INIT -> {
                ivSongPlay.visibility = View.VISIBLE
                pbSongDownloading.visibility = View.INVISIBLE
                ivSongPlay.setImageResource(RoomResources.drawable.xlvs_hy_ic_bg_music_search_list_init)
            }
            SongStatus.DOWNLOADABLE -> {
                ivSongPlay.visibility = View.VISIBLE
                pbSongDownloading.visibility = View.INVISIBLE
                ivSongPlay.setImageResource(RoomResources.drawable.xlvs_hy_ic_bg_music_search_list_download)
            }
            // The progress container takes the icon's place here. A null downloadProgress shows as
            // 0, so a download that has not reported progress yet shows an empty bar.
            SongStatus.DOWNLOADING -> {
                pbSongDownloading.visibility = View.VISIBLE
                progressBar.progress = item.downloadProgress ?: 0
                ivSongPlay.visibility = View.INVISIBLE
                ivSongPlay.setImageResource(RoomResources.drawable.xlvs_hy_ic_bg_music_search_list_downloading)
            }
            // PLAY_PAUSE and PLAYABLE use the same icon, so a paused song and a
            // ready-but-unstarted song look identical in this list.
            SongStatus.PLAY_PAUSE -> {
                ivSongPlay.visibility = View.VISIBLE
                pbSongDownloading.visibility = View.INVISIBLE
                ivSongPlay.setImageResource(RoomResources.drawable.xlvs_hy_ic_bg_music_search_list_playable)
            }
            // PLAYING is the only state that overrides the defaults set above, swapping the
            // background drawable and both text colors.
            SongStatus.PLAYING -> {
                ivSongPlay.visibility = View.VISIBLE
                pbSongDownloading.visibility = View.INVISIBLE
                ivSongPlay.setImageResource(RoomResources.drawable.xlvs_hy_ic_bg_music_search_list_playing)
                clRoot.setBackgroundResource(RoomResources.drawable.bg_downloaded_music_playing)
                holder.setTextColor(RoomResources.id.tv_song_name, Color.parseColor("#8966FF"))
                holder.setTextColor(RoomResources.id.tv_song_author, Color.parseColor("#8966FF"))
            }
            SongStatus.PLAYABLE -> {
                ivSongPlay.visibility = View.VISIBLE
                pbSongDownloading.visibility = View.INVISIBLE
                ivSongPlay.setImageResource(RoomResources.drawable.xlvs_hy_ic_bg_music_search_list_playable)
            }
            else -> {
            }
        }
    }
}
