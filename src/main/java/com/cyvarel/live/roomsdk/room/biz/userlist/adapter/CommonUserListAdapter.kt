/*
 * Supplies the rows of a list of CommonUserListLocalJson items that can also carry a header. Each
 * row comes from CommonUserListHolder.create, and each bind hands the item at that position to its
 * holder.
 */
package com.cyvarel.live.roomsdk.room.biz.userlist.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.room.biz.userlist.CommonUserListLocalJson

class CommonUserListAdapter(
    context: Context,
    var from: String?,
    var mShowChatBtn: Boolean,
) : HeaderAdapter<CommonUserListLocalJson>(context) {
    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<CommonUserListLocalJson>?,
        position: Int
    ) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<CommonUserListLocalJson> {
        // from and mShowChatBtn are read only when a holder is created, so changing these vars
        // later affects only holders built afterwards.
        return CommonUserListHolder.create(parent, from, mShowChatBtn)
    }
}
