/*
 * Binds one KtvSong into a list row with name, singer and cover, and moves the row's button
 * between three states: selectable, already in the playlist, and preloading with a percent label.
 * bind stores the item in mData first, because both updateSongInPlayListState and
 * updatePreLoadProgress read mData's song_code to decide what to show. A tap asks KtvAddSongHelper
 * to add the song, and its callback switches the row to a 0% preload label.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.adapter.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAddSongHelper
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyItemViewKtvSongsBinding

class KtvSongsHolder(itemView: View) : BaseViewHolder<KtvSong>(itemView) {

    private val ktvApi by lazyFast { KtvApi() }
    private val binding = XlvsHyItemViewKtvSongsBinding.bind(itemView)

    companion object {
        // Inflates the row layout without attaching it to parent, so attaching it is left to the
        // caller.
        fun create(parent: ViewGroup?) : KtvSongsHolder {
            val inflater = LayoutInflater.from(parent?.context)
            val v : View = inflater.inflate(R.layout.xlvs_hy_item_view_ktv_songs, parent, false)
            return KtvSongsHolder(v)
        }
    }

    override fun bind(item: KtvSong?, position: Int) {
        // Set before the UI calls below, since updateSongInPlayListState reads mData's code to
        // check the download state.
        mData = item

        binding.tvSongName.text = item?.name
        binding.tvSongArtist.text = item?.singer

        binding.wivCover.builder.apply {
            setImageUrl(item?.poster)
            setPlaceHolder(R.drawable.xlvs_hy_ic_ktv_song_default_poster)
            build()
        }

        binding.tvBtnSelectSong.setOnClickListener {
            onSelectSongClick(item?.song_code)
        }

        // A null item or a null flag counts as not in the playlist.
        updateSongInPlayListState(item?.`in_my_playlist`?: false)
    }


    var mData: KtvSong? = null

    private fun onSelectSongClick(songCode: Long? = null) {
        (songCode?: 0L).let {
            // Null codes become 0, so null and non-positive codes send no add request.
            if (it > 0L) {

                KtvAddSongHelper.tryAddSongPlayList(itemView.context, songCode) {
                    // songCode is non-null here because it passed the > 0 check; percent 0 shows
                    // the preload label as soon as the helper calls back.
                    updatePreLoadProgress(songCode!!, 0)
                }
            }
        }
    }

    fun updatePreLoadProgress(songCode: Long, percent: Int, status: Int = 0, msg: String? = null, lyricUrl: String? = null) {
        // Rows are reused for other songs, so progress for any code other than mData's is dropped;
        // percents outside 0..100, such as -1 or 101, also leave the row unchanged.
        if(mData?.song_code != songCode || percent < 0 || percent > 100) {
            return
        }
        binding.tvBtnSelectSong.visibility = View.GONE
        binding.tvSongPreLoadPercent.visibility = View.VISIBLE
        binding.tvSongPreLoadPercent.text =
            itemView.context.getString(R.string.xlvs_hy_ktv_preload_percent, percent)
    }

    fun updateSongInPlayListState(inPlaylist: Boolean) {
        if (inPlaylist) {
            binding.tvBtnSelectSong.text = itemView.context.getString(R.string.xlvs_hy_ktv_selected_songs)
            binding.tvBtnSelectSong.alpha = 0.5f
            binding.tvBtnSelectSong.isClickable = false
            binding.tvBtnSelectSong.visibility = View.VISIBLE
            binding.tvSongPreLoadPercent.visibility = View.GONE
        } else {
            // Not in the playlist but still downloading shows 0% in place of the button; a missing
            // code is checked as 0.
            if(KtvData.isDownLoading(mData?.song_code?: 0L)) {
                binding.tvBtnSelectSong.visibility = View.GONE
                binding.tvSongPreLoadPercent.visibility = View.VISIBLE
                binding.tvSongPreLoadPercent.text =
                    itemView.context.getString(R.string.xlvs_hy_ktv_preload_percent, 0)
            } else {
                binding.tvBtnSelectSong.alpha = 1f
                binding.tvBtnSelectSong.isClickable = true
                binding.tvBtnSelectSong.text =
                    itemView.context.getString(R.string.xlvs_hy_ktv_singing_table)
                binding.tvBtnSelectSong.visibility = View.VISIBLE
                binding.tvSongPreLoadPercent.visibility = View.GONE
            }
        }
    }

}
