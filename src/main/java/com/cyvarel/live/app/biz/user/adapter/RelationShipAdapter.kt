/*
 * Lists relationship users in a HeaderAdapter with a single row type. Each row is built by
 * RelationShipItemHolder.create with the adapter's userId and bound to mDataList at its position.
 */
package com.cyvarel.live.app.biz.user.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.biz.user.adapter.holder.RelationShipItemHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.acct.RelationUserInfoJson

/**
 * userId is handed to holders only when they are created, so changing it later does not reach
 * holders that already exist.
 */
class RelationShipAdapter(context: Context, var userId: Long?) :
    HeaderAdapter<RelationUserInfoJson>(context) {

    override fun onCreateAdapterViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RelationUserInfoJson> {
        return RelationShipItemHolder.create(parent, userId)
    }

    override fun onBindAdapterViewHolder(
        holder: BaseViewHolder<RelationUserInfoJson>,
        position: Int
    ) {
        holder.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        // Always 0, because every row uses the same holder.
        return 0;
    }

}
