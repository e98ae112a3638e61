/*
 * Shows a paged post feed in a pull-to-refresh list. Pages come from postApi, with the returned
 * offset as the cursor. Video autoplay, exposure tracking and stay-duration reports follow the
 * fragment's visibility. Content setup can be deferred by argument. initializeContentIfNeeded
 * builds it once, and onDestroyView clears the flag so a new view builds it again.
 * setUserVisibleHint, onHiddenChanged, onResume and onPause keep isVisibleToUser, isParentHidden
 * and userVisibleHint in step, then call updateDiscoverExposureState. EventBus subscribers insert,
 * remove or refresh posts and stop media.
 */
package com.cyvarel.live.app.biz.post

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.adapter.PostAdapter
import com.cyvarel.live.app.biz.post.bean.BaseDataJson4
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.event.DeletePostEvent
import com.cyvarel.live.app.biz.post.event.NotUpdateFeedEvent
import com.cyvarel.live.app.biz.post.event.PostMediaPlayEvent
import com.cyvarel.live.app.biz.post.event.PostMenuIconChangeEvent
import com.cyvarel.live.app.biz.post.event.PostRefreshEvent
import com.cyvarel.live.app.biz.post.event.SendPostEvent
import com.cyvarel.live.app.biz.post.view.PostVideoItemView
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.infra.util.config.LiveConfig
import com.cyvarel.live.base.infra.util.contentregion.ContentRegionHelper
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.util.log.HyLog
import com.xl.basic.coreutils.android.ScreenUtil
import kotlinx.android.synthetic.main.fragment_feed.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

class FeedFragment : PostBaseFragment() {

    companion object {
        private const val TAG = "FeedFragment"
        private const val ARG_DEFER_CONTENT_INITIALIZATION = "defer_content_initialization"

        /**
         * When deferContentInitialization is true, onViewCreated skips setup, and the content is
         * built later from onResume or from setUserVisibleHint once the fragment is visible and
         * resumed.
         */
        fun newInstance(deferContentInitialization: Boolean = false): FeedFragment {
            val fragment = FeedFragment()
            val args = Bundle()
            args.putBoolean(ARG_DEFER_CONTENT_INITIALIZATION, deferContentInitialization)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Created in initializeContentIfNeeded only if still null; onDestroyView detaches it and sets
     * it back to null.
     */
    private var tabTrackManagerDiscover: PlayTogetherTabTrackManager? = null

    /**
     * Set when the fragment becomes visible and zeroed when it becomes invisible, so a value above
     * 0 means a stay duration is still open.
     */
    var startTime = 0L
    /**
     * Stamped on each successful refresh; onRefresh measures elapsed time from it, and 0 means no
     * timed refresh is attempted.
     */
    var goAwayTime: Long = 0
    /**
     * Paging cursor taken from the last response; a refresh sends null instead to ask for the
     * first page.
     */
    var offset: Long? = null
    private var contentInitialized = false
    /**
     * Region captured at view creation; onHiddenChanged reloads the feed when ContentRegionHelper
     * reports a different one.
     */
    private var currentContentArea: String? = null
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_feed, container, false)
    }

    /**
     * False when there are no arguments or the key is absent.
     */
    private val shouldDeferContentInitialization: Boolean
        get() = arguments?.getBoolean(ARG_DEFER_CONTENT_INITIALIZATION) == true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Captured before the deferral return, so the region check in onHiddenChanged works for
        // deferred fragments too.
        currentContentArea = ContentRegionHelper.theArea
        if (shouldDeferContentInitialization) {
            return
        }
        initializeContentIfNeeded()
    }

    private fun initializeContentIfNeeded() {
        // The flag stops a second setup; view and context are required because refreshLayout comes
        // from the view and the adapter needs requireContext.
        if (contentInitialized || view == null || context == null) {
            return
        }
        // Set before building, so a re-entrant call from onResume or setUserVisibleHint returns at
        // once.
        contentInitialized = true

        adapter = PostAdapter(requireContext())
        adapter?.from = "square_feed"
        // Only reacts when the adapter's list is now empty, switching to the no-more-data footer
        // and the empty view.
        adapter?.delete = { data, position ->
            val size = adapter?.`data`?.size ?: 0
            if (size < 1) {
                finishLoadMoreWithNoMoreData()
                showEmpty()
            }
        }

        refreshLayout.setAdapter(adapter)
        refreshLayout.setEnableLoadMore(true)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setFooterViewBottomPadding(getDp(80))
        refreshLayout?.setOnBHRefreshListener(object : OnBHRefreshListener {
            override fun onRefresh() {
                getData(true)
            }

            override fun onLoadMore() {
                getData(false)
            }
        })

        // Dragging cancels any pending autoplay check; settling to idle schedules a new one 1000
        // ms later.
        refreshLayout?.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                when (newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        refreshLayout.removeCallbacks(mAutoPlayVideoRunnable)
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        findVideosAndPreview(1000)
                    }
                }
            }
        })
        emptyView?.onRefreshClick = {
            getData(true)
        }
        // While this stays false, the parent's SlideHideCallback is never called from the listener
        // below.
        val isSupportPublicBtnVisible: Boolean = false  // 是否支持：滑动时隐藏父页面的发布按钮，停止后再显示
        refreshLayout.recyclerView?.addOnScrollListener(object : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stores the negated sum of dy: scrolling down 300 px makes totalDy -300; only its
                // magnitude is compared in checkAndSetPostMenuIconStyle.
                totalDy -= dy
            }

            override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (isSupportPublicBtnVisible) {
                    if (parentFragment != null && parentFragment is SlideHideCallback) {
                        when (newState) {
                            androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_DRAGGING -> {
                                (parentFragment as SlideHideCallback).hidePublic()
                            }
                            androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE -> {
                                (parentFragment as SlideHideCallback).showPublic(700)
                            }
                        }
                    }
                }
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    checkAndSetPostMenuIconStyle()
                }
            }
        })

        // Exposure tracking for the feed list is registered under the "feed_square" scene.
        refreshLayout.recyclerView?.let { feedExposureManager.initExposureManager(it, "feed_square") }
        val trackRecyclerView = refreshLayout.recyclerView
        val trackAdapter = adapter

        // Click and exposure tracking need both the list and the adapter, so neither is wired when
        // either is missing.
        if (trackRecyclerView != null && trackAdapter != null) {
            if (tabTrackManagerDiscover == null) {
                tabTrackManagerDiscover = PlayTogetherTabTrackManager(
                    { context },
                    TrackScene.DISCOVER,
                    DiscoverFieldStrategy()
                )
            }
            tabTrackManagerDiscover?.attach(trackRecyclerView, trackAdapter)
            adapter?.onEnterDetail = { position, id ->
                tabTrackManagerDiscover?.trackListClick(position, id, null)
            }
            adapter?.onPlayTogetherTabListClick = { position, id, roomInfo ->
                tabTrackManagerDiscover?.trackListClick(position, id, roomInfo)
            }
            // Only queued here; updateDiscoverExposureState fires it once discoverDataReady is set
            // after a refresh response.
            discoverPendingForceUpload = true
            updateDiscoverExposureState()
        }

        if (parentFragment != null) {
            // With no parent, isParentHidden keeps its current value.
            isParentHidden = parentFragment?.isHidden ?: true
        }
    }

    private val feedExposureManager by lazyFast {
        FeedExposureManager()
    }
    /**
     * Half the screen height: a video item must straddle this line to autoplay.
     */
    private val mScreenCenterY: Int by lazyFast {
        ScreenUtil.getScreenHeight(context) / 2
    }
    /**
     * Walks the visible positions, first to last inclusive. For each item that is a ViewGroup, it
     * looks for a direct PostVideoItemView child. The first such item whose on-screen top is at or
     * above the centre and whose bottom is below it plays, and the scan stops. Example: centre
     * 1000, item top 800, height 400 gives 800 <= 1000 and 1200 > 1000, so it plays.
     */
    private val mAutoPlayVideoRunnable by lazyFast {
        Runnable {
            val layoutManager = (refreshLayout?.recyclerView?.layoutManager as LinearLayoutManager?) ?: return@Runnable
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            for (i in firstVisibleItemPosition until lastVisibleItemPosition + 1) {
                val view = refreshLayout?.recyclerView?.layoutManager?.findViewByPosition(i) ?: continue
                var videoItemView = (if (view is ViewGroup) {
                    view.children.asSequence().firstOrNull { it is PostVideoItemView }
                } else {
                    null
                }) as? PostVideoItemView
                videoItemView?.let {
                    val viewLocation = IntArray(2)
                    view.getLocationOnScreen(viewLocation)
                    // isVisibleToUser is read when the runnable runs, so a check posted before the
                    // fragment was hidden plays nothing.
                    if (viewLocation[1] <= mScreenCenterY && viewLocation[1] + view.height > mScreenCenterY && isVisibleToUser) {
                        it.play(true)
                        return@Runnable
                    }
                }
            }
        }
    }

    /**
     * Removing before posting debounces the check: only the latest scheduled run happens, after
     * delay ms.
     */
    private fun findVideosAndPreview(delay: Long) {
        refreshLayout.removeCallbacks(mAutoPlayVideoRunnable)
        refreshLayout.postDelayed(mAutoPlayVideoRunnable, delay)
    }

    private var totalDy: Int = 0
    private var isShowRefresh = false
    /**
     * Posts PostMenuIconChangeEvent only when isShowRefresh flips; when not visible it always
     * resets to false and posts false. The threshold is 75% of the list height: for a 1600 px list
     * that is 1200, so totalDy of -1300 shows the refresh icon.
     */
    private fun checkAndSetPostMenuIconStyle() {
        if (!isVisibleToUser) {
            isShowRefresh = false
            EventBus.getDefault().post(PostMenuIconChangeEvent(false))
            return
        }
        if (Math.abs(totalDy).toDouble() > refreshLayout.height.toDouble() * 0.75) {
            if (!isShowRefresh) {
                isShowRefresh = true
                EventBus.getDefault().post(PostMenuIconChangeEvent(true))
            }
        } else {
            if (isShowRefresh) {
                isShowRefresh = false
                EventBus.getDefault().post(PostMenuIconChangeEvent(false))
            }
        }
    }

    // 拉取feed列表，isRefresh为true时从第一页开始
    fun getData(isRefresh: Boolean) {
        // The loading state appears only when the list is empty, so existing posts stay on screen
        // during a reload.
        if (adapter?.`data`.isNullOrEmpty()) {
            emptyView?.showLoading()
        }
        // The request runs on the IO scheduler, results arrive on the main thread, and the
        // subscription is bound to the fragment lifecycle through bindUntilEvent.
        postApi.feedList(if (isRefresh) null else offset)
                .subscribeOn(Schedulers.io())
                .mainThread().compose(bindUntilEvent())
                .progressSubscribe({ data: BaseDataJson4<FeedJson>? ->
                    offset = data?.offset
                    // initPostData runs on the raw list before convertPostData wraps it for the
                    // adapter.
                    PostUtils.initPostData(data?.list)
                    if (isRefresh) {
                        // Stamps the refresh time that onRefresh compares with refresh_duration.
                        goAwayTime = System.currentTimeMillis()
                        refreshLayout?.moveToPosition(0)
                        adapter?.data = PostUtils.convertPostData(data?.list)
                        totalDy = 0
                        checkAndSetPostMenuIconStyle()
                        // Posted so the exposure reset and forced upload run after the new list is
                        // laid out; setting discoverDataReady unblocks the pending upload.
                        refreshLayout?.recyclerView?.post {
                            feedExposureManager.resetData()
                            discoverPendingForceUpload = true
                            discoverDataReady = true
                            updateDiscoverExposureState()
                        }
                    } else {
                        adapter?.addData(PostUtils.convertPostData(data?.list))
                    }

                    // Even when the server reports more, fewer than 4 items are treated as the
                    // end: 3 items show the no-more-data footer.
                    if (data?.more == true) {
                        val size = adapter?.`data`?.size ?: 0
                        if (size >= 4) {
                            refreshLayout?.finishLoadMore()
                        } else {
                            finishLoadMoreWithNoMoreData()
                        }
                    } else {
                        finishLoadMoreWithNoMoreData()
                    }
                    // Also ends the refresh spinner and switches between list and empty view.
                    showEmpty()
                }) {
                    // On failure, the spinners stop and the error view shows only if the list is
                    // still empty.
                    showError()
                }
    }

    /**
     * Always ends the refresh animation. The empty message shows only when the adapter has no
     * items; otherwise the empty view is hidden.
     */
    override fun showEmpty() {
        refreshLayout?.finishRefresh()
        if (adapter?.`data` != null && adapter?.`data`!!.isNotEmpty()) {
            emptyView?.hideEmpty()
            return
        }
        emptyView?.showEmpty(getString(R.string.square_empty), R.drawable.pico_default_no_broadcast)
    }

    /**
     * Marks load-more as failed, but keeps existing posts visible instead of replacing them with
     * the error view.
     */
    fun showError() {
        refreshLayout?.finishRefresh()
        refreshLayout?.finishLoadMoreWithError()
        if (adapter?.`data` != null && adapter?.`data`!!.isNotEmpty()) {
            emptyView?.hideEmpty()
            return
        }
        emptyView?.showError()
    }

    override fun isNeedLec(): View? {
        return refreshLayout
    }

    /**
     * Starts as true and is updated from the parent during setup and from onHiddenChanged;
     * exposure and resume handling require it to be false.
     */
    var isParentHidden = true

    ////////可见性变化

    var isReturnRefresh: Boolean = true

    /**
     * Set by setUserVisibleHint and onHiddenChanged, forced to true in onResume and to false in
     * onPause.
     */
    internal var isVisibleToUser: Boolean = false
    private var resumeTime: Long = 0
    /**
     * Timestamp for a 500 ms guard that keeps quick hide/show toggles from reporting visibility
     * twice.
     */
    private var lastStateChangeTime: Long = 0
    /**
     * Last enabled state sent to the track manager, so only changes are posted.
     */
    private var discoverExposureEnabled = false
    /**
     * Requests one forced exposure upload, which is sent only when enabled and discoverDataReady
     * are both true.
     */
    private var discoverPendingForceUpload = false
    private var discoverDataReady = false

    /**
     * @param isVisibleToUser fragment可见性
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // Stored before anything else so the calls below, such as checkAndSetPostMenuIconStyle,
        // see the new value.
        this@FeedFragment.isVisibleToUser = isVisibleToUser
        super.setUserVisibleHint(isVisibleToUser)
        // Builds deferred content once the fragment is shown while resumed.
        if (isVisibleToUser && isResumed) {
            initializeContentIfNeeded()
        }
        if (adapter == null || context == null) {
            return
        }

        checkAndSetPostMenuIconStyle()

        // Visible and resumed triggers a possibly timed refresh; any other case stops media and
        // closes the stay-duration period.
        if (isVisibleToUser && isResumed && context != null) {
            isReturnRefresh = true
            onRefresh()
        } else {
            onHidden()
        }
        updateDiscoverExposureState()
    }


    /**
     * fragment显示/隐藏切换时调用
     */
    override fun onHiddenChanged(hidden: Boolean) {
        // Hidden maps to not visible; the parent-hidden flag takes the same value.
        this@FeedFragment.isVisibleToUser = !hidden
        super.onHiddenChanged(hidden)
        isParentHidden = hidden
        if (adapter == null || context == null) {
            return
        }

        checkAndSetPostMenuIconStyle()

        // Only acts when the user visible hint is set. onRefresh runs every time, but the
        // visibility and hidden reports are skipped within 500 ms of the last change.
        if (userVisibleHint) {
            if (isVisibleToUser) {
                isReturnRefresh = true
                onRefresh()
                if (System.currentTimeMillis() - lastStateChangeTime > 500) {
                    onFragmentVisible("visible2")
                    lastStateChangeTime = System.currentTimeMillis()
                }
            } else {
                if (System.currentTimeMillis() - lastStateChangeTime > 500) {
                    onHidden()
                    lastStateChangeTime = System.currentTimeMillis()
                }
            }
        }

        // Reports reads on every hidden change, whichever way it goes.
        feedExposureManager.reportPostRead()
        updateDiscoverExposureState()
        // An empty or null stored region never triggers this. A different non-empty region is
        // stored and the first page reloaded.
        currentContentArea?.let {
            if (it.isNotEmpty() && !it.equals(ContentRegionHelper.theArea)) {
                currentContentArea = ContentRegionHelper.theArea
                getData(isRefresh = true)
            }
        }
    }

    private fun onFragmentVisible(step: String) {
        HyLog.d(TAG, step)
        startTime = System.currentTimeMillis()
    }

    private fun onFragmentInvisible() {
        HyLog.d(TAG, "invisible")
        // startTime of 0 means no open visible period, so repeated hides report the stay only
        // once.
        if (startTime > 0) {
            reportStayDuration()
        }
        startTime = 0
    }

    override fun onResume() {
        super.onResume()
        // Builds deferred content on resume without checking visibility, covering fragments that
        // are resumed without a visible-hint call.
        initializeContentIfNeeded()

        isVisibleToUser = true

        resumeTime = System.currentTimeMillis()

        if (adapter == null || context == null) {
            return
        }

        // Only a fragment shown in its pager and under a visible parent refreshes, schedules
        // autoplay and starts its stay timer.
        if (userVisibleHint && !isParentHidden) {
            val hasData = adapter?.`data`?.isNotEmpty() == true
            onRefresh()
            findVideosAndPreview(1000)
            onFragmentVisible("visible1")
            // With posts already loaded and at least one refresh done, exposure for the current
            // items is uploaded again.
            if (hasData && discoverDataReady) {
                // 已有数据时强制重新上报一次曝光
                discoverPendingForceUpload = true
            }
        }
        updateDiscoverExposureState()
    }


    override fun onPause() {
        super.onPause()
        isVisibleToUser = false
        // Closes the stay period only if onResume would have opened it under the same conditions.
        if (userVisibleHint && !isParentHidden) {
            onHidden()
        }
        updateDiscoverExposureState()
    }

    private fun reportStayDuration() {
        // Integer division truncates to whole seconds: 2500 ms reports 2.
        val duration = (System.currentTimeMillis() - startTime) / 1000
        HyLog.d(TAG, "reportStayDuration duration $duration")
        PostEventReporter.reportPostExit(requireContext(),
                "square_feed", 0L, 0L, duration)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SendPostEvent(event: SendPostEvent?) {
        // 用户自身发了一条帖子处理
        event?.let {
            it.feed?.let { feedJson ->
                if (contentInitialized) {
                    PostUtils.initPostData(feedJson)
                    adapter?.insertFirst(PostViewData(type = 0, data = feedJson))
                    refreshLayout.moveToPosition(0)
                    // A missing fid is passed as 0.
                    feedExposureManager.onUserSendPostSuccess(feedJson.post?.fid ?: 0L)
                    showEmpty()
                }
            }

        }
    }

    /**
     * 收到后将isReturnRefresh置为false，下次onRefresh不按时长自动刷新
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun notUpdateFeedEvent(event: NotUpdateFeedEvent?) {
        isReturnRefresh = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun postRefreshEvent(event: PostRefreshEvent?) {
        // Returns before content exists, since refreshLayout and the adapter are not set up yet.
        if (!contentInitialized) {
            return
        }
        if (userVisibleHint && isResumed) {
            if (!isParentHidden) {
                refreshLayout?.moveToPosition(0)
                // Skips when emptyView.state is 1, the same state onRefresh avoids, and when an
                // auto refresh is already running.
                if (emptyView?.state == 1) {
                    return
                }
                if (refreshLayout?.isAutoRefresh == true) {
                    return
                }
                refreshLayout?.autoRefresh()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostMediaPlayEvent(event: PostMediaPlayEvent?) {
        // Any media-play event stops all media in this list.
        adapter?.stopAllMedia()
    }

    // 从列表中移除被删除的帖子
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletePostEvent(event: DeletePostEvent?) {
        // Removes in place from the adapter's list every item whose FeedJson fid matches the
        // event's, then redraws the whole list.
        val list = adapter?.`data`
        list?.let {
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                val item = iterator.next()
                if ((item?.data as? FeedJson)?.post?.fid == event?.fid) {
                    iterator.remove()
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun onRefresh() {
        // An empty list reloads at once. Otherwise it reloads only if isReturnRefresh is set and
        // the last refresh is older than refresh_duration seconds. With the fallback of 120, that
        // is 120000 ms.
        if (emptyView?.state != 1) {
            if (adapter?.`data`.isNullOrEmpty()) {
                getData(isRefresh = true)
            } else {
                // 距离上次刷新超过配置时长（默认120秒）就刷新
                if (isReturnRefresh && goAwayTime > 0) {
                    val timeGoAway = System.currentTimeMillis() - goAwayTime
                    if (timeGoAway > (LiveConfig.getLiveConfig().feed_config?.refresh_duration
                                    ?: 120L) * 1000) {
                        getData(isRefresh = true)
                    }
                }
            }
        }
        // Reset here so a NotUpdateFeedEvent suppresses just one timed refresh.
        isReturnRefresh = true
        PostEventReporter.reportPostDiscoverTabShow(requireContext())
    }

    fun onHidden() {
        onFragmentInvisible()
        adapter?.stopAllMedia()
    }

    /**
     * Lists under 4 items get a blank footer text; longer lists show the no-more-data string.
     */
    fun finishLoadMoreWithNoMoreData() {
        val size = adapter?.`data`?.size ?: 0
        if (size < 4) {
            adapter?.setNo_more_data("")
        } else {
            adapter?.setNo_more_data(getString(R.string.chat_load_more_no_data))
        }
        refreshLayout?.finishLoadMoreWithNoMoreData()
    }

    /**
     * Clears callbacks, tracking and the flags so a recreated view goes through
     * initializeContentIfNeeded again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        adapter?.delete = null
        tabTrackManagerDiscover?.detach()
        tabTrackManagerDiscover = null
        discoverExposureEnabled = false
        discoverPendingForceUpload = false
        discoverDataReady = false
        refreshLayout?.removeCallbacks(mAutoPlayVideoRunnable)
        refreshLayout?.recyclerView?.removeAllViews()
        refreshLayout?.removeAllViews()
        adapter = null
        contentInitialized = false
    }

    /**
     * Exposure is enabled only when the hint is set, the fragment is visible and the parent is not
     * hidden. Changes are posted to the list, and a pending forced upload is sent once, when
     * enabled and data is ready, then cleared.
     */
    private fun updateDiscoverExposureState() {
        val trackRecyclerView = refreshLayout?.recyclerView ?: return
        val manager = tabTrackManagerDiscover ?: return
        val enabled = userVisibleHint && isVisibleToUser && !isParentHidden
        if (enabled != discoverExposureEnabled) {
            discoverExposureEnabled = enabled
            trackRecyclerView.post {
                manager.setExposureEnabled(enabled, forceUploadOnce = false)
            }
        }
        if (enabled && discoverPendingForceUpload && discoverDataReady) {
            discoverPendingForceUpload = false
            trackRecyclerView.post {
                manager.setExposureEnabled(enabled = true, forceUploadOnce = true)
            }
        }
    }

}
