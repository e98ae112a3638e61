/*
 * Draws downloaded songs as numbered rows. Each row is styled by its SongStatus, and a more button
 * opens a popup that deletes the song.
 */
package com.cyvarel.live.roomsdk.room.biz.bgmusic.local

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.chad.library.adapter.base.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.Song
import com.cyvarel.live.roomsdk.room.biz.bgmusic.db.SongStatus
import com.cyvarel.live.roomsdk.room.biz.bgmusic.util.deleteSong
import com.cyvarel.live.roomsdk.room.biz.bgmusic.widget.DeleteMusicPopup

class LocalMusicAdapter: BaseQuickAdapterCompat<Song, BaseViewHolder>(R.layout.xlvs_hy_item_live_bg_music_downloaded) {

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // Every bound holder is marked not recyclable, so RecyclerView does not reuse its view for
        // another position.
        holder.setIsRecyclable(false)
    }

    override fun convert(holder: BaseViewHolder, item: Song) {
        holder.setText(R.id.tv_song_name, item.name)
        holder.setText(R.id.tv_song_author, item.singer)
        // The number is one-based, so the row at position 0 shows "1".
        holder.setText(R.id.tv_order_num, (holder.bindingAdapterPosition + 1).toString())
        val localMoreButton: AppCompatImageView = holder.getView(R.id.iv_song_more)
        // The listener is replaced on every bind, so it always captures the song currently shown
        // in this row.
        localMoreButton.setOnClickListener {
            showDeletePopupWindow(localMoreButton, item)
        }
        renderSongStatus(holder, item)
    }

    private fun renderSongStatus(holder: BaseViewHolder, item: Song) {
        val ivPlay = holder.getView<AppCompatImageView>(R.id.iv_song_play)
        val clRoot = holder.getView<ConstraintLayout>(R.id.cl_root)
        // PLAYABLE and PLAY_PAUSE share the plain white style, and PLAYING gets the highlighted
        // background and text. Any other status leaves the views as they were last drawn.
        when (item.status) {
            SongStatus.PLAYABLE, SongStatus.PLAY_PAUSE -> {
                ivPlay.setImageResource(R.drawable.xlvs_hy_ic_bg_music_search_list_playable)
                clRoot.setBackgroundColor(Color.WHITE)
                holder.setTextColor(R.id.tv_order_num, Color.parseColor("#949BA5"))
                holder.setTextColor(R.id.tv_song_name, Color.parseColor("#26292D"))
                holder.setTextColor(R.id.tv_song_author, Color.parseColor("#949BA5"))
            }

            SongStatus.PLAYING -> {
                ivPlay.setImageResource(R.drawable.xlvs_hy_ic_bg_music_search_list_playing)
                clRoot.setBackgroundResource(R.drawable.bg_downloaded_music_playing)
                holder.setTextColor(R.id.tv_order_num, Color.parseColor("#8966FF"))
                holder.setTextColor(R.id.tv_song_name, Color.parseColor("#8966FF"))
                holder.setTextColor(R.id.tv_song_author, Color.parseColor("#8966FF"))
            }

            else -> Unit
        }
    }

    private fun showDeletePopupWindow(ivMore: AppCompatImageView, item: Song) {
        // The popup is anchored above the more button and has no dimmed background.
        XPopup.Builder(context)
            .hasShadowBg(false) // 去掉半透明背景
            .atView(ivMore)
            .popupPosition(PopupPosition.Top) // 手动指定弹窗的位置
            .asCustom(
                DeleteMusicPopup(context) {
                    // On confirm, deleteSong runs on this adapter with the song's id, and then a
                    // "click"/"delete_btn" event is reported when a context exists.
                    deleteSong(item.id)
                    context?.reportEvent("click", "delete_btn")
                }
            ).show()
    }
}
