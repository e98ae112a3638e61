/*
 * Feeds a RecyclerView section of close-friend relations from an AllRelationshipsCloseFriendState
 * snapshot. Each submitState call turns the state into a short row list, swaps it into rows, and
 * passes the old and new lists to dispatchRelationshipRowDiff together with this adapter's
 * identity and content checks. The list is either a loading or retryable error status alone, or
 * one content row plus an optional footer action. The view type, holder class and stable id at a
 * position all come from the Row subtype there, so the casts in onBindViewHolder hold only while
 * getItemViewType and onCreateViewHolder stay in step. Clicks go back to the caller through the
 * constructor callbacks.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.infra.util.ui.dp
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList.Relations
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.relationship.AllRelationshipsCloseFriendState
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipEmptyStateViewHolder
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionAdapter
import com.cyvarel.live.roomsdk.room.biz.relationship.RelationshipSectionKey
import com.cyvarel.live.roomsdk.room.biz.relationship.dispatchRelationshipRowDiff

class AllRelationshipsCloseFriendSectionAdapter(
    private val isHost: Boolean,
    private val onPrimaryAction: () -> Unit,
    private val onRelationClick: (Relations) -> Unit = {},
    private val onMore: () -> Unit,
    private val onCollapse: () -> Unit,
    private val onRetry: () -> Unit,
) : RelationshipSectionAdapter(RelationshipSectionKey.CLOSE_FRIEND) {
    // Starts as one non-retryable loading status, so the section shows a loading line before the
    // first submitState call.
    private var rows = listOf<Row>(
        Row.Status(
            text = R_2.string.xlvs_hy_loading.toLocalString,
            retryable = false
        )
    )

    init {
        // Stable ids work here because every list built by buildRows holds at most one row of each
        // kind, so ids never repeat within a list.
        setHasStableIds(true)
    }

    // The state itself is not kept, only the rows built from it; the result is whatever
    // dispatchRelationshipRowDiff reports for the old and new rows.
    fun submitState(state: AllRelationshipsCloseFriendState): Boolean {
        val newRows = buildRows(state)
        return updateRows(newRows)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            // The content layout's root must be an AllRelationshipsCloseFriendContentView, or this
            // cast throws ClassCastException.
            VIEW_TYPE_CONTENT -> ContentViewHolder(
                inflater.inflate(
                    R_2.layout.wf_item_relationship_close_friend_content,
                    parent,
                    false
                ) as AllRelationshipsCloseFriendContentView
            )

            VIEW_TYPE_EMPTY -> RelationshipEmptyStateViewHolder(
                inflater.inflate(
                    R_2.layout.wf_item_all_relationship_empty_state,
                    parent,
                    false
                )
            )

            else -> ActionStatusViewHolder(
                inflater.inflate(
                    R_2.layout.wf_item_relationship_close_friend_action_status,
                    parent,
                    false
                )
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val row = rows[position]) {
            is Row.Content -> (holder as ContentViewHolder).bind(
                relations = row.relations,
                isHost = isHost,
                onPrimaryAction = onPrimaryAction,
                onRelationClick = onRelationClick
            )

            is Row.Action -> (holder as ActionStatusViewHolder).bind(
                text = row.text,
                showArrow = row.showArrow,
                collapse = row.collapse,
                clickable = row.clickable,
                onClick = row.onClick
            )

            is Row.Status -> {
                // A retryable status uses the empty-state holder wired to onRetry. A plain status
                // reuses the action holder with no arrow and clickable false, so its listener
                // never calls onRetry.
                if (row.retryable) {
                    (holder as RelationshipEmptyStateViewHolder).bind(row.text, onRetry)
                } else {
                    (holder as ActionStatusViewHolder).bind(
                        text = row.text,
                        showArrow = false,
                        collapse = false,
                        clickable = false,
                        onClick = onRetry
                    )
                }
            }
        }
    }

    override fun getItemCount(): Int = rows.size

    override fun getItemViewType(position: Int): Int {
        // Must agree with the holder casts in onBindViewHolder: a retryable Status maps to
        // VIEW_TYPE_EMPTY, and every other non-content row maps to the action/status layout.
        return when (val row = rows[position]) {
            is Row.Content -> VIEW_TYPE_CONTENT
            is Row.Status -> if (row.retryable) VIEW_TYPE_EMPTY else VIEW_TYPE_ACTION_STATUS
            is Row.Action -> VIEW_TYPE_ACTION_STATUS
        }
    }

    override fun getItemId(position: Int): Long {
        // Both Status variants share one id, but they differ in view type and are kept apart by
        // areItemsTheSame.
        return when (rows[position]) {
            is Row.Content -> CONTENT_STABLE_ID
            is Row.Action -> ACTION_STABLE_ID
            is Row.Status -> STATUS_STABLE_ID
        }
    }

    private fun buildRows(state: AllRelationshipsCloseFriendState): List<Row> {
        // Parses as initialLoading || (!initialLoaded && !initialError). Loading shows while
        // initialLoading is set, and also before anything has loaded unless an error is already
        // recorded. An error therefore beats not-loaded but not initialLoading.
        if (state.initialLoading || !state.initialLoaded && !state.initialError) {
            return listOf(
                Row.Status(
                    text = R_2.string.xlvs_hy_loading.toLocalString,
                    retryable = false
                )
            )
        }
        if (state.initialError) {
            return listOf(
                Row.Status(
                    text = R_2.string.close_friend_relation_load_fail.toLocalString,
                    retryable = true
                )
            )
        }

        // Clamped so take never asks for more than exist; for example, visibleCount 5 with 2
        // relations gives 2. There is no lower clamp, and take throws on a negative count.
        val visibleCount = state.visibleCount.coerceAtMost(state.relations.size)
        val visibleRelations = state.relations.take(visibleCount).map { relation -> relation }
            .toMutableList<Relations?>()
        // Pad with empty slots so a short list still fills a whole row.
        if (state.relations.size < RELATIONS_PER_ROW) {
            // Only reached when fewer than three relations exist in total, so the repeat count is
            // at least 1; for example, relations [a, b] give [a, b, null]. With three or more
            // relations, a smaller visibleCount is left unpadded.
            repeat(RELATIONS_PER_ROW - visibleRelations.size) {
                visibleRelations += null
            }
        }
        val newRows = mutableListOf<Row>(Row.Content(relations = visibleRelations))
        // The first matching branch wins, so an in-flight load hides both the error footer and the
        // more/collapse choices.
        if (state.footerEnabled) {
            when {
                // showArrow false makes the holder give this loading footer the taller status
                // height and gap.
                state.loadingMore -> newRows += Row.Action(
                    text = R_2.string.xlvs_hy_loading.toLocalString,
                    showArrow = false,
                    collapse = false,
                    clickable = false,
                    onClick = {}
                )

                state.loadMoreError -> newRows += Row.Action(
                    text = R_2.string.close_friend_relation_load_fail.toLocalString,
                    showArrow = false,
                    collapse = false,
                    clickable = true,
                    onClick = onRetry
                )

                // More is offered while some loaded relations are still hidden or state.hasMore is
                // set.
                visibleCount < state.relations.size || state.hasMore -> newRows += Row.Action(
                    text = R_2.string.more_close_friend_relation.toLocalString,
                    showArrow = true,
                    collapse = false,
                    clickable = true,
                    onClick = onMore
                )

                // Reached only when everything loaded is shown. For example, 6 relations with
                // visibleCount 6 and default 3 give collapse, while visibleCount 3 would already
                // have matched the branch above.
                visibleCount > state.defaultVisibleCount -> newRows += Row.Action(
                    text = R_2.string.collapse_close_friend_relation.toLocalString,
                    showArrow = true,
                    collapse = true,
                    clickable = true,
                    onClick = onCollapse
                )

                else -> newRows += Row.Action(
                    text = R_2.string.more_close_friend_relation.toLocalString,
                    showArrow = true,
                    collapse = false,
                    clickable = true,
                    onClick = onMore
                )
            }
        }
        return newRows
    }

    private fun updateRows(newRows: List<Row>): Boolean {
        val oldRows = rows
        // rows is replaced before the diff call, so the adapter already reports the new list to
        // anything that call triggers.
        rows = newRows
        return dispatchRelationshipRowDiff(this, oldRows, newRows, ::areItemsTheSame, ::areContentsTheSame)
    }

    private fun areItemsTheSame(oldItem: Row, newItem: Row): Boolean {
        return when {
            oldItem is Row.Content && newItem is Row.Content -> true
            oldItem is Row.Action && newItem is Row.Action -> true
            oldItem is Row.Status && newItem is Row.Status -> {
                // Statuses match only with the same retryable flag because that flag picks the
                // view type, so loading to error counts as a different item rather than a content
                // change.
                oldItem.retryable == newItem.retryable
            }

            else -> false
        }
    }

    private fun areContentsTheSame(oldItem: Row, newItem: Row): Boolean {
        return when {
            oldItem is Row.Content && newItem is Row.Content -> {
                // List equality compares element by element, null padding included, using
                // Relations equality.
                oldItem.relations == newItem.relations
            }

            oldItem is Row.Action && newItem is Row.Action -> {
                // onClick is left out, so only the shown fields decide whether an action row is
                // rebound.
                oldItem.text == newItem.text &&
                        oldItem.showArrow == newItem.showArrow &&
                        oldItem.collapse == newItem.collapse &&
                        oldItem.clickable == newItem.clickable
            }

            // Data-class equality on text and retryable.
            oldItem is Row.Status && newItem is Row.Status -> oldItem == newItem
            else -> false
        }
    }

    private class ContentViewHolder(
        private val contentView: AllRelationshipsCloseFriendContentView,
    ) : RecyclerView.ViewHolder(contentView) {
        fun bind(
            relations: List<Relations?>,
            isHost: Boolean,
            onPrimaryAction: () -> Unit,
            onRelationClick: (Relations) -> Unit,
        ) {
            // The host gets the invite label; everyone else gets the become-intimate label.
            val buttonText = contentView.context.getString(
                if (isHost) R_2.string.xlvs_to_invite
                else R_2.string.xlvs_become_intimate
            )
            contentView.bind(relations, isHost, buttonText, onPrimaryAction, onRelationClick)
        }
    }

    private class ActionStatusViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val text: TextView =
            itemView.findViewById(R_2.id.close_friend_action_status_text)
        private val arrow: ImageView =
            itemView.findViewById(R_2.id.close_friend_action_status_arrow)

        fun bind(
            text: String,
            showArrow: Boolean,
            collapse: Boolean,
            clickable: Boolean,
            onClick: () -> Unit,
        ) {
            itemView.layoutParams = itemView.layoutParams.apply {
                // Arrow rows are 30dp tall with a 6dp top gap; status-style rows, such as the
                // loading footer, are 56dp with a 16dp gap.
                height = (if (showArrow) ACTION_ITEM_HEIGHT_DP else STATUS_ITEM_HEIGHT_DP).dp
            }
            (this.text.layoutParams as ConstraintLayout.LayoutParams).apply {
                // The params are assigned back to the view so the new margin takes effect.
                topMargin = (if (showArrow) ACTION_TOP_GAP_DP else STATUS_TOP_GAP_DP).dp
            }.also { this.text.layoutParams = it }
            this.text.text = text
            arrow.visibility = if (showArrow) View.VISIBLE else View.GONE
            // A scaleY of -1 flips the arrow vertically to mark the collapse action.
            arrow.scaleY = if (collapse) -1f else 1f
            itemView.isEnabled = clickable
            // The listener is replaced on each bind and checks this bind's clickable flag, so a
            // disabled row does not run its onClick.
            itemView.setOnSingleClickListener {
                if (clickable) onClick()
            }
        }
    }

    // Row kinds; each maps to one stable id, and Status maps to one of two view types.
    private sealed interface Row {
        data class Content(val relations: List<Relations?>) : Row
        data class Action(
            val text: String,
            val showArrow: Boolean,
            val collapse: Boolean,
            val clickable: Boolean,
            val onClick: () -> Unit,
        ) : Row

        data class Status(val text: String, val retryable: Boolean) : Row
    }

    companion object {
        private const val VIEW_TYPE_CONTENT = 1
        private const val VIEW_TYPE_ACTION_STATUS = 2
        private const val VIEW_TYPE_EMPTY = 3
        /**
         * Fixed ids, one per row kind, placed at the very bottom of the Long range.
         */
        private const val CONTENT_STABLE_ID = Long.MIN_VALUE + 1
        private const val ACTION_STABLE_ID = Long.MIN_VALUE + 2
        private const val STATUS_STABLE_ID = Long.MIN_VALUE + 3
        private const val ACTION_ITEM_HEIGHT_DP = 30
        private const val STATUS_ITEM_HEIGHT_DP = 56
        private const val ACTION_TOP_GAP_DP = 6
        private const val STATUS_TOP_GAP_DP = 16
        /**
         * Used only to pad lists with fewer than three relations up to a full content row.
         */
        private const val RELATIONS_PER_ROW = 3
    }
}
