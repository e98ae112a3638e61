/*
 * Shows the room's selected-song queue as a paged list with pull-to-refresh and load-more,
 * fetching pages from KtvApi.getPlayList by cursor. A refresh resets the cursor to an empty string
 * and replaces the adapter data. Load-more appends the next page until the server reports is_end.
 * The cursor and end flag are shared between calls and change only on a successful, non-null
 * response. Refreshes also update the turn hint banner and store the response in KtvData, and both
 * EventBus playlist events trigger a full refresh.
 */
package com.cyvarel.live.roomsdk.room.biz.ktv.fragment

import android.os.Bundle
import android.text.Html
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
import com.cyvarel.live.roomsdk.bean.ktv.KtvPlayListJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.ktv.adapter.KtvSelectedSongsAdapter
import com.cyvarel.live.roomsdk.room.biz.ktv.data.KtvData
import com.cyvarel.live.roomsdk.room.biz.ktv.data.OnPlayListUpdateListener
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvAddPlayListEvent
import com.cyvarel.live.roomsdk.room.biz.ktv.event.KtvPlayListUpdateEvent
import com.cyvarel.live.roomsdk.room.biz.room.base.RoomData
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentKtvSelectedSongsBinding
import com.cyvarel.live.util.log.HyLog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class KtvSelectedSongsFragment : BaseFragment(), OnPlayListUpdateListener {

    companion object {
        const val TAG = "KtvSelectedSongsFragment"
        private const val REFRESH_DIRECTION_DOWN = "down"
        private const val REFRESH_DIRECTION_UP = "up"
        private const val REFRESH_DIRECTION_REFRESH = "refresh"

        fun newInstance(): KtvSelectedSongsFragment {
            return KtvSelectedSongsFragment()
        }
    }

    private val mKtvApi by lazyFast { KtvApi() }

    private var mAdapter: KtvSelectedSongsAdapter? = null
    private var binding: XlvsHyFragmentKtvSelectedSongsBinding? = null

    /**
     * Cursor sent with the next request; set to an empty string before a refresh or "up" request
     * and replaced by the server's next_cursor after each successful page.
     */
    private var mNextCursor: String? = null
    /**
     * Set from the server's is_end on each successful page; while true, "down" requests return
     * early, and only a later successful response can clear it.
     */
    private var mIsEnd = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = XlvsHyFragmentKtvSelectedSongsBinding.inflate(
            inflater ,
            container ,
            false
        )
        // binding was assigned just above, so the non-null assertion holds here; onDestroyView
        // clears it again.
        return binding!!.root
    }

    override fun onViewCreated(view: View , savedInstanceState: Bundle?) {
        super.onViewCreated(view , savedInstanceState)
        initView()
        // The first page is always loaded as a refresh once the views exist.
        onRefresh(REFRESH_DIRECTION_REFRESH)
    }

    private fun initView() {
        // requireContext below would throw when the fragment is not attached, so setup stops here
        // instead.
        context ?: return
        KtvData.removeOnPlayListUpdateListener(this)
        mAdapter = KtvSelectedSongsAdapter(requireContext())
        binding?.refreshLayout?.apply {
            setAdapter(mAdapter!!)
            setEnableLoadMore(true)
            setEnableAutoLoadMore(true)
            setOnBHRefreshListener(object : OnBHRefreshListener {
                override fun onRefresh() {
                    // Pull-down restarts from the first page and replaces the list.
                    this@KtvSelectedSongsFragment.onRefresh(REFRESH_DIRECTION_REFRESH)
                }

                override fun onLoadMore() {
                    // Load-more continues from mNextCursor and appends the result.
                    this@KtvSelectedSongsFragment.onRefresh(REFRESH_DIRECTION_DOWN)
                }
            })
        }
    }

    private fun onAllowChorusClick(isChecked : Boolean) {
        getLifecycleCoroutineScope(context)?.launch {
            // The switch state is sent as 1 when checked and 0 otherwise.
            mKtvApi.setSingingMode(RoomData.roomIdV3 , if (isChecked) 1 else 0)
                .getResult().onSuccess {
                    HyLog.d("KTV" , "onAllowChorusClick success")
                }.onError {
                    HyLog.d("KTV" , "onAllowChorusClick error ${it.message}")
                    // On failure the switch is flipped back so it shows the mode the request was
                    // meant to replace.
                    binding?.switchAllowChorus?.isChecked = !isChecked
                    ToastUtil.showShort(it)
                }
        }
    }

    /**
     * "up" and "refresh" both restart from the first page; only "down" pages forward.
     */
    private fun isUpOrRefresh(direction : String) : Boolean {
        return direction == REFRESH_DIRECTION_UP || direction == REFRESH_DIRECTION_REFRESH
    }

    private fun initEmptyView() {
        // The EmptyView is created on first need and reused after that.
        if (emptyView == null) {
            emptyView = binding?.refreshLayout?.let { EmptyView.setView(it) }
        }
        emptyView?.setOnRefreshClick {
            onRefresh(REFRESH_DIRECTION_REFRESH)
        }
    }

    private fun checkEmpty() {
        // Compared with true, so a null adapter or null data falls to the hide branch.
        if (mAdapter?.data?.isEmpty() == true) {
            initEmptyView()
            emptyView?.showEmpty(
                context?.getString(R.string.xlvs_hy_empty_me_singing_history) ,
                R.drawable.xlvs_hy_ic_empty_no_data
            )
        } else {
            emptyView?.hideEmpty()
        }
    }

    private fun showError() {
        // The error state appears only when nothing is loaded, so rows already shown stay visible
        // after a failed load-more.
        if (mAdapter?.data?.isEmpty() == true) {
            initEmptyView()
            emptyView?.showError()
        }
    }

    fun onRefresh(direction : String = REFRESH_DIRECTION_REFRESH) {
        // With no valid room id, the spinner is stopped and no request is made.
        if (RoomData.roomIdV3 <= 0) {
            binding?.refreshLayout?.finishRefresh()
            return
        } else if (mIsEnd && !isUpOrRefresh(direction)) {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
            return
        }
        if (isUpOrRefresh(direction)) {
            mNextCursor = ""
        }

        getLifecycleCoroutineScope(context)?.launch {
            // Pages are requested 20 items at a time.
            mKtvApi.getPlayList(RoomData.roomIdV3 , mNextCursor , 20)
                .getResult().onSuccess { json ->
                    if (json == null) {
                        // A null body only stops the matching indicator; the cursor, end flag and
                        // list stay unchanged.
                        if (isUpOrRefresh(direction)) {
                            binding?.refreshLayout?.finishRefresh()
                        } else {
                            binding?.refreshLayout?.finishLoadMore()
                        }
                        return@onSuccess
                    }
                    // Cursor and end flag are stored before branching, so both refresh and
                    // load-more continue from this page.
                    mIsEnd = json.is_end
                    mNextCursor = json.next_cursor
                    if (isUpOrRefresh(direction)) {
                        binding?.refreshLayout?.finishRefresh()
                        mAdapter?.setData(json.list)
                        checkEmpty()
                        // Only first-page responses update the turn banner and the shared KtvData
                        // copy; appended pages do not.
                        checkMyTurn(json.my_turn)
                        KtvData.ktvPlayListJson = json
                        return@onSuccess
                    }

                    mAdapter?.addData(json.list)
                    // On the last page the footer switches to its no-more-data state instead of a
                    // normal finish.
                    if (mIsEnd) {
                        binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                    checkEmpty()
                }.onError {
                    ToastUtil.showShort(it)
                    if (isUpOrRefresh(direction)) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                    HyLog.e(TAG , "get selected songs failed! err:${it.message}")
                    showError()
                }
        }
    }

    private fun checkMyTurn(myTurn : Int) {
        // A positive position shows the formatted hint; zero or below hides it.
        if (myTurn > 0) {
            binding?.tvBroadCast?.visibility = View.VISIBLE
            // The string resource is parsed as HTML after myTurn is formatted into it.
            binding?.tvBroadCast?.text = Html.fromHtml(
                getString(
                    R.string.xlvs_hy_sing_prepare_hint ,
                    myTurn
                )
            )
        } else {
            binding?.tvBroadCast?.visibility = View.GONE
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing binding means that coroutine callbacks finishing later hit the null-safe calls
        // and skip UI updates.
        binding = null
        KtvData.removeOnPlayListUpdateListener(this)
    }

    override fun onPlayListUpdate(ktvPlayListJson : KtvPlayListJson?) {
    }

    /**
     * Delivered on the main thread because the refresh touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvPlayListUpdateEvent(event : KtvPlayListUpdateEvent) {
        onRefresh(REFRESH_DIRECTION_REFRESH)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKtvAddPlayListEvent(event : KtvAddPlayListEvent) {
        onRefresh(REFRESH_DIRECTION_REFRESH)
    }

    fun onBackPressed() : Boolean {
        // Always returns false, so the back press is never consumed here.
        return false
    }
}
