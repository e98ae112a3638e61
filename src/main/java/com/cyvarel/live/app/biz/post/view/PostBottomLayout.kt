/*
 * Draws the action bar under a post and handles its taps: the like button and count, the comment
 * count, an accost button and a "more" menu for report and block. setData works with two data
 * shapes, FeedJson for normal posts and OnlyFansUserPostJson for fans posts, chosen by the base
 * class checks, and fills the icons, counts and likes summary from them. A like tap changes the
 * post's post_ext in place and redraws at once, then calls feedLike and replaces the count with
 * the server's value, and may play a full-screen animation on the activity's decor view. The
 * Lottie view and the static like icon share one slot, and every path shows only one of them. The
 * "more" button's visibility is read from from in a runnable posted by init, so callers set from
 * right after construction.
 */
package com.cyvarel.live.app.biz.post.view

import com.cyvarel.live.app.R
import android.animation.Animator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout

import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.INeedNotifyPostChange
import com.cyvarel.live.app.biz.post.PostEventReporter
import com.cyvarel.live.app.biz.post.api.PostApi
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.FeedLikeJson
import com.cyvarel.live.app.biz.post.bean.PostExtJson
import com.cyvarel.live.app.biz.post.event.ClickLikeEvent
import com.cyvarel.live.app.biz.acct.info.AccountManager
import com.cyvarel.live.base.biz.account.OfficialAccountConfigUtils
import com.cyvarel.live.base.biz.animation.WfAnimView
import com.cyvarel.live.base.biz.animation.bean.AnimBean
import com.cyvarel.live.base.biz.animation.listener.OnUniAnimListener
import com.cyvarel.live.base.biz.widget.FakeBoldTextView
import com.cyvarel.live.base.biz.widget.NormalAlertDialog
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.BaseSelectBottomSheet
import com.cyvarel.live.base.biz.widget.bottomSheet.bottom.SelectBottomSheet
import com.cyvarel.live.base.infra.util.report.ReportUtils
import com.cyvarel.live.base.infra.util.rxjava.RxLifecycleUtil
import com.cyvarel.live.base.infra.util.rxjava.getResult
import com.cyvarel.live.base.infra.util.rxjava.lifecycleCoroutineScope
import com.cyvarel.live.base.infra.util.rxjava.mainThread
import com.cyvarel.live.base.infra.util.rxjava.onError
import com.cyvarel.live.base.infra.util.rxjava.onSuccess
import com.cyvarel.live.base.infra.util.rxjava.progressSubscribe
import com.cyvarel.live.base.infra.util.svc.ActivityInstanceUtils
import com.cyvarel.live.base.infra.util.svc.ApiServiceUtil
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.base.infra.util.ui.lazyFast
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson
import com.cyvarel.live.util.log.HyLog

import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

import rx.schedulers.Schedulers

/**
 * Bottom bar view for one post item. It is its own click listener for the like, accost, comment
 * and more buttons, and exposes callbacks and style setters for the hosting screen.
 */
@SuppressLint("CheckResult")
class PostBottomLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : BasePostLayout(context, attrs, defStyle), View.OnClickListener {

    /**
     * Created on the first like or accost tap and reused for every later request from this view.
     */
    private val postApi : PostApi by lazyFast { PostApi() }
    /**
     * Source tag passed to every analytics report and to feedLike; the value "post_detail" hides
     * the more button.
     */
    var from : String? = null
    var isDetail : Boolean = false
    /**
     * Stays null until setLikesView inflates the ViewStub, and every use goes through ?. so counts
     * and lists sent before then are dropped.
     */
    private var likesSummery: LikesSummeryLayout? = null

    /**
     * Each access runs findViewById again; the result is not cached in a field.
     */
    private val likeAnimView: SafeLottieAnimationView
        get() = findViewById(R.id.lottie_like)

    private val likeImageView: ImageView
        get() = findViewById(R.id.iv_like)

    init {
        // Passing this as the root attaches the inflated children, which the findViewById calls
        // below rely on.
        LayoutInflater.from(context).inflate(R.layout.layout_post_bottom_view, this)
        findViewById<LinearLayout>(R.id.ll_like).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.fl_accost).setOnClickListener(this)
        findViewById<LinearLayout>(R.id.ll_comment).setOnClickListener(this)
        // Deferred so that a from value assigned just after construction is seen before the more
        // button is shown or hidden.
        post {
            if (from == "post_detail") {
                findViewById<ImageView>(R.id.iv_more).letGone()
            } else {
                findViewById<ImageView>(R.id.iv_more).letVisible()
                findViewById<ImageView>(R.id.iv_more).setOnClickListener(this)
            }
        }
        // Ends the like animation by redrawing the icon from the current data and swapping the
        // Lottie view back to the static image.
        likeAnimView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                updateLikeBtn()
                likeAnimView.visibility = View.GONE
                likeImageView.visibility = View.VISIBLE
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * Invoked after a like tap on a normal post, and after every comment and more tap, whatever
     * the post type.
     */
    var onPlayTogetherTabListClick : (()->Unit)? = null

    /**
     * Builds and shows the more sheet for a normal post. A report option is added only when the
     * author mid is not an official account, so official posts get a sheet with no items. The
     * listener also handles the block tag, which opens a confirm dialog that leads to onBlock, and
     * each choice, and cancel, sends its own analytics event.
     */
    private fun processReportAndBlock(feedJson : FeedJson?) {
        // With no current activity nothing is shown and no event is sent.
        val currentActivity = ActivityInstanceUtils.getCurrentActivity() ?: return
        val items = mutableListOf<BaseSelectBottomSheet.OptionItem>()
        val mid = feedJson?.post?.member?.mid
        if (!OfficialAccountConfigUtils.isOfficial(mid)) {
            items.add(BaseSelectBottomSheet.OptionItem(currentActivity.getString(R.string.report), R.string.report))
        }
        val sheet = SelectBottomSheet(
            currentActivity,
            object : BaseSelectBottomSheet.OnSheetItemClickListener {
                override fun onSheetItemClicked(tag: Int, data: JSONObject?) {
                    when (tag) {
                        R.string.report -> {
                            // A user reporting their own post gets a toast and no report call.
                            if (AccountManager.getInstance().isSelf(mid)) {
                                ToastUtil.showShort("不能進行此操作")
                            } else {
                                // Reports the post as a "feed" item using the author mid and the
                                // post fid, with the other fields left null.
                                ReportUtils.report(
                                    currentActivity,
                                    "feed",
                                    mid,
                                    null,
                                    null,
                                    feedJson?.post?.fid,
                                    null,
                                    null
                                )
                                // Missing ids and counts default to 0 so the report call always
                                // gets values.
                                feedJson?.post?.let {
                                    val memberId = it.member?.mid ?: 0L
                                    val postId = it.fid ?: 0L
                                    val count = it.post_ext?.like_cnt ?: 0
                                    val commentCount = (it.post_ext?.comment_cnt ?: 0L).toInt()
                                    val roomId = it.post_ext?.room_id ?: 0L
                                    PostEventReporter.reportPostClickOfDiscoverTab(context, "more_report", memberId, postId, count, commentCount, roomId, from)
                                }
                            }
                        }
                        R.string.block -> {
                            // The block dialog only calls onBlock when confirmed; the "more_block"
                            // event below is sent as soon as the dialog opens.
                            val dialog = NormalAlertDialog.Builder(currentActivity)
                                .setTitle(R.string.key_common_notice)
                                .setMessage(R.string.key_block_confirm_tip)
                                .setConfirm(R.string.key_confirm) {
                                    onBlock(feedJson)
                                }
                                .build()
                            dialog?.show()
                            feedJson?.post?.let {
                                val memberId = it.member?.mid ?: 0L
                                val postId = it.fid ?: 0L
                                val count = it.post_ext?.like_cnt ?: 0
                                val commentCount = (it.post_ext?.comment_cnt ?: 0L).toInt()
                                val roomId = it.post_ext?.room_id ?: 0L
                                PostEventReporter.reportPostClickOfDiscoverTab(context, "more_block", memberId, postId, count, commentCount, roomId, from)
                            }
                        }
                    }
                }
            }
        )
        sheet.addItems(items)
        // Dismissing the sheet without a choice sends "more_cancel" with the same post fields.
        sheet.cancelClicker = {
            feedJson?.post?.let {
                PostEventReporter.reportPostClickOfDiscoverTab(context, "more_cancel", it.member?.mid ?: 0L, it.fid ?: 0L, it.post_ext?.like_cnt ?: 0, (it.post_ext?.comment_cnt ?: 0L).toInt(), it.post_ext?.room_id ?: 0L, from)
            }
        }
        sheet.showOption()
    }

    /**
     * Blocks the post's author. The call runs in the context's lifecycle coroutine scope, so a
     * context without one does nothing. A post with no author mid ends the coroutine with no
     * request, success shows a toast, and errors are only logged.
     */
    internal fun onBlock(feedJson : FeedJson?) {
        context.lifecycleCoroutineScope?.launch {
            val mid = feedJson?.post?.member?.mid ?: return@launch
            ApiServiceUtil.gUserApi.block(mid).getResult()
                .onSuccess {
                    ToastUtil.showShort(R.string.feed_block_success)
                }.onError {
                    HyLog.e("PostBottomLayout", "block err! ${it.message}")
                }
        }
    }

    /**
     * Fans-post likes list. An empty or missing list, or mShowLikeList set to false, clears the
     * summary if it exists. Otherwise the ViewStub is inflated once and filled. updateLikeCnt runs
     * again afterwards because setData calls it before this method, when the summary may not exist
     * yet, so the count would otherwise be missing on first bind.
     */
    private fun setLikesView(fansPostJson : OnlyFansUserPostJson?) {
        if (fansPostJson?.likes_list.isNullOrEmpty() || !mShowLikeList) {
            likesSummery?.setLikes(null, 0L)
        } else {
            if (likesSummery == null) {
                // After the first inflate the stub leaves the hierarchy and this lookup finds
                // nothing, which is why the null check on likesSummery guards it.
                val stub = findViewById<ViewStub>(R.id.layout_likes)
                stub?.inflate()
                stub?.visibility = View.VISIBLE
                likesSummery = findViewById(R.id.likes_summer)
            }
            likesSummery?.setFansLikes(fansPostJson?.likes_list, fansPostJson?.id)
            updateLikeCnt()
        }
    }

    /**
     * Same flow as the fans version, but reads likes.list from the feed and keys the summary by
     * the post fid.
     */
    private fun setLikesView(feedJson : FeedJson?) {
        if (feedJson?.likes?.list.isNullOrEmpty() || !mShowLikeList) {
            likesSummery?.setLikes(null, 0L)
        } else {
            if (likesSummery == null) {
                val stub = findViewById<ViewStub>(R.id.layout_likes)
                stub?.inflate()
                stub?.visibility = View.VISIBLE
                likesSummery = findViewById(R.id.likes_summer)
            }
            likesSummery?.setLikes(feedJson?.likes?.list, feedJson?.post?.fid)
            updateLikeCnt()
        }
    }

    /**
     * Shows a short form of the count from getTwoStepStr when it is above zero, and the plain
     * "comment" label at zero or when data is missing. The text view is made visible in both
     * cases.
     */
    private fun setCommentCount(feedJson: FeedJson?) {
        val commentCnt = feedJson?.post?.post_ext?.comment_cnt ?: 0L
        if (commentCnt > 0) {
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).visibility = View.VISIBLE
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).text = NumberUtils.getTwoStepStr(commentCnt)
        } else {
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).visibility = View.VISIBLE
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).text = context.getString(R.string.post_comment)
        }
    }

    /**
     * Fans-post version that reads comment_num, with the same rule: above zero gives the number,
     * otherwise the label.
     */
    private fun setCommentCount(fansPostJson: OnlyFansUserPostJson?) {
        if ((fansPostJson?.comment_num ?: 0) > 0) {
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).visibility = View.VISIBLE
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).text = NumberUtils.getTwoStepStr(fansPostJson?.comment_num ?: 0)
        } else {
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).visibility = View.VISIBLE
            findViewById<FakeBoldTextView>(R.id.ftv_comment_count).text = context.getString(R.string.post_comment)
        }
    }

    /**
     * Binds new data. The base class decides the post type, then each branch redraws the like icon
     * without animation, the like count, the accost state, the comment count and the likes list,
     * in that order. Data of any other type leaves the views as they were.
     */
    override fun setData(postViewData: PostViewData?) {
        super.setData(postViewData)
        if (isNormalPost()) {
            val feedJson = postViewData?.data as? FeedJson
            setUp(feedJson, false)
            updateLikeCnt()
            setAccost()
            setCommentCount(feedJson)
            setLikesView(feedJson)
        } else if (isFansPost()) {
            val fansPostJson = postViewData?.data as? OnlyFansUserPostJson
            setUp(fansPostJson, false)
            updateLikeCnt()
            setAccost()
            setCommentCount(fansPostJson)
            setLikesView(fansPostJson)
        }
    }

    /**
     * Time in milliseconds when setUp last started the like animation.
     */
    var startLikeTime = 0L

    /**
     * When false, setLikesView clears the likes summary instead of showing it.
     */
    var mShowLikeList = true

    /**
     * Ignores taps that FastClickUtils treats as too quick, then picks the branch by comparing the
     * tapped view with each button found by id.
     */
    override fun onClick(v: View?) {
        if (FastClickUtils.isNotFastClick()) {
            when(v) {
                findViewById<LinearLayout>(R.id.ll_like) -> {
                    if (isNormalPost()) {
                        getNormalPostData()?.let {
                            it.post?.let { post ->
                                if (post.post_ext == null) {
                                    post.post_ext = PostExtJson().apply {
                                        like_cnt = 0
                                    }
                                }
                                // Optimistic toggle: liked with 5 likes becomes unliked with 4;
                                // liked with 0 stays at 0; unliked with 5 becomes liked with 6.
                                if ((post.post_ext?.liked == true)) {
                                    post.post_ext?.liked = false
                                    if ((post.post_ext?.like_cnt ?: 0) > 0) {
                                        post.post_ext?.like_cnt = (post.post_ext?.like_cnt ?: 0) - 1
                                    }
                                } else {
                                    post.post_ext?.liked = true
                                    post.post_ext?.like_cnt = (post.post_ext?.like_cnt ?: 0) + 1
                                }
                                // With isAnimation true, setUp plays the Lottie animation only
                                // when the post is now liked; an unlike shows the static icon
                                // straight away.
                                setUp(it, true)
                                updateLikeCnt()
                                // Only a like sends the "like" event; an unlike sends none.
                                if (post.post_ext?.liked == true) {
                                    PostEventReporter.reportPostClickOfDiscoverTab(context, "like", post.member?.mid ?: 0L, post.fid ?: 0L, post.post_ext?.like_cnt ?: 0, (post.post_ext?.comment_cnt ?: 0L).toInt(), post.post_ext?.room_id ?: 0L, from)
                                }
                                // The second argument is taken after the toggle: 1 when the post
                                // is now unliked, 0 when it is now liked.
                                postApi.feedLike(post.fid, if (post.post_ext?.liked != true) 1 else 0, from)
                                    .subscribeOn(Schedulers.io())
                                    .mainThread()
                                    .progressSubscribe(
                                        {
                                            // The server's count replaces the optimistic one, then
                                            // the bar is redrawn, a ClickLikeEvent is posted and
                                            // the host is notified a second time.
                                            post.post_ext?.like_cnt = it.like_cnt
                                            updateLikeCnt()
                                            EventBus.getDefault().post(ClickLikeEvent())
                                            if (context is INeedNotifyPostChange) {
                                                (context as INeedNotifyPostChange).updatePost()
                                            }

                                            // Only this success path can start the full-screen
                                            // like animation.
                                            tryPlayLikeAnim(it)
                                        },
                                        context = null
                                    )

                                // The host also hears about the change right away, before the
                                // request finishes.
                                if (context is INeedNotifyPostChange) {
                                    (context as INeedNotifyPostChange).updatePost()
                                }
                            }
                        }

                        onPlayTogetherTabListClick?.invoke()
                    } else if (isFansPost()) {
                    }
                }
                // Sends an accost for the post's author. The request is tied to the context's
                // lifecycle, and on success the server's toast is shown, the post is marked
                // accosted and the button is hidden.
                findViewById<FrameLayout>(R.id.fl_accost) -> {
                    if (isNormalPost()) {
                        getNormalPostData()?.let { itData ->
                            itData.post?.let {
                                if (it.post_ext == null) {
                                    it.post_ext = PostExtJson().apply {
                                        like_cnt = 0
                                    }
                                }
                                postApi.accost(it.fid, it.member?.mid).subscribeOn(Schedulers.io())
                                    .mainThread()
                                    .compose(RxLifecycleUtil.bindUntilEvent(context))
                                    .progressSubscribe({
                                        // A null toast counts as length 0, so nothing is shown.
                                        if (it?.toast?.length ?: 0 > 0) {
                                            ToastUtil.showLong(it?.toast)
                                        }
                                        itData.post?.post_ext?.accost = true
                                        findViewById<FrameLayout>(R.id.fl_accost).visibility = View.GONE
                                    }, context = context)
                            }
                        }
                    }
                }
                // toComment runs for every post type; the analytics event below is sent only for
                // normal posts.
                findViewById<LinearLayout>(R.id.ll_comment) -> {
                    toComment?.invoke()
                    if (isNormalPost()) {
                        getNormalPostData()?.let {
                            it.post?.let {
                                PostEventReporter.reportPostClickOfDiscoverTab(context, "comment", it.member?.mid ?: 0L, it.fid ?: 0L, it.post_ext?.like_cnt ?: 0, (it.post_ext?.comment_cnt ?: 0L).toInt(), it.post_ext?.room_id ?: 0L, from)
                            }
                        }
                    }

                    onPlayTogetherTabListClick?.invoke()
                }
                // Opens the report sheet for normal posts and sends a "more" event for them.
                findViewById<ImageView>(R.id.iv_more) -> {
                    if (isNormalPost()) {
                        val feedJson = getNormalPostData()
                        processReportAndBlock(feedJson)
                        feedJson?.post?.let {
                            PostEventReporter.reportPostClickOfDiscoverTab(context, "more", it.member?.mid ?: 0L, it.fid ?: 0L, it.post_ext?.like_cnt ?: 0, (it.post_ext?.comment_cnt ?: 0L).toInt(), it.post_ext?.room_id ?: 0L, from)
                        }
                    }

                    onPlayTogetherTabListClick?.invoke()
                }
            }
        }
    }

    var toComment : (()->Unit)? = null

    /**
     * Plays the server-chosen like animation. It runs only when status is 0, play_animation is
     * true and the animation URL is not empty. A 250dp view is centred on the activity's decor
     * view; the WfAnimView already on top is reused if there is one, otherwise a new one is added.
     * The like_tip toast is shown whenever the URL is not empty, even when the context is not an
     * Activity and no animation plays.
     */
    internal fun tryPlayLikeAnim(feedLikeJson : FeedLikeJson) {
        val status = feedLikeJson.status
        val playAnimation = feedLikeJson.play_animation
        val animationUrl = feedLikeJson.animation
        HyLog.d("like", "status:$status, play_animation:$playAnimation, animation:$animationUrl")
        if (status == 0 && feedLikeJson.play_animation == true) {
            if (animationUrl?.isNotEmpty() == true) {
                val activity = context as? Activity
                (activity?.window?.decorView as? ViewGroup)?.let { vg ->
                    // Reuse the animation view left on top of the decor view, if any
                    if (vg.getChildAt(vg.childCount - 1) is WfAnimView) {
                        (vg.getChildAt(vg.childCount - 1) as WfAnimView).let {
                            // The layout params are set again each time so the reused view is
                            // always 250dp and centred.
                            val lp = FrameLayout.LayoutParams(UIUtil.dpToPx(250F), UIUtil.dpToPx(250F))
                            lp.gravity = Gravity.CENTER
                            it.layoutParams = lp
                            // Clears the earlier playback before a new one starts on the same
                            // view.
                            it.release()
                            // A reused view may have been left GONE by its last run, so
                            // onAnimStart makes it visible again.
                            it.animCallback = object : OnUniAnimListener {
                                override fun onAnimStart() {
                                    it.visibility = View.VISIBLE
                                }

                                override fun onAnimEnd() {
                                    it.visibility = View.GONE
                                }

                                override fun onError(slog: String?) {
                                     it.visibility = View.GONE
                                }

                                override fun onDownloadStart() {}

                                override fun onDownloadEnd() {}
                            }

                            val viewType = 3
                            val bean = AnimBean(viewType, null, feedLikeJson.animation)
                            it.tryPlayAnim(bean)
                        }
                    } else {
                        // A new view is visible as soon as it is added. Once finished it is only
                        // hidden, not removed, so it stays the top child and the next call can
                        // reuse it, provided nothing else has been added above it.
                        WfAnimView(vg.context).let {
                            val lp = FrameLayout.LayoutParams(UIUtil.dpToPx(250F), UIUtil.dpToPx(250F))
                            lp.gravity = Gravity.CENTER
                            it.layoutParams = lp
                            it.animCallback = object : OnUniAnimListener {
                                override fun onAnimStart() {
                                }

                                override fun onAnimEnd() {
                                    it.visibility = View.GONE
                                }

                                override fun onError(slog: String?) {
                                    it.visibility = View.GONE
                                }

                                override fun onDownloadStart() {}

                                override fun onDownloadEnd() {}
                            }

                            val viewType = 3
                            val bean = AnimBean(viewType, null, feedLikeJson.animation)
                            vg.addView(it)
                            it.tryPlayAnim(bean)
                        }
                    }
                }

                ToastUtil.showShort(R.string.like_tip)
            }
        }
    }

    /**
     * Sets the like icon for a normal post. Any running Lottie animation is cancelled first so two
     * plays never overlap. A liked post with isAnimation true plays the animation and hides the
     * static icon, and the end listener in init swaps them back. A not-liked post resets progress
     * to 0 so the next play starts from the first frame.
     */
    fun setUp(feedJson : FeedJson?, isAnimation : Boolean) {
        if (likeAnimView.isAnimating) {
            likeAnimView.cancelAnimation()
        }

        updateLikeBtn(feedJson)

        if (feedJson?.post?.post_ext?.liked == true) {
            if (isAnimation) {
                likeImageView.visibility = View.GONE
                likeAnimView.visibility = View.VISIBLE
                likeAnimView.playAnimation()
                startLikeTime = System.currentTimeMillis()
            } else {
                likeAnimView.visibility = View.GONE
                likeImageView.visibility = View.VISIBLE
            }
        } else {
            likeAnimView.progress = 0F
            likeAnimView.visibility = View.GONE
            likeImageView.visibility = View.VISIBLE
        }
    }

    /**
     * Fans-post version that reads liked straight from the data; the visibility rules are the same
     * as the FeedJson version.
     */
    fun setUp(fansPostData : OnlyFansUserPostJson?, isAnimation : Boolean) {
        if (likeAnimView.isAnimating) {
            likeAnimView.cancelAnimation()
        }

        updateLikeBtn(fansPostData)

        if (fansPostData?.liked == true) {
            if (isAnimation) {
                likeImageView.visibility = View.GONE
                likeAnimView.visibility = View.VISIBLE
                likeAnimView.playAnimation()
                startLikeTime = System.currentTimeMillis()
            } else {
                likeAnimView.visibility = View.GONE
                likeImageView.visibility = View.VISIBLE
            }
        } else {
            likeAnimView.progress = 0F
            likeAnimView.visibility = View.GONE
            likeImageView.visibility = View.VISIBLE
        }
    }


    /**
     * Fills the like count text: 0, negative or missing shows the "like" label, and a positive
     * number shows its short form. The summary gets the count only in the positive case, so at
     * zero it keeps the last value it was given.
     */
    fun updateLikeCnt() {
        if (isNormalPost()) {
            val normalPostData = getNormalPostData()
            if ((normalPostData?.post?.post_ext?.like_cnt ?: 0) <= 0) {
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).text = context.getString(R.string.post_like)
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).visibility = View.VISIBLE
            } else {
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).visibility = View.VISIBLE
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).text = NumberUtils.getTwoStepStr(normalPostData?.post?.post_ext?.like_cnt ?: 0)
                likesSummery?.setLikeCount(normalPostData?.post?.post_ext?.like_cnt ?: 0)
            }
        } else if (isFansPost()) {
            val fansPostData = getFansPostData()
            // Here the rule is written as above zero first; the result is the same as in the
            // normal branch.
            if ((fansPostData?.like_num ?: 0) > 0) {
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).visibility = View.VISIBLE
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).text = NumberUtils.getTwoStepStr(fansPostData?.like_num ?: 0)
                likesSummery?.setLikeCount(fansPostData?.like_num ?: 0)
            } else {
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).text = context.getString(R.string.post_like)
                findViewById<FakeBoldTextView>(R.id.ftv_like_count).visibility = View.VISIBLE
            }
        }
    }

    /**
     * For the host to call when the item is attached again, so the icon matches the current liked
     * state.
     */
    fun onViewAttachedToWindow() {
        updateLikeBtn()
    }

    /**
     * Sends the base class's current data to the matching icon method; if neither type matches,
     * the icon is left as it is.
     */
    fun updateLikeBtn() {
        if (isNormalPost()) {
            updateLikeBtn(getNormalPostData())
        } else if (isFansPost()) {
            updateLikeBtn(getFansPostData())
        }
    }

    /**
     * A detach during the like animation cancels it and redraws the icon from the data, so a
     * recycled item does not come back mid-animation.
     */
    fun onViewDetachedFromWindow() {
        if (likeAnimView.isAnimating) {
            likeAnimView.cancelAnimation()
            updateLikeBtn()
        }
    }

    /**
     * A liked post always shows the fixed liked icon; an unliked one uses the custom icon from
     * setLikeIcon if set, or the default.
     */
    private fun updateLikeBtn(feedJson : FeedJson?) {
        if (feedJson?.post?.post_ext?.liked == true) {
            likeImageView.setImageResource(R.drawable.icon_miv_ft_liked)
        } else {
            if (mLikeIcon > 0) {
                likeImageView.setImageResource(mLikeIcon)
            } else {
                likeImageView.setImageResource(R.drawable.icon_miv_ft_like)
            }
        }
    }

    private fun updateLikeBtn(fansPostJson : OnlyFansUserPostJson?) {
        if (fansPostJson != null &&  fansPostJson.liked) {
            likeImageView.setImageResource(R.drawable.icon_miv_ft_liked)
        } else {
            if (mLikeIcon > 0) {
                likeImageView.setImageResource(mLikeIcon)
            } else {
                likeImageView.setImageResource(R.drawable.icon_miv_ft_like)
            }
        }
    }


    /**
     * 0 means no custom icon; only values above 0 are used as a resource id.
     */
    private var mLikeIcon = 0
    /**
     * The icon is applied at once whatever the liked state; the next updateLikeBtn shows the liked
     * icon again if the post is liked.
     */
    fun setLikeIcon(res : Int) {
        mLikeIcon = res
        likeImageView.setImageResource(res)
    }

    /**
     * Applies to both the number and the "like" label, since they share one text view.
     */
    fun setLikeTextColor(color : Int) {
        findViewById<FakeBoldTextView>(R.id.ftv_like_count).setTextColor(color)
    }

    fun setCommentIcon(res : Int) {
        findViewById<ImageView>(R.id.iv_comment).setImageResource(res)
    }

    /**
     * Applies to both the number and the "comment" label, since they share one text view.
     */
    fun setCommentCountTextColor(color : Int) {
        findViewById<FakeBoldTextView>(R.id.ftv_comment_count).setTextColor(color)
    }

    fun setAccost() {
    }

}
