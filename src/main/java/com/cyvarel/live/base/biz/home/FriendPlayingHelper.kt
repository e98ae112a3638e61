/*
 * Fills a horizontal RecyclerView with cards for FriendPlayingItem entries, in one of two modes.
 * tryRender uses a quick adapter whose convert calls renderItem and reports exposure on every
 * bind. tryRenderForChat builds its own adapter over a list that can hold a divider between friend
 * and recommend items and a trailing "more" entry; it also binds game status, and it reports
 * exposure only when a card is at least half visible. Both modes share the avatar, description and
 * live-state helpers, and they handle clicks and reports the same way. Chat mode can also attach a
 * MessagePageTrackManager and a scroll listener that reports whether the first visible card is a
 * recommendation.
 */
package com.cyvarel.live.base.biz.home

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.widget.BaseQuickAdapterCompat
import com.cyvarel.live.base.biz.widget.SafeLottieAnimationView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.letGone
import com.cyvarel.live.base.infra.util.ui.letVisible
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.base.R_2
import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.home.FriendPlayingItem
import com.cyvarel.live.util.log.HyLog

/**
 * Holds only constants. Per-render state lives in the adapters, view holders and listener closures
 * that each render call creates.
 */
object FriendPlayingHelper {
    private const val TAG = "FriendPlayingHelper"
    /**
     * View type ids for the chat adapter. getItemViewType returns TYPE_DIVIDER or TYPE_MORE only
     * for the marker objects, and TYPE_FRIEND for everything else.
     */
    private const val TYPE_FRIEND = 0
    private const val TYPE_DIVIDER = 1
    private const val TYPE_MORE = 2

    fun tryRender(
        recyclerView: RecyclerView,
        dataList: List<FriendPlayingItem>,
        clickForLiveOn: (Long) -> Unit,
        from: String
    ) {
        // Each call installs a fresh layout manager and adapter, so the previous adapter and its
        // data are dropped.
        val layoutManager = createLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = layoutManager

        // The adapter captures recyclerView so that renderItem can read its context for tag
        // conversion and for starting activities.
        val adapter = createAdapter(recyclerView, clickForLiveOn, from)
        adapter.setList(dataList)
        recyclerView.adapter = adapter
    }

    private fun createAdapter(
        recyclerView: RecyclerView,
        clickForLiveOn: (Long) -> Unit,
        from: String
    ): BaseQuickAdapterCompat<FriendPlayingItem, BaseViewHolder> {
        return object :
            BaseQuickAdapterCompat<FriendPlayingItem, BaseViewHolder>(R_2.layout.wf_home_page_friend_playing_item) {
            override fun convert(bvh: BaseViewHolder, itemJson: FriendPlayingItem) {
                renderItem(bvh, recyclerView, itemJson, clickForLiveOn, from)
            }
        }
    }

    private fun createLinearLayoutManager(recyclerView: RecyclerView): LinearLayoutManager {
        return LinearLayoutManager(recyclerView.context, LinearLayoutManager.HORIZONTAL, false)
    }

    private fun renderItem(
        bvh: BaseViewHolder,
        rv: RecyclerView,
        itemJson: FriendPlayingItem?,
        clickForLiveOn: (Long) -> Unit,
        from: String
    ) {
        val userAvatarView = bvh.getView<UserAvatarView>(R_2.id.ivAvatarView)
        val ivAvatarMask = bvh.getView<ImageView>(R_2.id.ivAvatarMask)
        val ivLottie = bvh.getView<SafeLottieAnimationView>(R_2.id.iv_lottie)
        val ivGender = bvh.getView<ImageView>(R_2.id.ivGender)
        val tvTitle = bvh.getView<TextView>(R_2.id.tvTitle)
        val tvDesc = bvh.getView<TextView>(R_2.id.tvDesc)
        val clContent = bvh.getView<ConstraintLayout>(R_2.id.clContent)

        val context = rv.context
        val tagName = itemJson?.room_base_info?.tag_name
        // A null or empty tag_name falls back to a fixed localized string. Any other value is
        // converted by RoomTagHelper and then inserted into the title format string.
        val roomTag = if (tagName.isNullOrEmpty()) {
            R_2.string.xlvs_hy_chat.toLocalString
        } else {
            RoomTagHelper.convertByLanguage(context, tagName)
        }
        tvTitle.text = R_2.string.xlvs_post_action_in_progress.toLocalString(roomTag)

        setupAvatarAndGender(userAvatarView, itemJson, ivGender)
        setupDescription(tvDesc, itemJson)
        // The live mask and animation are switched on or off on every bind, so a recycled view
        // never keeps the state of its previous item.
        setupLiveState(itemJson, ivAvatarMask, ivLottie)

        clContent.setOnClickListener {
            handleClick(itemJson, clickForLiveOn, context, bvh, from)
        }

        // 不可见的地方，也必须上报
        HyLog.d(TAG, "report exposure by renderItem: ${bvh.position}")
        // convert runs on every bind, so an item that is scrolled out and back in is reported
        // again. bvh.position is the adapter position, which in this adapter is also the data
        // index.
        reportExposure(context, bvh.position, itemJson, from)
    }

    private fun handleClick(
        itemJson: FriendPlayingItem?,
        clickForLiveOn: (Long) -> Unit,
        ctx: Context,
        bvh: BaseViewHolder,
        from: String
    ) {
        // Only live_on == 1 counts as live. A null room_base_info or any other value opens the
        // user detail page with the member id, or 0 when member is missing.
        if (itemJson?.room_base_info?.live_on == 1) {
            clickForLiveOn(itemJson.room_base_info?.room_id ?: 0)
        } else {
            SchemeUtilsProxy.getInstance()
                .openUserDetailActivity(ctx, itemJson?.member?.id ?: 0, "1", UserDetailExtras(0))
        }
        // The click report fires after either branch. user_room_type 2 maps to "private_room"; any
        // other value, including null, maps to "business_room".
        FriendPlayingReport.clickFriendPlaying(
            ctx, bvh.position.toLong(), itemJson?.member?.id ?: 0,itemJson?.room_base_info?.room_id ?: 0,
            if (itemJson?.room_base_info?.user_room_type == 2) "private_room" else "business_room",
            from
        )
    }

    private fun setupAvatarAndGender(
        userAvatarView: UserAvatarView,
        itemJson: FriendPlayingItem?,
        ivGender: ImageView
    ) {
        userAvatarView.setBackgroundResource(R_2.drawable.bg_corner_white)
        userAvatarView.setAvatar(itemJson?.member?.avatar_urls?.lowResolution)

        // Gender 1 and 2 each pick their own background and gender icon pair. Any other value,
        // including a null member or gender, falls to the unknown pair.
        when (itemJson?.member?.gender) {
            1 -> {
                userAvatarView.setBackgroundResource(R_2.drawable.xlvs_hy_bg_avatar_girl)
                ivGender.setImageResource(R_2.drawable.xlvs_hy_ic_live_girl)
            }

            2 -> {
                userAvatarView.setBackgroundResource(R_2.drawable.xlvs_hy_bg_avatar_boy)
                ivGender.setImageResource(R_2.drawable.xlvs_hy_ic_live_boy)
            }

            else -> {
                userAvatarView.setBackgroundResource(R_2.drawable.xlvs_hy_bg_avatar_unknow)
                ivGender.setImageResource(R_2.drawable.xlvs_hy_ic_live_unknow_wrap)
            }
        }
    }

    private fun setupDescription(tvDesc: TextView, itemJson: FriendPlayingItem?) {
        // The view is made visible first because a recycled holder may have been hidden by an
        // earlier bind (attention_type 0 or bindGameDisplay).
        tvDesc.letVisible()
        if (itemJson?.source == "friend") {
            tvDesc.setTextColor(tvDesc.context.getColor(R_2.color.xlvs_auxiliary_orange))

            // A null attention_type reaches else and clears the text. 0 hides the view, and 1 and
            // 2 pick localized labels.
            when (itemJson.attention_type?.toInt()) {
                0 -> tvDesc.letGone()
                1 -> tvDesc.text = R_2.string.xlvs_hy_friends.toLocalString()
                2 -> tvDesc.text = R_2.string.xlvs_hy_collected.toLocalString()
                else -> tvDesc.text = ""
            }
        } else {
            // Every non-"friend" source, including a null item, takes the link color and shows a
            // profile tag name, which can be empty.
            tvDesc.setTextColor(tvDesc.context.getColor(R_2.color.xlvs_auxiliary_link))
            tvDesc.text = pickProfileTagName(itemJson?.profile_tag)
        }
    }

    /**
     * Tries the keys in the fixed order tab_1, tab_3, tab_2, matching tab_i18n_key
     * case-insensitively. Only the first category with that key and only its first tag are
     * checked. Example: tab_1 has an empty tag list, tab_3 is absent and tab_2's first tag is "A",
     * so the result is "A". If no candidate is non-blank, the result is "".
     */
    private fun pickProfileTagName(categories: List<TagCategory?>?): String {
        if (categories.isNullOrEmpty()) return ""
        val order = listOf("profile_tab_1", "profile_tab_3", "profile_tab_2")
        for (key in order) {
            val tag = categories
                .firstOrNull { it?.tab_i18n_key.equals(key, ignoreCase = true) }
                ?.tags
                ?.firstOrNull()
                ?.name
            if (!tag.isNullOrBlank()) return tag
        }
        return ""
    }


    private fun setupLiveState(
        itemJson: FriendPlayingItem?,
        ivAvatarMask: ImageView,
        ivLottie: SafeLottieAnimationView
    ) {
        if (itemJson?.room_base_info?.live_on == 1) {
            ivAvatarMask.visibility = View.VISIBLE
            ivLottie.visibility = View.VISIBLE
            // playAnimation runs on every bind of a live item. The else branch cancels it so that
            // a recycled view stops animating.
            ivLottie.playAnimation()
        } else {
            ivAvatarMask.visibility = View.GONE
            ivLottie.visibility = View.GONE
            ivLottie.cancelAnimation()
        }
    }

    private fun reportExposure(
        context: Context,
        position: Int,
        itemJson: FriendPlayingItem?,
        from: String
    ) {
        // Only the member id is reported, and it defaults to 0 when member is null.
        FriendPlayingReport.exposureFriendPlaying(
            context, position.toLong(),
            itemJson?.member?.id ?: 0, from
        )
    }

    // 独立的渲染方法（用于聊天tab）
    fun tryRenderForChat(
        recyclerView: RecyclerView,
        dataList: List<FriendPlayingItem>,
        hasFriend: Boolean,
        hasRecommend: Boolean,
        clickForLiveOn: (Long, String) -> Unit,
        from: String,
        showMore: Boolean = false,
        onMoreClick: (() -> Unit)? = null,
        onFirstVisibleItemChanged: ((isRecommend: Boolean) -> Unit)? = null,
        trackManager: MessagePageTrackManager? = null,
        forceExposure: Boolean = true
    ) {
        // Like tryRender, each call replaces the layout manager and adapter. The new adapter
        // snapshots dataList, so later changes need another call.
        val layoutManager = createLinearLayoutManager(recyclerView)
        recyclerView.layoutManager = layoutManager

        // 使用不同的布局和 ViewHolder 处理分隔线
        val adapter = createChatAdapter(
            recyclerView,
            dataList,
            hasFriend,
            hasRecommend,
            clickForLiveOn,
            from,
            showMore,
            onMoreClick,
            trackManager
        )
        recyclerView.adapter = adapter

        // 如果强制曝光，清空之前的 scroll listener
        if (forceExposure) {
            // When forceExposure is true, every scroll listener on the RecyclerView is removed,
            // not just ones added here. When it is false, listeners from an earlier call stay
            // registered and keep the data they captured.
            recyclerView.clearOnScrollListeners()
        }

        // 附加 trackManager
        trackManager?.attach(
            recyclerView,
            dataList,
            hasFriend,
            hasRecommend,
            showMore,
            forceExposure
        )

        // 监听第一个可见 item 变化（用于判断好友/推荐）
        if (onFirstVisibleItemChanged != null && forceExposure) {
            // Added only when forceExposure is true, right after the clear. Repeated calls
            // therefore leave at most one such listener from this helper.
            setupFirstVisibleItemListener(
                recyclerView = recyclerView,
                dataList = dataList,
                hasFriend = hasFriend,
                hasRecommend = hasRecommend,
                onFirstVisibleItemChanged = onFirstVisibleItemChanged
            )
        }
    }

    /**
     * 监听第一个可见 item 变化
     * 只在用户滚动时触发回调
     */
    private fun setupFirstVisibleItemListener(
        recyclerView: RecyclerView,
        dataList: List<FriendPlayingItem>,
        hasFriend: Boolean,
        hasRecommend: Boolean,
        onFirstVisibleItemChanged: (isRecommend: Boolean) -> Unit
    ) {
        // 计算分隔线位置
        val friendCount = dataList.count { it.source == "friend" }
        // Assumes friend items come first in dataList, because the divider is then at adapter
        // position friendCount. Example: 3 friends and 2 recommends put the divider at 3.
        val dividerPosition = if (hasFriend && hasRecommend) friendCount else -1

        // onScrolled is also dispatched with dx == 0 after layout passes, so the callback stays
        // silent until a horizontal movement happens. lastIsRecommend starts as null so that the
        // first evaluation after that always fires.
        var hasUserScrolled = false
        var lastIsRecommend: Boolean? = null

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx != 0) {
                    hasUserScrolled = true
                }
                if (!hasUserScrolled) return

                val layoutManager =
                    recyclerView.layoutManager as? LinearLayoutManager ?: return
                val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                if (firstVisibleItem == RecyclerView.NO_POSITION) return

                if (firstVisibleItem == 0) {
                    // 第一项按非推荐处理
                    if (lastIsRecommend != false) {
                        lastIsRecommend = false
                        onFirstVisibleItemChanged(false)
                    }
                    return
                }

                // 计算实际的数据位置（减去分隔线）
                val actualPosition =
                    if (dividerPosition >= 0 && firstVisibleItem > dividerPosition) {
                        firstVisibleItem - 1
                    } else {
                        firstVisibleItem
                    }

                // The bounds check covers the trailing "more" entry, whose position maps past the
                // end of dataList and so counts as not recommend.
                val isRecommend = actualPosition >= 0 && actualPosition < dataList.size &&
                    dataList[actualPosition].source == "recommend"

                // The callback fires only on transitions, not on every scroll frame.
                if (lastIsRecommend != isRecommend) {
                    lastIsRecommend = isRecommend
                    onFirstVisibleItemChanged(isRecommend)
                }
            }
        })
    }

    // 创建支持分隔线的 Adapter
    private fun createChatAdapter(
        recyclerView: RecyclerView,
        dataList: List<FriendPlayingItem>,
        hasFriend: Boolean,
        hasRecommend: Boolean,
        clickForLiveOn: (Long, String) -> Unit,
        from: String,
        showMore: Boolean,
        onMoreClick: (() -> Unit)?,
        trackManager: MessagePageTrackManager?
    ): RecyclerView.Adapter<RecyclerView.ViewHolder> {

        // 构建带分隔线的数据列表
        val adapterDataList = mutableListOf<Any>()
        // This uses the same friendCount rule as the scroll listener. A divider is added only when
        // both flags are true and at least one friend exists, because index friendCount - 1 must
        // be reachable.
        val friendCount = dataList.count { it.source == "friend" }

        dataList.forEachIndexed { index, item ->
            adapterDataList.add(item)
            // 在最后一个好友和第一个推荐之间插入分隔线
            if (hasFriend && hasRecommend && index == friendCount - 1) {
                adapterDataList.add(DividerItem)
            }
        }

        // 如果需要"更多"按钮，添加到列表末尾
        if (showMore) {
            adapterDataList.add(MoreItem)
        }

        // Built over a local, fixed list, and no notify calls are ever made on it.
        return object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun getItemViewType(position: Int): Int {
                // Type is decided by the runtime class of the entry, so the marker objects never
                // reach bindFriendItem.
                return when (adapterDataList[position]) {
                    is DividerItem -> TYPE_DIVIDER
                    is MoreItem -> TYPE_MORE
                    else -> TYPE_FRIEND
                }
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                return when (viewType) {
                    TYPE_DIVIDER -> {
                        val view = inflater.inflate(
                            R_2.layout.wf_home_page_friend_playing_divider,
                            parent,
                            false
                        )
                        DividerViewHolder(view)
                    }

                    TYPE_MORE -> {
                        val view = inflater.inflate(
                            R_2.layout.wf_home_page_friend_playing_more,
                            parent,
                            false
                        )
                        MoreViewHolder(view)
                    }

                    else -> {
                        val view = inflater.inflate(
                            R_2.layout.wf_home_page_friend_playing_item,
                            parent,
                            false
                        )
                        FriendItemViewHolder(view)
                    }
                }
            }

            override fun onBindViewHolder(
                holder: RecyclerView.ViewHolder,
                position: Int
            ) {
                when (holder) {
                    is FriendItemViewHolder -> {
                        val item = adapterDataList[position] as FriendPlayingItem
                        // Counts the FriendPlayingItems up to and including this position, so
                        // dividers and "more" entries are skipped. Example: for [f0, f1, f2,
                        // Divider, r0], position 4 gives 4 - 1 = 3. This scans the list prefix on
                        // every bind.
                        val actualPosition = adapterDataList.subList(0, position + 1)
                            .count { it is FriendPlayingItem } - 1
                        bindFriendItem(
                            holder,
                            recyclerView,
                            item,
                            clickForLiveOn,
                            from,
                            actualPosition,
                            trackManager
                        )
                    }

                    is MoreViewHolder -> {
                        // The listener is set on every bind. When onMoreClick is null, the click
                        // does nothing.
                        holder.itemView.setOnClickListener {
                            onMoreClick?.invoke()
                        }
                    }
                }
            }

            override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
                if (holder is FriendItemViewHolder) {
                    // Bumps gameBindingVersion, so a pending icon post or load callback from the
                    // old item no longer touches this holder.
                    clearGameDisplay(holder)
                }
                super.onViewRecycled(holder)
            }

            override fun getItemCount(): Int = adapterDataList.size
        }
    }

    // 绑定好友 Item
    private fun bindFriendItem(
        holder: FriendItemViewHolder,
        rv: RecyclerView,
        itemJson: FriendPlayingItem,
        clickForLiveOn: (Long, String) -> Unit,
        from: String,
        position: Int,
        trackManager: MessagePageTrackManager?
    ) {
        val context = rv.context
        val tagName = itemJson.room_base_info?.tag_name
        val roomTag = if (tagName.isNullOrEmpty()) {
            R_2.string.xlvs_hy_chat.toLocalString
        } else {
            RoomTagHelper.convertByLanguage(context, tagName)
        }
        holder.tvTitle.text =
            R_2.string.xlvs_post_action_in_progress.toLocalString(roomTag)

        setupAvatarAndGender(holder.userAvatarView, itemJson, holder.ivGender)
        setupDescription(holder.tvDesc, itemJson)
        // Must run after the title and setupDescription, because it may overwrite tvTitle and hide
        // tvDesc. In the reverse order, the generic texts would replace the game status.
        bindGameDisplay(holder, itemJson)
        setupLiveState(itemJson, holder.ivAvatarMask, holder.ivLottie)

        holder.clContent.setOnClickListener {
            // position here is the data index computed in onBindViewHolder, not the adapter
            // position, and it is captured at bind time.
            handleClickForChat(itemJson, clickForLiveOn, context, position, from, trackManager)
        }

        // 在 post 中检查可见性并上报曝光
        holder.itemView.post {
            val itemView = holder.itemView
            val visibleEnough = isItemVisibleEnough(itemView, rv, 0.5f)
            if (visibleEnough) {
                HyLog.d(
                    TAG,
                    "report exposure by scroll: $position roomID:${itemJson.room_base_info?.room_id}"
                )
                reportExposure(context, position, itemJson, from)
            }
        }
    }

    private fun clearGameDisplay(holder: FriendItemViewHolder) {
        // A version token: every clear invalidates async work started by the previous bind.
        holder.gameBindingVersion += 1
        val glideContext = holder.ivGameIcon.context
        // The pending Glide request is cancelled before the drawable is nulled, so a late result
        // cannot refill the view.
        WfGlide.clear(glideContext, holder.ivGameIcon)
        holder.ivGameIcon.setImageDrawable(null)
        holder.ivGameIcon.letGone()
        holder.tvGameName.text = ""
        holder.tvGameName.setTextColor(holder.itemView.context.getColor(R_2.color.xlvs_auxiliary_link))
        holder.tvGameName.letGone()
    }

    private fun bindGameDisplay(holder: FriendItemViewHolder, item: FriendPlayingItem) {
        clearGameDisplay(holder)
        // Each early return leaves the cleared state, so the normal title and description stay.
        // Game display requires status_show_type == 1 plus a non-blank game_name and status_text.
        val roomInfo = item.room_base_info ?: return

        val gameRoomInfo = roomInfo.takeIf { it.status_show_type == 1 }?.game_room ?: return
        val gameName = gameRoomInfo.game_name?.takeIf { it.isNotBlank() } ?: return
        val statusText = gameRoomInfo.status_text?.takeIf { it.isNotBlank() } ?: return
        holder.tvTitle.text = statusText
        holder.tvDesc.letGone()

        holder.tvGameName.text = gameName
        holder.tvGameName.letVisible()
        // Color.parseColor throws on malformed input such as "abc". runCatching turns that into
        // null, so the link color is used instead. "#FF8800" parses normally.
        val nameColor = gameRoomInfo.status_name_text_color
            ?.takeIf { it.isNotBlank() }
            ?.let { runCatching { Color.parseColor(it) }.getOrNull() }
            ?: holder.itemView.context.getColor(R_2.color.xlvs_auxiliary_link)
        holder.tvGameName.setTextColor(nameColor)

        // The icon is optional. Without a non-blank status_icon, the name is shown and the icon
        // stays gone from the earlier clear.
        val iconUrl = gameRoomInfo.status_icon?.takeIf { it.isNotBlank() } ?: return
        val bindingVersion = holder.gameBindingVersion
        holder.ivGameIcon.letVisible()
        val width = 0
        holder.ivGameIcon.post {
            // The version is captured before posting. Example: bind sets version 1, the holder is
            // recycled (version 2) before the post runs, so the load is skipped. The failure
            // callback checks the version again for the same reason.
            if (bindingVersion != holder.gameBindingVersion) return@post
            WfGlide.load(
            holder.ivGameIcon,
            url = iconUrl,
            onLoadFailedCallback = {
                if (bindingVersion == holder.gameBindingVersion) {
                    holder.ivGameIcon.letGone()
                }
            }
        )
        }
    }

    // 判断 item 可见比例是否达到最小要求， 0.5就是item可见宽度不小于它本身的一半
    private fun isItemVisibleEnough(
        itemView: View,
        recyclerView: RecyclerView,
        minVisiblePercent: Float
    ): Boolean {
        val itemWidth = itemView.width
        // A zero width means the view has not been laid out yet, so the check treats it as not
        // visible and avoids dividing by zero.
        if (itemWidth <= 0) return false

        // The window is the RecyclerView's content area between its paddings. itemView.left and
        // right are in the same parent coordinates.
        val recyclerViewLeft = recyclerView.paddingLeft
        val recyclerViewRight = recyclerView.width - recyclerView.paddingRight

        val itemLeft = itemView.left
        val itemRight = itemView.right

        // 计算可见宽度
        val visibleLeft = maxOf(itemLeft, recyclerViewLeft)
        val visibleRight = minOf(itemRight, recyclerViewRight)
        // Example: RecyclerView width 1000 with no padding, and item from 900 to 1100. The visible
        // width is 1000 - 900 = 100, and 100 / 200 = 0.5, which meets a 0.5 threshold. An item
        // fully off-screen is clamped to 0.
        val visibleWidth = maxOf(0, visibleRight - visibleLeft)
        val visiblePercent = visibleWidth.toFloat() / itemWidth

        HyLog.d(TAG, "visibleWidth: $visibleWidth, itemWidth: $itemWidth,visiblePercent: $visiblePercent, minVisiblePercent: $minVisiblePercent")

        return visiblePercent >= minVisiblePercent
    }

    // 点击事件处理（带 trackManager）
    private fun handleClickForChat(
        itemJson: FriendPlayingItem,
        clickForLiveOn: (Long, String) -> Unit,
        ctx: Context,
        position: Int,
        from: String,
        trackManager: MessagePageTrackManager?
    ) {
        if (itemJson.room_base_info?.live_on == 1) {
            // Unlike handleClick, the callback also receives the item source, or "" when it is
            // null.
            clickForLiveOn(itemJson.room_base_info?.room_id ?: 0, itemJson.source.orEmpty())
        } else {
            SchemeUtilsProxy.getInstance()
                .openUserDetailActivity(ctx, itemJson.member?.id ?: 0, "1", UserDetailExtras(0))
        }

        // 点击上报使用 trackClick
        trackManager?.trackClick(itemJson, position)

        FriendPlayingReport.clickFriendPlaying(
            ctx, position.toLong(), itemJson.member?.id ?: 0,
            itemJson.room_base_info?.room_id ?: 0,
            if (itemJson.room_base_info?.user_room_type == 2) "private_room" else "business_room",
            from
        )
    }

    // ViewHolder: 好友 Item
    private class FriendItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Views are looked up once when the holder is created and reused on every bind.
         */
        val userAvatarView: UserAvatarView = view.findViewById(R_2.id.ivAvatarView)
        val ivAvatarMask: ImageView = view.findViewById(R_2.id.ivAvatarMask)
        val ivLottie: SafeLottieAnimationView = view.findViewById(R_2.id.iv_lottie)
        val ivGender: ImageView = view.findViewById(R_2.id.ivGender)
        val tvTitle: TextView = view.findViewById(R_2.id.tvTitle)
        val tvDesc: TextView = view.findViewById(R_2.id.tvDesc)
        val ivGameIcon: ImageView = view.findViewById(R_2.id.ivGameIcon)
        val tvGameName: TextView = view.findViewById(R_2.id.tvGameName)
        val clContent: androidx.constraintlayout.widget.ConstraintLayout =
            view.findViewById(R_2.id.clContent)
        /**
         * Only clearGameDisplay changes this value. bindGameDisplay compares it against a captured
         * copy to drop stale icon work.
         */
        var gameBindingVersion: Long = 0L
    }

    // ViewHolder: 分隔线
    private class DividerViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // ViewHolder: 更多按钮
    private class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view)

    // 数据标记类
    private object DividerItem
    /**
     * The marker objects carry no data. Only their type is checked in getItemViewType.
     */
    private object MoreItem
}
