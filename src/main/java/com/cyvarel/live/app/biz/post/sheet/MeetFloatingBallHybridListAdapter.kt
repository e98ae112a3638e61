/*
 * Feeds a RecyclerView of room cards for a floating-ball panel and mixes four row kinds: an empty
 * or loading header, a recommendation title, a following-mode toggle and room cards. The adapter
 * flattens the DataProvider's main and recommended room lists into a private DisplayItem list,
 * shaped by Config and the expanded flag, and every position and view type is read from that list.
 * The list is rebuilt only by refresh(), by setExpanded() with refresh, and by a click on the
 * toggle, and each rebuild calls notifyDataSetChanged. Callers must call refresh() after the
 * provider's data changes. RoomViewHolder binds one room and opens it on tap, passing the Config
 * origin string that matches the list the row came from.
 */
package com.cyvarel.live.app.biz.post.sheet

import android.graphics.Color
import android.graphics.Rect
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.R as RR
import com.cyvarel.live.base.biz.widget.EmptyView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.DateUtils
import com.cyvarel.live.base.infra.util.toast.ToastUtil
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.room.biz.room.access.OpenRoomUtils
import com.cyvarel.live.util.log.HyLog

/**
 * Both callbacks are optional. onExpandChanged fires only when the toggle row expands the list,
 * never from setExpanded. onRecommendVisible fires from reportRecommendIfVisible.
 */
internal class MeetFloatingBallHybridListAdapter(
    private val config: Config,
    private val dataProvider: DataProvider,
    private val onExpandChanged: ((Boolean) -> Unit)? = null,
    private val onRecommendVisible: (() -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Built once during construction, so the DataProvider must already return usable lists when
     * the adapter is created.
     */
    private var displayItems = buildDisplayItems()
    /**
     * Read only when the empty header is bound; setInitialLoading does not rebuild or notify.
     */
    private var isInitialLoading = false
    /**
     * Affects only followingMode layouts, where it decides whether non-live rooms are listed or
     * hidden behind the toggle row.
     */
    private var isExpanded = false
    /**
     * Reused on every visibility check to avoid allocating a Rect per call.
     */
    private val recommendVisibleRect = Rect()

    /**
     * Per-screen settings. recommendMaxCount caps the recommended rooms through take(), which
     * throws for a negative count. fromMain and fromRecommend are passed on as the origin when a
     * room is opened.
     */
    data class Config(
        val sourceTag: String,
        val emptyEnabled: Boolean = true,
        val emptyTip: String = toLocalString(RR.string.app_list_empty_default),
        val emptyIconRes: Int = RR.drawable.img_common_empty_card,
        val recommendEnabled: Boolean = true,
        val recommendTitle: String = toLocalString(RR.string.party_floatBall_non_live_tip),
        val recommendMaxCount: Int = 2,
        val recommendShowBadge: Boolean = false,
        val showBadgeInMainList: Boolean = true,
        val showRecentTime: Boolean = false,
        val followingMode: Boolean = false,
        val followingToggleText: String = toLocalString(RR.string.app_see_list),
        val fromMain: String,
        val fromRecommend: String
    )

    /**
     * Queried each time the display list is rebuilt, not cached, so results can change between
     * refreshes.
     */
    interface DataProvider {
        fun mainItems(): List<MeetFloatingBallRoomItem>
        fun recommendItems(): List<MeetFloatingBallRoomItem>
    }

    override fun getItemCount(): Int {
        return displayItems.size
    }

    override fun getItemViewType(position: Int): Int {
        return displayItems[position].type
    }

    /**
     * TYPE_ROOM and any unknown view type both fall through to the room card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_EMPTY_HEADER -> EmptyHeaderViewHolder(
                inflate(inflater, parent, RR.layout.app_item_floating_empty_header)
            )
            TYPE_RECOMMEND_TITLE -> RecommendTitleViewHolder(
                inflate(inflater, parent, RR.layout.app_item_floating_recommend_title)
            )
            TYPE_FOLLOWING_TOGGLE -> FollowingToggleViewHolder(
                inflate(inflater, parent, RR.layout.app_item_floating_show_more)
            )
            else -> RoomViewHolder(
                inflate(inflater, parent, RR.layout.app_item_floating_room)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every row, whatever its kind, is tagged with the same sourceTag.
        holder.itemView.tag = config.sourceTag
        when (holder) {
            is EmptyHeaderViewHolder -> holder.bind(config, isInitialLoading)
            is RecommendTitleViewHolder -> holder.bind(config)
            is FollowingToggleViewHolder -> bindFollowingToggle(holder)
            is RoomViewHolder -> bindRoom(holder, displayItems[position])
        }
    }

    /**
     * Fires the callback on each call where the recommendation title row is laid out and at least
     * partly on screen. There is no de-duplication here, so repeated scroll calls report
     * repeatedly.
     */
    fun reportRecommendIfVisible(recyclerView: RecyclerView?) {
        val position = displayItems.indexOfFirst { it.type == TYPE_RECOMMEND_TITLE }
        if (position < 0) {
            return
        }
        val layoutManager = recyclerView?.layoutManager ?: return
        val holderView = layoutManager.findViewByPosition(position) ?: return
        // getGlobalVisibleRect returns false when the view is fully clipped or off screen, so
        // nothing is reported in that case.
        if (!holderView.getGlobalVisibleRect(recommendVisibleRect)) {
            return
        }
        onRecommendVisible?.invoke()
    }

    /**
     * Re-reads both provider lists and redraws all rows; no diffing is done.
     */
    fun refresh() {
        displayItems = buildDisplayItems()
        notifyDataSetChanged()
    }

    /**
     * With refresh = false only the flag changes, and the new layout appears on the next
     * refresh().
     */
    fun setExpanded(expanded: Boolean, refresh: Boolean = true) {
        if (isExpanded == expanded) {
            return
        }
        isExpanded = expanded
        if (refresh) {
            displayItems = buildDisplayItems()
            notifyDataSetChanged()
        }
    }

    /**
     * To show the change on an already bound header, follow this with refresh().
     */
    fun setInitialLoading(initialLoading: Boolean) {
        isInitialLoading = initialLoading
    }

    /**
     * Outside following mode, main rooms win outright. Example: with no main items, emptyEnabled
     * and recommendEnabled true, recommendMaxCount 2 and 5 recommended rooms, the rows are
     * [EMPTY_HEADER, RECOMMEND_TITLE, ROOM, ROOM].
     */
    private fun buildDisplayItems(): List<DisplayItem> {
        if (config.followingMode) {
            return buildFollowingDisplayItems()
        }

        val items = mutableListOf<DisplayItem>()
        // addMainItems returns true only when it added rows, which skips the empty header and
        // recommendations.
        if (addMainItems(items, dataProvider.mainItems(), config.showBadgeInMainList)) {
            return items
        }

        addEmptyAndRecommend(items, showBadge = config.recommendShowBadge)
        return items
    }

    /**
     * Following mode splits rooms by isLive and keeps their original order within each group.
     * Example: 2 live and 3 non-live rooms give [ROOM, ROOM, TOGGLE] collapsed and 5 ROOM rows
     * (live first) when expanded.
     */
    private fun buildFollowingDisplayItems(): List<DisplayItem> {
        val items = mutableListOf<DisplayItem>()
        val allItems = dataProvider.mainItems()
        // With no followed rooms at all, this falls back to the same empty header plus
        // recommendations as normal mode.
        if (allItems.isEmpty()) {
            addEmptyAndRecommend(items, showBadge = config.recommendShowBadge)
            return items
        }

        val liveItems = allItems.filter { it.isLive }
        val unliveItems = allItems.filterNot { it.isLive }
        if (isExpanded) {
            addExpandedItems(items, liveItems, unliveItems)
            return items
        }

        // When collapsed with live rooms present, non-live rooms are hidden and only hinted at by
        // the toggle row.
        if (liveItems.isNotEmpty()) {
            addLiveItems(items, liveItems, hasUnlive = unliveItems.isNotEmpty())
            return items
        }

        // Reached only when every room is non-live. The toggle is shown with recommendations but
        // no empty header, because the user does follow rooms.
        if (unliveItems.isNotEmpty()) {
            addUnliveItems(items, showBadge = config.recommendShowBadge)
        }
        return items
    }

    /**
     * The click only expands. Once expanded, further clicks do nothing, and the toggle row is gone
     * after the rebuild anyway.
     */
    private fun bindFollowingToggle(holder: FollowingToggleViewHolder) {
        holder.bind(config) {
            if (!isExpanded) {
                isExpanded = true
                displayItems = buildDisplayItems()
                notifyDataSetChanged()
                onExpandChanged?.invoke(true)
            }
        }
    }

    /**
     * The row's origin string depends on isRecommend, so recommended rooms are reported separately
     * from main rooms when opened.
     */
    private fun bindRoom(holder: RoomViewHolder, item: DisplayItem) {
        // A null roomItem or null hasTemplate both count as false.
        val showTagContainer = item.roomItem?.hasTemplate == true
        val from = if (item.isRecommend) config.fromRecommend else config.fromMain
        holder.bind(
            item.roomItem,
            item.showBadge,
            item.showRecentTime,
            showTagContainer,
            from
        )
    }

    private fun inflate(inflater: LayoutInflater, parent: ViewGroup, layoutId: Int): View {
        return inflater.inflate(layoutId, parent, false)
    }

    /**
     * Returns whether any rows were added, which lets the caller stop early.
     */
    private fun addMainItems(
        items: MutableList<DisplayItem>,
        mainItems: List<MeetFloatingBallRoomItem>,
        showBadge: Boolean
    ): Boolean {
        if (mainItems.isEmpty()) {
            return false
        }
        mainItems.forEach { data ->
            items.add(
                DisplayItem(
                    type = TYPE_ROOM,
                    roomItem = data,
                    showBadge = showBadge,
                    showRecentTime = config.showRecentTime
                )
            )
        }
        return true
    }

    /**
     * The header and the recommendations are independent. With emptyEnabled false and
     * recommendations present, only the title and rooms are added. With recommendEnabled false,
     * only the header is added.
     */
    private fun addEmptyAndRecommend(
        items: MutableList<DisplayItem>,
        showBadge: Boolean
    ) {
        if (config.emptyEnabled) {
            items.add(DisplayItem(TYPE_EMPTY_HEADER))
        }
        if (!config.recommendEnabled) {
            return
        }
        // take() keeps the first recommendMaxCount rooms; with a value of 2 and 1 available room,
        // only that one room is shown.
        val recommendItems = dataProvider.recommendItems().take(config.recommendMaxCount)
        if (recommendItems.isEmpty()) {
            return
        }
        items.add(DisplayItem(TYPE_RECOMMEND_TITLE))
        recommendItems.forEach { data ->
            items.add(
                DisplayItem(
                    type = TYPE_ROOM,
                    roomItem = data,
                    showBadge = showBadge,
                    isRecommend = true
                )
            )
        }
    }

    /**
     * Expanded following rows never show a badge, whatever the Config badge flags say.
     */
    private fun addExpandedItems(
        items: MutableList<DisplayItem>,
        liveItems: List<MeetFloatingBallRoomItem>,
        unliveItems: List<MeetFloatingBallRoomItem>
    ) {
        liveItems.forEach { data ->
            items.add(
                DisplayItem(
                    type = TYPE_ROOM,
                    roomItem = data,
                    showBadge = false,
                    showRecentTime = config.showRecentTime
                )
            )
        }
        unliveItems.forEach { data ->
            items.add(
                DisplayItem(
                    type = TYPE_ROOM,
                    roomItem = data,
                    showBadge = false,
                    showRecentTime = config.showRecentTime
                )
            )
        }
    }

    /**
     * Live rows carry no badge, and the toggle is appended only when hidden non-live rooms exist.
     */
    private fun addLiveItems(
        items: MutableList<DisplayItem>,
        liveItems: List<MeetFloatingBallRoomItem>,
        hasUnlive: Boolean
    ) {
        liveItems.forEach { data ->
            items.add(
                DisplayItem(
                    type = TYPE_ROOM,
                    roomItem = data,
                    showBadge = false,
                    showRecentTime = config.showRecentTime
                )
            )
        }
        // The toggle row expands the list to show the non-live rooms that were left out.
        if (hasUnlive) {
            items.add(DisplayItem(TYPE_FOLLOWING_TOGGLE))
        }
    }

    /**
     * The toggle comes first, so it stays visible even when recommendations are disabled or empty.
     */
    private fun addUnliveItems(items: MutableList<DisplayItem>, showBadge: Boolean) {
        items.add(DisplayItem(TYPE_FOLLOWING_TOGGLE))
        if (!config.recommendEnabled) {
            return
        }
        val recommendItems = dataProvider.recommendItems().take(config.recommendMaxCount)
        if (recommendItems.isEmpty()) {
            return
        }
        items.add(DisplayItem(TYPE_RECOMMEND_TITLE))
        recommendItems.forEach { data ->
            items.add(
                DisplayItem(
                    type = TYPE_ROOM,
                    roomItem = data,
                    showBadge = showBadge,
                    isRecommend = true
                )
            )
        }
    }

    /**
     * Transparent background lets the panel behind show through the empty state.
     */
    private class EmptyHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val emptyView = itemView.findViewById<EmptyView>(RR.id.empty_view)

        fun bind(config: Config, isInitialLoading: Boolean) {
            emptyView.setLightStatusBar(true)
            emptyView.setBackgroundColor(Color.TRANSPARENT)
            // Loading replaces the empty tip and icon until the flag is cleared and the row is
            // rebound.
            if (isInitialLoading) {
                emptyView.showLoading()
            } else {
                emptyView.showEmpty(config.emptyTip, config.emptyIconRes)
            }
        }
    }

    private class RecommendTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val titleView = itemView.findViewById<TextView>(RR.id.tv_title)

        fun bind(config: Config) {
            titleView.text = config.recommendTitle
        }
    }

    /**
     * Each bind replaces the previous click listener, so only the latest expand callback is held.
     */
    private class FollowingToggleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val textView = itemView.findViewById<TextView>(RR.id.tv_show_more)

        fun bind(config: Config, onExpand: () -> Unit) {
            textView.text = config.followingToggleText
            itemView.setOnClickListener {
                onExpand()
            }
        }
    }

    /**
     * Public so other code can reuse the room card binding; view lookups run once per holder and
     * are reused across binds.
     */
    class RoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val coverView = itemView.findViewById<ShapeableImageView>(RR.id.iv_room_cover)
        private val badgeView = itemView.findViewById<ShapeableImageView>(RR.id.room_count_background)
        private val titleView = itemView.findViewById<TextView>(RR.id.tv_room_title)
        private val tagIconView = itemView.findViewById<ImageView>(RR.id.iv_tag_icon)
        private val tagTextView = itemView.findViewById<TextView>(RR.id.tv_tag_text)
        private val tagContainer = itemView.findViewById<View>(RR.id.ll_room_tag)
        private val heatView = itemView.findViewById<TextView>(RR.id.tv_card_heat)
        private val heatContainer = itemView.findViewById<View>(RR.id.ll_card_heat)
        private val recentTimeView = itemView.findViewById<TextView>(RR.id.tv_recent_time)
        private val actionView = itemView.findViewById<TextView>(RR.id.tv_text)
        private val actionContainer = itemView.findViewById<View>(RR.id.tv_live_container)
        private val unliveView = itemView.findViewById<TextView>(RR.id.tv_unlive)
        private val actionIconView = itemView.findViewById<ImageView>(RR.id.action_icon)

        /**
         * The helpers run in this order, and later ones depend on it: bindHeat re-shows the heat
         * container that bindRecentTime may have set.
         */
        fun bind(
            item: MeetFloatingBallRoomItem?,
            showBadge: Boolean,
            showRecentTime: Boolean,
            showTagContainer: Boolean,
            from: String
        ) {
            item ?: return
            bindText(item)
            bindRecentTime(item, showRecentTime)
            bindHeat(showRecentTime, item.heat)
            bindTagContainer(showTagContainer)
            // A badge is shown only when both the caller allows it and the room actually has a
            // badge URL.
            bindImages(item, showBadge && !TextUtils.isEmpty(item.badgeUrl))
            bindAction(item.isLive)
            bindActionClick(item, from)
        }

        private fun bindText(item: MeetFloatingBallRoomItem) {
            titleView.text = item.title
            tagTextView.text = item.tagText
            heatView.text = item.heat
            actionView.text = item.actionText
        }

        /**
         * Recent-time mode swaps the heat area for a "time ago" label.
         */
        private fun bindRecentTime(item: MeetFloatingBallRoomItem, showRecentTime: Boolean) {
            if (showRecentTime) {
                heatContainer.visibility = View.GONE
                recentTimeView.visibility = View.VISIBLE
                val leaveTimeSec = item.leaveTimeSec
                // A zero or negative leave time clears the text, so a recycled row does not keep
                // an older room's time.
                recentTimeView.text = if (leaveTimeSec > 0) {
                    DateUtils.getTimeAgoByTimestampSeconds(leaveTimeSec)
                } else {
                    ""
                }
            } else {
                heatContainer.visibility = View.VISIBLE
                recentTimeView.visibility = View.GONE
            }
        }

        private fun bindTagContainer(showTagContainer: Boolean) {
            // INVISIBLE rather than GONE keeps the tag's space, so titles line up across rows.
            tagContainer.visibility = if (showTagContainer) View.VISIBLE else View.INVISIBLE
        }

        /**
         * Skipped in recent-time mode because bindRecentTime has hidden the heat container.
         */
        private fun bindHeat(showRecentTime: Boolean, heat: String) {
            if (showRecentTime) {
                return
            }
            val heatValue = heat.trim()
            // Non-numeric heat passes through unchanged. Example: " 12 " shows "12", "-3" shows
            // "0" and "1.2k" stays "1.2k" since toLongOrNull gives null.
            val heatNumber = heatValue.toLongOrNull()
            // Empty or non-positive heat is shown as "0"
            val displayText = when {
                heatValue.isEmpty() -> "0"
                heatNumber != null && heatNumber <= 0L -> "0"
                else -> heatValue
            }
            heatContainer.visibility = View.VISIBLE
            heatView.text = displayText
        }

        /**
         * Every branch loads or hides each image, so a recycled row never keeps another room's
         * cover or tag icon.
         */
        private fun bindImages(item: MeetFloatingBallRoomItem, shouldShowBadge: Boolean) {
            badgeView.visibility = if (shouldShowBadge) View.VISIBLE else View.GONE
            // With an empty cover URL, the placeholder drawable is loaded directly so the old
            // cover is replaced.
            if (!TextUtils.isEmpty(item.coverUrl)) {
                WfGlide.load(coverView, placeholder = RR.drawable.common_empty_icon, url = item.coverUrl)
            } else {
                WfGlide.load(coverView, RR.drawable.common_empty_icon)
            }
            if (!TextUtils.isEmpty(item.tagIconUrl)) {
                WfGlide.load(tagIconView, url = item.tagIconUrl)
                tagIconView.visibility = View.VISIBLE
            } else {
                tagIconView.visibility = View.GONE
            }
            if (shouldShowBadge) {
                val badgeUrl = item.badgeUrl
                if (!TextUtils.isEmpty(badgeUrl)) {
                    WfGlide.load(
                        badgeView,
                        url = badgeUrl,
                        onLoadFailedCallback = {
                            // Falls back to the default badge when the badge URL fails to load
                            badgeView.post {
                                // The fallback load is posted to the view's queue so it runs after
                                // the failed request's callback has returned.
                                WfGlide.load(
                                    badgeView,
                                    url = "https://cdn.media.example/tool/default-badge.png"
                                )
                            }
                        }
                    )
                } else {
                    WfGlide.load(
                        badgeView,
                        url = "https://cdn.media.example/tool/default-badge.png"
                    )
                }
            }
            // The entry icon is reloaded on every bind, whether or not the room is live.
            WfGlide.load(actionIconView, RR.drawable.ic_entry_room)
        }

        /**
         * Live rooms show the entry action; non-live rooms show a localized not-live label in its
         * place.
         */
        private fun bindAction(isLive: Boolean) {
            if (isLive) {
                actionContainer.visibility = View.VISIBLE
                unliveView.visibility = View.GONE
            } else {
                actionContainer.visibility = View.GONE
                unliveView.visibility = View.VISIBLE
                unliveView.text = RR.string.app_room_not_live.toLocalString
            }
        }

        /**
         * The listener captures this bind's item, so a rebind replaces it with the current room.
         */
        private fun bindActionClick(item: MeetFloatingBallRoomItem, from: String) {
            itemView.setOnSingleClickListener {
                val roomId = item.roomId
                // Ids of zero or below are logged and shown as a toast, and no room is opened.
                if (roomId <= 0) {
                    HyLog.e("MeetFloatingBall", "invalid room data roomId:$roomId", true)
                    ToastUtil.showShort("RoomId is Empty")
                    return@setOnSingleClickListener
                }
                val context = itemView.context
                // from carries the main or recommend origin chosen in bindRoom.
                OpenRoomUtils.openLiveRoomCheckLogin(context, roomId, from, false)
            }
        }
    }

    /**
     * roomItem is set only for TYPE_ROOM rows. isRecommend marks rooms added from the
     * recommendation list, which picks the origin string.
     */
    private data class DisplayItem(
        val type: Int,
        val roomItem: MeetFloatingBallRoomItem? = null,
        val showBadge: Boolean = true,
        val showRecentTime: Boolean = false,
        val isRecommend: Boolean = false
    )

    /**
     * These values double as RecyclerView view types and must stay distinct.
     */
    private companion object {
        private const val TYPE_EMPTY_HEADER = 0
        private const val TYPE_RECOMMEND_TITLE = 1
        private const val TYPE_ROOM = 2
        private const val TYPE_FOLLOWING_TOGGLE = 3
    }
}
