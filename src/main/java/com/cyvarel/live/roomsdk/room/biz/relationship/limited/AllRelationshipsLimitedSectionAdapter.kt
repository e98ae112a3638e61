/*
 * Turns an AllRelationshipsLimitedState into a flat list of rows for one RecyclerView section. A
 * build is either a single loading or retryable-error status row, or an optional pair summary
 * header, relation cards capped at the visible count, an empty card when nothing else was added,
 * and at most one footer row picked from the paging flags. submitState and submitPairSummaryHeader
 * both rebuild from the latest stored state and header, swap the list in, and pass old and new
 * rows to dispatchRelationshipRowDiff along with this adapter's identity and content checks.
 * submitEmptyUser only stores the user and rebinds rows that use the empty view type.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.limited

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.biz.widget.intimacy.IntimacyLimitedView
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyLimiRelationList
import com.cyvarel.live.roomsdk.room.R
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsLimitedState
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryHeader
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryTailAction
import com.cyvarel.live.roomsdk.room.biz.relationship.PairRelationshipSummaryViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipEmptyStateViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.dispatchRelationshipRowDiff
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey

/**
 * isHost decides whether each card shows its time layout. pairSummaryHeader is mutable and is
 * replaced through submitPairSummaryHeader; emptyStateMessage is the text on the empty card.
 */
class AllRelationshipsLimitedSectionAdapter(
    private val isHost: Boolean,
    private val onPosterClick: (IntimacyLimiRelationList.QualifyRelation) -> Unit,
    private val onRelationCountClick: (IntimacyLimiRelationList.QualifyRelation) -> Unit,
    private val showRelationCountWhenSingle: Boolean = false,
    private val onExpand: () -> Unit,
    private val onCollapse: () -> Unit,
    private val onRetry: () -> Unit,
    private val pairSummaryTailAction: PairRelationshipSummaryTailAction = PairRelationshipSummaryTailAction.Arrow,
    private var pairSummaryHeader: PairRelationshipSummaryHeader? = null,
    private val emptyStateMessage: String = R.string.no_limit_relation_tip.toLocalString,
) : RelationshipSectionAdapter(RelationshipSectionKey.LIMITED) {

    /**
     * Each row kind maps to one view type and one stable id. A Status row uses the empty-state
     * holder when retryable and the footer holder otherwise.
     */
    private sealed interface Row {
        data class Status(val text: String, val retryable: Boolean) : Row
        data class Summary(val header: PairRelationshipSummaryHeader) : Row
        data class Card(
            val relation: IntimacyLimiRelationList.QualifyRelation,
            val topMarginDp: Int,
        ) : Row

        /**
         * onClick is left out of areContentsTheSame, so a More row whose only change is its
         * callback counts as unchanged and is not rebound.
         */
        data class More(
            val text: String,
            val showArrow: Boolean,
            val collapse: Boolean,
            val clickable: Boolean,
            val onClick: () -> Unit,
        ) : Row

        object Empty : Row
    }

    /**
     * Matches the initial lastState, whose initialLoading is true, so the list shows loading
     * before the first submitState.
     */
    private var rows: List<Row> = listOf(
        Row.Status(R.string.xlvs_hy_loading.toLocalString, retryable = false)
    )
    private var lastState = AllRelationshipsLimitedState(
        initialLoading = true,
    )
    /**
     * Kept outside rows, so these values never take part in diffing; submitEmptyUser rebinds the
     * affected rows itself.
     */
    private var emptyMid: Long = 0L
    private var emptyUser: MemberJson? = null

    init {
        // getItemId supplies fixed ids for single rows and hashed ids for cards, which lets
        // RecyclerView keep views across rebuilds.
        setHasStableIds(true)
    }

    /**
     * Stores the state so a later header change can rebuild from it, and returns whatever
     * dispatchRelationshipRowDiff reports.
     */
    fun submitState(state: AllRelationshipsLimitedState): Boolean {
        lastState = state
        return updateRows(buildRows(state))
    }

    /**
     * The header changes both the summary row and the first card's top margin, so the whole list
     * is rebuilt from lastState.
     */
    fun submitPairSummaryHeader(header: PairRelationshipSummaryHeader?): Boolean {
        pairSummaryHeader = header
        return updateRows(buildRows(lastState))
    }

    fun submitEmptyUser(mid: Long, user: MemberJson?) {
        emptyMid = mid
        emptyUser = user
        // VIEW_TYPE_EMPTY covers both Row.Empty and a retryable Status row, so a retryable status
        // row is also rebound here, with the same text and onRetry.
        repeat(itemCount) { index ->
            if (getItemViewType(index) == VIEW_TYPE_EMPTY) {
                notifyItemChanged(index)
            }
        }
    }

    /**
     * The else branch builds the footer holder, which serves VIEW_TYPE_FOOTER.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_CARD -> LimitedCardViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(com.cyvarel.live.roomsdk.base.R.layout.xlva_item_intimacy_limited, parent, false)
            )

            VIEW_TYPE_SUMMARY -> PairRelationshipSummaryViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wf_item_bond_group_header, parent, false),
                pairSummaryTailAction,
            )

            VIEW_TYPE_EMPTY -> RelationshipEmptyStateViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wf_item_relationship_empty_card, parent, false)
            )

            else -> FooterViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wf_item_relationship_limited_more, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Summary -> (holder as PairRelationshipSummaryViewHolder).bind(row.header)
            is Row.Card -> {
                // Set on every bind because a recycled holder may move between the first position
                // and later ones, which use different gaps.
                holder.itemView.applyTopMargin(row.topMarginDp)
                (holder as LimitedCardViewHolder).bind(
                    relation = row.relation,
                    isHost = isHost,
                    onPosterClick = onPosterClick,
                    onRelationCountClick = onRelationCountClick,
                    showRelationCountWhenSingle = showRelationCountWhenSingle,
                )
            }
            is Row.More -> (holder as FooterViewHolder).bind(
                text = row.text,
                showArrow = row.showArrow,
                collapse = row.collapse,
                clickable = row.clickable,
                onClick = row.onClick,
            )
            is Row.Status -> {
                // A non-retryable status goes to the footer with clickable false, so the onRetry
                // passed there is never invoked.
                if (row.retryable) {
                    (holder as RelationshipEmptyStateViewHolder).bind(row.text, onRetry)
                } else {
                    (holder as FooterViewHolder).bind(row.text, showArrow = false, collapse = false, clickable = false, onClick = onRetry)
                }
            }
            // Reads emptyMid and emptyUser at bind time, which is why submitEmptyUser only needs
            // to notify.
            Row.Empty -> (holder as RelationshipEmptyStateViewHolder).bindCard(
                emptyStateMessage,
                RelationshipSectionKey.LIMITED,
                emptyMid,
                emptyUser,
            )
        }
    }

    override fun getItemCount(): Int = rows.size

    /**
     * The else branch is reached only by Row.More.
     */
    override fun getItemViewType(position: Int): Int = when (val row = rows[position]) {
        is Row.Summary -> VIEW_TYPE_SUMMARY
        is Row.Card -> VIEW_TYPE_CARD
        Row.Empty -> VIEW_TYPE_EMPTY
        is Row.Status -> if (row.retryable) VIEW_TYPE_EMPTY else VIEW_TYPE_FOOTER
        else -> VIEW_TYPE_FOOTER
    }

    /**
     * Single rows share fixed constant ids, and each card's id is derived from its relation.
     */
    override fun getItemId(position: Int): Long = when (val row = rows[position]) {
        is Row.Summary -> SUMMARY_STABLE_ID
        is Row.Card -> stableCardId(row.relation)
        is Row.More -> MORE_STABLE_ID
        is Row.Status -> STATUS_STABLE_ID
        Row.Empty -> EMPTY_STABLE_ID
    }

    private fun buildRows(state: AllRelationshipsLimitedState): List<Row> {
        // Loading is checked before error, and either one replaces the whole list, dropping any
        // header and cards.
        if (state.initialLoading) {
            return listOf(Row.Status(R.string.xlvs_hy_loading.toLocalString, retryable = false))
        }
        if (state.initialError) {
            return listOf(
                Row.Status(
                    R.string.exclusive_relation_load_fail.toLocalString,
                    retryable = true,
                )
            )
        }
        val result = mutableListOf<Row>()
        // The header always comes first, ahead of the cards.
        pairSummaryHeader?.let { result += Row.Summary(it) }
        // Caps the count at the list size; for example, visibleCount 5 with 3 relations gives 3
        // cards. visibleCount must not be negative, because take rejects negative counts.
        val visibleCount = state.visibleCount.coerceAtMost(state.relations.size)
        state.relations.take(visibleCount).forEachIndexed { index, relation ->
            result += Row.Card(
                relation = relation,
                topMarginDp = when {
                    // The first card sits 8 dp under the header, or at 0 dp with no header. Every
                    // later card gets 12 dp.
                    index == 0 && pairSummaryHeader != null -> PAIR_HEADER_CARD_GAP_DP
                    index == 0 -> 0
                    else -> CARD_GAP_DP
                },
            )
        }
        // Added only when there is neither a header nor any card; a header with zero relations
        // shows no empty card.
        if (result.isEmpty()) {
            result += Row.Empty
        }
        when {
            // Picks at most one footer, and the first matching branch wins. With footerEnabled
            // false, no footer is added. Example: 10 relations, visibleCount 10,
            // defaultVisibleCount 3 and hasMore false skip loading, error and expand, then match
            // collapse.
            state.footerEnabled && state.loadingMore -> result += Row.More(
                R.string.xlvs_hy_loading.toLocalString,
                showArrow = false,
                collapse = false,
                clickable = false,
                onClick = {},
            )
            // The retry footer needs a nextPageToken. Without one, a load-more error falls through
            // to the expand and collapse branches.
            state.footerEnabled && state.loadMoreError && state.nextPageToken != null -> {
                result += Row.More(
                    R.string.exclusive_relation_load_fail.toLocalString,
                    showArrow = false,
                    collapse = false,
                    clickable = true,
                    onClick = onRetry,
                )
            }
            // Offers expand when loaded relations are hidden or more pages exist; for example, 10
            // relations with visibleCount 3 match here.
            state.footerEnabled && (visibleCount < state.relations.size || state.hasMore) -> {
                result += Row.More(
                    R.string.xlvs_more_limited_relation.toLocalString,
                    showArrow = true,
                    collapse = false,
                    clickable = true,
                    onClick = onExpand,
                )
            }
            // Reached only when everything is loaded and shown. Collapse appears only when more
            // rows are shown than the default.
            state.footerEnabled && visibleCount > state.defaultVisibleCount -> {
                result += Row.More(
                    R.string.xlvs_fold_limited_relation.toLocalString,
                    showArrow = true,
                    collapse = true,
                    clickable = true,
                    onClick = onCollapse,
                )
            }
            // With everything shown and visibleCount at or below the default, an expand footer is
            // still added.
            state.footerEnabled -> {
                result += Row.More(
                    R.string.xlvs_more_limited_relation.toLocalString,
                    showArrow = true,
                    collapse = false,
                    clickable = true,
                    onClick = onExpand,
                )
            }
        }
        return result
    }

    /**
     * Views are looked up once per holder and reused across binds.
     */
    private class LimitedCardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val limited = itemView.findViewById<IntimacyLimitedView>(com.cyvarel.live.roomsdk.base.R.id.limited)
        private val timeLayout = itemView.findViewById<FilletConstraintLayout>(com.cyvarel.live.roomsdk.base.R.id.cl_time)
        private val guestLayout = itemView.findViewById<FilletConstraintLayout>(com.cyvarel.live.roomsdk.base.R.id.cl_to_see)
        private val toTop = itemView.findViewById<FilletTextView>(com.cyvarel.live.roomsdk.base.R.id.tv_totop)
        private val efficient = itemView.findViewById<TextView>(com.cyvarel.live.roomsdk.base.R.id.tv_efficient)

        fun bind(
            relation: IntimacyLimiRelationList.QualifyRelation,
            isHost: Boolean,
            onPosterClick: (IntimacyLimiRelationList.QualifyRelation) -> Unit,
            onRelationCountClick: (IntimacyLimiRelationList.QualifyRelation) -> Unit,
            showRelationCountWhenSingle: Boolean,
        ) {
            // A relation with no qualify infos returns before any view is touched, so those views
            // keep what the previous bind set.
            val info = relation.qualify_infos.firstOrNull() ?: return
            // The time layout is shown only to the host. The guest layout and the to-top label are
            // hidden on every bind.
            timeLayout.visibility = if (isHost) View.VISIBLE else View.GONE
            guestLayout.visibility = View.GONE
            toTop.visibility = View.GONE
            // left_valid_day arrives as a string; a value that does not parse as an Int shows as 0
            // days.
            efficient.text = itemView.context.getString(
                com.cyvarel.live.roomsdk.base.R.string.xlvs_hy_less_effect_days,
                info.left_valid_day.toIntOrNull() ?: 0,
            )
            // A tap on the relation count goes to onRelationCountClick, separate from the poster
            // click set on the whole view below.
            limited.limitMunClickCallBack = {
                onRelationCountClick(relation)
            }
            limited.setData(info, relation.groupCount, isHost, showRelationCountWhenSingle)
            limited.setOnSingleClickListener {
                onPosterClick(relation)
            }
        }
    }

    /**
     * Serves both More rows and non-retryable Status rows.
     */
    private class FooterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text = itemView.findViewById<TextView>(R.id.limited_more_text)
        private val arrow = itemView.findViewById<ImageView>(R.id.limited_more_arrow)

        fun bind(
            text: String,
            showArrow: Boolean,
            collapse: Boolean,
            clickable: Boolean,
            onClick: () -> Unit,
        ) {
            this.text.text = text
            arrow.visibility = if (showArrow) View.VISIBLE else View.GONE
            // Flipping the arrow vertically marks a collapse footer, using the same image as
            // expand.
            arrow.scaleY = if (collapse) -1f else 1f
            // The listener is set on every bind so a recycled holder drops its old callback. The
            // clickable check keeps disabled rows from calling onClick.
            itemView.isEnabled = clickable
            itemView.setOnSingleClickListener {
                if (clickable) onClick()
            }
        }
    }

    /**
     * rows is swapped before dispatching so that getItemCount and onBindViewHolder read the new
     * list while the update notifications are applied.
     */
    private fun updateRows(newRows: List<Row>): Boolean {
        val old = rows
        rows = newRows
        return dispatchRelationshipRowDiff(
            this,
            old,
            newRows,
            ::areItemsTheSame,
            ::areContentsTheSame,
        )
    }

    /**
     * Summary and More rows match any row of their own kind, and cards match by hashed id. Status
     * rows match only when retryable agrees, so loading to error is a remove plus an insert,
     * matching their different view types.
     */
    private fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean = when {
        oldItem is Row.Summary && newItem is Row.Summary -> true
        oldItem is Row.Card && newItem is Row.Card -> stableCardId(oldItem.relation) == stableCardId(newItem.relation)
        oldItem is Row.More && newItem is Row.More -> true
        oldItem is Row.Status && newItem is Row.Status -> oldItem.retryable == newItem.retryable
        oldItem == Row.Empty && newItem == Row.Empty -> true
        else -> false
    }

    /**
     * Card equality includes topMarginDp, so the first card is rebound when a header appears or
     * disappears.
     */
    private fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean = when {
        oldItem is Row.Summary && newItem is Row.Summary -> oldItem.header == newItem.header
        oldItem is Row.Card && newItem is Row.Card -> oldItem == newItem
        oldItem is Row.More && newItem is Row.More ->
            oldItem.text == newItem.text &&
                oldItem.showArrow == newItem.showArrow &&
                oldItem.collapse == newItem.collapse &&
                oldItem.clickable == newItem.clickable
        oldItem is Row.Status && newItem is Row.Status -> oldItem == newItem
        oldItem == Row.Empty && newItem == Row.Empty -> true
        else -> false
    }

    private fun View.applyTopMargin(marginDp: Int) {
        // Views whose layout params carry no margins are left unchanged.
        val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
        val targetMargin = UIUtil.dpToPx(marginDp)
        // Skipping an unchanged margin avoids reassigning layoutParams, which would request a new
        // layout.
        if (params.topMargin == targetMargin) return
        params.topMargin = targetMargin
        layoutParams = params
    }

    // FNV-1a 64-bit hash of the first qualify info's id, user mid and target user mid.
    private fun stableCardId(relation: IntimacyLimiRelationList.QualifyRelation): Long {
        val first = relation.qualify_infos.firstOrNull()
        // Missing parts print as "null" in the template, so relations with no qualify infos all
        // produce the same key and therefore the same id.
        val key = "${first?.id}:${first?.user?.mid}:${first?.target_user?.mid}"
        var hash = FNV_OFFSET_BASIS
        key.forEach { char ->
            hash = hash xor char.code.toLong()
            // Long multiplication wraps on overflow, and the hash depends on that wrapping.
            hash *= FNV_PRIME
        }
        return hash
    }

    /**
     * The gap values are in dp and converted per bind. The view-type values only need to differ
     * from each other.
     */
    companion object {
        private const val CARD_GAP_DP = 12
        private const val PAIR_HEADER_CARD_GAP_DP = 8
        private const val VIEW_TYPE_CARD = 2
        private const val VIEW_TYPE_SUMMARY = 1
        private const val VIEW_TYPE_EMPTY = 4
        private const val VIEW_TYPE_FOOTER = 3
        /**
         * Four distinct fixed ids for the single rows, kept apart from each other.
         */
        private const val SUMMARY_STABLE_ID = Long.MIN_VALUE + 14L
        private const val EMPTY_STABLE_ID = Long.MIN_VALUE + 13L
        private const val STATUS_STABLE_ID = Long.MIN_VALUE + 12L
        private const val MORE_STABLE_ID = Long.MIN_VALUE + 11L
        private const val FNV_OFFSET_BASIS = -3750763034362895579L
        private const val FNV_PRIME = 0x00000100000001B3L
    }
}
