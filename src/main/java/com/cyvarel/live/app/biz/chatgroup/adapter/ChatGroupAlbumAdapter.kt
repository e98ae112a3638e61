/*
 * Shows chat group resource items as album thumbnails and reports taps by position. Each holder
 * gets a lambda that reads mItemClicker when a tap happens, so setOnItemClick works whether it is
 * called before or after holders exist.
 */
package com.cyvarel.live.app.biz.chatgroup.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.biz.chatgroup.adapter.holder.ChatGroupAlbumHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseAdapter
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.roomsdk.bean.chat.chatgroup.ChatGroupResourceItemJson

class ChatGroupAlbumAdapter(context: Context) : BaseAdapter<ChatGroupResourceItemJson>(context) {

    /**
     * Read on every tap; while null, taps do nothing.
     */
    var mItemClicker: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ChatGroupResourceItemJson> =
        ChatGroupAlbumHolder.create(parent) { mItemClicker?.invoke(it) }

    /**
     * A holder of any other type is skipped by the safe cast and stays unbound.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<*>, position: Int) {
        (holder as? ChatGroupAlbumHolder)?.bind(mDataList[position], position)
    }

    /**
     * Calling this with no argument clears the callback.
     */
    fun setOnItemClick(itemClicker: ((position: Int) -> Unit)? = null) {
        mItemClicker = itemClicker
    }
}
