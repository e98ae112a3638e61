package com.cyvarel.live.roomsdk.room.biz.bgmusic.util

import android.content.Context
import android.view.View
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * Empty-state views for the background music lists: the local list and the search results.
 */
object EmptyViewUtil {

    @JvmStatic
    fun getEmptyView(context: Context): View {
        return EmptyView.getView(context).apply { showEmpty() }
    }

    @JvmStatic
    fun getEmptySearchView(context: Context): View {
        return EmptyView.getView(context).apply { showEmpty(context.getString(RoomResources.string.xlvs_hy_search_empty)) }
    }
}
