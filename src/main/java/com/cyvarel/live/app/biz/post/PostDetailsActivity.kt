/*
 * Shows one post with its comments and a comment input bar, loading the post detail and a page of
 * comments from PostApi at start and again on pull-to-refresh. The post is held in feedJson, which
 * is seeded from the intent when a feed object is passed and is replaced by each feedDetail
 * response. setData and updatePost push it into the header, adapter and title views, and
 * updatePost also sends UpdatePostEvent when the opener gave a list position. Comment paging keeps
 * the cursor from the last response in offset, and replies target replyCommentJson, which keeps
 * per-comment draft text. The flags isToComment, isShowInput and scroll_cid are acted on once,
 * after the header container has a height and data has arrived.
 */
package com.cyvarel.live.app.biz.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.cyvarel.live.R
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.app.biz.lovefans.data.PostCommentViewData
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.adapter.CommentAdapter
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.CommentJson
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.PostExtJson
import com.cyvarel.live.app.biz.post.event.ClickLikeEvent
import com.cyvarel.live.app.biz.post.event.DeletePostEvent
import com.cyvarel.live.app.biz.post.event.PostToCommentEvent
import com.cyvarel.live.app.biz.post.event.UpdatePostEvent
import com.cyvarel.live.app.biz.post.view.InputPostCommentView
import com.cyvarel.live.app.biz.post.view.PostDetailHeaderLayout
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.baseactivity.BaseActivity
import com.cyvarel.live.base.biz.baseactivity.refresh.OnBHRefreshListener
import com.cyvarel.live.base.biz.widget.SoftInputMonitor
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.biz.widget.setAvatar
import com.cyvarel.live.base.infra.analytics.liveEvent
import com.cyvarel.live.base.infra.util.img.load
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson
import com.cyvarel.live.roomsdk.common.biz.label.LabelManager
import kotlinx.android.synthetic.main.activity_post_details.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.json.JSONObject
import rx.schedulers.Schedulers

class PostDetailsActivity : BaseActivity(), View.OnClickListener, FilldataCallback,
    INeedNotifyPostChange {
    /**
     * Three open overloads start this screen: with a FeedJson, with an OnlyFansUserPostJson, or
     * with only a post id. All of them share the same position, scroll and input extras.
     */
    companion object {
        const val KEY_FID = "fid"
        const val KEY_FROM = "from"
        const val KEY_FEED = "feed"
        const val KEY_SCROLL_CID = "scroll_cid"
        const val KEY_TO_COMMENT = "ToComment"
        const val KEY_SHOW_INPUT = "ShowInput"
        const val KEY_POSITION = "position"
        const val KEY_CID = "cid"

        const val KEY_FANS_FEED = "fansFeed"

        /**
         * The feed goes under KEY_FEED, and initView takes fid from feed.post.fid, so the post can
         * render before feedDetail returns.
         */
        @JvmStatic
        fun open(
            context: Context,
            feed: FeedJson?,
            from: String? = null,
            position: Int? = -1,
            isToComment: Boolean? = false,
            isShowInput: Boolean? = false,
            cid: Long = 0
        ) {
            val intent = Intent(context, PostDetailsActivity::class.java)
            intent.putExtra(KEY_FEED, feed)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_TO_COMMENT, isToComment)
            intent.putExtra(KEY_SHOW_INPUT, isShowInput)
            intent.putExtra(KEY_CID, cid)
            // An activity started from a non-Activity context, such as an application context,
            // needs FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }


        /**
         * Takes the same extras as the FeedJson overload, but the post object is stored under
         * KEY_FANS_FEED.
         */
        @JvmStatic
        fun open(
            context: Context,
            feed: OnlyFansUserPostJson?,
            from: String? = null,
            position: Int? = -1,
            isToComment: Boolean? = false,
            isShowInput: Boolean? = false,
            cid: Long = 0
        ) {
            val intent = Intent(context, PostDetailsActivity::class.java)
            intent.putExtra(KEY_FANS_FEED, feed)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_TO_COMMENT, isToComment)
            intent.putExtra(KEY_SHOW_INPUT, isShowInput)
            intent.putExtra(KEY_CID, cid)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        /**
         * Opens by id only. feedJson stays null, so initView reads KEY_FID and the activity-level
         * empty view shows loading until feedDetail answers. scroll_cid names a comment to scroll
         * to once comments load.
         */
        @JvmStatic
        fun open(
            context: Context,
            fid: Long = 0,
            from: String? = null,
            position: Int? = -1,
            isToComment: Boolean? = false,
            isShowInput: Boolean? = false,
            cid: Long? = 0,
            scroll_cid: Long? = 0
        ) {
            val intent = Intent(context, PostDetailsActivity::class.java)
            intent.putExtra(KEY_FID, fid)
            intent.putExtra(KEY_SCROLL_CID, scroll_cid)
            intent.putExtra(KEY_FROM, from)
            intent.putExtra(KEY_POSITION, position)
            intent.putExtra(KEY_TO_COMMENT, isToComment)
            intent.putExtra(KEY_SHOW_INPUT, isShowInput)
            intent.putExtra(KEY_CID, cid)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * This is the second adapter header and holds the comment count. setCommentCount dereferences
     * it with !!, so it must be inflated by addCommentTitleHeader before any count is set.
     */
    var mCommentTitleLayout: View? = null
    var headerLayout: PostDetailHeaderLayout? = null
    var feedJson: FeedJson? = null

    /**
     * Holds the comment being replied to, or null for a reply to the post itself. Its replyText
     * keeps that comment's unsent draft while the user switches targets.
     */
    var replyCommentJson: CommentJson? = null
    var adapter: CommentAdapter? = null

    var position: Int? = -1 //如果是从Feed页进来的 则需要在PostDetailActivity传值，它负责返回时通知Feed列表更新位置，默认为未知-1
    /**
     * Paging cursor from the last commentList response. getComment sends it only on load-more and
     * sends null on refresh.
     */
    var offset: Long? = null
    var from: String? = null
    var fid: Long? = null
    var isToComment = false //滚动到评论
    /**
     * Comes from KEY_CID and is -1 when the extra is absent. It is passed to commentList and
     * removeCommentDup, and pull-to-refresh resets it to -1.
     */
    var cid: Long? = null
    /**
     * A one-shot scroll target. scrollToComment resets it to 0 only once the comment is found, so
     * until then every loaded page is searched again.
     */
    var scroll_cid: Long = 0

    //进入时默认弹出键盘
    var isShowInput: Boolean = false

    /**
     * 50dp converted with the system display density and used as the fade distance in
     * updateScrollY. For example, at density 3 it is 150 px.
     */
    val dp50 by lazyFast {
        50f * Resources.getSystem().displayMetrics.density
    }

    /**
     * The Runnables are kept as fields so that onDestroy can remove the same instances from
     * refreshLay's message queue.
     */
    var updateScollYRunnable = Runnable {
        updateScrollY()
    }

    /**
     * Posted 500 ms after the post is found deleted, so the deleted message stays visible briefly
     * before the screen closes.
     */
    var finishRunnable = Runnable {
        finish()
    }
    var showInputRunnable = Runnable {
        showSoftInput(from)
    }

    /**
     * setIsMore rebuilds this list whenever feedJson changes. Both the title's right button
     * visibility and the bottom sheet read it.
     */
    private var optionItems = ArrayList<BaseSelectBottomSheet.OptionItem>()
    /**
     * Set at the end of initView. reportStayDuration measures from it.
     */
    var startTime: Long = 0
    private var resumeTime: Long = 0

    private val postApi: PostApi by lazyFast {
        PostApi()
    }

    override fun getLayoutResId() = R.layout.activity_post_details

    /**
     * The order here matters. Extras and fid come first, then the adapter, then the post header
     * followed by the comment-title header, so comment rows sit after exactly these header views.
     * Listeners come next, and loading starts last.
     */
    override fun initView() {
        position = intent.getIntExtra(KEY_POSITION, -1)
        feedJson = intent.getParcelableExtra(KEY_FEED)
        from = intent.getStringExtra(KEY_FROM)
        scroll_cid = intent.getLongExtra(KEY_SCROLL_CID, 0)
        isToComment = intent.getBooleanExtra(KEY_TO_COMMENT, false)
        isShowInput = intent.getBooleanExtra(KEY_SHOW_INPUT, false)
        cid = intent.getLongExtra(KEY_CID, -1)

        // A passed feed wins over KEY_FID. A feed whose post is null leaves fid null, and requests
        // are then made with null.
        fid = if (feedJson != null) {
            feedJson?.post?.fid
        } else {
            intent.getLongExtra(KEY_FID, 0)
        }

        adapter = CommentAdapter(this)
        refreshLay.setAdapter(adapter)
        refreshLay.setEnableRefresh(true)
        refreshLay.setEnableLoadMore(true)

        // With only an id there is no member yet, so the more button stays hidden until
        // refreshDetail calls setIsMore again.
        setIsMore()

        titleView.setRightClickListener {
            reportClickEvent("more")
            // The sheet only opens when there is an item to show: delete or report.
            if (optionItems.size > 0) {
                val sheet =
                    SelectBottomSheet(this, object : BaseSelectBottomSheet.OnSheetItemClickListener {
                        override fun onSheetItemClicked(tag: Int, extra: JSONObject?) {
                            // Tags are the string resource ids that setIsMore used when building
                            // the OptionItems.
                            if (tag == R.string.delete) {
                                deletePost()
                            } else if (tag == R.string.report) {
                                ReportUtils.report(this@PostDetailsActivity, "feed", feedJson?.post?.member?.mid, fid = feedJson?.post?.fid)
                            }
                        }
                    })
                sheet.addItems(optionItems)
                sheet.cancelClicker = { reportClickEvent("cancel") }
                sheet.showOption()
            }
        }

        // Added as the first header, ahead of the comment title, and it stretches to full width.
        headerLayout = PostDetailHeaderLayout(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        adapter?.addHeaderView(headerLayout)

        addCommentTitleHeader()

        // The adapter calls back with the comment id and its adapter position, which counts header
        // views.
        adapter?.delete = ::deleteComment

        // bottomLayout receives keyboard height changes. onDestroy stops the monitor.
        val softInputMonitor = SoftInputMonitor.from(this)
        softInputMonitor.startMonitor(bottomLayout as SoftInputMonitor.Listener?)
        refreshLay.setOnBHRefreshListener(object : OnBHRefreshListener {
            // Resetting cid means later commentList and removeCommentDup calls no longer get the
            // comment id from the intent.
            override fun onRefresh() {
                cid = -1
                refreshDetail()
                getComment(true)
            }

            override fun onLoadMore() {
                getComment(false)
            }
        })
        bottomLayout.listener = object : InputPostCommentView.OnActionListener {
            // Sending is ignored until the post has loaded and while it is marked deleted.
            override fun onSend(content: String) {
                if (feedJson == null || feedJson?.post?.is_del == true) {
                    return
                }
                sendComment(content)
            }

            // When the keyboard hides and send is not selected, the reply target is dropped and
            // the hint returns to the post-level text. setReplyComment saves the draft into the
            // old target first.
            override fun onHeightChange(visible: Boolean, softInputHeight: Int) {
                if (!visible) {
                    if (bottomLayout?.isSendSelect() == false) {
                        setReplyComment(null)
                    }

                }
            }

        }
        // The header's retry reloads only comments. The activity-level retry below reloads the
        // post and reloads comments only when the list is empty.
        headerLayout?.getEmptyView()?.onRefreshClick = {
            getComment(true)
        }

        getEmptyView()?.setOnRefreshClick {
            refreshDetail()
            //只有当数据完全为空时才重新刷新评论数据
            if (adapter?.data.isNullOrEmpty()) {
                getComment(true)
            }
        }

        setData(feedJson)
        refreshDetail()
        getComment(true)
        // The delayed keyboard applies only when a feed was passed and no scroll to comments is
        // requested. In other cases initToComment handles isShowInput after loading.
        if (!isToComment && feedJson != null) {
            if (isShowInput) {
                refreshLay?.postDelayed(showInputRunnable, 300)
            }
        }

        bottomLayout?.showInputEnter = {
            discoverCommentEnter("detial_page_below")
        }


        llScroll.setOnClickListener(this)
        // Runs once the header container is shown. Header empty-view state 1 is treated as
        // loading, as in refreshDetail, so the one-shot actions wait for the comment response.
        headerLayout?.showContainer = {
            if (feedJson != null && headerLayout?.getEmptyView()?.state != 1) {
                initToComment()
            }
        }

        startTime = System.currentTimeMillis()
        refreshCommentHint()
    }

    /**
     * Missing post fields are reported as 0.
     */
    internal fun reportClickEvent(postClickButton: String) {
        val post = feedJson?.post
        val postExt = post?.post_ext
        PostEventReporter.reportPostClickOfDiscoverTab(
            this,
            postClickButton,
            post?.member?.mid ?: 0,
            fid ?: 0,
            postExt?.like_cnt ?: 0,
            postExt?.comment_cnt?.toInt() ?: 0,
            postExt?.room_id ?: 0,
            from
        )
    }

    /**
     * The author of their own post gets Delete. Other users get Report unless the author is an
     * official account, in which case the list stays empty and the right button is hidden.
     */
    private fun setIsMore() {
        optionItems.clear()
        if (feedJson?.post?.member != null) {
            if (AccountManager.getInstance().isSelf(feedJson?.post?.member?.mid)) {
                optionItems.add(
                    BaseSelectBottomSheet.OptionItem(
                        getString(R.string.delete),
                        R.string.delete, ContextCompat.getColor(this, R.color.red_dd4)
                    )
                )
            } else {
                if (!OfficialAccountConfigUtils.isOfficial(feedJson?.post?.member?.mid)) {
                    optionItems.add(
                        BaseSelectBottomSheet.OptionItem(
                            getString(R.string.report),
                            R.string.report
                        )
                    )
                }
            }
        }
        if (optionItems.size > 0) {
            titleView.setRightEnableVisibility(true)
        } else {
            titleView.setRightEnableVisibility(false)
        }
    }

    private fun addCommentTitleHeader() {
        mCommentTitleLayout = View.inflate(this, R.layout.item_comment_title_view, null)
        adapter?.addHeaderView(mCommentTitleLayout)
    }

    /**
     * The count text comes from a format string that takes this count.
     */
    private fun setCommentCount(count: Int) {
        //设置评论数
        mCommentTitleLayout!!.run {
            findViewById<TextView>(R.id.tv_comment_count)?.run {
                text = getString(R.string.comment_count, count)
            }
        }
    }

    /**
     * Skipped while the header's empty view is in state 1, which avoids overlapping loads. A
     * refresh replaces the list and clears the reply target. Load-more removes duplicates against
     * cid and appends. After each page the one-shot scroll and input actions get another chance.
     */
    fun getComment(isRefresh: Boolean) {
        if (headerLayout?.getEmptyView()?.state == 1) {
            return
        }
        if (adapter?.data.isNullOrEmpty()) {
            headerLayout?.showLoading()
        }
        // A null offset restarts from the first page.
        postApi.commentList(fid, if (isRefresh) null else offset, cid)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                context = null,
                onError = {
                    showError()
                    if (feedJson != null && (headerLayout?.flContainerHeight ?: 0) > 0) {
                        initToComment()
                    }
                },
                onNext = {
                    offset = it?.offset
                    if (isRefresh) {
                        adapter?.data = convertPostCommentData(it.list)
                        // The list was replaced, so the reply target is dropped and the input box
                        // cleared. With false, the old target's saved replyText is left as it was.
                        revertCommentData(false)
                        showEmpty()
                    } else {
                        // Duplicates are only removed on load-more, against cid.
                        PostUtils.removeCommentDup(cid, it.list)
                        adapter?.addData(convertPostCommentData(it.list))
                    }
                    if (it?.more == true) {
                        refreshLay?.finishLoadMore()
                    } else {
                        refreshLay?.finishLoadMoreWithNoMoreData()
                    }
                    if (feedJson != null && (headerLayout?.flContainerHeight ?: 0) > 0) {
                        initToComment()
                    }
                    scrollToComment()
                }
            )
    }

    /**
     * Each CommentJson is wrapped with view type 0. A null or empty list gives an empty result.
     */
    private fun convertPostCommentData(list: ArrayList<CommentJson>?): ArrayList<PostCommentViewData> {
        val result = ArrayList<PostCommentViewData>()
        if (list != null && list.isNotEmpty()) {
            list.forEach {
                result.add(PostCommentViewData(0, it))
            }
        }
        return result
    }

    /**
     * Loading is shown only when no post is on screen. A response replaces feedJson, rebuilds the
     * menu, hint and count, and then either re-renders the post or, if is_del is true, hides the
     * list and finishes after 500 ms.
     */
    fun refreshDetail() {
        if (feedJson == null) {
            getEmptyView()?.showLoading()
        }
        postApi.feedDetail(fid, from)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                context = null,
                onError = {
                    showPostError()
                },
                onNext = {
                    it?.feed?.likes = it.likes
                    feedJson = it?.feed
                    setIsMore()
                    refreshCommentHint()
                    feedJson?.post?.post_ext?.comment_cnt?.let {
                        setCommentCount(it.toInt())
                    }
                    if (feedJson != null) {
                        PostUtils.initPostData(feedJson!!)
                    }
                    if (feedJson?.post?.is_del != true) {
                        showPostEmpty()
                        updatePost()
                        // While comments are still loading, initToComment is left to getComment's
                        // callback so the scroll happens after the rows exist.
                        val isLoading = headerLayout?.getEmptyView()?.state == 1
                        if (!isLoading && (headerLayout?.flContainerHeight ?: 0) > 0) {
                            initToComment()
                        }
                    } else {
                        getEmptyView()?.showEmpty(getString(R.string.the_post_has_been_deleted), R.drawable.icon_no_post)
                        refreshLay?.visibility = View.GONE
                        refreshLay?.postDelayed(finishRunnable, 500)
                    }
                }
            )
    }

    /**
     * Every call, including those from updatePost, sends a detail-show report. A null feed leaves
     * the views as they were.
     */
    fun setData(feedJson: FeedJson?) {
        this.feedJson = feedJson
        refreshCommentHint()
        reportShowPostEvent()
        feedJson?.run {
            headerLayout?.setData(PostViewData(0, feedJson))
            LabelManager.setGender(
                0,
                tv_post_hint,
                feedJson.post?.member?.gender,
                feedJson.post?.member?.age
            )

            tv_post_name.text = feedJson.post?.member?.name ?: ""
            anim_avatar.setAvatar(feedJson.post?.member)
            // The avatar frame comes from the member's live privilege icon URL.
            wiv_avatar_ext.load(url = feedJson.post?.member?.live_privilege?.avatar?.icon)
            adapter?.postViewData = PostViewData(0, feedJson)
        }
    }

    override fun onResume() {
        resumeTime = System.currentTimeMillis()
        super.onResume()
    }

    private fun reportShowPostEvent() {
        PostEventReporter.reportPostDetailShow(
            this,
            feedJson?.post?.member?.mid ?: 0,
            feedJson?.post?.fid ?: 0,
            from
        )
    }

    /**
     * The duration is sent in whole seconds. For example, 65,400 ms after startTime reports 65.
     */
    private fun reportStayDuration() {
        PostEventReporter.reportPostExit(
            this,
            "post_detail",
            feedJson?.post?.member?.mid ?: 0,
            feedJson?.post?.fid ?: 0,
            (System.currentTimeMillis() - startTime) / 1000
        )
    }

    /**
     * With no comments, the footer shows no-more and the header shows the error. With comments
     * present, only the load-more footer fails and the list stays.
     */
    fun showError() {
        refreshLay.finishRefresh()
        if (adapter?.data.isNullOrEmpty()) {
            refreshLay.finishLoadMoreWithNoMoreData()
            headerLayout?.showError()
        } else {
            refreshLay.finishLoadMoreWithError()
            headerLayout?.hideEmpty()
        }
    }

    /**
     * The count comes from post_ext.comment_cnt, not from the list size. An empty list hides the
     * comment title and shows the header's empty state.
     */
    fun showEmpty() {
        refreshLay.finishRefresh()
        //设置评论数
        setCommentCount(feedJson?.post?.post_ext?.comment_cnt?.toInt() ?: 0)
        if (adapter?.data.isNullOrEmpty()) {
            refreshLay?.finishLoadMoreWithNoMoreData()
            mCommentTitleLayout?.visibility = View.GONE
            headerLayout?.showEmpty()
        } else {
            headerLayout?.hideEmpty()
            mCommentTitleLayout?.visibility = View.VISIBLE
        }
    }

    /**
     * If a post is already on screen, from the intent or an earlier response, the error is hidden
     * and the old content stays. The error view is shown only when there is nothing to display.
     */
    fun showPostError() {
        refreshLay.finishRefresh()
        if (feedJson != null) {
            getEmptyView()?.hideEmpty()
        } else {
            getEmptyView()?.showError()
        }
    }

    /**
     * Hides the activity-level empty view once a post exists. The header's empty state is hidden
     * only when comments are already listed.
     */
    fun showPostEmpty() {
        refreshLay.finishRefresh()
        if (feedJson != null) {
            getEmptyView()?.hideEmpty()
            if ((adapter?.data?.size ?: 0) > 0) {
                headerLayout?.hideEmpty()
            }
        } else {
            getEmptyView()?.showEmpty()
        }
    }

    /**
     * Re-renders the post. When the opener supplied a position of 0 or more, it sends a new
     * FeedJson filled by PostUtils.updateFeed, not this activity's own instance.
     */
    override fun updatePost() {
        setData(feedJson)
        if ((position ?: -1) >= 0) {
            EventBus.getDefault().post(UpdatePostEvent(position!!, FeedJson().apply {
                PostUtils.updateFeed(this, feedJson)
            }))
        }
    }

    override fun isNeedLec(): View = refreshLay

    /**
     * Fades llScroll in over the first 50dp of scrolling. For example, with the first item
     * visible, top -75 and dp50 150, scrollY is 75 and alpha is 0.5. Once the first visible row is
     * at index 1 or later, alpha is 1. With no rows, nothing changes.
     */
    fun updateScrollY() {
        val firstVisibleItemPosition =
            (refreshLay.recyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition()
                ?: 0
        if (firstVisibleItemPosition < 1) {
            (refreshLay.recyclerView?.layoutManager as? LinearLayoutManager)?.findViewByPosition(
                firstVisibleItemPosition
            )?.apply {
                val scrollY = firstVisibleItemPosition * height - top
                if (scrollY > dp50) {
                    showTip(1f)
                } else {
                    val alpha = scrollY / dp50
                    showTip(alpha)
                }
            }
        } else {
            showTip(1f)
        }
    }

    fun showTip(alpha: Float) {
        llScroll.alpha = alpha
    }

    /**
     * Both actions consume their flags: showSoftInput sets isShowInput to false and
     * scrollToComment sets isToComment to false, so later calls do nothing.
     */
    fun initToComment() {
        if (isShowInput) {
            showSoftInput(from)
        }
        if (isToComment) {
            scrollToComment()
        }
    }


    /**
     * The scroll tip only responds when it is mostly faded in, above 0.6, and it opens the
     * author's home page with tab 1.
     */
    override fun onClick(v: View?) {
        if (FastClickUtils.isNotFastClick()) {
            if (v == llScroll) {
                if (llScroll.alpha > 0.6F) {
                    feedJson?.post?.member?.let {
                        UserHomePageActivity.open(
                            this,
                            feedJson?.post?.member?.mid ?: 0,
                            "16",
                            UserDetailExtras(tabId = 1, from_post_id = fid ?: 0)
                        )
                    }
                }
            }
        }
    }

    /**
     * Pending Runnables are removed so nothing fires after destruction, and the stay duration is
     * reported before the super call.
     */
    override fun onDestroy() {
        refreshLay?.removeCallbacks(showInputRunnable)
        refreshLay?.removeCallbacks(updateScollYRunnable)
        refreshLay?.removeCallbacks(finishRunnable)
        SoftInputMonitor.from(this).stopMonitor(bottomLayout)
        reportStayDuration()
        super.onDestroy()
    }

    /**
     * Choosing a different comment sets the reply hint, saves the box text into the previous
     * target and restores the new target's draft. Passing null resets the hint, saves the text and
     * clears the box. Choosing the same comment changes nothing. Exceptions are swallowed, and
     * replyCommentJson is still assigned afterwards.
     */
    override fun setReplyComment(postCommentViewData: PostCommentViewData?) {
        var commentViewData: CommentJson? = null
        try {
            commentViewData = postCommentViewData?.data as? CommentJson
            if (commentViewData != null) {
                if (commentViewData.cid != replyCommentJson?.cid) {
                    val hint = getString(
                        R.string.reply_sb,
                        commentViewData.member?.name ?: ""
                    )
                    bottomLayout.setHint(hint)
                    replyCommentJson?.replyText = bottomLayout?.getText()
                    bottomLayout?.setText(commentViewData.replyText)
                }
            } else {
                refreshCommentHint()
                if (replyCommentJson != null) {
                    replyCommentJson?.replyText = bottomLayout?.getText()
                    bottomLayout?.setText(null)
                }
            }
        } catch (exception: Exception) {
        }
        replyCommentJson = commentViewData
    }

    /**
     * Shows the reply-to-post hint when the post has at least one comment, and otherwise the
     * first-comment hint.
     */
    private fun refreshCommentHint() {
        ((feedJson?.post?.post_ext?.comment_cnt ?: 0) > 0).run {
            if (this) {
                bottomLayout?.setHint(getString(R.string.replay_the_post_in))
            } else {
                bottomLayout?.setHint(getString(R.string.make_the_first_comment))
            }
        }
    }

    /**
     * Removing the pending Runnable and clearing isShowInput keep the keyboard from being opened a
     * second time by the delay or by initToComment.
     */
    override fun showSoftInput(commentFrom: String?) {
        refreshLay?.removeCallbacks(showInputRunnable)
        isShowInput = false
        bottomLayout?.show()
        discoverCommentEnter(commentFrom)
    }

    /**
     * With true, the box is cleared even when there is no reply target. When a target exists, it
     * is dropped and the first-comment hint is set directly.
     */
    override fun revertCommentData(isCleanComment: Boolean) {
        if (isCleanComment) {
            replyCommentJson?.replyText = null
            bottomLayout?.clean()
        }
        if (replyCommentJson != null) {
            bottomLayout?.clean()
            replyCommentJson = null
            bottomLayout?.setHint(getString(R.string.make_the_first_comment))
        }
    }


    /**
     * On success, DeletePostEvent carries the list position (or -1) and the post id, and then the
     * screen closes.
     */
    fun deletePost() {
        if (fid == null) return
        postApi.delete(fid!!)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                ToastUtil.showShort(R.string.delete_success)
                EventBus.getDefault().post(DeletePostEvent(position ?: -1, fid ?: 0))
                finish()
            }, this)
    }


    /**
     * adapterPosition counts header views. For example, with 2 headers, adapter position 5 is data
     * index 3. A row is removed only when that index still holds the same comment id. Position 0
     * is a header and is skipped.
     */
    fun deleteComment(id: Long? = null, adapterPosition: Int? = null) {
        if (fid == null) return
        postApi.commentRemove(fid, id)
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                ToastUtil.showShort(R.string.delete_success)
                if (id == replyCommentJson?.cid) {
                    revertCommentData(true)
                }
                if ((adapterPosition ?: -1) > 0 && !adapter?.data.isNullOrEmpty()) {
                    val position = adapterPosition!! - (adapter?.headViewCount ?: 0)
                    if (position >= 0 && position < (adapter?.data?.size ?: 0)) {
                        if (id == (adapter!!.data[position]?.data as? CommentJson)?.cid) {
                            adapter?.remove(position)
                            showEmpty()
                        }
                    }
                }
                // A missing post_ext is created with count 1, so the decrement leaves it at 0 and
                // not -1.
                if (feedJson?.post != null) {
                    if (feedJson?.post?.post_ext == null) {
                        feedJson?.post?.post_ext = PostExtJson()
                        feedJson?.post?.post_ext?.comment_cnt = 1
                    }
                    feedJson?.post?.post_ext?.run {
                        comment_cnt = (feedJson?.post?.post_ext?.comment_cnt ?: 0) - 1
                    }
                    updatePost()
                }
            }, this)
    }

    /**
     * A reply sends the target's cid and member mid, and a top-level comment sends nulls. On
     * success the input is hidden and cleared, the reply target and its draft are dropped, and the
     * returned comment goes to the top, or the list reloads when none is returned.
     */
    fun sendComment(content: String) {
        if (fid == null) return
        postApi.commentAdd(
            fid,
            content,
            replyCommentJson?.cid,
            replyCommentJson?.member?.mid
        )
            .subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe({
                bottomLayout?.hide()
                bottomLayout?.clean()
                revertCommentData(true)
                ToastUtil.showShort(R.string.ads_post_success)
                if (it.comment != null) {
                    adapter?.insertFirst(
                        PostCommentViewData(
                            0,
                            it.comment!!
                        )
                    )
                } else {
                    getComment(true)
                }
                if (headerLayout?.getEmptyView()?.state == 3) {
                    getComment(true)
                }
                // A missing post_ext starts at 0, so the first comment makes the count 1.
                // updatePost and showEmpty then refresh the count, title and hint.
                if (feedJson?.post != null) {
                    if (feedJson?.post?.post_ext == null) {
                        feedJson?.post?.post_ext = PostExtJson()
                        feedJson?.post?.post_ext?.comment_cnt = 0
                    }
                    feedJson?.post?.post_ext?.run {
                        comment_cnt = (feedJson?.post?.post_ext?.comment_cnt ?: 0) + 1
                    }
                    updatePost()
                    showEmpty()
                    scrollToComment()
                }
            }, this)
    }

    /**
     * Searches the loaded comments for scroll_cid and scrolls that data index into place, offset
     * by the header container height. If no match is found, scroll_cid stays set for the next
     * page. Otherwise, with isToComment set, it moves to the first row with a negative offset.
     */
    private fun scrollToComment() {
        if (scroll_cid > 0) {
            adapter!!.data.forEachIndexed { index, data ->
                val commentJson = data?.data as? CommentJson
                if (commentJson != null && scroll_cid == commentJson.cid) {
                    refreshLay?.moveToPosition(index, headerLayout?.flContainerHeight ?: 0)
                    scroll_cid = 0
                    isToComment = false
                    return
                }
            }
        }
        if (isToComment == true) {
            refreshLay?.moveToPosition(0, -(headerLayout?.flContainerHeight ?: 0))
        }
        isToComment = false
    }

    /**
     * With no reply target, the enter event is sent only for a non-empty commentFrom. With a reply
     * target, the reply event is sent only when commentFrom is null. Nothing is sent before the
     * post loads.
     */
    fun discoverCommentEnter(commentFrom: String?) {
        if (null != feedJson) {
            if (null == replyCommentJson) {
                if (!commentFrom.isNullOrEmpty()) {
                    val params = java.util.HashMap<String, Any?>().apply {
                        put("from", commentFrom)
                        put("tag_id", feedJson?.post?.simple_topic?.id)
                        put("post_id", fid)
                        put("click_from_mid", AccountManager.getInstance().currentUserId)
                        put("click_to_mid", feedJson?.post?.member?.mid)
                    }
                    liveEvent(
                        "click",
                        "discover_comment_enter",
                        params
                    )
                }
            } else if (commentFrom == null) {
                val params = java.util.HashMap<String, Any?>().apply {
                    put("tag_id", feedJson?.post?.simple_topic?.id)
                    put("post_id", fid)
                    put("click_from_mid", AccountManager.getInstance().currentUserId)
                    put("click_to_mid", feedJson?.post?.member?.mid)
                    put("replay_to_mid", replyCommentJson?.member?.mid)
                }
                liveEvent(
                    "click",
                    "discover_reply",
                    params
                )
            }
        }
    }

    /**
     * The update happens only when the followed user is this post's author and the follow state
     * actually changed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userFollow(event: UserFollowEvent?) {
        if (feedJson?.post?.member?.mid == event?.mid && feedJson?.post?.member?.atted != event?.isFollow) {
            feedJson?.post?.member?.atted = event?.isFollow
            updatePost()
        }
    }

    /**
     * Any like event reloads the post detail, whichever post it concerns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickLike(event: ClickLikeEvent?) {
        refreshDetail()
    }

    /**
     * Any pending show-input Runnable is replaced, so repeated events open the keyboard only once,
     * 300 ms after the last event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPostToCommentEvent(event: PostToCommentEvent?) {
        refreshLay?.removeCallbacks(showInputRunnable)
        refreshLay?.postDelayed(showInputRunnable, 300)

    }
}
