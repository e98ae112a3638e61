/*
 * Shows a paged list of broadcast cards with an optional banner row, a quick-room category header
 * and a title header, loaded by pull-to-refresh and load-more. onRefresh drives all loading: a
 * refresh resets the time and offset cursor and replaces the list, while load-more sends the saved
 * cursor and appends. On refresh only, a second request fetches quick-room categories and rebuilds
 * the header views. checkEmpty and showError show the shared emptyView by adding it as an adapter
 * header. updateDarkMode recolours the headers whenever the mode changes.
 */
package com.cyvarel.live.roomsdk.room.biz.home.entrance

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.cyvarel.live.base.biz.baseactivity.BaseMultiCreateViewFragment
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.other.KindJson
import com.cyvarel.live.roomsdk.bean.room.BroadCastCardsJson
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.home.HomePlayTogetherNightResources
import com.cyvarel.live.roomsdk.room.biz.home.QuickRoomHeaderLayout
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_BANNER
import com.cyvarel.live.roomsdk.room.biz.home.RoomListViewData.Companion.VIEW_TYPE_ROOM
import com.cyvarel.live.roomsdk.room.databinding.XlvsHyFragmentHomePlayTogetherBinding
import com.cyvarel.live.roomsdk.room.sdk.IHYDarkModeChangedListener
import com.cyvarel.live.util.log.HyLog
import com.cyvarel.live.util.widget.banner.itemdecoration.MarginDecoration
import org.json.JSONObject
import rx.schedulers.Schedulers

class BottomTabRoomSubPlayTogetherFragment : BaseMultiCreateViewFragment(),
    IHYDarkModeChangedListener {
    /**
     * Non-null from view inflation until onDestroyView; onRefresh and updateDarkMode return early
     * when it is null.
     */
    private var binding: XlvsHyFragmentHomePlayTogetherBinding? = null
    private var quickRoomHeaderLayout: QuickRoomHeaderLayout? = null
    private var playListHeaderView: View? = null
    /**
     * Paging cursor returned by the server and sent back with the next request; set to an empty
     * JSONObject on each refresh.
     */
    var offset: JSONObject? = null
    /**
     * Reference time captured at refresh and reused for every following load-more, so all pages of
     * one refresh share it.
     */
    var endTime: Long = 0
    /**
     * Set when the server reports no more data or returns an empty page; it blocks load-more but
     * never a refresh.
     */
    private var isEnd: Boolean = false
    /**
     * Makes reportDataLoadSuccess send its event only once per fragment instance.
     */
    private var hasReported = false

    var tabId: Int? = null
    var list = ArrayList<KindJson>()
    /**
     * Assigned in initView, during onViewCreated.
     */
    lateinit var adapter: BottomTabRoomSubPlayTogetherAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        HyLog.d(TAG, "onCreate")
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        HyLog.d(TAG, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Both this and initBinding set binding: this one inflates a new layout, and initBinding binds
     * an existing view.
     */
    override fun inflateOnCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = XlvsHyFragmentHomePlayTogetherBinding.inflate(inflater, container, false)
        return binding!!.root
    }

    override fun initBinding(view: View) {
        binding = XlvsHyFragmentHomePlayTogetherBinding.bind(view)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onDestroyView() {
        HyLog.d(TAG, "onDestroyView")
        super.onDestroyView()
        // Clearing binding makes later network callbacks and dark-mode calls see null and skip
        // their work.
        binding = null
    }

    private fun initView() {
        // Reads the value stored by newInstance; it is 0 if the key is missing and null if there
        // are no arguments.
        tabId = arguments?.getInt("tab_id", 0)
        adapter = BottomTabRoomSubPlayTogetherAdapter(requireContext(), "homepage_play_room")
        // Inflated with no parent so it can be attached later as an adapter header.
        playListHeaderView = LayoutInflater.from(context)
            .inflate(R.layout.xlvs_hy_view_play_together_title, null, false)


        binding?.refreshLayout?.recyclerView?.addItemDecoration(
            MarginDecoration(0, 0, UIUtil.dpToPx(5f), UIUtil.dpToPx(5f))
        )
        binding?.refreshLayout?.setAdapter(adapter)
        binding?.refreshLayout?.setEnableAutoLoadMore(true)
        // A pull-down maps to "up" (reset and reload), and reaching the end maps to "down" (append
        // the next page).
        binding?.refreshLayout?.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                onRefresh("up")
            }

            override fun onLoadMore() {
                onRefresh("down")
            }
        })
        // Loads at once only when this tab and its parent are both visible; otherwise
        // setUserVisibleHint starts the first load later.
        if (userVisibleHint && parentFragment?.userVisibleHint == true) {
            onRefresh("refresh")
        }
        emptyView = EmptyView.getView(requireContext())
        // Retry from the empty or error state always does a full refresh.
        emptyView?.setOnRefreshClick { onRefresh("refresh") }
        updateDarkMode()
    }

    /**
     * Takes "up", "refresh" or "down"; any other string is handled like "down".
     */
    fun onRefresh(direction: String) {
        if (binding == null) {
            return
        }
        // A refresh always runs. Load-more runs only while isEnd is false, and otherwise falls to
        // the else branch, which just ends the load-more indicator.
        if (!isEnd || isUpOrRefresh(direction)) {
            if (isUpOrRefresh(direction)) {
                endTime = System.currentTimeMillis()
                offset = JSONObject()
            }

            // The loading state is shown only when there are no rows and no headers, so existing
            // content is never covered.
            if (adapter.data?.isEmpty() == true && adapter.headViewCount <= 0) {
                emptyView?.showLoading()
            }

            ApiServiceUtil.gLiveApi.getBroadCastCardsList(
                endTime,
                AccountManager.getInstance()?.currentUserId, offset
            )
                .subscribeOn(Schedulers.io())
                .mainThread()
                ?.compose(bindUntilEvent())
                ?.subscribe({ cards: BroadCastCardsJson ->
                    isEnd = !cards.more || cards.list.isEmpty()
                    offset = cards.offset
                    if (isUpOrRefresh(direction)) {
                        val filter = ArrayList<RoomListViewData>()
                        // VIEW_TYPE_ROOM marks a card row; VIEW_TYPE_BANNER marks the banner row
                        // added below.
                        cards.list.mapTo(filter) { RoomListViewData(VIEW_TYPE_ROOM, it) }
                        adapter.data = filter
                        val banners = cards.banner?.banners
                        // The server banner wins; if it is missing or empty, banners from
                        // LiveConfig are used; if both are empty, no banner row is added.
                        if (banners.isNullOrEmpty()) {
//                            获取本地banner数据
                            val localBanner = LiveConfig.getLiveConfig().getBanners()
                            if (!localBanner.isNullOrEmpty()){
                                // banner_line is the banner row's index, defaulting to 6. With 4
                                // cards and banner_line 6, 6 > 4, so the banner is appended at
                                // index 4. With 10 cards it is inserted at index 6, before the
                                // seventh card. With exactly 6 cards, index 6 is the end, so both
                                // branches give the same position.
                                if ((cards.banner?.banner_line?.toInt() ?: 6) > filter.size) {
                                    filter.add(RoomListViewData(VIEW_TYPE_BANNER, localBanner))
                                } else {
                                    filter.add(
                                        cards.banner?.banner_line?.toInt() ?: 6,
                                        RoomListViewData(VIEW_TYPE_BANNER, localBanner)
                                    )
                                }
                            }
                        } else {
                            if ((cards.banner?.banner_line?.toInt() ?: 6) > filter.size) {
                                filter.add(RoomListViewData(VIEW_TYPE_BANNER, banners))
                            } else {
                                filter.add(
                                    cards.banner?.banner_line?.toInt() ?: 6,
                                    RoomListViewData(VIEW_TYPE_BANNER, banners)
                                )
                            }
                        }
                        // A refresh replaces the whole list, including the banner row.
                        adapter.data = filter
                        binding?.refreshLayout?.finishRefresh()
                        checkEmpty()
                    } else {
                        // Load-more appends card rows only; the banner is placed only on refresh.
                        adapter.addData(cards.list.map { RoomListViewData(VIEW_TYPE_ROOM, it) })
                        if (isEnd) {
                            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
                        } else {
                            binding?.refreshLayout?.finishLoadMore()
                        }
                        checkEmpty()
                    }

                    // Called after every successful page, but only the first call sends the event.
                    reportDataLoadSuccess()
                }, { throwable: Throwable? ->
                    ToastUtil.showShort(throwable)
                    // Stops whichever indicator the request started, based on direction.
                    if (isUpOrRefresh(direction)) {
                        binding?.refreshLayout?.finishRefresh()
                    } else {
                        binding?.refreshLayout?.finishLoadMore()
                    }
                    // Shows the error state only when the list has no rows, so a failed load-more
                    // keeps the rows already shown.
                    showError()
                })

            // Runs alongside the card request on refresh only, so the two responses may arrive in
            // either order.
            if (isUpOrRefresh(direction)) {
                ApiServiceUtil.gLiveApi.getQuickRoomCategoryList()
                    .subscribeOn(Schedulers.io())
                    .mainThread()
                    ?.compose(bindUntilEvent())
                    ?.subscribe({ response ->
                        if (!response.items.isNullOrEmpty()) {
                            // Created once and then reused, and given fresh data on each refresh.
                            if (quickRoomHeaderLayout == null) {
                                quickRoomHeaderLayout = QuickRoomHeaderLayout(requireContext())
                                quickRoomHeaderLayout?.layoutParams =
                                    ViewGroup.LayoutParams(
                                        ViewGroup.LayoutParams.MATCH_PARENT,
                                        ViewGroup.LayoutParams.WRAP_CONTENT
                                    )
                            }
                            quickRoomHeaderLayout?.data = response.items
                            // Removing before adding keeps at most one copy of each header; the
                            // title header is removed and re-added after the quick-room header.
                            adapter.removeHeaderView(quickRoomHeaderLayout)
                            adapter.addHeaderView(quickRoomHeaderLayout)

                            adapter.removeHeaderView(playListHeaderView)
                            adapter.addHeaderView(playListHeaderView)
                        } else {
                            // With no categories, the quick-room header is dropped but the title
                            // header stays.
                            adapter.removeHeaderView(quickRoomHeaderLayout)
                            adapter.removeHeaderView(playListHeaderView)
                            adapter.addHeaderView(playListHeaderView)
                        }
                        checkEmpty()
                    }, { throwable: Throwable? ->
                        ToastUtil.showShort(throwable)
                        // A failed category request leaves the same headers as an empty response.
                        adapter.removeHeaderView(quickRoomHeaderLayout)
                        adapter.removeHeaderView(playListHeaderView)
                        adapter.addHeaderView(playListHeaderView)
                    })
            }


        } else {
            binding?.refreshLayout?.finishLoadMoreWithNoMoreData()
        }
    }

    private fun reportDataLoadSuccess() {
        if (!hasReported) {
            hasReported = true
            reportEvent(
                requireContext(),
                "show",
                "home_page_play"
            )
        }
    }

    private fun isUpOrRefresh(direction: String) = direction == "up" || direction == "refresh"

    /**
     * The empty view is placed as an adapter header instead of replacing the list, and it is
     * removed first so it never appears twice.
     */
    private fun checkEmpty() {
        if (adapter.data?.isEmpty() == true) {
            emptyView?.showEmpty(
                context?.getString(R.string.xlvs_hy_empty_tip_home_tab),
                R.drawable.xlvs_hy_ic_empty_no_data
            )
            // Pushes the empty content down from the top.
            emptyView?.setGravityTop(100f)
            adapter.removeHeaderView(emptyView)
            adapter.addHeaderView(emptyView)
        } else {
            emptyView?.hideEmpty()
            adapter.removeHeaderView(emptyView)
        }
    }

    /**
     * Only affects an empty list; when rows exist, a failure leaves them visible.
     */
    fun showError() {
        if (adapter.data?.isEmpty() == true) {
            emptyView?.showError()
            adapter.removeHeaderView(emptyView)
            adapter.addHeaderView(emptyView)
        }
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        HyLog.d(TAG, "setUserVisibleHint:$isVisibleToUser")
        super.setUserVisibleHint(isVisibleToUser)
        // Lazy first load when the tab becomes visible. It needs the fragment resumed, the view
        // present, no rows loaded yet and a visible parent.
        if (isResumed && isVisibleToUser && binding?.refreshLayout != null && adapter.data?.isEmpty() == true && parentFragment?.userVisibleHint == true) {
            onRefresh("refresh")
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Passes the hidden state to child fragments; any exception while doing so is ignored.
        try {
            if (isAdded) {
                for (fragment in childFragmentManager.fragments) {
                    fragment.onHiddenChanged(hidden)
                }
            }
        } catch (e: Exception) {

        }
    }

    override fun isNeedLec(): View? {
        return null
    }

    override fun onDarkModeChanged(isDarkMode: Boolean) {
        HyLog.d(TAG, "onDarkModeChanged")
        updateDarkMode()
    }

    /**
     * Colours and the icon come from HomePlayTogetherNightResources for the current mode, and the
     * quick-room header is told the mode directly.
     */
    private fun updateDarkMode() {
        if (binding == null) {
            return
        }
        playListHeaderView?.findViewById<TextView>(R.id.tvTitle)?.setTextColor(
            HomePlayTogetherNightResources.getColor(resources, R.color.xlvs_font_grey_100)
        )
        playListHeaderView?.findViewById<TextView>(R.id.tvTitle)
            ?.setCompoundDrawablesRelativeWithIntrinsicBounds(
                HomePlayTogetherNightResources.getDrawable(
                    resources,
                    R.drawable.xlvs_hy_ic_fireworks
                ), null, null, null
            )
        quickRoomHeaderLayout?.onDarkModeChanged(HomePlayTogetherNightResources.nightMode)
        // Rebinds all rows so they are drawn again after the mode change.
        adapter.notifyDataSetChanged()
    }

    companion object {
        const val TAG = "HomePlayTogetherFragment"

        /**
         * Stores tab_id in the arguments, where initView reads it.
         */
        fun newInstance(tab_id: Int): BottomTabRoomSubPlayTogetherFragment {
            val bundle = Bundle()
            val fragment = BottomTabRoomSubPlayTogetherFragment()
            bundle.putInt("tab_id", tab_id)
            fragment.arguments = bundle
            return fragment
        }
    }

}
