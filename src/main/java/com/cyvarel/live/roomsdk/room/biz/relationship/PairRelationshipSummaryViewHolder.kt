/*
 * Binds a pair-relationship summary header into a RecyclerView row: two stroked avatars, an
 * optional gradient companion value, a count text and a tail view. bind fills the views, then
 * moves the count's ConstraintLayout constraints so it sits beside the right avatar when there is
 * no primary value, or under the companion value when there is one. The tail action, fixed at
 * construction, picks the arrow, the more button or nothing. Both texts are then constrained to
 * end at that tail, or at the parent's end. The row itself never takes clicks; only the more
 * button can.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.room.RoomResources

/**
 * tailAction defaults to Arrow and stays the same for the holder's whole life, so a recycled
 * holder always shows the same tail.
 */
class PairRelationshipSummaryViewHolder(
    itemView: View,
    private val tailAction: PairRelationshipSummaryTailAction = PairRelationshipSummaryTailAction.Arrow,
) : RecyclerView.ViewHolder(itemView) {

    private val content: View = itemView.findViewById(RoomResources.id.bond_group_header_content)
    private val leftAvatar: UserAvatarView = itemView.findViewById(RoomResources.id.bond_group_left_avatar)
    private val rightAvatar: UserAvatarView = itemView.findViewById(RoomResources.id.bond_group_right_avatar)
    private val companionValue: FilletTextView = itemView.findViewById(RoomResources.id.bond_group_companion_value)
    private val count: TextView = itemView.findViewById(RoomResources.id.bond_group_count)
    private val arrow: View = itemView.findViewById(RoomResources.id.bond_group_arrow)
    private val more: View = itemView.findViewById(RoomResources.id.bond_group_more)

    /**
     * The gradient does not depend on the bound header, so it is set once per holder rather than
     * on every bind.
     */
    init {
        companionValue.filletViewModel.setGradientTextColorsInt(
            intArrayOf(
                Color.parseColor(COMPANION_GRADIENT_START_COLOR),
                Color.parseColor(COMPANION_GRADIENT_END_COLOR)
            )
        )
    }

    fun bind(header: PairRelationshipSummaryHeader) {
        leftAvatar.setAvatar(header.leftAvatar)
        leftAvatar.setStrokeWithNoFrame(true, AVATAR_STROKE_COLOR)
        rightAvatar.setAvatar(header.rightAvatar)
        rightAvatar.setStrokeWithNoFrame(true, AVATAR_STROKE_COLOR)

        // The cast needs content's parent to be a ConstraintLayout; the 12 dp margins are
        // converted by UIUtil and reapplied on every bind.
        val contentLayoutParams = content.layoutParams as ConstraintLayout.LayoutParams
        val margin = UIUtil.dpToPx(PAIR_HORIZONTAL_MARGIN_DP)
        contentLayoutParams.marginStart = margin
        contentLayoutParams.marginEnd = margin
        content.layoutParams = contentLayoutParams

        // A null primaryValue switches to the single-line layout, with the companion value gone
        // and the count centred beside the avatars.
        if (header.primaryValue == null) {
            companionValue.visibility = View.GONE
            count.text = header.countText
            updateSingleLineCountConstraint()
        } else {
            companionValue.visibility = View.VISIBLE
            companionValue.text = itemView.context.getString(
                RoomResources.string.intimacy_companion_value_num,
                NumberUtils.formatWithUnit(header.primaryValue.toLong())
            )
            count.text = header.countText
            restoreTwoLineCountConstraint()
        }

        // Runs after either branch so the end constraints apply to both texts in both layouts.
        bindTailAction()
        // The row is disabled and its listener cleared so a recycled row keeps no earlier click
        // handling.
        itemView.isClickable = false
        itemView.isEnabled = false
        itemView.setOnClickListener(null)
    }

    private fun bindTailAction() {
        // Each branch yields the view id the texts must end at; Hidden yields 0, which
        // updateTextEndConstraint reads as the parent's end.
        val endTargetId = when (val action = tailAction) {
            PairRelationshipSummaryTailAction.Arrow -> {
                arrow.visibility = View.VISIBLE
                more.visibility = View.GONE
                arrow.isClickable = false
                arrow.isFocusable = false
                more.setOnClickListener(null)
                RoomResources.id.bond_group_arrow
            }

            PairRelationshipSummaryTailAction.Hidden -> {
                arrow.visibility = View.GONE
                more.visibility = View.GONE
                arrow.isClickable = false
                arrow.isFocusable = false
                more.setOnClickListener(null)
                0
            }

            is PairRelationshipSummaryTailAction.More -> {
                arrow.visibility = View.GONE
                more.visibility = View.VISIBLE
                more.isClickable = true
                more.isFocusable = true
                // The listener is replaced on each bind and calls the action given to the
                // constructor.
                more.setOnClickListener { action.onClick() }
                RoomResources.id.bond_group_more
            }
        }

        updateTextEndConstraint(companionValue, endTargetId)
        updateTextEndConstraint(count, endTargetId)
    }

    // A tail view id of 0 means no tail view, so the text is constrained to the parent's end.
    private fun updateTextEndConstraint(view: View, tailViewId: Int) {
        val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams
        // Only one end constraint is active: 0 gives endToStart UNSET and endToEnd PARENT_ID,
        // while the arrow's id gives endToStart arrow and endToEnd UNSET.
        layoutParams.endToStart = if (tailViewId == 0) ConstraintLayout.LayoutParams.UNSET else tailViewId
        layoutParams.endToEnd = if (tailViewId == 0) ConstraintLayout.LayoutParams.PARENT_ID else ConstraintLayout.LayoutParams.UNSET
        view.layoutParams = layoutParams
    }

    /**
     * The count starts after the right avatar and is pinned to the parent's top and bottom, which
     * centres it vertically.
     */
    private fun updateSingleLineCountConstraint() {
        val layoutParams = count.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = ConstraintLayout.LayoutParams.UNSET
        layoutParams.startToEnd = RoomResources.id.bond_group_right_avatar
        layoutParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
        layoutParams.topToBottom = ConstraintLayout.LayoutParams.UNSET
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
        count.layoutParams = layoutParams
    }

    /**
     * This and updateSingleLineCountConstraint each set all five fields, so a holder switching
     * modes keeps no stale constraint from the other layout.
     */
    private fun restoreTwoLineCountConstraint() {
        val layoutParams = count.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.startToStart = RoomResources.id.bond_group_companion_value
        layoutParams.startToEnd = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topToTop = ConstraintLayout.LayoutParams.UNSET
        layoutParams.topToBottom = RoomResources.id.bond_group_companion_value
        layoutParams.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
        count.layoutParams = layoutParams
    }

    private companion object {
        const val PAIR_HORIZONTAL_MARGIN_DP = 12f
        const val COMPANION_GRADIENT_START_COLOR = "#39A0FF"
        const val COMPANION_GRADIENT_END_COLOR = "#BD7AFF"
        const val AVATAR_STROKE_COLOR = "#FFFFFF"
    }
}
