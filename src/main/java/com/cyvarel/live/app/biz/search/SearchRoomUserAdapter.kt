/*
 * Feeds the mixed search list of subtitles, rooms and users, choosing a holder by each item's type
 * field. Type 2 makes a room row, types 1 and 3 make a subtitle row, and all other types,
 * including 4, make a user row.
 */
package com.cyvarel.live.app.biz.search

import android.content.Context
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.biz.baseactivity.adapter.HeaderAdapter
import com.cyvarel.live.roomsdk.bean.search.HomeSearchItemData

class SearchRoomUserAdapter(context: Context) :
        HeaderAdapter<HomeSearchItemData>(context) {
   /**
    * This is read only when a room holder is created, so it must be set before rows are built.
    */
   var searchFrom:String? = null
    override fun onBindAdapterViewHolder(holder: BaseViewHolder<HomeSearchItemData>?, position: Int) {
        holder?.bind(mDataList[position], position)
    }

    override fun getViewType(position: Int): Int {
        return mDataList[position].type
    }

    override fun onCreateAdapterViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<HomeSearchItemData> {
        return when (viewType) {
            2 -> {
                SearchRoomHolder.create(parent,searchFrom)
            }
            1, 3->{
                SearchSubTitleHolder.create(parent)
            }
            4-> {
                SearchUserHolder.create(parent)
            }else -> {
                SearchUserHolder.create(parent)
            }
        }
    }

    /**
     * This drops the context and the data list; the adapter holds no items afterwards.
     */
    fun clearReferences() {
        mContext = null
        mDataList.clear()
    }
}
