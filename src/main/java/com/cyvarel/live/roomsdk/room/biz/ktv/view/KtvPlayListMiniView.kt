/*
 * Shows a compact KTV playlist bar with the queued-song count and the next song, and opens
 * KtvSingingTableSheet when tapped. It registers with KtvData for playlist and status updates and
 * requests a refresh as soon as it is built. Both listener callbacks and onMsg feed into
 * updateView. The listeners are removed on detach. The sheet is created on the first tap and
 * reused, and onMsg also passes it playlist totals.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlaylistChangeNotifyJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.bean.ktv.KtvStatusDetailJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.OnKtvStatusUpdateListener
import com.cyvarel.live.roomsdk.room.biz.ktv.data.OnPlayListUpdateListener
import com.cyvarel.live.roomsdk.room.biz.ktv.sheet.KtvSingingTableSheet
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyKtvPlayListMiniViewBinding
import com.cyvarel.live.util.json.JsonExt
import com.cyvarel.live.util.log.HyLog

class KtvPlayListMiniView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) :
    FrameLayout(context, attrs),
    OnPlayListUpdateListener, OnKtvStatusUpdateListener {

    private var binding: XlvsHyKtvPlayListMiniViewBinding? = null

    init {
        binding = XlvsHyKtvPlayListMiniViewBinding.inflate(LayoutInflater.from(context), this, true)

        initView()
    }

    /**
     * Created lazily by the first click on either control and shared by both.
     */
    private var mKtvTableSheet: KtvSingingTableSheet? = null

    private fun initView() {
        binding?.apply {
            //点歌
            ivSelectSong.setOnClickListener {
                // The context must be an AppCompatActivity, or this cast throws
                // ClassCastException.
                if (mKtvTableSheet == null) {
                    mKtvTableSheet = KtvSingingTableSheet(context as AppCompatActivity)
                }
                // The song-selection icon opens tab 1; the playlist area below opens tab 0.
                mKtvTableSheet?.setCurrentTab(1)
                mKtvTableSheet?.showOption()
            }
            clPlayList.setOnClickListener {
                if (mKtvTableSheet == null) {
                    mKtvTableSheet = KtvSingingTableSheet(context as AppCompatActivity)
                }
                mKtvTableSheet?.setCurrentTab(0)
                mKtvTableSheet?.showOption()
            }
        }
        // Registration happens once, at construction.
        KtvData.addOnPlayListUpdateListener(this)
        KtvData.addOnKtvStatusUpdateListener(this)
        // The fetched playlist comes back through onPlayListUpdate.
        KtvData.onPlayListRefresh(context)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        // Removing the listeners stops KtvData from calling back into a detached view.
        KtvData.removeOnPlayListUpdateListener(this)
        KtvData.removeOnKtvStatusUpdateListener(this)
    }

    override fun onPlayListUpdate(ktvPlayListJson: KtvPlayListJson?) {
        HyLog.d(
            "KTV",
            "onPlayListUpdate: playlist_count:${ktvPlayListJson?.total ?: 0}, next_song:${ktvPlayListJson?.list?.getOrNull(
                1
            )}"
        )
        // The entry at index 1 is used as the next song. A null json or a list with fewer than two
        // entries gives null, which shows the empty-playlist message; a missing total becomes 0.
        updateView(ktvPlayListJson?.total ?: 0, ktvPlayListJson?.list?.getOrNull(1))
    }

    override fun onKtvDetailUpdate(detailJson: KtvStatusDetailJson?) {
        HyLog.d(
            "KTV",
            "onKtvDetailUpdate: playlist_count:${detailJson?.playlist_count ?: 0}, next_song:${detailJson?.next_song}"
        )
        // The status detail carries the count and the next song directly, so no list indexing is
        // needed here.
        updateView(detailJson?.playlist_count ?: 0, detailJson?.next_song)
    }

    /**
     * A count of 0 is still formatted into the count string.
     */
    private fun updateView(count: Int, nextSongInfo: KtvSong?) {
        binding?.apply {
            tvSelectedSongs.text =
                context.getString(RoomResources.string.xlvs_hy_selected_songs_num, count)
            if (nextSongInfo != null) {
                // The song name and singer are joined by a hyphen after a fixed prefix.
                tvNextSongInfo.text = "下一首: ${nextSongInfo.name}-${nextSongInfo.singer}"
            } else {
                tvNextSongInfo.text = context.getString(RoomResources.string.xlvs_hy_empty_playlist_msg)
            }
        }
    }

    /**
     * Only type 120 is handled; all other types are ignored.
     */
    fun onMsg(type: Int, data: String) {
        when (type) {
            // playlist change notification
            120 -> {
                HyLog.d("KTV", "KtvMiniView ${type}:[$data]")
                // The parsed notification updates both this bar and the open sheet's total with
                // the same count.
                JsonExt.parseObject(data, KtvPlaylistChangeNotifyJson::class.java) {
                    updateView(it.count, it.next_song_info)

                    mKtvTableSheet?.onUpdatePlayListTotal(it.count)
                }
            }
        }
    }
}
