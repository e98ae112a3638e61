/*
 * Lists songs in a HeaderAdapter and pushes live updates into existing rows. Every holder it
 * creates is kept in holderList. onPreLoadEvent and updateSongInPlayListState walk that list,
 * match each holder's current mData by song_code, and forward preload progress or playlist state
 * only to matching holders, so rows change without rebinding the list.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.biz.ktv.adapter.holder.KtvSongsHolder
import java.util.ArrayList

class KtvSongsAdapter(
    context: Context
) : HeaderAdapter<KtvSong>(context){

    /**
     * Grows by one for each created holder and is never cleared here; a holder matches by whatever
     * song it is bound to at the moment.
     */
    private var holderList = ArrayList<KtvSongsHolder>()

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<KtvSong> {
        val holder = KtvSongsHolder.create(parent)
        holderList.add(holder)
        return holder
    }

    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<KtvSong>?,
        position: Int
    ) {
        holder?.bind(mDataList[position], position)
    }

    fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {

        // A song code of zero or below is ignored, so no holder is searched.
        if (songCode > 0) {

            for (holder in holderList) {

                // Holders not yet bound (null mData) are skipped, and every holder bound to the
                // same code gets the update.
                holder.mData?.run {
                    if (this.song_code == songCode) {

                        holder.updatePreLoadProgress(
                            songCode,
                            percent,
                            status,
                            msg,
                            lyricUrl
                        )

                    }
                }
            }

        }
    }

    fun updateSongInPlayListState(songCode: Long, inPlaylist: Boolean) {

        if (songCode > 0) {

            for (holder in holderList) {

                holder.mData?.run {
                    if (this.song_code == songCode) {

                        holder.updateSongInPlayListState(inPlaylist)

                    }
                }
            }

        }

    }

}
