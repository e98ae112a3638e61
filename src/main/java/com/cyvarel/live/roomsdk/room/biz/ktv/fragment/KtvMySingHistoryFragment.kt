/*
 * Supplies the current room's singing-history songs to the shared song-selection base class, which
 * pages the list through getObservable. Each time the fragment becomes visible while attached, the
 * list reloads from the start.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import android.os.Bundle
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import rx.Observable

class KtvMySingHistoryFragment : BaseKtvSongSelectFragment() {

    override fun getObservable(direction: String): Observable<KtvHotSongsJson> =
        mKtvApi.mySingHistory(
            RoomData.roomIdV3,
            if (isUpOrRefresh(direction)) "" else mNextCursor,
            20
        )

    override fun getEmptyText(): String? {
        return context?.getString(RoomResources.string.xlvs_hy_empty_me_singing_history)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)

        // setUserVisibleHint can be called before the fragment is attached, so the isAdded check
        // keeps onRefresh from running on an unattached fragment.
        if (isVisibleToUser && isAdded) {
            onRefresh()
        }
    }

    companion object {
        fun newInstance(
            typeId: Int = 0,
            typeName: String? = null
        ): KtvMySingHistoryFragment {
            val bundle = Bundle()
            bundle.putInt("type_id", typeId)
            bundle.putString("type_name", typeName)
            val ktvSongsFragment = KtvMySingHistoryFragment()
            ktvSongsFragment.arguments = bundle
            return ktvSongsFragment
        }
    }
}
