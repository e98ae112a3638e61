/*
 * Fills a HeaderAdapter list with KtvSong items, building each row as a KtvSelectedSongsHolder and
 * binding it to the song at its position.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.ktv.KtvSong
import com.cyvarel.live.roomsdk.room.biz.ktv.adapter.holder.KtvSelectedSongsHolder

class KtvSelectedSongsAdapter(
    context: Context
) : HeaderAdapter<KtvSong>(context) {
    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<KtvSong> {
        return KtvSelectedSongsHolder.create(parent) as BaseViewHolder<KtvSong>
    }

    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<KtvSong>?,
        position: Int
    ) {
        // A null holder is skipped; position indexes mDataList directly, so it must fall within
        // the list's bounds.
        holder?.bind(mDataList[position], position)
    }
}
