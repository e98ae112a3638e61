/*
 * Puts home room cards behind the header support of HeaderAdapter. Every data row is built by
 * HomeHotRoomHolder with this adapter's from value, and is bound to the list element at its
 * position.
 */
package com.cyvarel.live.app.biz.main.view.adapter

import android.content.Context
import android.view.ViewGroup
import com.cyvarel.live.app.biz.main.constants.HomePageListViewData
import com.cyvarel.live.app.biz.main.view.adapter.holder.HomeHotRoomHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter

/**
 * from defaults to an empty string and is passed unchanged to every holder.
 */
class HomeRoomAdapter(val context: Context, val from: String = "") :
    HeaderAdapter<HomePageListViewData>(context) {

    override fun onBindAdapterViewHolder(holder: BaseViewHolder<HomePageListViewData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomePageListViewData> {
        return HomeHotRoomHolder.create(parent, from)
    }

    /**
     * The view type comes from each element's viewType, but onCreateAdapterViewHolder ignores it,
     * so every type gets the same card holder.
     */
    public override fun getViewType(position: Int): Int {
        return mDataList[position].viewType
    }
}
