/*
 * Shows a post's images and videos in a full-screen pager. A fading top bar shows the member who
 * owns the current picture, with a follow button and album likes, and a fading bottom bar shows
 * the post text, like and comment controls and video progress. The two open overloads pack the
 * media, post, members and flags into the intent, and onCreate reads them back before the base
 * setup runs. Each page change picks the member and like-count entry matching that image. Post
 * detail is refetched from the server, and follow changes are written into both member and post
 * and broadcast through EventBus.
 */
package com.cyvarel.live.app.biz.post

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.event.ClickLikeEvent
import com.cyvarel.live.app.biz.post.event.PostToCommentEvent
import com.cyvarel.live.app.biz.post.event.UpdatePostEvent
import com.cyvarel.live.app.biz.user.UserHomePageActivity
import com.cyvarel.live.app.databinding.XlvsHyActivityMediaBrowseForPostBinding
import com.cyvarel.live.base.biz.account.event.UserFollowEvent
import com.cyvarel.live.base.biz.push.PushFullImageSelectedEvent
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.album.AlbumLikeCountJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.room.biz.room.RoomHeartManager
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.BaseMediaBrowseActivity
import com.cyvarel.live.roomsdk.room.infra.mediabrowse.VideoBrowseFragment
import com.cyvarel.live.util.log.HyLog
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rx.schedulers.Schedulers

/**
 * Media browse page
 */
class PostMediaBrowseActivity : BaseMediaBrowseActivity(), INeedNotifyPostChange {

    /**
     * Post behind the bottom bar. It is replaced by the server copy when refreshDetail succeeds,
     * and while it is null the bottom bar is never scheduled or toggled.
     */
    private var mFeedJson: FeedJson? = null
    /**
     * Members searched by id against each image's mid. onCreate falls back to an empty list when
     * the extra is absent, so after onCreate this is never null and the top bar is always
     * scheduled and toggled.
     */
    private var mMemberJsonList: ArrayList<MemberJson>? = null

    /**
     * Video seek position
     */
    private var mVideoSeekPosition = 0L

    /**
     * Square list position
     */
    private var mSquareListPosition = -1

    /**
     * Whether sliding past the last item jumps to the user information page
     */
    private var mIsSupportUserDetailWhenSlideLast = true

    /**
     * Bound in initView and null before it, which is why every use goes through a safe call.
     */
    internal var mBinding: XlvsHyActivityMediaBrowseForPostBinding? = null

    /**
     * Album like count list
     */
    private var mAlbumLikeCountJsonList: ArrayList<AlbumLikeCountJson>? = null

    /**
     * Member of the current picture
     */
    private var mCurrentMemberJson: MemberJson? = null

    /**
     * Album like count of the current picture
     */
    private var mCurrentAlbumListCOuntJson: AlbumLikeCountJson? = null

    /**
     * Created on the first refreshDetail call and reused afterwards.
     */
    private val postApi: PostApi by lazyFast { PostApi() }

    /**
     * Extra keys written by open and read back in onCreate. The "list" and "position" extras use
     * literal keys and are not read in this class.
     */
    companion object {
        private const val INTENT_FEED_JSON = "feedJson"
        private const val INTENT_MEMBER_JSON_LIST = "memberJsonList"
        private const val INTENT_SQUARE_LIST_POSITION = "square_list_pos"
        private const val INTENT_VIDEO_SEEK_POSITION = "video_seek_position"
        private const val INTENT_ALBUM_LIKE_COUNT_INFO_LIST = "albumLikeCountJson"
        private const val INTENT_IS_SUPPORT_USER_DETAIL_WHEN_SLIDE_LAST = "isSupportUserDetailWhenSlideLast"

        /**
         * Overload for a full member list. It passes no like-count list, so onCreate falls back to
         * an empty list, firstOrNull finds nothing and the album like view stays hidden.
         */
        fun open(
            context: Context,
            list: ArrayList<ImageJson>,
            position: Int = 0,
            feedJson: FeedJson?,
            memberJsonList: ArrayList<MemberJson>?,
            squareListPosition: Int = 0,
            videoSeekPosition: Long = 0L,
            isSupportUserDetailWhenSlideLast: Boolean = true,
        ) {
            val intent = Intent(context, PostMediaBrowseActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("position", position)
            intent.putExtra(INTENT_FEED_JSON, feedJson)
            intent.putExtra(INTENT_MEMBER_JSON_LIST, memberJsonList)
            intent.putExtra(INTENT_SQUARE_LIST_POSITION, squareListPosition)
            intent.putExtra(INTENT_VIDEO_SEEK_POSITION, videoSeekPosition)
            intent.putExtra(INTENT_IS_SUPPORT_USER_DETAIL_WHEN_SLIDE_LAST, isSupportUserDetailWhenSlideLast)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK. The
            // zero transition below is applied only when the caller is an Activity.
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        }

        /**
         * Overload for a single member plus optional like counts. The member is wrapped in a
         * one-element list, and a null member leaves the extra out, which onCreate turns into an
         * empty list.
         */
        fun open(
            context: Context,
            list: ArrayList<ImageJson>,
            position: Int = 0,
            feedJson: FeedJson?,
            memberJson: MemberJson?,
            squareListPosition: Int = 0,
            videoSeekPosition: Long = 0L,
            likeCountInfoList: ArrayList<AlbumLikeCountJson>? = null,
            isSupportUserDetailWhenSlideLast: Boolean = true,
        ) {
            val intent = Intent(context, PostMediaBrowseActivity::class.java)
            intent.putParcelableArrayListExtra("list", list)
            intent.putExtra("position", position)
            intent.putExtra(INTENT_FEED_JSON, feedJson)
            intent.putExtra(INTENT_ALBUM_LIKE_COUNT_INFO_LIST, likeCountInfoList)
            // The member list is only passed when a member is given
            if (memberJson != null) {
                val memberJsonList = ArrayList<MemberJson>()
                memberJsonList.add(memberJson)
                intent.putExtra(INTENT_MEMBER_JSON_LIST, memberJsonList)
            }
            intent.putExtra(INTENT_SQUARE_LIST_POSITION, squareListPosition)
            intent.putExtra(INTENT_VIDEO_SEEK_POSITION, videoSeekPosition)
            intent.putExtra(INTENT_IS_SUPPORT_USER_DETAIL_WHEN_SLIDE_LAST, isSupportUserDetailWhenSlideLast)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

            context.startActivity(intent)
            (context as? Activity)?.overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Extras are read before super.onCreate so they are already in place for any override the
        // base class reaches during its own onCreate.
        mFeedJson = intent?.getParcelableExtra(INTENT_FEED_JSON)
        mMemberJsonList = intent?.getParcelableArrayListExtra(INTENT_MEMBER_JSON_LIST) ?: ArrayList()
        // A missing extra gives -1, which makes toComment skip the details page and updatePost
        // skip UpdatePostEvent. Callers going through open get 0 unless they pass a value.
        mSquareListPosition = intent?.getIntExtra(INTENT_SQUARE_LIST_POSITION, -1) ?: -1
        mVideoSeekPosition = intent?.getLongExtra(INTENT_VIDEO_SEEK_POSITION, 0) ?: 0L
        mAlbumLikeCountJsonList = intent?.getParcelableArrayListExtra(INTENT_ALBUM_LIKE_COUNT_INFO_LIST)
            ?: ArrayList()
        mIsSupportUserDetailWhenSlideLast = intent?.getBooleanExtra(INTENT_IS_SUPPORT_USER_DETAIL_WHEN_SLIDE_LAST, true) ?: true
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutResId() = R.layout.xlvs_hy_activity_media_browse_for_post

    override fun initView() {
        // The binding is created before super.initView so that any override reached from the base
        // setup, such as initFragment, finds it non-null.
        mBinding = XlvsHyActivityMediaBrowseForPostBinding.bind(findViewById(R.id.rootView))
        super.initView()
        // Watches the pager's touches for a left swipe on the last page; the listener returns
        // false, so paging is unaffected.
        mViewPager?.setOnTouchListener(mPagerTouchListener)
        mBinding?.apply {
            tvFollow.setOnClickListener { onFollowClick() }
            postTextLayout.setTextColor(resources.getColor(R.color.CT_1))
            postTextLayout.setTextSize(14f)
            postTextLayout.setTextTrimLines(2)
            postTextLayout.setCollapseTextColor(resources.getColor(R.color.CT_2))
            postBottomLayout.mShowLikeList = false
            postBottomLayout.setLikeIcon(R.drawable.xlvs_icon_post_like_normal)
            postBottomLayout.setLikeTextColor(resources.getColor(R.color.CT_2))
            postBottomLayout.setCommentIcon(R.drawable.xlvs_icon_post_comment)
            postBottomLayout.setCommentCountTextColor(resources.getColor(R.color.CT_2))
            // With a square position of at least 0 and a positive fid, the details page opens
            // first. In every case PostToCommentEvent is posted and this page finishes; for
            // example, with position -1 only the event and finish happen.
            postBottomLayout.toComment = {
                if (mSquareListPosition >= 0 && (mFeedJson?.post?.fid ?: 0L) > 0L) {
                    // Open the post details page before leaving
                    PostDetailsActivity.open(
                        this@PostMediaBrowseActivity,
                        mFeedJson,
                        "",
                        mSquareListPosition,
                        false,
                        true,
                    )
                }
                EventBus.getDefault().post(PostToCommentEvent())
                finish()
            }
        }

        // Fills the bars from the intent data for the starting page, then fetches fresh detail,
        // whose success calls setFeedData again.
        setFeedData()
        setMemberData(position)
        refreshDetail()

        initPostTopBottomAnim()
        mBinding?.apply {
            // Both bars start hidden and fade in after 200 ms. onDestroy removes these runnables
            // if they are still pending.
            clBottomPostInfo.visibility = View.GONE
            clTopPostInfo.visibility = View.GONE
            if (mFeedJson != null) {
                root.postDelayed(mAnimShowBottomInfoRunnable, 200)
            }
            if (mMemberJsonList != null) {
                root.postDelayed(mAnimShowTopMemberInfoRunnable, 200)
            }
        }
    }

    /**
     * Set profile data
     */
    private fun setMemberData(position: Int) {
        //Current picture photo data
        mCurrentAlbumListCOuntJson = mAlbumLikeCountJsonList?.firstOrNull {
            // position must be a valid index into list. A null entry matches no like count.
            val data = list[position]
            // A like-count entry matches when its photo_id equals the image id; with duplicates,
            // the first match wins.
            data?.let { img -> it.photo_id == img.id } ?: false
        }
        HyLog.d(
            "MediaBrowseActivity",
            "mCurrentAlbumListCOuntJson:$mCurrentAlbumListCOuntJson" +
                ",photo_id:${mCurrentAlbumListCOuntJson?.photo_id}" +
                ",like_count:${mCurrentAlbumListCOuntJson?.like_count}" +
                ",self_like:${mCurrentAlbumListCOuntJson?.self_like}",
        )

        //For members in the current picture
        mCurrentMemberJson = mMemberJsonList?.firstOrNull {
            // A member matches when its id equals the image's mid. An image whose mid matches no
            // member hides the avatar, name and follow button.
            val data = list[position]
            data?.let { img -> it.id == img.mid } ?: false
        }
        // Only a positive member id counts, so an id of 0 takes the hiding branch.
        if (mCurrentMemberJson?.id != null && (mCurrentMemberJson?.id ?: 0L) > 0L) {
            mBinding?.apply {
                userAvatar.visibility = View.VISIBLE
                tvUserName.visibility = View.VISIBLE
                userAvatar.setAvatar(mCurrentMemberJson?.avatar_urls?.getLowResolution())
                tvUserName.text = mCurrentMemberJson?.name

                updateFollowState()

                // The listeners are set again on every page change and act on whichever member is
                // current at click time.
                userAvatar.setOnClickListener { goToUserDetail() }
                tvUserName.setOnClickListener { goToUserDetail() }
            }
        } else {
            mBinding?.apply {
                userAvatar.visibility = View.GONE
                tvUserName.visibility = View.GONE
                tvFollow.visibility = View.GONE
            }
        }

        // The entry needs a positive photo_id. The view receives the current member id, or 0 when
        // no member matched.
        if (mCurrentAlbumListCOuntJson != null && (mCurrentAlbumListCOuntJson?.photo_id ?: 0L) > 0L) {
            mBinding?.apply {
                albumLikeView.visibility = View.VISIBLE
                albumLikeView.setData(mCurrentMemberJson?.id ?: 0L, mCurrentAlbumListCOuntJson?.photo_id)
                albumLikeView.setLikeCountInfo(mCurrentAlbumListCOuntJson)
            }
        } else {
            mBinding?.apply {
                albumLikeView.visibility = View.GONE
                // Clearing the info stops the previous page's like count from lingering on the
                // hidden view.
                albumLikeView.setLikeCountInfo(null)
            }
        }
    }

    /**
     * The four fade animations are loaded on first use and shared by every show and hide call.
     */
    private val mAnimTopAlphaIn by lazyFast { AnimationUtils.loadAnimation(this, R.anim.xlvs_anim_post_media_browse_top_alpha_in) }
    private val mAnimTopAlphaOut by lazyFast { AnimationUtils.loadAnimation(this, R.anim.xlvs_anim_post_media_browse_top_alpha_out) }
    private val mAnimBottomAlphaIn by lazyFast { AnimationUtils.loadAnimation(this, R.anim.xlvs_anim_post_media_browse_bottom_alpha_in) }
    private val mAnimBottomAlphaOut by lazyFast { AnimationUtils.loadAnimation(this, R.anim.xlvs_anim_post_media_browse_bottom_alpha_out) }

    /**
     * All four fades run for 300 ms. Only the fade-outs get listeners, because the show methods
     * make the bar visible before fading in.
     */
    private fun initPostTopBottomAnim() {
        mAnimBottomAlphaIn.duration = 300
        mAnimBottomAlphaOut.duration = 300
        mAnimTopAlphaIn.duration = 300
        mAnimTopAlphaOut.duration = 300

        mAnimBottomAlphaOut.setAnimationListener(mAnimBottomAlphaOutListener)
        mAnimTopAlphaOut.setAnimationListener(mAnimTopAlphaOutListener)
    }

    /**
     * Hides the top info when its fade-out ends
     */
    private val mAnimTopAlphaOutListener by lazyFast {
        // An alpha animation does not change visibility, so the bar is set to GONE only when its
        // fade-out ends.
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding?.clTopPostInfo?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }
    }

    /**
     * Hides the bottom info when its fade-out ends
     */
    private val mAnimBottomAlphaOutListener by lazyFast {
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                mBinding?.clBottomPostInfo?.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        }
    }

    /**
     * The runnables are held as fields so the same instances can be passed to removeCallbacks in
     * onDestroy.
     */
    private val mAnimShowBottomInfoRunnable by lazyFast { Runnable { showPostBottomInfo() } }
    private val mAnimShowTopMemberInfoRunnable by lazyFast { Runnable { showTopMemberInfo() } }

    /**
     * Shared by dispatchTouchEvent and the pager listener, which both record it on ACTION_DOWN.
     */
    var startX = 0f
    private val mPagerTouchListener = object : View.OnTouchListener {
        var endX = 0f
        var screenWidth = UIUtil.getScreenWidth()
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            when (event!!.action) {
                MotionEvent.ACTION_DOWN -> startX = event.x
                MotionEvent.ACTION_UP -> {
                    endX = event.x
                    // The pager is on the last page and was slid to the left
                    if (mViewPager?.currentItem == (list?.size ?: 0) - 1 && startX - endX >= 5f) {
                        // For example, with 5 images on page index 4, a down at x=300 and an up at
                        // x=290 gives a difference of 10, which is at least 5, so the jump is
                        // tried. A swipe that moves rightward gives a negative difference and is
                        // ignored.
                        HyLog.i("MediaBrowseActivity", "\u89e6\u53d1\u4e86\u6700\u540e\u4e00\u9875\u5de6\u6ed1\u8df3\u8f6c\u8d44\u6599\u9875, $mIsSupportUserDetailWhenSlideLast")
                        if (mIsSupportUserDetailWhenSlideLast) {
                            goToUserDetail()
                            // The slide transition replaces the default one for the profile page
                            // that was just opened.
                            overridePendingTransition(R.anim.xlvs_anim_slide_from_right, R.anim.xlvs_anim_slide_out_to_left_slow)
                        }
                    }
                }
            }
            // Return false so the pager still handles the touch
            return false
        }
    }

    /**
     * Jump user information page
     */
    private fun goToUserDetail() {
        // Needs a positive id, so nothing opens when the current picture has no matched member.
        if ((mCurrentMemberJson?.id ?: 0L) > 0L) {
            UserHomePageActivity.open(this, mCurrentMemberJson!!.id)
        }
    }

    /**
     * super runs first so child views and the pager still receive the event. ACTION_DOWN is also
     * recorded here, so startX is set even for touches the pager listener misses.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        super.dispatchTouchEvent(ev)
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> startX = ev.x
        }

        // Always report the event as consumed
        return true
    }

    override fun onPagerPageSelected(position: Int) {
        // The counter is 1-based: page index 2 of 5 shows "3/5". The selection event still carries
        // the 0-based index.
        mBinding?.tvPos?.text = (position + 1).toString() + "/" + list.size
        setMemberData(position)
        EventBus.getDefault().post(PushFullImageSelectedEvent(position))
    }

    /**
     * Set post data
     */
    private fun setFeedData() {
        // Nothing is updated while mFeedJson is null. The counter here uses the base class's
        // position, not the page later selected.
        mBinding?.apply {
            mFeedJson?.let { feedJson ->
                tvPos?.let {
                    it.text = (position + 1).toString() + "/" + list.size
                }
                postTextLayout.setData(PostViewData(0, feedJson))
                postBottomLayout.setData(PostViewData(0, feedJson))
                // The video progress area shows only when the post has at least one video.
                if ((feedJson.post?.videos?.size ?: 0) > 0) {
                    clVideoProgress.visibility = View.VISIBLE
                } else {
                    clVideoProgress.visibility = View.GONE
                }
            }
        }
    }

    /**
     * After the base fragments exist, every VideoBrowseFragment shares the same play button,
     * progress bar and time labels. Each one also gets the seek position from the intent.
     */
    override fun initFragment() {
        super.initFragment()
        if (mBinding != null) {
            fragments.forEach {
                if (it is VideoBrowseFragment) {
                    it.setPreviewVideoControlView(mBinding!!.ivPlay, mBinding!!.pbVideo, mBinding!!.tvCurrent, mBinding!!.tvFinal)
                    it.setVideoSeekPosition(mVideoSeekPosition)
                }
            }
        }
    }

    /**
     * Update the follow state
     */
    fun updateFollowState() {
        mBinding?.tvFollow?.let {
            // The button shows only when atted is exactly 0; any other value, including null,
            // hides it.
            if (mCurrentMemberJson?.atted == 0) {
                it.visibility = View.VISIBLE
                it.text = getString(R.string.xlvs_word_9591)
                it.background = getDrawable(R.drawable.xlvs_post_follow_bg)
                it.setTextColor(it.resources.getColor(android.R.color.white))
            } else {
                it.visibility = View.GONE
            }
        }
    }

    private fun onFollowClick() {
        mCurrentMemberJson?.let {
            // The callback receives the resulting follow state. Sync, broadcast and updatePost run
            // only when it differs from the member's stored value, while the button is refreshed
            // in either case.
            RoomHeartManager.getInstance().clickFollow(it.id, true, "", this) { isFollow ->
                if (it.atted != isFollow) {
                    syncFollowState(isFollow)
                    EventBus.getDefault().post(UserFollowEvent(it.id, isFollow))
                    updatePost()
                }
                updateFollowState()
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun clickLike(event: ClickLikeEvent?) {
        // Refresh the post details after a like
        refreshDetail()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun userFollow(event: UserFollowEvent?) {
        // Only an event for the current page's member is applied; a follow change for another
        // member leaves this page unchanged.
        if (mCurrentMemberJson?.id == event?.mid) {
            syncFollowState(event?.isFollow)
            updateFollowState()
        }
    }

    /**
     * Synchronize the follow state
     *
     * @param isFollow: follow state
     */
    fun syncFollowState(isFollow: Int?) {
        // Both copies are written so that the post passed on by updatePost carries the new state.
        mCurrentMemberJson?.atted = isFollow
        mFeedJson?.post?.member?.atted = isFollow
    }

    /**
     * Refresh the detail data of the post
     */
    private fun refreshDetail() {
        // Without a positive fid, no request is made and the intent's post stays as it is.
        if ((mFeedJson?.post?.fid ?: 0L) <= 0L) return
        if (mFeedJson == null) {
            getEmptyView()?.showLoading()
        }
        // The request runs on the IO scheduler, and the results arrive on the main thread. It
        // stays bound to the activity lifecycle through bindUntilEvent. On success the response's
        // likes are copied into its feed, which then replaces mFeedJson and is prepared by
        // PostUtils.initPostData. A deleted post shows a toast and closes the page. Errors are
        // swallowed, so the earlier data stays on screen.
        postApi.feedDetail(mFeedJson!!.post!!.fid).subscribeOn(Schedulers.io())
            .mainThread()
            .compose(bindUntilEvent())
            .progressSubscribe(
                onNext = {
                    it?.let { data -> data.feed?.likes = data.likes }
                    mFeedJson = it?.feed
                    mFeedJson?.let { feedJson -> PostUtils.initPostData(feedJson) }

                    // A deleted post closes the page
                    if (mFeedJson?.post?.is_del == true) {
                        ToastUtil.showLong(R.string.xlvs_word_10077)
                        finish()
                    } else {
                        setFeedData()
                    }
                },
                onError = { },
            )
    }

    /**
     * Refreshes the bottom bar and copies mFeedJson into a fresh FeedJson through
     * PostUtils.updateFeed. The copy goes out with the square position so the list can replace
     * that item; with -1 no event is sent.
     */
    override fun updatePost() {
        // Update related posts
        setFeedData()
        if (mSquareListPosition >= 0) {
            val feedJson = FeedJson()
            PostUtils.updateFeed(feedJson, mFeedJson)
            EventBus.getDefault().post(UpdatePostEvent(mSquareListPosition, feedJson))
        }
    }

    /**
     * A tap flips each bar that has data; because mMemberJsonList is non-null after onCreate, the
     * top bar is always toggled.
     */
    override fun onMediaClick() {
        if (mMemberJsonList == null && mFeedJson == null) return

        mBinding?.apply {
            if (mFeedJson != null) {
                if (clBottomPostInfo.visibility == View.VISIBLE) {
                    hidePostBottomInfo()
                } else {
                    showPostBottomInfo()
                }
            }
            if (mMemberJsonList != null) {
                if (clTopPostInfo.visibility == View.VISIBLE) {
                    hideTopMemberInfo()
                } else {
                    showTopMemberInfo()
                }
            }
        }
    }

    /**
     * Hiding the bottom bar also fades out the top bar. The listeners set each one to GONE only
     * after its fade ends.
     */
    private fun hidePostBottomInfo() {
        mBinding?.apply {
            clBottomPostInfo.startAnimation(mAnimBottomAlphaOut)
            clTopPostInfo.startAnimation(mAnimTopAlphaOut)
        }
    }

    private fun hideTopMemberInfo() {
        mBinding?.apply {
            clTopPostInfo.startAnimation(mAnimTopAlphaOut)
        }
    }

    /**
     * The bar is made visible before fading in; otherwise the animation would run on a GONE view
     * and nothing would appear.
     */
    private fun showPostBottomInfo() {
        mBinding?.apply {
            clBottomPostInfo.visibility = View.VISIBLE
            clBottomPostInfo.startAnimation(mAnimBottomAlphaIn)
        }
    }

    private fun showTopMemberInfo() {
        mBinding?.apply {
            clTopPostInfo.visibility = View.VISIBLE
            clTopPostInfo.startAnimation(mAnimTopAlphaIn)
        }
    }

    /**
     * Both bars are hidden at once, with no fade, before the base exit transition runs.
     */
    override fun transformOut() {
        mBinding?.apply {
            clBottomPostInfo.visibility = View.GONE
            clTopPostInfo.visibility = View.GONE
        }
        super.transformOut()
    }

    /**
     * Removing the delayed runnables stops a pending show from touching views after destruction.
     * The bottom layout is also told that it has been detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        mBinding?.postBottomLayout?.onViewDetachedFromWindow()
        mBinding?.root?.removeCallbacks(mAnimShowBottomInfoRunnable)
        mBinding?.root?.removeCallbacks(mAnimShowTopMemberInfoRunnable)
    }
}
