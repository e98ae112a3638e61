/*
 * Lists hot songs for one category, with the base class driving paging and calling getObservable
 * for each load.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import rx.Observable

/**
 * 分类列表 Fragment
 */
class KtvSongCategoryListFragment : BaseKtvSongSelectFragment() {

    companion object {
        fun newInstance(): KtvSongCategoryListFragment {
            return KtvSongCategoryListFragment()
        }
    }

    /**
     * Up or refresh restarts from an empty cursor; other directions continue from mNextCursor, 20
     * per page, and a null mTypeId is sent as 0.
     */
    override fun getObservable(direction: String): Observable<KtvHotSongsJson> {
        return mKtvApi.hotSongs(
                if (isUpOrRefresh(direction)) "" else mNextCursor,
                20,
                mTypeId ?: 0,
                RoomData.getRoomIdV3()
        )
    }

}
