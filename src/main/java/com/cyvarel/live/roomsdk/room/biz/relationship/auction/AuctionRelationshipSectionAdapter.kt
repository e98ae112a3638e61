/*
 * Turns an AuctionRelationshipUiState, plus an optional summary header, into a flat list of typed
 * rows and shows them in a RecyclerView. Callers push changes through submitState,
 * submitPairSummaryHeader or submitEmptyUser. The first two rebuild the whole row list with
 * buildRows and hand the old and new lists to dispatchRelationshipRowDiff. That diff uses
 * areItemsTheSame, areContentsTheSame and a wear payload to send fine-grained updates. View type,
 * stable id and binding are each worked out from the same sealed Row type, so the mapping in
 * getItemViewType, onCreateViewHolder, onBindViewHolder and getItemId must stay in step.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.getToLocalString
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryHeader
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryTailAction
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipEmptyStateViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.relationship.dispatchRelationshipRowDiff
import com.cyvarel.live.roomsdk.room.infra.widget.AppSwitch

/**
 * 拍卖关系列表的行适配器。
 */
internal class AuctionRelationshipSectionAdapter(
    private val targetUserId: Long,
    private val onWearChanged: (Boolean) -> Unit,
    private val onMore: (AuctionRelationshipPair) -> Unit,
    private val onAvatar: (MemberJson?) -> Unit,
    private val onCardClick: (AuctionRelationshipPair) -> Unit = {},
    private val onRetry: () -> Unit,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
    private val onLoadMoreRetry: () -> Unit,
    private val showCardMore: Boolean = false,
    private val showTopBackground: Boolean = true,
    private val showTopMarker: Boolean = true,
    private val pairSummaryTailAction: PairRelationshipSummaryTailAction =
        PairRelationshipSummaryTailAction.Arrow,
    private var summaryHeader: PairRelationshipSummaryHeader? = null,
    private val emptyStateMessage: String = getToLocalString(
        R_2.string.no_pat_relation_tip
    ),
) : RelationshipSectionAdapter(RelationshipSectionKey.AUCTION) {

    // Latest submitted state; buildRows reads it again when only the summary header changes.
    private var state = AuctionRelationshipUiState()
    // Built from the default state at construction, so the adapter has rows before the first
    // submit; summaryHeader is a constructor property and is already set here.
    private var rows: List<Row> = buildRows(state)
    // emptyMid and emptyUser are passed only to the empty card binding and are changed through
    // submitEmptyUser without rebuilding rows.
    private var emptyMid = 0L
    private var emptyUser: MemberJson? = null

    init {
        // Every row kind gets an id from getItemId, so RecyclerView can match holders across the
        // notifications sent by updateRows.
        setHasStableIds(true)
    }

    // Rebuilds all rows from the new state and returns whatever the diff dispatch reports.
    fun submitState(newState: AuctionRelationshipUiState): Boolean {
        state = newState
        return updateRows(buildRows(newState))
    }

    // Keeps the current state and rebuilds only so the Summary row is added, replaced or removed
    // at the top.
    fun submitPairSummaryHeader(header: PairRelationshipSummaryHeader?): Boolean {
        summaryHeader = header
        return updateRows(buildRows(state))
    }

    // Does not diff; instead it re-binds every position whose view type is VIEW_TYPE_EMPTY, which
    // includes both Row.Empty and the ERROR status row, so bindCard picks up the new mid and user.
    fun submitEmptyUser(mid: Long, user: MemberJson?) {
        emptyMid = mid
        emptyUser = user
        (0 until itemCount).filter { getItemViewType(it) == VIEW_TYPE_EMPTY }.forEach(::notifyItemChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            VIEW_TYPE_SUMMARY -> PairRelationshipSummaryViewHolder(
                parent.inflate(R_2.layout.wf_item_bond_group_header),
                pairSummaryTailAction,
            )
            VIEW_TYPE_WEAR -> WearViewHolder(parent.inflate(R_2.layout.wf_item_auction_wear))
            // showMore is fixed when the holder is created from state.isSelf at that moment, so a
            // later isSelf change reaches only card holders created afterwards.
            VIEW_TYPE_CARD -> AuctionRelationshipCardViewHolder.create(
                parent = parent,
                targetUserId = targetUserId,
                showMore = state.isSelf || showCardMore,
                showTopBackground = showTopBackground,
                showTopMarker = showTopMarker,
                onMore = onMore,
                onAvatar = onAvatar,
                onCardClick = onCardClick,
            )
            VIEW_TYPE_ACTION -> ActionViewHolder(parent.inflate(R_2.layout.wf_item_auction_relationship_action_status))
            // Serves both Row.Empty and ERROR status rows, since getItemViewType maps both to
            // VIEW_TYPE_EMPTY.
            VIEW_TYPE_EMPTY -> RelationshipEmptyStateViewHolder(
                parent.inflate(R_2.layout.wf_item_relationship_empty_card)
            )
            else -> StatusViewHolder(parent.inflate(R_2.layout.wf_item_auction_status))
        }

    // Each cast depends on getItemViewType having picked the matching holder for the row at this
    // position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Summary -> (holder as PairRelationshipSummaryViewHolder).bind(row.header)
            is Row.Wear -> (holder as WearViewHolder).bind(row, onWearChanged)
            is Row.Card -> (holder as AuctionRelationshipCardViewHolder).bind(row.pair)
            is Row.Action -> (holder as ActionViewHolder).bind(row)
            is Row.Status -> when (row.kind) {
                // An ERROR status uses the empty-state holder's bind with retry text and onRetry,
                // not the StatusViewHolder.
                StatusKind.ERROR -> (holder as RelationshipEmptyStateViewHolder)
                    .bind(row.text, onRetry)
                StatusKind.LOADING -> (holder as StatusViewHolder).bind(row, onRetry)
            }
            // Empty row shows the configured message together with the mid and user last given to
            // submitEmptyUser.
            Row.Empty -> (holder as RelationshipEmptyStateViewHolder)
                .bindCard(
                    message = emptyStateMessage,
                    section = RelationshipSectionKey.AUCTION,
                    mid = emptyMid,
                    user = emptyUser,
                )
        }
    }

    // Calls the card holder's clear before the holder goes back to the pool; other holder types
    // are only passed to super.
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        (holder as? AuctionRelationshipCardViewHolder)?.clear()
        super.onViewRecycled(holder)
    }

    /** Payload-only path keeps AppSwitch state/listener rebinding local. */
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>,
    ) {
        // PAYLOAD_WEAR is found by equality, which for a plain Any is identity. Only the switch is
        // re-bound. Any other payload, or none, falls through to super, which runs the full bind.
        if (payloads.contains(PAYLOAD_WEAR) && holder is WearViewHolder) {
            (rows[position] as? Row.Wear)?.let { holder.bind(it, onWearChanged) }
            return
        }
        super.onBindViewHolder(holder, position, payloads)
    }

    override fun getItemCount(): Int = rows.size

    // ERROR status maps to VIEW_TYPE_EMPTY, so the same layout as the empty card is used; LOADING
    // maps to VIEW_TYPE_STATUS, which onCreateViewHolder handles in its else branch.
    override fun getItemViewType(position: Int): Int = when (rows[position]) {
        is Row.Summary -> VIEW_TYPE_SUMMARY
        is Row.Wear -> VIEW_TYPE_WEAR
        is Row.Card -> VIEW_TYPE_CARD
        is Row.Status -> if ((rows[position] as Row.Status).kind == StatusKind.ERROR) {
            VIEW_TYPE_EMPTY
        } else {
            VIEW_TYPE_STATUS
        }
        is Row.Action -> VIEW_TYPE_ACTION
        Row.Empty -> VIEW_TYPE_EMPTY
    }

    // Single rows use fixed negative ids, and status ids come from their kind, so LOADING and
    // ERROR never share an id.
    override fun getItemId(position: Int): Long = when (val row = rows[position]) {
        is Row.Summary -> SUMMARY_STABLE_ID
        is Row.Wear -> WEAR_STABLE_ID
        is Row.Card -> stableCardId(row.pair)
        is Row.Action -> ACTION_STABLE_ID
        is Row.Status -> row.kind.stableId
        Row.Empty -> EMPTY_STABLE_ID
    }

    // The summary row, when present, is always first. After it comes a list chosen purely from
    // loadState.
    private fun buildRows(state: AuctionRelationshipUiState): List<Row> {
        val listRows: List<Row> = when (state.loadState) {
            AuctionRelationshipLoadState.LOADING -> listOf(
                Row.Status(
                    StatusKind.LOADING,
                    getToLocalString(R_2.string.xlvs_hy_loading),
                    retryable = false,
                )
            )
            AuctionRelationshipLoadState.ERROR -> listOf(
                Row.Status(
                    StatusKind.ERROR,
                    getToLocalString(R_2.string.click_retry),
                    retryable = true,
                )
            )
            // An empty result still shows an optional footer. Its order of checks is loading
            // first, then load error, then a plain expand row. With the positional arguments, the
            // loading row has no arrow and cannot be clicked, while the retry row can be clicked
            // but shows no arrow.
            AuctionRelationshipLoadState.EMPTY -> buildList {
                add(Row.Empty)
                if (state.footerEnabled && state.loadingMore) {
                    add(Row.Action(getToLocalString(R_2.string.xlvs_hy_loading), false, false, false) {})
                } else if (state.footerEnabled && state.loadMoreError) {
                    add(Row.Action(getToLocalString(R_2.string.click_retry), false, false, true) { onLoadMoreRetry() })
                } else if (state.footerEnabled) {
                    add(
                        Row.Action(
                            text = getToLocalString(R_2.string.more_pat_relation),
                            showArrow = true,
                            collapse = false,
                            clickable = true,
                        ) { onExpand() }
                    )
                }
            }
            AuctionRelationshipLoadState.CONTENT -> buildList {
                // The wear switch appears only for the user's own list and only when there is at
                // least one item.
                if (state.isSelf && state.items.isNotEmpty()) {
                    add(Row.Wear(state.enableWear, state.operationInProgress))
                }
                // take returns all items when visibleCount exceeds the size, and throws on a
                // negative count. For example, 8 items with visibleCount 3 give 3 cards.
                addAll(state.items.take(state.visibleCount).map(Row::Card))
                // The first matching branch wins; with footerEnabled false no footer is added.
                when {
                    state.footerEnabled && state.loadingMore -> add(
                        Row.Action(
                            text = getToLocalString(R_2.string.xlvs_hy_loading),
                            showArrow = false,
                            collapse = false,
                            clickable = false,
                        ) {}
                    )
                    state.footerEnabled && state.loadMoreError -> add(
                        Row.Action(
                            text = getToLocalString(R_2.string.click_retry),
                            showArrow = false,
                            collapse = false,
                            clickable = true,
                        ) { onLoadMoreRetry() }
                    )
                    // Expand is offered while items are hidden locally or the server has more. For
                    // example, 8 items with visibleCount 3 gives expand, even when hasMore is
                    // false.
                    state.footerEnabled && (state.visibleCount < state.items.size || state.hasMore) -> add(
                    Row.Action(
                        text = getToLocalString(R_2.string.more_pat_relation),
                        showArrow = true,
                        collapse = false,
                        clickable = true,
                    ) { onExpand() }
                )
                    // Reached only when everything is shown and there is no more to load. For
                    // example, 8 items, visibleCount 8 and defaultVisibleCount 3 give collapse,
                    // with the arrow flipped.
                    state.footerEnabled && state.visibleCount > state.defaultVisibleCount -> add(
                        Row.Action(
                            text = getToLocalString(R_2.string.collapse_pat_relation),
                            showArrow = true,
                            collapse = true,
                            clickable = true,
                        ) { onCollapse() }
                    )
                    // Everything is shown and visibleCount is at or below the default. For
                    // example, 3 items with default 3 still get an expand row.
                    state.footerEnabled -> add(
                        Row.Action(
                            text = getToLocalString(R_2.string.more_pat_relation),
                            showArrow = true,
                            collapse = false,
                            clickable = true,
                        ) { onExpand() }
                    )
                }
            }
        }
        // listOfNotNull drops the summary when summaryHeader is null.
        return listOfNotNull(summaryHeader?.let(Row::Summary)) + listRows
    }

    private fun ViewGroup.inflate(@LayoutRes layoutRes: Int): View =
        LayoutInflater.from(context).inflate(layoutRes, this, false)

    /** 替换 rows 并派发新旧行的差异刷新。 */
    private fun updateRows(newRows: List<Row>): Boolean {
        // rows is replaced before dispatching, so any bind triggered by the dispatched updates
        // reads the new list.
        val oldRows = rows
        rows = newRows
        return dispatchRelationshipRowDiff(
            adapter = this,
            oldRows = oldRows,
            newRows = newRows,
            areItemsTheSame = ::areItemsTheSame,
            areContentsTheSame = ::areContentsTheSame,
            getChangePayload = { oldRow, newRow ->
                when {
                    // Any Wear-to-Wear change carries this payload, so the wear holder is re-bound
                    // in place and not fully rebound.
                    oldRow is Row.Wear && newRow is Row.Wear -> PAYLOAD_WEAR
                    else -> null
                }
            },
        )
    }

    // There is at most one Summary, Wear and Action row per list, so two rows of the same kind
    // count as the same item. Cards match on cardIdentity, and statuses match on kind, so LOADING
    // turning into ERROR counts as a different item.
    private fun areItemsTheSame(oldRow: Row, newRow: Row): Boolean = when {
        oldRow is Row.Summary && newRow is Row.Summary -> true
        oldRow is Row.Wear && newRow is Row.Wear -> true
        oldRow is Row.Card && newRow is Row.Card -> cardIdentity(oldRow.pair) == cardIdentity(newRow.pair)
        oldRow is Row.Action && newRow is Row.Action -> true
        oldRow is Row.Status && newRow is Row.Status -> oldRow.kind == newRow.kind
        else -> oldRow == Row.Empty && newRow == Row.Empty
    }

    // Summary and Card rows compare only the wrapped value. Wear and Status rows use data class
    // equality.
    private fun areContentsTheSame(oldRow: Row, newRow: Row): Boolean = when {
        oldRow is Row.Summary && newRow is Row.Summary -> oldRow.header == newRow.header
        oldRow is Row.Wear && newRow is Row.Wear -> oldRow == newRow
        oldRow is Row.Card && newRow is Row.Card -> oldRow.pair == newRow.pair
        // onClick is left out because the footer lambdas are created again on each build. A
        // rebuilt footer that looks the same therefore counts as unchanged.
        oldRow is Row.Action && newRow is Row.Action ->
            oldRow.text == newRow.text && oldRow.showArrow == newRow.showArrow &&
                oldRow.collapse == newRow.collapse && oldRow.clickable == newRow.clickable
        oldRow is Row.Status && newRow is Row.Status -> oldRow == newRow
        else -> oldRow == Row.Empty && newRow == Row.Empty
    }

    // Falls back to both user ids when the pair has no id. For example, users 12 and 34 give
    // "12:34".
    private fun cardIdentity(pair: AuctionRelationshipPair): String =
        pair.id?.toString() ?: "${pair.user?.id}:${pair.another_user?.id}"

    // Ends with the card view type. With id 7 the result is 7 × 10 + 3 = 73. With no id, users 12
    // and 34 give (12 × 10 + 34) × 10 + 3 = 1543, and missing users count as 0.
    private fun stableCardId(pair: AuctionRelationshipPair): Long =
        (pair.id ?: ((pair.user?.id ?: 0L) * STABLE_ID_MULTIPLIER + (pair.another_user?.id ?: 0L))) *
            STABLE_ID_MULTIPLIER + VIEW_TYPE_CARD

    // One entry per visible row. Every new kind needs matching branches in getItemViewType,
    // getItemId, onBindViewHolder and both diff callbacks.
    private sealed interface Row {
        data class Summary(val header: PairRelationshipSummaryHeader) : Row
        data class Wear(val enabled: Boolean, val operationInProgress: Boolean) : Row
        data class Card(val pair: AuctionRelationshipPair) : Row
        data class Status(val kind: StatusKind, val text: String, val retryable: Boolean) : Row
        /**
         * Footer row; showArrow, collapse and clickable drive ActionViewHolder, and onClick runs
         * only while the row is clickable.
         */
        data class Action(
            val text: String,
            val showArrow: Boolean,
            val collapse: Boolean,
            val clickable: Boolean,
            val onClick: () -> Unit,
        ) : Row

        object Empty : Row
    }

    // The stable ids are negative, like the other fixed row ids in the companion.
    private enum class StatusKind(val stableId: Long) { LOADING(-201L), ERROR(-203L) }

    private class WearViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val wearSwitch: AppSwitch = itemView.findViewById(R_2.id.auction_wear_switch)

        /**
         * Removing the listener before setting isChecked stops the bind itself from calling
         * onWearChanged. The listener is attached again afterwards so user toggles still report.
         * The switch is disabled while an operation is in progress.
         */
        fun bind(row: Row.Wear, onWearChanged: (Boolean) -> Unit) {
            wearSwitch.setOnCheckedChangeListener(null)
            wearSwitch.isChecked = row.enabled
            wearSwitch.isEnabled = !row.operationInProgress
            wearSwitch.setOnCheckedChangeListener { _, checked -> onWearChanged(checked) }
        }
    }

    private class StatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(R_2.id.auction_status_text)

        /**
         * The click listener is always set, but onRetry runs only for retryable rows.
         */
        fun bind(row: Row.Status, onRetry: () -> Unit) {
            text.text = row.text
            itemView.isEnabled = row.retryable
            itemView.setOnSingleClickListener { if (row.retryable) onRetry() }
        }
    }

    private class ActionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView = itemView.findViewById(R_2.id.auction_action_status_text)
        private val arrow: ImageView = itemView.findViewById(R_2.id.auction_action_status_arrow)

        fun bind(row: Row.Action) {
            text.text = row.text
            arrow.visibility = if (row.showArrow) View.VISIBLE else View.GONE
            // A vertical flip of the same arrow marks the collapse action.
            arrow.scaleY = if (row.collapse) -1f else 1f
            itemView.isEnabled = row.clickable
            // The check runs when the click happens, against the enabled state set by the last
            // bind.
            itemView.setOnSingleClickListener { if (itemView.isEnabled) row.onClick() }
        }
    }

    // View type numbers only need to be distinct; STATUS and ACTION values are not in order.
    private companion object {
        const val VIEW_TYPE_SUMMARY = 1
        const val VIEW_TYPE_WEAR = 2
        const val VIEW_TYPE_CARD = 3
        const val VIEW_TYPE_STATUS = 5
        const val VIEW_TYPE_ACTION = 4
        const val VIEW_TYPE_EMPTY = 6

        const val SUMMARY_STABLE_ID = -205L
        const val WEAR_STABLE_ID = -200L
        const val ACTION_STABLE_ID = -204L
        const val EMPTY_STABLE_ID = -202L
        /**
         * Used twice in stableCardId, once to combine the two user ids and once to append the view
         * type.
         */
        const val STABLE_ID_MULTIPLIER = 10L
        /**
         * A fresh object, so only this adapter's own payload matches in the payload bind.
         */
        val PAYLOAD_WEAR = Any()
    }
}
