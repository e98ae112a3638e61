/*
 * Shows one user's posts as a paged list inside a profile tab, loading pages from
 * postApi.userFeedList by user id and an offset cursor. onViewCreated wires refresh and load-more
 * callbacks, the scroll listener and exposure tracking, then starts the first refresh. getList
 * feeds each page to the adapter and switches between the list and the EmptyView through showEmpty
 * and showError. Visibility comes from both setUserVisibleHint and resume/pause, which drive
 * onShow and onHidden to report show, leave and stay-duration analytics. A delayed runnable
 * auto-plays the video item crossing the screen's vertical center, and @Subscribe handlers update
 * the list when posts are deleted, sent or played.
 */
package com.cyvarel.live.app.biz.user

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.FeedExposureManager
import com.cyvarel.live.app.biz.post.PostBaseFragment
import com.cyvarel.live.app.biz.post.PostEventReporter
import com.cyvarel.live.app.biz.post.PostUtils
import com.cyvarel.live.app.biz.post.SlideHideCallback
import com.cyvarel.live.app.biz.post.adapter.PostAdapter
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.event.DeletePostEvent
import com.cyvarel.live.app.biz.post.event.PostMediaPlayEvent
import com.cyvarel.live.app.biz.post.event.SendPostEvent
import com.cyvarel.live.app.biz.post.view.PostVideoItemView
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.biz.me.api.IUserDetailTabFragment
import com.xl.basic.coreutils.android.ScreenUtil
import kotlinx.android.synthetic.main.fragment_user_post.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserPostFragment : PostBaseFragment() ,IUserDetailTabFragment{
    /**
     * User whose posts are listed, read from the KEY_ID argument in onViewCreated, or 0 if absent.
     */
    var id:Long = 0
    /**
     * Cursor from the last loaded page; refreshes send null and load-more sends this value.
     */
    var offset: Long? = null
    var memberJson: MemberJson? = null
    private val feedExposureManager by lazyFast { FeedExposureManager() }
    /**
     * Mirrors the user-visible hint and gates auto-play, so a hidden tab never starts a video.
     */
    var isFragmentVisible = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_user_post, container, false)
    }

    /**
     * Timestamp set by onShow; 0 means no visit is open, which stops onHidden from reporting
     * twice.
     */
    var startTime:Long = 0

    private fun reportStayDuration(){
        // Whole seconds by integer division, so 2,999 ms reports 2.
        PostEventReporter.reportPostExit(requireContext(), "info_page", id, 0, (System.currentTimeMillis()- startTime)/1000)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Seeded from the hint in case setUserVisibleHint ran before the view existed.
        isFragmentVisible = userVisibleHint
        id = arguments?.getLong(KEY_ID,0)?:0

        adapter = PostAdapter(requireActivity())
        adapter?.from = "info_page"
        // After a delete, fewer than 4 remaining items count as the end of the list; showEmpty
        // reveals the EmptyView only if no items remain.
        adapter?.delete = { data, position ->
            if ((adapter?.data?.size ?: 0) < 4) {
                finishLoadMoreWithNoMoreData()
                showEmpty()
            }
        }
        smartRefreshLayout.setAdapter(adapter)

        smartRefreshLayout.setEnableLoadMore(true)
        smartRefreshLayout.setFooterViewBottomPadding(getDp(80))
        smartRefreshLayout.setOnBHRefreshListener(object: OnBHRefreshListener {
            override fun onRefresh() {
                getList(true)
            }

            override fun onLoadMore() {
                getList(false)
            }
        })

        smartRefreshLayout.recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // All of this runs only when the host context implements SlideHideCallback.
                if(context is SlideHideCallback){
                    when (newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING -> {
                            // Dragging cancels any pending auto-play so nothing starts mid-scroll.
                            smartRefreshLayout.removeCallbacks(mAutoPlayVideoRunnable)
                            (context as SlideHideCallback).hidePublic()
                        }
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            (context as SlideHideCallback).showPublic(700)
                            // When scrolling stops, auto-play is rescheduled for 1000 ms later.
                            findVideosAndPreview(1000)
                        }
                    }
                }
            }
        })

        // Exposure tracking is set up only on other users' profiles; the own-profile branch does
        // nothing.
        if(AccountManager.getInstance().isSelf(id)){
        } else {
            smartRefreshLayout.recyclerView?.let {
                feedExposureManager.initExposureManager(it, "profile")
            }
        }

        view.findViewById<EmptyView>(R.id.empty_view)?.setOnRefreshClick {
            getList(true)
        }

        getList(true)
    }

    /**
     * Half the screen height in pixels, the line an item must cross to auto-play.
     */
    internal val mScreenCenterY by lazyFast { ScreenUtil.getScreenHeight(context)/2 }

    // Plays the first video item whose bounds cross the vertical center of the screen.
    private val mAutoPlayVideoRunnable by lazyFast {
        Runnable {
            smartRefreshLayout?.recyclerView?.layoutManager?.let {
                // Assumes a LinearLayoutManager; the loop covers the last visible position too.
                val firstVisibleItemPosition = (it as LinearLayoutManager).findFirstVisibleItemPosition()
                val lastVisibleItemPosition = it.findLastVisibleItemPosition()
                for (i in firstVisibleItemPosition until lastVisibleItemPosition+1) {
                    val child = smartRefreshLayout?.recyclerView?.layoutManager?.findViewByPosition(i)?:continue
                    val viewGroup: ViewGroup = child as? ViewGroup ?: continue
                    // return@forEach only moves on to the next child, while return@Runnable ends
                    // the whole scan after the first play.
                    viewGroup.children.forEach {
                        if (it is PostVideoItemView) {
                            val position = IntArray(2)
                            child.getLocationOnScreen(position)
                            // Uses the item's bounds, not the video view's: with the center at
                            // 1000, an item at y=800 and 600 tall spans 800 to 1400 and plays.
                            if(position[1] <= mScreenCenterY && position[1] + child.height > mScreenCenterY){
                                if(isFragmentVisible){
                                    it.play(true)
                                    return@Runnable
                                }
                            }
                            return@forEach
                        }
                    }
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostMediaPlayEvent(event: PostMediaPlayEvent?) {
        // Any PostMediaPlayEvent stops all media in this list.
        adapter?.stopAllMedia()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDeletePostEvent(event: DeletePostEvent?) {
        // Removes every item whose FeedJson post fid matches, using the iterator to delete during
        // iteration, then rebinds the whole list.
        adapter?.data?.let {
            val iterator = it.iterator()
            while (iterator.hasNext()) {
                val next = iterator.next()
                if((next?.data as? FeedJson)?.post?.fid == event?.fid){
                    iterator.remove()
                }
            }
        }
        adapter?.notifyDataSetChanged()
    }

    fun setMinHeight(minHeight:Int){
        view?.findViewById<EmptyView>(R.id.empty_view)?.layoutParams?.height = minHeight
        view?.findViewById<EmptyView>(R.id.empty_view)?.requestLayout()
    }

    private fun findVideosAndPreview(delay: Long) {
        // Removing before posting keeps one pending run, so rapid calls debounce and only the last
        // delay counts.
        smartRefreshLayout.removeCallbacks(mAutoPlayVideoRunnable)
        smartRefreshLayout.postDelayed(mAutoPlayVideoRunnable, delay)
    }

    override fun setMemberInfo(memberInfo: MemberJson?) {
        memberInfo?.let {
            setData(it)
        }
    }

    fun setData(memberJson: MemberJson) {
        // The member is stored only while the fragment is attached and its view exists.
        if(isDetached) {
            return
        }
        if(smartRefreshLayout == null){
            return
        }
        this.memberJson = memberJson
    }

    fun getList(isRefresh:Boolean){
        // The loading state shows only when the list is empty, so a pull refresh over existing
        // posts keeps them visible.
        if(adapter?.data.isNullOrEmpty()){
            nestedScrollView.visibility = View.VISIBLE
                view?.findViewById<EmptyView>(R.id.empty_view)?.showLoading()
        }
        postApi.userFeedList(id, if(isRefresh) null else offset)
                .mainThread()
                .compose(bindUntilEvent())
                .progressSubscribe({
                    // The cursor is saved first, so the next load-more continues from this page.
                    offset = it?.offset
                    PostUtils.initPostData(it.list)

                    if(isRefresh){
                        // A refresh scrolls to the top and replaces all items.
                        smartRefreshLayout.moveToPosition(0)
                        adapter?.setData(PostUtils.convertPostData(it.list))
                        if(AccountManager.getInstance().isSelf(id)){

                        } else {
                            // Posted so the exposure reset runs after the RecyclerView has laid
                            // out the new items.
                            smartRefreshLayout.recyclerView?.post {
                                feedExposureManager.resetData()
                            }
                        }
                        smartRefreshLayout.finishRefresh()
                    } else {
                        // Load-more appends to the existing items.
                        adapter?.addData(PostUtils.convertPostData(it.list))
                    }
                    // The more flag decides whether further pages may load or the footer switches
                    // to no-more-data.
                    if(it != null && it.more){
                        smartRefreshLayout?.finishLoadMore()
                    } else {
                        finishLoadMoreWithNoMoreData()
                    }
                    showEmpty()
                }) {
                    // On failure, only the action that started is finished, and showError shows
                    // the error view only if the list is empty.
                    if(isRefresh){
                        smartRefreshLayout?.finishRefresh()
                    } else {
                        smartRefreshLayout?.finishLoadMore()
                    }
                    showError()
                }
    }


    override fun showEmpty() {
        if(adapter?.data.isNullOrEmpty()){
            nestedScrollView.visibility = View.VISIBLE
            // The empty message differs between the viewer's own profile and someone else's.
            view?.findViewById<EmptyView>(R.id.empty_view)?.showEmpty(if(AccountManager.getInstance().isSelf(id))getString(R.string.fans_post_empty) else getString(
                    R.string.fans_post_empty_other), R.drawable.new_ic_default_empty_icon)
        } else {
            view?.findViewById<EmptyView>(R.id.empty_view)?.hideEmpty()
            nestedScrollView.visibility = View.GONE
        }
    }

    fun showError(){
        if(adapter?.data.isNullOrEmpty()){
            nestedScrollView.visibility = View.VISIBLE
            view?.findViewById<EmptyView>(R.id.empty_view)?.showError()
        } else {
            nestedScrollView.visibility = View.GONE
            view?.findViewById<EmptyView>(R.id.empty_view)?.hideEmpty()
        }
    }

    fun finishLoadMoreWithNoMoreData(){
        // With fewer than 5 items the footer text is blank, so 3 posts show no footer, while 5 or
        // more show the all-loaded string.
        if((adapter?.data?.size ?: 0) < 5){
            adapter?.no_more_data = ""
        } else {
            adapter?.no_more_data = getString(R.string.homepage_LoadAll_s)
        }
        smartRefreshLayout?.finishLoadMoreWithNoMoreData()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        isFragmentVisible = isVisibleToUser
        // Only reacts while resumed and attached; otherwise onResume and onPause handle the
        // change.
        if(isResumed && context != null) {
            if (isVisibleToUser) {
                onShow()
            } else {
                onHidden()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if(adapter != null && context != null) {
            // Resume and pause mirror the hint so each show is paired with a hidden.
            if(userVisibleHint){
                onShow()
            }
            if(isFragmentVisible){
                // Re-arms auto-play on return, since onHidden stopped all media.
                findVideosAndPreview(1000)
            }
        }
    }

    override fun onPause() {
        super.onPause()
        if(adapter != null && context != null) {
            if(userVisibleHint){
                onHidden()
            }
        }
    }

    fun onShow(){
        startTime = System.currentTimeMillis()
        val params: MutableMap<String, Any> = HashMap()
        if (AccountManager.getInstance().isSelf(id)) {
            params["from"] = "my_space"
        } else {
            params["from"] = "other_space"
        }
        reportEvent(requireContext(), "show", "discover_own", params)
        // The list reloads unless it already has items or the EmptyView state is 1.
        if((adapter != null && adapter?.data!= null && !adapter?.data.isNullOrEmpty()) || (view?.findViewById<EmptyView>(R.id.empty_view)?.state == 1)){

        } else {
            getList(true)
        }
    }

    fun onHidden(){
        // Reports leave only if a show was recorded; resetting to 0 keeps pause and hint changes
        // from double-reporting.
        if (startTime > 0) {
            val params: MutableMap<String, Any> = HashMap()
            if (AccountManager.getInstance().isSelf(id)) {
                params["from"] = "my_space"
            } else {
                params["from"] = "other_space"
            }
            // Duration in whole seconds, so 65,400 ms gives 65.
            params["dur_s"] =  (System.currentTimeMillis() - startTime) / 1000
            reportEvent(requireContext(), "leave", "discover_own", params)
            reportStayDuration()
            startTime = 0
        }
        if(!AccountManager.getInstance().isSelf(id)){
            // Read exposure is reported only for other users' profiles, matching the tracking set
            // up in onViewCreated.
            feedExposureManager.reportPostRead()
        }
        adapter?.stopAllMedia()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun SendPostEvent(event: SendPostEvent?) {
        event?.feed?.let {
            PostUtils.initPostData(it)
            adapter?.insertFirst(PostViewData(0, it))
            smartRefreshLayout.moveToPosition(0)
            showEmpty()
        }
    }

    companion object {
        const val KEY_ID = "id"
        /**
         * Stores the id under KEY_ID so onViewCreated can read it back from arguments.
         */
        fun newInstance(id:Long) :UserPostFragment {
            val fragment = UserPostFragment()
            val bundle = Bundle()
            bundle.putLong(KEY_ID, id)
            fragment.arguments = bundle
            return fragment
        }
    }
}
