/*
 * Shows the room's hot-song list through the shared song-selection base class, plus a header built
 * from the room's song categories. The category request runs in a coroutine tied to the context's
 * lifecycle, separate from the paged list. It runs on view creation and again on every refresh, so
 * the header follows the latest categories. The header view is created once and reused; each load
 * rebinds its data and re-inserts it into the adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsCategoryJson
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.room.biz.ktv.view.KtvSongRecommendHeaderView
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import rx.Observable

class KtvRecommendSongsFragment : BaseKtvSongSelectFragment() {
    private var mRecommendHeader: KtvSongRecommendHeaderView? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        loadRecommendData()
    }

    override fun onRefresh(direction: String) {
        super.onRefresh(direction)
        loadRecommendData()
    }

    private fun loadRecommendData() {
        // If the context yields no lifecycle scope, the launch is skipped silently and no header
        // appears.
        context.getLifecycleCoroutineScope()?.launch {
            mKtvApi.hotSongsCategory(
                RoomData.roomIdV3
            ).getResult().onSuccess {
                it ?: return@onSuccess
                // The response can arrive after the fragment is detached, and requireContext in
                // the header code would then throw.
                if (!isAdded) return@onSuccess
                addRecommendHeaderView(it)
            }.onError {
                HyLog.e("BaseKtvSongSelectFragment", it.message)
            }
        }
    }

    override fun getObservable(direction: String): Observable<KtvHotSongsJson> =
        mKtvApi.hotSongs(
            if (isUpOrRefresh(direction)) "" else mNextCursor,
            20,
            0,
            RoomData.roomIdV3
        )

    fun addRecommendHeaderView(ktvHotSongsCategoryJson: KtvHotSongsCategoryJson) {
        // An empty or missing item list leaves any existing header as it is rather than removing
        // it.
        if ((ktvHotSongsCategoryJson.items?.size ?: 0) > 0) {
            if (mRecommendHeader == null) {
                mRecommendHeader = KtvSongRecommendHeaderView(requireContext())
                mRecommendHeader?.layoutParams =
                    ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    ).also { it.bottomMargin = UIUtil.dpToPx(8f) }
            }
            mRecommendHeader?.setData(ktvHotSongsCategoryJson)

            // Removing before adding keeps the reused header from being inserted twice when a
            // refresh reloads the categories.
            mAdapter?.removeHeaderView(mRecommendHeader)
            mAdapter?.addHeaderView(mRecommendHeader)
        }
    }


    companion object {
        fun newInstance(
            typeId: Int = 0,
            typeName: String? = null
        ): KtvRecommendSongsFragment {
            val bundle = Bundle()
            bundle.putInt("type_id", typeId)
            bundle.putString("type_name", typeName)
            val ktvSongsFragment = KtvRecommendSongsFragment()
            ktvSongsFragment.arguments = bundle
            return ktvSongsFragment
        }
    }
}
