/*
 * Adapts a list of RelationUserInfoJson slots into a single row type, with each row built by
 * RoomRelationItemHolder and given the userId passed to this adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.cp.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson

class RoomRelationAdapter(context: Context, var userId: Long?) : HeaderAdapter<RelationUserInfoJson>(context) {

    var memberJson: MemberJson? = null

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<RelationUserInfoJson> {
        // Each holder keeps the userId it receives here, so reassigning the adapter's field later
        // does not reach holders that already exist.
        return RoomRelationItemHolder.create(parent, userId)
    }

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<RelationUserInfoJson>, position: Int) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return 0
    }
}
