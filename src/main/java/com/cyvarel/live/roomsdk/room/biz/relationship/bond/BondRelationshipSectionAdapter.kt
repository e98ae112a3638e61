/*
 * Shows one person's bond relationships as a paged RecyclerView list, with an optional pair
 * summary header, group headers and bond cards, or a keepsake-wall layout of one card plus shelves
 * of rings, and a footer that expands, loads more, retries or collapses. Callers feed it through
 * submitFirstPage, appendPage, the failure calls and removeRelationship, and each of these changes
 * state and then calls rebuildRows. rebuildRows turns the groups, the visible count and the paging
 * flags into a fresh list of Row values, and updateRows dispatches a diff against the old list.
 * Load-more requests are keyed by a token: a response only applies while its token is both the
 * in-flight token and the expected next page token.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.biz.gift.guide.ring.RingWallShelfBinder
import com.cyvarel.live.roomsdk.room.biz.relationship.BondRelationshipPageLoadState
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryHeader
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryTailAction
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipEmptyStateViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.relationship.dispatchRelationshipRowDiff
import java.math.BigInteger

/**
 * The adapter asks for pages through onLoadMore with the token it expects back and never loads
 * data itself; emptyStateTopMarginDp applies only to the empty-state and retryable-failure rows.
 */
internal class BondRelationshipSectionAdapter(
    private val onBondClick: (RingCp) -> Unit,
    private val onKeepsakeClick: (BondRelationshipItem) -> Unit,
    private val onLoadMore: (requestToken: String) -> Unit,
    private val onInitialRetry: () -> Unit,
    private val pairSummaryTailAction: PairRelationshipSummaryTailAction = PairRelationshipSummaryTailAction.Arrow,
    private var pairSummaryHeader: PairRelationshipSummaryHeader? = null,
    private val useKeepsakeWall: Boolean = false,
    private val keepsakeWallTitle: CharSequence? = null,
    private val emptyStateTopMarginDp: Int = DEFAULT_EMPTY_STATE_TOP_MARGIN_DP,
) : RelationshipSectionAdapter(RelationshipSectionKey.BOND) {
    /**
     * Every group loaded so far, across all pages, in server order; only the first
     * visibleGroupCount of them are rendered.
     */
    private val groups = mutableListOf<BondRelationshipGroup>()
    /**
     * Starts as a single non-retryable loading row, so the list shows a spinner-like status before
     * the first submit.
     */
    private var rows: List<Row> = listOf(
        Row.Status(RoomResources.string.xlvs_hy_loading.toLocalString, retryable = false),
    )
    /**
     * Cumulative group counts at each page boundary. For example, pages of 5 and 4 groups give [5,
     * 9], which lets showMore reveal already-loaded pages one at a time after a collapse without
     * refetching.
     */
    private val serverPageEndCounts = mutableListOf<Int>()

    private var defaultVisibleGroupCount = 0
    private var visibleGroupCount = 0
    private var nextPageToken: String? = null
    /**
     * Set only from the first page's hasMore; when it is false, no footer row is ever added, even
     * after later pages arrive.
     */
    private var footerEnabled = false
    private var currentPageHasMore = false
    /**
     * Non-null while a load-more request is in flight; it blocks further requests and collapse,
     * and it is matched against incoming responses.
     */
    private var loadingMoreToken: String? = null
    private var loadMoreError = false
    private var emptyMid: Long = 0L
    private var emptyUser: MemberJson? = null

    init {
        // Stable ids let RecyclerView keep holders for the same row across rebuilds; getItemId
        // must therefore return the same value for the same logical row.
        setHasStableIds(true)
    }

    fun submitFirstPage(page: BondRelationshipPage) {
        groups.clear()
        groups += page.groups
        defaultVisibleGroupCount = page.defaultVisibleCount
        footerEnabled = page.hasMore
        currentPageHasMore = page.hasMore
        serverPageEndCounts.clear()
        serverPageEndCounts += groups.size
        // A blank token, or any token when hasMore is false, is dropped, so showMore cannot
        // request a page that does not exist.
        nextPageToken = page.nextPageToken?.takeIf { page.hasMore && it.isNotBlank() }
        loadingMoreToken = null
        loadMoreError = false
        // The first page is shown in full; defaultVisibleGroupCount only matters once the user
        // collapses.
        visibleGroupCount = groups.size
        rebuildRows()
    }

    fun submitPairSummaryHeader(header: PairRelationshipSummaryHeader?) {
        pairSummaryHeader = header
        rebuildRows()
    }

    /**
     * Returns false for non-positive ids and for ids not found, leaving state and rows untouched.
     * A group that loses every bond is dropped, and a group that loses some is copied with a
     * smaller total. For example, 3 bonds with a total of 10 minus 1 bond gives 9, never below the
     * 2 bonds left.
     */
    fun removeRelationship(relationshipId: BigInteger): Boolean {
        if (relationshipId <= BigInteger.ZERO) return false
        var removedCount = 0
        val updatedGroups = groups.mapNotNull { group ->
            val filteredBonds = group.bonds.filterNot { bond ->
                val remove = bond.relationshipId == relationshipId
                if (remove) {
                    removedCount++
                }
                remove
            }
            when {
                filteredBonds.isEmpty() -> null
                filteredBonds.size == group.bonds.size -> group
                else -> group.copy(
                    bonds = filteredBonds,
                    totalBondCount = (group.totalBondCount - (group.bonds.size - filteredBonds.size))
                        .coerceAtLeast(filteredBonds.size),
                )
            }
        }
        // removedCount is filled as a side effect of the filterNot pass above, so it is only valid
        // after mapNotNull has run.
        if (removedCount == 0) return false
        // With a pair summary header, every other remaining group's total also drops by the overall
        // removed count. It is floored at the bonds the group still holds.
        val finalGroups = if (pairSummaryHeader == null) {
            updatedGroups
        } else {
            updatedGroups.map { group ->
                // Groups that lost bonds were copied above and already had their total reduced.
                if (groups.none { it === group }) return@map group
                group.copy(
                    totalBondCount = (group.totalBondCount - removedCount)
                        .coerceAtLeast(group.bonds.size),
                )
            }
        }
        groups.clear()
        groups += finalGroups
        // Clamped so the visible count never exceeds the groups left after whole groups are
        // dropped.
        visibleGroupCount = visibleGroupCount.coerceAtMost(groups.size)
        // Any in-flight request is forgotten here, so its later response or failure no longer
        // matches loadingMoreToken and is ignored.
        loadingMoreToken = null
        loadMoreError = false
        rebuildRows()
        return true
    }

    /**
     * Built from the first group and its first bond; returns null when there are no groups or the
     * first group has no bonds.
     */
    fun currentPairSummaryHeader(): PairRelationshipSummaryHeader? {
        val group = groups.firstOrNull() ?: return null
        val bond = group.bonds.firstOrNull() ?: return null
        return PairRelationshipSummaryHeader(
            leftAvatar = bond.ringCp.left_avatar,
            rightAvatar = bond.ringCp.right_avatar,
            primaryValue = group.totalCoinPrice,
            countText = toLocalString(RoomResources.string.cp_relation_num, group.totalBondCount),
            relationshipId = bond.relationshipId,
        )
    }

    fun submitInitialFailure() {
        groups.clear()
        serverPageEndCounts.clear()
        footerEnabled = false
        currentPageHasMore = false
        nextPageToken = null
        loadingMoreToken = null
        loadMoreError = false
        visibleGroupCount = 0
        // Bypasses rebuildRows, which would render the empty state for an empty group list, and
        // shows a retryable failure row instead.
        updateRows(listOf(Row.Status(RoomResources.string.bond_relation_load_fail.toLocalString, retryable = true)))
    }

    fun submitLoadState(state: BondRelationshipPageLoadState) {
        when (state) {
            BondRelationshipPageLoadState.ERROR -> submitInitialFailure()
        }
    }

    fun appendPage(requestToken: String, page: BondRelationshipPage) {
        // Drops stale or unrequested responses: the token must be the one being loaded and still
        // the expected next token, which collapse or removeRelationship can reset.
        if (requestToken != loadingMoreToken || requestToken != nextPageToken) return
        groups += page.groups
        // An empty page adds no duplicate boundary, so serverPageEndCounts stays strictly
        // increasing.
        if (serverPageEndCounts.lastOrNull() != groups.size) serverPageEndCounts += groups.size
        nextPageToken = page.nextPageToken?.takeIf {
            // A next token equal to the one just used is discarded, so the same page cannot be
            // requested again in a loop.
            page.hasMore && it.isNotBlank() && it != requestToken
        }
        currentPageHasMore = page.hasMore
        loadingMoreToken = null
        loadMoreError = false
        visibleGroupCount = groups.size
        rebuildRows()
    }

    fun submitLoadMoreFailure(requestToken: String) {
        // Ignored unless it matches the in-flight token, so a failure for an abandoned request
        // cannot show an error footer.
        if (requestToken != loadingMoreToken) return
        loadingMoreToken = null
        loadMoreError = true
        rebuildRows()
    }

    fun submitEmptyUser(mid: Long, user: MemberJson?) {
        emptyMid = mid
        emptyUser = user
        // Only empty-state rows are refreshed, because only they bind emptyMid and emptyUser.
        for (position in 0 until itemCount) {
            if (getItemViewType(position) == VIEW_TYPE_EMPTY) notifyItemChanged(position)
        }
    }

    /**
     * The pair summary reuses the group-header layout but gets its own holder and view type. Any
     * unknown type falls through to the plain status holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        VIEW_TYPE_PAIR_SUMMARY -> PairRelationshipSummaryViewHolder(
            parent.inflate(RoomResources.layout.wf_item_bond_group_header),
            pairSummaryTailAction,
        )
        VIEW_TYPE_HEADER -> GroupHeaderViewHolder(parent.inflate(RoomResources.layout.wf_item_bond_group_header))
        VIEW_TYPE_CARD -> BondRelationshipCardViewHolder.create(parent, useKeepsakeWall, onBondClick)
        VIEW_TYPE_MORE -> MoreViewHolder(parent.inflate(RoomResources.layout.wf_item_bond_more))
        VIEW_TYPE_SHELF -> object : RecyclerView.ViewHolder(parent.inflate(RoomResources.layout.wf_item_ring_wall_shelf)) {}
        VIEW_TYPE_EMPTY -> RelationshipEmptyStateViewHolder(parent.inflate(RoomResources.layout.wf_item_relationship_empty_card))
        else -> StatusViewHolder(parent.inflate(RoomResources.layout.wf_item_bond_status))
    }

    /**
     * Each cast relies on getItemViewType having mapped the same Row subtype to the holder that
     * onCreateViewHolder created for that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.PairSummary -> (holder as PairRelationshipSummaryViewHolder).bind(row.header)
            is Row.GroupHeader -> {
                // Margins are reapplied on every bind because recycled holders keep the margin
                // from whatever row they showed last.
                holder.itemView.applyTopMargin(row.topMarginDp)
                (holder as GroupHeaderViewHolder).bind(row.group, onBondClick)
            }
            is Row.BondCard -> {
                holder.itemView.applyTopMargin(row.topMarginDp)
                (holder as BondRelationshipCardViewHolder).bind(
                    data = row.item.ringCp,
                    quantity = row.item.quantity,
                    relationshipText = buildRelationshipText(row.item.ringCp),
                    onKeepsakeClick = { onKeepsakeClick(row.item) },
                    keepsakeWallTitle = keepsakeWallTitle,
                )
            }
            is Row.Shelf -> {
                // The ring wall list is built in the same order as row.items, so a wall's index
                // maps straight back to its bond item.
                val walls = row.items.map {
                    RingUserWallItem(
                        ring_id = it.ringCp.ring_id,
                        name = it.name,
                        ring_static_url = it.ringStaticUrl,
                        count = it.quantity?.toLong(),
                        corner_url = it.ringCp.ring_corner_url,
                        hidden_style = it.ringCp.hidden_style,
                    )
                }
                RingWallShelfBinder.bind(
                    holder.itemView,
                    walls,
                    { ring ->
                        val item = walls.indexOfFirst { it === ring }
                            .let { row.items.getOrNull(it) }
                        if (item != null) onKeepsakeClick(item)
                    },
                    row.first,
                    useKeepsakeWall,
                    useKeepsakeWall,
                )
            }
            is Row.More -> {
                holder.itemView.applyTopMargin(MORE_TOP_MARGIN_DP)
                (holder as MoreViewHolder).bind(
                    text = row.text,
                    showArrow = row.showArrow,
                    collapse = row.collapse,
                    clickable = row.clickable,
                    onClick = row.onClick,
                )
            }
            is Row.Status -> {
                // Only the empty and retryable rows use the configurable top margin; the plain
                // loading status sits flush.
                val topMarginDp = if (row.empty || row.retryable) emptyStateTopMarginDp else 0
                holder.itemView.applyTopMargin(topMarginDp)
                when {
                    // The empty card shows a fixed message and the current emptyMid and emptyUser
                    // rather than row.text, which is blank for empty rows.
                    row.empty -> (holder as RelationshipEmptyStateViewHolder).bindCard(
                        message = RoomResources.string.no_bond_relationship.toLocalString,
                        section = RelationshipSectionKey.BOND,
                        mid = emptyMid,
                        user = emptyUser,
                    )
                    // Retrying from the failure row goes through retryInitialLoad, which swaps in
                    // a loading row before calling onInitialRetry.
                    row.retryable -> (holder as RelationshipEmptyStateViewHolder).bind(
                        message = row.text,
                        onRetry = ::retryInitialLoad,
                    )
                    else -> (holder as StatusViewHolder).bind(row, onInitialRetry)
                }
            }
        }
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        // Clearing here lets card holders release what they bound before being reused for another
        // bond.
        if (holder is BondRelationshipCardViewHolder) holder.clear()
        super.onViewRecycled(holder)
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int = when (val row = rows[position]) {
        is Row.PairSummary -> VIEW_TYPE_PAIR_SUMMARY
        is Row.GroupHeader -> VIEW_TYPE_HEADER
        is Row.BondCard -> VIEW_TYPE_CARD
        is Row.Shelf -> VIEW_TYPE_SHELF
        is Row.More -> VIEW_TYPE_MORE
        is Row.Status -> when {
            // Empty and retryable status rows share the empty-state holder; they differ only in
            // which bind method is called.
            row.empty || row.retryable -> VIEW_TYPE_EMPTY
            else -> VIEW_TYPE_STATUS
        }
    }

    /**
     * Row ids combine the source stableId with the view type, so the same source appears under
     * different ids per row kind. For example, a card with stableId 42 gets 42 * 10 + 3 = 423, and
     * its group header gets 422. A shelf takes the id of its first item.
     */
    override fun getItemId(position: Int): Long = when (val row = rows[position]) {
        is Row.PairSummary -> PAIR_SUMMARY_STABLE_ID
        is Row.GroupHeader -> row.group.stableId.stableRowId(VIEW_TYPE_HEADER)
        is Row.BondCard -> row.item.stableId.stableRowId(VIEW_TYPE_CARD)
        is Row.Shelf -> row.items.first().stableId.stableRowId(VIEW_TYPE_SHELF)
        is Row.More -> MORE_STABLE_ID
        is Row.Status -> STATUS_STABLE_ID
    }

    /**
     * Pages already loaded are revealed first. With boundaries [5, 9] and 3 visible, one click
     * shows 5, the next shows 9, and only a third click asks the server, if the latest page
     * reported more and a token exists.
     */
    internal fun showMore() {
        if (!footerEnabled || loadingMoreToken != null) return
        val nextReachedCount = serverPageEndCounts.firstOrNull { it > visibleGroupCount }
        if (nextReachedCount != null) {
            visibleGroupCount = nextReachedCount
            loadMoreError = false
            rebuildRows()
            return
        }
        if (!currentPageHasMore) return
        requestNextPage(nextPageToken ?: return)
    }

    /**
     * Rows are replaced directly instead of rebuilt, since groups are empty and rebuildRows would
     * show the empty state rather than loading.
     */
    internal fun retryInitialLoad() {
        updateRows(listOf(Row.Status(RoomResources.string.xlvs_hy_loading.toLocalString, retryable = false)))
        onInitialRetry()
    }

    internal fun collapse() {
        // Does nothing while loading or when no more than the default number of groups exist, so
        // there is always something to hide.
        if (groups.size <= defaultVisibleGroupCount || loadingMoreToken != null) return
        visibleGroupCount = defaultVisibleGroupCount
        loadMoreError = false
        rebuildRows()
    }

    private fun requestNextPage(token: String) {
        // Rejects a second concurrent request and any token other than the current next token,
        // which covers retry lambdas created before the token changed.
        if (loadingMoreToken != null || token != nextPageToken) return
        loadingMoreToken = token
        loadMoreError = false
        // Rows are rebuilt before the callback so the loading footer is already showing, and
        // loadingMoreToken is already set when a synchronous response reaches appendPage.
        rebuildRows()
        onLoadMore(token)
    }

    /**
     * The footer is chosen in priority order: loading, then retry on error, then show more, then
     * collapse, then a plain show-more fallback.
     */
    private fun rebuildRows() {
        if (groups.isEmpty()) {
            // The empty row carries blank text because the empty-state binder supplies its own
            // message.
            val rows = mutableListOf<Row>(Row.Status("", retryable = false, empty = true))
            // The token is captured now, so the retry lambda asks for the page that failed;
            // requestNextPage rejects it if the token has moved on.
            val retryToken = nextPageToken
            when {
                footerEnabled && loadingMoreToken != null -> rows += Row.More(
                    RoomResources.string.xlvs_hy_loading.toLocalString,
                    showArrow = false,
                    collapse = false,
                    clickable = false,
                    onClick = {},
                )
                footerEnabled && loadMoreError && retryToken != null -> rows += Row.More(
                    RoomResources.string.bond_relation_load_fail.toLocalString,
                    showArrow = false,
                    collapse = false,
                    clickable = true,
                    onClick = { requestNextPage(retryToken) },
                )
                footerEnabled -> rows += Row.More(
                    text = RoomResources.string.cp_more_relation.toLocalString,
                    showArrow = true,
                    collapse = false,
                    clickable = true,
                    onClick = ::showMore,
                )
            }
            updateRows(rows)
            return
        }
        val newRows = mutableListOf<Row>()
        pairSummaryHeader?.let { newRows += Row.PairSummary(it) }
        if (useKeepsakeWall) {
            // In wall mode the first bond is shown as a full card and also appears in the first
            // shelf. Shelves hold 4 items each, so 9 bonds give shelves of 4, 4 and 1, with only
            // the first marked first.
            val shelfItems = groups.take(visibleGroupCount).flatMap(BondRelationshipGroup::bonds)
            shelfItems.firstOrNull()?.let { newRows += Row.BondCard(it, topMarginDp = 0) }
            shelfItems.chunked(4).forEachIndexed { index, items ->
                newRows += Row.Shelf(items, first = index == 0)
            }
        } else {
            groups.take(visibleGroupCount).forEachIndexed { groupIndex, group ->
                if (pairSummaryHeader == null) {
                    newRows += Row.GroupHeader(group, topMarginDp = if (groupIndex == 0) 0 else GROUP_GAP_DP)
                }
                // Card gaps restart at 0 for each group, so the first card sits directly under its
                // header.
                group.bonds.forEachIndexed { index, item ->
                    newRows += Row.BondCard(item, topMarginDp = if (index == 0) 0 else CARD_GAP_DP)
                }
            }
        }
        val retryToken = nextPageToken
        when {
            footerEnabled && loadingMoreToken != null -> newRows += Row.More(
                RoomResources.string.xlvs_hy_loading.toLocalString,
                showArrow = false,
                collapse = false,
                clickable = false,
                onClick = {},
            )
            footerEnabled && loadMoreError && retryToken != null -> newRows += Row.More(
                RoomResources.string.bond_relation_load_fail.toLocalString,
                showArrow = false,
                collapse = false,
                clickable = true,
                onClick = { requestNextPage(retryToken) },
            )
            // Show more appears while loaded groups are hidden or the server reported more for the
            // latest page.
            footerEnabled && (visibleGroupCount < groups.size || currentPageHasMore) -> newRows += Row.More(
                text = RoomResources.string.cp_more_relation.toLocalString,
                showArrow = true,
                collapse = false,
                clickable = true,
                onClick = ::showMore,
            )
            // Reached only when everything is loaded and visible and the list is expanded past the
            // default, so the footer offers to collapse.
            footerEnabled && visibleGroupCount > defaultVisibleGroupCount -> newRows += Row.More(
                text = RoomResources.string.collapse_bond_relation.toLocalString,
                showArrow = true,
                collapse = true,
                clickable = true,
                onClick = ::collapse,
            )
            footerEnabled -> newRows += Row.More(
                text = RoomResources.string.cp_more_relation.toLocalString,
                showArrow = true,
                collapse = false,
                clickable = true,
                onClick = ::showMore,
            )
        }
        updateRows(newRows)
    }

    private fun updateRows(newRows: List<Row>) {
        val oldRows = rows
        // The new list is stored before dispatching, so position-based callbacks triggered by the
        // diff read the new rows.
        rows = newRows
        dispatchRelationshipRowDiff(this, oldRows, newRows, ::areItemsTheSame, ::areContentsTheSame)
    }

    /**
     * The pair summary and the footer are singleton rows, so any two of them count as the same
     * item and are updated in place. Status rows match only when their retryable and empty flags
     * agree.
     */
    internal fun areItemsTheSame(oldRow: Row, newRow: Row): Boolean = when {
        oldRow is Row.PairSummary && newRow is Row.PairSummary -> true
        oldRow is Row.GroupHeader && newRow is Row.GroupHeader ->
            oldRow.group.stableId == newRow.group.stableId
        oldRow is Row.BondCard && newRow is Row.BondCard ->
            oldRow.item.stableId == newRow.item.stableId
        oldRow is Row.Shelf && newRow is Row.Shelf ->
            oldRow.items.first().stableId == newRow.items.first().stableId
        // Matching any two footers keeps the footer holder in place while its label or action
        // changes.
        oldRow is Row.More && newRow is Row.More -> true
        oldRow is Row.Status && newRow is Row.Status ->
            oldRow.retryable == newRow.retryable && oldRow.empty == newRow.empty
        else -> false
    }

    internal fun areContentsTheSame(oldRow: Row, newRow: Row): Boolean = when {
        oldRow is Row.PairSummary && newRow is Row.PairSummary -> oldRow.header == newRow.header
        oldRow is Row.GroupHeader && newRow is Row.GroupHeader -> oldRow == newRow
        oldRow is Row.BondCard && newRow is Row.BondCard -> oldRow == newRow
        oldRow is Row.Shelf && newRow is Row.Shelf -> oldRow == newRow
        // Footer fields are compared one by one, leaving out onClick, because each rebuild creates
        // new lambdas and data-class equality would make every footer look changed.
        oldRow is Row.More && newRow is Row.More ->
            oldRow.text == newRow.text &&
                oldRow.showArrow == newRow.showArrow &&
                oldRow.collapse == newRow.collapse &&
                oldRow.clickable == newRow.clickable
        oldRow is Row.Status && newRow is Row.Status -> oldRow == newRow
        else -> false
    }

    private fun ViewGroup.inflate(layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)

    /**
     * Views whose params are not margin params are skipped. The params are reassigned only when
     * the pixel value changes, which avoids requesting a layout pass on every bind.
     */
    private fun View.applyTopMargin(dp: Int) {
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val pixels = UIUtil.dpToPx(dp)
        if (params.topMargin == pixels) return
        params.topMargin = pixels
        layoutParams = params
    }

    /**
     * A missing total_days is shown as 0 days.
     */
    private fun buildRelationshipText(data: RingCp): CharSequence =
        toLocalString(RoomResources.string.intimacy_together_days, data.total_days ?: 0)

    // Combines a source id with the view type so ids of different row kinds never collide.
    private fun Long.stableRowId(viewType: Int): Long = this * STABLE_ID_MULTIPLIER + viewType

    /**
     * Rows are immutable snapshots, so a rebuild produces a new list that can be diffed against
     * the old one.
     */
    internal sealed interface Row {
        data class PairSummary(val header: PairRelationshipSummaryHeader) : Row
        data class GroupHeader(val group: BondRelationshipGroup, val topMarginDp: Int) : Row
        data class BondCard(val item: BondRelationshipItem, val topMarginDp: Int) : Row
        /**
         * first is true only for the opening shelf of a list and is passed to the shelf binder.
         */
        data class Shelf(val items: List<BondRelationshipItem>, val first: Boolean) : Row
        data class More(
            val text: String,
            val showArrow: Boolean,
            val collapse: Boolean,
            val clickable: Boolean,
            val onClick: () -> Unit,
        ) : Row
        /**
         * empty marks the no-relationship state and retryable the initial-load failure; with both
         * false the row is the plain loading status.
         */
        data class Status(
            val text: String,
            val retryable: Boolean,
            val empty: Boolean = false,
        ) : Row
    }

    private class GroupHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val leftAvatar = itemView.findViewById<UserAvatarView>(RoomResources.id.bond_group_left_avatar)
        private val rightAvatar = itemView.findViewById<UserAvatarView>(RoomResources.id.bond_group_right_avatar)
        private val companionValue = itemView.findViewById<FilletTextView>(RoomResources.id.bond_group_companion_value)
        private val bondCount = itemView.findViewById<TextView>(RoomResources.id.bond_group_count)

        init {
            // The gradient is set once per holder, since it does not vary between groups.
            companionValue.filletViewModel.setGradientTextColorsInt(
                intArrayOf(
                    Color.parseColor(COMPANION_GRADIENT_START_COLOR),
                    Color.parseColor(COMPANION_GRADIENT_END_COLOR),
                ),
            )
        }

        fun bind(group: BondRelationshipGroup, onBondClick: (RingCp) -> Unit) {
            // The group's first bond supplies the avatars and the click target; a group with no
            // bonds gets empty avatars and a disabled row.
            val ring = group.bonds.firstOrNull()?.ringCp
            leftAvatar.setAvatar(ring?.left_avatar)
            leftAvatar.setStrokeWithNoFrame(true, GROUP_AVATAR_STROKE_COLOR)
            rightAvatar.setAvatar(ring?.right_avatar)
            rightAvatar.setStrokeWithNoFrame(true, GROUP_AVATAR_STROKE_COLOR)
            // The companion value is hidden when the group has no coin total, and its text is then
            // cleared.
            companionValue.isVisible = group.totalCoinPrice != null
            companionValue.text = group.totalCoinPrice?.let {
                itemView.context.getString(
                    RoomResources.string.intimacy_companion_value_num,
                    NumberUtils.formatWithUnit(it),
                )
            }
            bondCount.text = toLocalString(RoomResources.string.cp_relation_num, group.totalBondCount)
            itemView.isEnabled = ring != null
            // The listener is replaced on every bind so a recycled holder never opens a previous
            // group's ring.
            itemView.setOnSingleClickListener {
                ring?.let(onBondClick)
            }
        }
    }

    private class MoreViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text = itemView.findViewById<TextView>(RoomResources.id.bond_more_text)
        private val arrow = itemView.findViewById<ImageView>(RoomResources.id.bond_more_arrow)

        fun bind(
            text: String,
            showArrow: Boolean,
            collapse: Boolean,
            clickable: Boolean,
            onClick: () -> Unit,
        ) {
            this.text.text = text
            arrow.isVisible = showArrow
            // The same arrow drawable points the other way for collapse by flipping it vertically.
            arrow.scaleY = if (collapse) -1f else 1f
            itemView.isEnabled = clickable
            // The clickable check is repeated inside the listener, so a non-clickable loading
            // footer ignores taps even though a listener is attached.
            itemView.setOnSingleClickListener {
                if (clickable) onClick()
            }
        }
    }

    private class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text = itemView.findViewById<TextView>(RoomResources.id.bond_status_text)

        fun bind(row: Row.Status, onRetry: () -> Unit) {
            text.text = row.text
            itemView.isEnabled = row.retryable
            itemView.setOnSingleClickListener {
                if (row.retryable) onRetry()
            }
        }
    }

    companion object {
        private const val VIEW_TYPE_PAIR_SUMMARY = 1
        private const val VIEW_TYPE_HEADER = 2
        private const val VIEW_TYPE_CARD = 3
        private const val VIEW_TYPE_MORE = 4
        private const val VIEW_TYPE_STATUS = 5
        private const val VIEW_TYPE_EMPTY = 6
        private const val VIEW_TYPE_SHELF = 7
        /**
         * Must stay larger than the largest view type (7) so that id * 10 + type cannot give the
         * same value for two different id and type pairs.
         */
        private const val STABLE_ID_MULTIPLIER = 10L
        /**
         * Fixed, distinct ids for the three singleton rows: the pair summary, the status row and
         * the footer.
         */
        private const val PAIR_SUMMARY_STABLE_ID = Long.MIN_VALUE + 3
        private const val STATUS_STABLE_ID = Long.MIN_VALUE + 2
        private const val MORE_STABLE_ID = Long.MIN_VALUE + 1
        /**
         * Gaps are in dp and are converted to pixels by applyTopMargin at bind time.
         */
        private const val GROUP_GAP_DP = 12
        private const val CARD_GAP_DP = 12
        private const val MORE_TOP_MARGIN_DP = 6
        private const val DEFAULT_EMPTY_STATE_TOP_MARGIN_DP = 26
        private const val GROUP_AVATAR_STROKE_COLOR = "#FFFFFF"
        private const val COMPANION_GRADIENT_START_COLOR = "#39A0FF"
        private const val COMPANION_GRADIENT_END_COLOR = "#BD7AFF"
    }
}
