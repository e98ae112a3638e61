/*
 * Binds one feed post (PostViewData) into the member, text and bottom sub-layouts, and sends taps
 * on the card, the text, the comment button and the media to the detail or media-browse screens,
 * to analytics and to callbacks set by the host. bind stores the item and its list index, and
 * every click handler later reads them. Before the first bind, mItem is null, so isNormalPost is
 * false and most handlers return early. Setting from or isDetail passes the value down to the
 * sub-layouts. Only items of type 0 are treated as FeedJson posts here.
 */
package com.cyvarel.live.app.biz.post.adapter

import com.cyvarel.live.app.R
import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.CallSuper
import com.cyvarel.live.app.biz.lovefans.data.PostViewData
import com.cyvarel.live.app.biz.post.FilldataCallback
import com.cyvarel.live.app.biz.post.PostDetailsActivity
import com.cyvarel.live.app.biz.post.PostEventReporter
import com.cyvarel.live.app.biz.post.PostMediaBrowseActivity
import com.cyvarel.live.app.biz.post.PostReporter
import com.cyvarel.live.app.biz.post.RoomInfo
import com.cyvarel.live.app.biz.post.bean.FeedJson
import com.cyvarel.live.app.biz.post.bean.PostVideoJson
import com.cyvarel.live.app.biz.post.event.NotUpdateFeedEvent
import com.cyvarel.live.app.biz.post.view.PostBottomLayout
import com.cyvarel.live.app.biz.post.view.PostMemberLayout
import com.cyvarel.live.app.biz.post.view.PostTextLayout
import com.cyvarel.live.base.biz.baseactivity.adapter.BaseViewHolder
import com.cyvarel.live.base.infra.analytics.reportEvent
import com.cyvarel.live.base.infra.util.ui.FastClickUtils
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.img.ImageJson
import com.cyvarel.live.roomsdk.bean.onlyfans.OnlyFansUserPostJson
import com.cyvarel.live.roomsdk.bean.post.FeedMemberJson
import com.cyvarel.live.roomsdk.room.biz.view.getContext
import com.cyvarel.live.util.room.proxy.common.AppBasicController
import org.greenrobot.eventbus.EventBus

abstract class PostBaseHolder(parent: ViewGroup, layout: Int) :
    BaseViewHolder<PostViewData>(parent, layout) {
    val postMemberLayout: PostMemberLayout = itemView.findViewById(R.id.postMemberLayout)
    val postTextLayout: PostTextLayout = itemView.findViewById(R.id.postTextLayout)

    val postBottomLayout: PostBottomLayout = itemView.findViewById(R.id.postBottomLayout)

    val ivTagLeftTop: ImageView = itemView.findViewById(R.id.ivTagLeftTop)

    /**
     * List index from the last bind. It stays -1 until then, and while it is negative both
     * onEnterDetail and the play-together callback are skipped. Screen launches use
     * adapterPosition instead, so the two values can differ.
     */
    private var dataIndex: Int = -1
    /**
     * Receives dataIndex, the post member's mid (may be null) and a RoomInfo, or null when the
     * post has no usable room data.
     */
    internal var onPlayTogetherTabListClick: ((Int, Long?, RoomInfo?) -> Unit)? = null
    fun getOnPlayTogetherTabListClick(): ((Int, Long?, RoomInfo?) -> Unit)? {
        return onPlayTogetherTabListClick
    }

    fun setOnPlayTogetherTabListClick(onPlayTogetherTabListClick: ((Int, Long?, RoomInfo?) -> Unit)?) {
        this.onPlayTogetherTabListClick = onPlayTogetherTabListClick
    }


    var mItem: PostViewData? = null

    internal var onEnterDetail: ((index: Int, uid: Long) -> Unit)? = null
    internal var delete: ((PostViewData?, Int) -> Unit)? = null
    /**
     * The init block copies from while it is still null, so this setter is what gives the
     * sub-layouts any later value.
     */
    var from: String? = null
        set(value) {
            field = value
            postMemberLayout.from = value
            postBottomLayout.from = from
        }

    /**
     * When true, the comment button shows the soft input instead of opening details, and taps on
     * the whole card do nothing.
     */
    var isDetail: Boolean = false
        set(value) {
            field = value
            postBottomLayout.isDetail = value
            this.postMemberLayout.isDetail = isDetail
        }

    fun getDelete(): ((PostViewData?, Int) -> Unit)? {
        return delete
    }

    fun setDelete(delete: ((PostViewData?, Int) -> Unit)?) {
        this.delete = delete
    }

    fun getOnEnterDetail(): ((Int, Long) -> Unit)? {
        return onEnterDetail
    }

    fun setOnEnterDetail(onEnterDetail: ((Int, Long) -> Unit)?) {
        this.onEnterDetail = onEnterDetail
    }

    init {
        // The lambda reads mItem and adapterPosition when tapped, not when the holder is built, so
        // it always acts on the currently bound item.
        postMemberLayout.delete = {
            delete?.invoke(mItem, adapterPosition)
        }
        postMemberLayout.from = from
        // Outside the detail page this opens details for normal posts only. Inside it, the hosting
        // context, if it implements FilldataCallback, clears the reply target and raises the
        // keyboard.
        postBottomLayout.toComment = {
            if (!isDetail) {
                if (isNormalPost()) {

                    // Maps the source name for the detail screen: "discover_feed" becomes "feed",
                    // either own-space value becomes "profile", and anything else, null included,
                    // passes through unchanged.
                    var fromStr: String?
                    fromStr = when (from) {
                        "discover_feed" -> "feed"
                        "discover_own_other_sapce", "discover_own_my_sapce" -> "profile"
                        else -> from
                    }
                    // Unlike the plain card tap in onItemViewClick, this call passes two extra
                    // trailing booleans.
                    PostDetailsActivity.open(
                        itemView.context,
                        mItem?.data as? FeedJson, fromStr, adapterPosition, false, true
                    )
                }
            } else {
                (itemView.context as? FilldataCallback)?.let { callback ->
                    callback.setReplyComment(null)
                    callback.showSoftInput("detial_page_icon")
                }
            }
        }
        postBottomLayout.from = from

        // 传递点击事件给 PostMemberLayout
        postMemberLayout.onPlayTogetherTabListClick = {
            reportPlayTogetherClick()
        }

        // 传递点击事件给 PostBottomLayout
        postBottomLayout.onPlayTogetherTabListClick = {
            reportPlayTogetherClick()
        }

        itemView.apply {
            setOnClickListener {
                onItemViewClick()
            }
        }
        // A text tap first runs the same navigation as a card tap, then also reports a "words"
        // click.
        postTextLayout.setTextClickListener {
            onItemViewClick()
            reportPostTextClick()
        }
        postTextLayout.setTextColor(getContext().resources.getColor(R.color.color_FFFFFF))
    }

    /**
     * Missing numeric fields are reported as 0, and the comment count is narrowed to Int.
     */
    private fun reportPostTextClick() {
        if (!isNormalPost())
            return
        val feed = mItem?.data as? FeedJson
        val post = feed?.post ?: return
        PostEventReporter.reportPostClickOfDiscoverTab(getContext(), "words",
            post.member?.mid ?: 0,
            post.fid ?: 0,
            post.post_ext?.like_cnt ?: 0,
            (post.post_ext?.comment_cnt ?: 0).toInt(),
            post.post_ext?.room_id ?: 0,
            from = from
        )
    }

    private fun onItemViewClick() {
        // Returns early when the click comes too soon after the previous one, so repeated taps do
        // not open several detail screens.
        if (!FastClickUtils.isNotFastClick()) return
        if (isDetail) return
        var fromStr: String?
        fromStr = when (from) {
            "discover_feed" -> "feed"
            "discover_own_other_sapce", "discover_own_my_sapce" -> "profile"
            else -> from
        }
        if (isNormalPost()) {
            val postJson = mItem?.data as? FeedJson?
            PostDetailsActivity.open(itemView.context, postJson, fromStr, adapterPosition)
            val uid = postJson?.post?.member?.mid ?: 0L
            // Example: a post by mid 0, or a holder never bound (dataIndex -1), opens details but
            // does not call onEnterDetail.
            if (uid > 0 && dataIndex >= 0) {
                onEnterDetail?.invoke(dataIndex, uid)
            }

            // 点击事件处理
            reportPlayTogetherClick()
        }
    }

    /**
     * user_id defaults to 0, tag_id is added only when present, and the map goes out as a
     * "click"/"post" event.
     */
    private fun makeClickEvent() {
        if (!isNormalPost())
            return
        val feed = mItem?.data as? FeedJson
        val map = hashMapOf<String, Any>()
        map["user_id"] = feed?.post?.member?.mid ?: 0L
        feed?.post?.tag_id?.let {
            map["tag_id"] = it
        }
        map["content_type"] = PostReporter.getPostContentType(feed)
        AppBasicController.instance.reportEvent("click", "post", map)
    }

    @CallSuper
    override fun bind(item: PostViewData, position1: Int) {
        this.mItem = item
        this.dataIndex = position1  // 设置 dataIndex
        postBottomLayout.setData(item)
        postMemberLayout.setData(item)
        postTextLayout.setData(item)
    }

    /**
     * Both sub-layouts get the attach and detach events before the base class handles them.
     */
    override fun onViewAttachedToWindow() {
        postBottomLayout.onViewAttachedToWindow()
        postMemberLayout.onViewAttachedToWindow()
        super.onViewAttachedToWindow()
    }

    override fun onViewDetachedFromWindow() {
        postBottomLayout.onViewDetachedFromWindow()
        postMemberLayout.onViewDetachedFromWindow()
        super.onViewDetachedFromWindow()
    }

    /**
     * For normal posts, builds a MemberJson from the post's author and stamps that mid onto every
     * image in the caller's list, changing that list in place. It then opens the browser at
     * position and reports a "picture" click.
     */
    fun openMediaBrowseActivity(
        list: ArrayList<ImageJson>,
        position: Int = 0,
    ) {
        val feedJson = mItem?.data as? FeedJson?
        if (isNormalPost()) {
            val uid = feedJson?.post?.member?.mid ?: 0
            MemberJson(uid).apply {
                name = feedJson?.post?.member?.name
                avatar_urls = feedJson?.post?.member?.avatar_urls
                gender = feedJson?.post?.member?.gender
                age = feedJson?.post?.member?.age ?: 0
                atted = feedJson?.post?.member?.atted
            }.also { member ->
                list.forEach {
                    it.mid = uid
                }
                PostMediaBrowseActivity.open(
                    itemView.context,
                    list,
                    position,
                    feedJson,
                    member,
                    adapterPosition
                )
            }

            feedJson?.post?.let {
                PostEventReporter.reportPostClickOfDiscoverTab(getContext(),
                    "picture",
                    it.member?.mid ?: 0,
                    it.fid ?: 0,
                    it.post_ext?.like_cnt ?: 0,
                    (it.post_ext?.comment_cnt ?: 0).toInt(),
                    it.post_ext?.room_id ?: 0,
                    from = from
                )
            }
        }

        // Posted for "square_feed" whatever the post type, even when no browser was opened.
        if (from == "square_feed") {
            EventBus.getDefault().post(NotUpdateFeedEvent())
        }
        // 点击事件处理
        reportPlayTogetherClick()
    }

    /**
     * The mItem null check matters: with mItem null, mItem?.type is null, and the comparison is
     * false anyway.
     */
    fun isNormalPost(): Boolean {
        return mItem != null && mItem?.type == 0
    }

    fun getFansPostData(): OnlyFansUserPostJson? {
        return mItem?.data as? OnlyFansUserPostJson
    }

    fun getNormalPostData(): FeedJson? {
        return mItem?.data as? FeedJson
    }

    /**
     * Always returns exactly one element. A null fansPostJson gives a video with a null url and
     * size 0x0.
     */
    fun convertOnlyFansVideoToFeedVideos(fansPostJson: OnlyFansUserPostJson?): ArrayList<PostVideoJson> {
        val videos = arrayListOf<PostVideoJson>()
        videos.add(
            PostVideoJson(
                fansPostJson?.video_url?.url,
                width = fansPostJson?.video_url?.w ?: 0,
                height = fansPostJson?.video_url?.h ?: 0
            )
        )
        return videos
    }

    /**
     * Returns null for non-normal items, or when the post or its member is missing.
     */
    fun getMemberInfo(): FeedMemberJson? {
        return if (isNormalPost()) {
            val feed = mItem?.data as? FeedJson
            feed?.post?.member
        } else null
    }

    private fun reportPlayTogetherClick() {
        // 当前绑定的 mItem
        val currentItem = mItem ?: return

        // 判断是否为普通帖子
        if (!isNormalPost()) return

        // 获取 FeedJson 数据
        val feedJson = currentItem.data as? FeedJson ?: return

        // 确保 dataIndex 是有效的
        val position1 = dataIndex
        if (position1 < 0) return

        // 获取用户 ID 和房间信息
        val userId = feedJson.post?.member?.mid
        // Example: roomId 0 with roomType blank or null gives no RoomInfo. roomId 12 gives
        // RoomInfo(12, roomType). A null roomId with roomType "x" still gives RoomInfo(null, "x").
        val roomId = feedJson.post?.post_ext?.room_id
        val roomType = feedJson.post?.post_ext?.room_type

        // 创建 RoomInfo 对象，只有 roomId 大于 0 或 roomType 不为空白时才传递
        val roomInfo = if ((roomId ?: 0L) > 0 || !roomType.isNullOrBlank()) {
            RoomInfo(roomId, roomType)
        } else {
            null // 如果没有有效信息，就不传递 RoomInfo
        }

        // 调用回调，传递 index、userId 和 roomInfo
        onPlayTogetherTabListClick?.invoke(position1, userId, roomInfo)
    }


}
