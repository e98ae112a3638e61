/*
 * Shows a paged KTV song list that can be refreshed and extended, inside a panel with an optional
 * titled header. Subclasses supply only the request per direction through getObservable.
 * onViewCreated reads the type arguments, builds the views and starts the first load. Each
 * onRefresh call is checked against the room id and the end flag, then launches a coroutine. That
 * coroutine replaces or appends adapter data, stores the cursor and end flag, and switches the
 * empty or error view. The preload callback and EventBus handlers update the songs' in_my_playlist
 * flags in the adapter.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.cyvarel.live.base.biz.baseactivity.BaseFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.ktv.KtvApi
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.rxjava.getLifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.ktv.KtvHotSongsJson
import com.cyvarel.live.roomsdk.room.R as XlvsHyR
import com.cyvarel.live.roomsdk.room.biz.ktv.KtvAgoraCallback
import com.cyvarel.live.roomsdk.room.biz.ktv.adapter.KtvSongsAdapter
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAbortSingSuccessEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAddPlayListEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvOnBackPressedEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvPlayListUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentKtvSongListBinding
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import rx.Observable

abstract class BaseKtvSongSelectFragment : BaseFragment(), KtvAgoraCallback {

    /**
     * Non-null only between onCreateView and onDestroyView, so later access goes through ?. and a
     * result that arrives after the view is gone changes nothing on screen.
     */
    private var binding: XlvsHyFragmentKtvSongListBinding? = null

    /**
     * 分类ID
     */
    var mTypeId: Int? = 0

    /**
     * 分类名称
     */
    var mTypeName: String? = null

    /**
     * 获取数据游标，为空代表从头开始
     */
    var mNextCursor: String? = null

    /**
     * 歌曲数据是否结束
     */
    private var mIsEnd = false
    var mAdapter: KtvSongsAdapter? = null

    val mKtvApi by lazyFast {
        KtvApi()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyFragmentKtvSongListBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Arguments are read before initView, because initView chooses the header from mTypeName.
        mTypeId = arguments?.getInt(KEY_TYPE_ID)
        mTypeName = arguments?.getString(KEY_TYPE_NAME)
        initView()
        onRefresh(REFRESH_DIRECTION_REFRESH)
    }

    private fun initView() {
        context ?: return

        // A non-empty type name gives the panel background and a visible title whose back button
        // posts KtvOnBackPressedEvent; otherwise the title is hidden.
        if (!mTypeName.isNullOrEmpty()) {
            binding?.root?.background =
                resources.getDrawable(XlvsHyR.drawable.xlvs_hy_bg_live_panel)
            binding?.titleView?.visibility = View.VISIBLE
            binding?.titleView?.setTitleMsg(mTypeName)
            binding?.titleView?.setLeftClickListener {
                EventBus.getDefault().post(KtvOnBackPressedEvent())
            }
        } else {
            binding?.titleView?.visibility = View.GONE
        }

        binding?.root?.setOnClickListener {
            //空消费
        }
        mAdapter = KtvSongsAdapter(requireContext())
        binding?.refreshLayout?.apply {
            setAdapter(mAdapter)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            // Pull-to-refresh maps to the "refresh" direction and load-more maps to "down", and
            // both go through onRefresh.
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    onRefresh(REFRESH_DIRECTION_REFRESH)
                }

                override fun onLoadMore() {
                    onRefresh(REFRESH_DIRECTION_DOWN)
                }
            })
        }
    }

    private fun initEmptyView() {
        // The empty view is created over the refresh layout only once and then reused. Its retry
        // click reloads from the start.
        if (getEmptyView() == null) {
            emptyView = binding?.refreshLayout?.let { EmptyView.setView(it) }
        }
        getEmptyView()?.setOnRefreshClick {
            onRefresh(REFRESH_DIRECTION_REFRESH)
        } ?: return
    }

    open fun getEmptyText(): String? {
        return context?.getString(XlvsHyR.string.xlvs_hy_empty_tip_home_tab)
    }

    /**
     * The empty state is shown only when the adapter exists and its data is an empty list; a null
     * list or any item hides it.
     */
    internal fun checkEmpty() {
        if (mAdapter != null && mAdapter!!.data != null && mAdapter!!.data!!.isEmpty()) {
            initEmptyView()
            if (getEmptyView() != null) {
                getEmptyView()?.showEmpty(getEmptyText(), XlvsHyR.drawable.xlvs_hy_ic_empty_no_data)
            }
        } else {
            getEmptyView()?.hideEmpty()
        }
    }

    internal fun showError() {
        // The error state shows only when nothing is listed. When songs are already shown, a
        // failed load just stops the indicator.
        if (mAdapter == null || mAdapter!!.data == null || !mAdapter!!.data!!.isEmpty()) {
            return
        }
        initEmptyView()
        if (getEmptyView() != null) {
            getEmptyView()?.showError()
        }
    }

    /**
     * For example, "up" and "refresh" give true, while "down" or any other string gives false and
     * is treated as load-more.
     */
    fun isUpOrRefresh(direction: String): Boolean {
        return if (direction == REFRESH_DIRECTION_UP || direction == REFRESH_DIRECTION_REFRESH) {
            true
        } else {
            false
        }
    }

    /**
     * Called once per accepted onRefresh call; for "up" or "refresh", mNextCursor has already been
     * reset by then.
     */
    abstract fun getObservable(direction: String): Observable<KtvHotSongsJson>

    open fun onRefresh(direction: String = REFRESH_DIRECTION_REFRESH) {
        //roomIdV3未获取到跳过
        if (RoomData.getRoomIdV3() <= 0L) {
            binding?.refreshLayout?.finishRefresh()
            return
        }
        // After the last page, a load-more only marks that there is no more data, and no request
        // is made.
        if (mIsEnd && !isUpOrRefresh(direction)) {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        if (isUpOrRefresh(direction)) {
            mNextCursor = ""
        }
        // If no lifecycle scope is found for the context, nothing is launched and the indicators
        // stay as they are.
        getLifecycleCoroutineScope(context)?.launch {
            val data = getObservable(direction).getResult()
            data.onSuccess {
                // A successful call with a null payload is handled like a failure: the matching
                // indicator is stopped and the error state is considered.
                val data = it ?: run {
                    if (isUpOrRefresh(direction)) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                    showError()
                    return@onSuccess
                }

                // The cursor and end flag are stored before the list is updated, so the next
                // "down" continues from this page.
                mIsEnd = data.is_end
                mNextCursor = data.next_cursor

                if (isUpOrRefresh(direction)) {
                    binding?.refreshLayout?.finishRefresh()
                    // A refresh replaces the data; a load-more appends and finishes with
                    // no-more-data when is_end is true.
                    mAdapter?.setData(data.list)
                    checkEmpty()
                } else {
                    mAdapter?.addData(data.list)
                    if (mIsEnd) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                    checkEmpty()
                }
            }.onError {
                // On failure the message is toasted and logged, the indicator for that direction
                // is stopped, and the error view appears only if the list is empty.
                ToastUtil.showShort(it)
                if (isUpOrRefresh(direction)) {
                    binding?.refreshLayout?.finishRefresh()
                } else {
                    binding?.refreshLayout?.finishLoadMore()
                }
                HyLog.e(TAG, "get song List failed! err:${it.message}")
                showError()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here; the adapter and paging fields stay on the fragment.
        binding = null
    }

    override fun onPreLoadEvent(
        songCode: Long,
        percent: Int,
        status: Int,
        msg: String?,
        lyricUrl: String?
    ) {
        // Preload progress for a song code is passed straight to the adapter.
        mAdapter?.onPreLoadEvent(songCode, percent, status, msg, lyricUrl)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvAddPlayListEvent(event: KtvAddPlayListEvent) {
        mAdapter?.updateSongInPlayListState(event.songCode, event.isInPlayList)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPlayListUpdateEvent(event: KtvPlayListUpdateEvent) {
        // Playlist updates made by other members are ignored.
        if (!AccountManager.getInstance().isSelf(event.json?.member?.id)) {
            return
        }
        val data = mAdapter?.data ?: return
        // Picks the first listed song with a positive song_code equal to the event's song code; if
        // none matches, nothing changes.
        val song = data.firstOrNull {
            if (it.song_code > 0 && event.json?.song_info?.song_code == it.song_code &&
                AccountManager.getInstance().isSelf(event.json?.member?.id)
            ) {
                true
            } else {
                false
            }
        } ?: return

        // Action 1 sets in_my_playlist to true, 2 and 4 clear it, and any other value leaves the
        // list untouched.
        when (event.json?.action) {
            1 -> {
                song.in_my_playlist = true
                mAdapter?.notifyDataSetChanged()
            }
            2 -> {
                song.in_my_playlist = false
                mAdapter?.notifyDataSetChanged()
            }
            4 -> {
                song.in_my_playlist = false
                mAdapter?.notifyDataSetChanged()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvAbortSingSuccessEvent(event: KtvAbortSingSuccessEvent) {
        HyLog.d(TAG, "onKtvAbortSingSuccessEvent")
        // Clears the playlist flag on every listed song, then redraws the whole list once.
        mAdapter?.data?.forEach {
            it.in_my_playlist = false
        }
        mAdapter?.notifyDataSetChanged()
    }

    companion object {
        const val KEY_TYPE_ID = "type_id"
        const val KEY_TYPE_NAME = "type_name"
        /**
         * Direction strings passed to onRefresh and getObservable; only "down" counts as
         * load-more.
         */
        const val REFRESH_DIRECTION_DOWN = "down"
        const val REFRESH_DIRECTION_UP = "up"
        const val REFRESH_DIRECTION_REFRESH = "refresh"
        const val TAG = "BaseKtvSongSelectFragment"
    }
}
