/*
 * Shows relationship cards in a three-column grid over a background view, with a centered primary
 * action button below the last row. bind stores the relations, grows a reusable pool of
 * card-plus-slot pairs, binds the visible cards and hides the surplus, then requests layout.
 * onMeasure either keeps design-size cards or shrinks them to fit three across. It records the
 * scale, column gaps and row count in fields that onLayout then reads to place every child. The
 * background and action views are found by id among existing children, so they must be present
 * before the first bind or measure.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.closefriend

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.intimacy.IntimacyRelationList
import com.cyvarel.live.roomsdk.room.RoomResources
import kotlin.math.ceil
import kotlin.math.min
import kotlin.math.roundToInt
import kotlin.ranges.coerceAtLeast

internal class AllRelationshipsCloseFriendContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewGroup(context, attrs) {
    private val density = resources.displayMetrics.density

    private val backgroundView: View by lazy { findViewById(RoomResources.id.close_friend_content_background) }
    private val primaryActionView: TextView by lazy { findViewById(RoomResources.id.close_friend_primary_action) }
    /**
     * Parallel lists in which cardViews[i] is the only child of cardSlots[i]; both only grow, so
     * entries beyond the current relations stay allocated but GONE.
     */
    private val cardViews = mutableListOf<RelationshipCloseFriendCardView>()
    private val cardSlots = mutableListOf<FrameLayout>()

    private var relations = emptyList<IntimacyRelationList.Relations?>()
    /**
     * Written by onMeasure and read by onLayout; before the first measure pass they hold the
     * unscaled design size and zero gaps.
     */
    private var cardScale = 1f
    private var visualCardWidth = designPx(CARD_WIDTH_DP)
    private var visualCardHeight = designPx(CARD_HEIGHT_DP)
    private var firstHorizontalGap = 0
    private var secondHorizontalGap = 0
    private var rowCount = 1

    fun bind(
        relations: List<IntimacyRelationList.Relations?>,
        isHost: Boolean,
        primaryActionText: CharSequence,
        onPrimaryAction: () -> Unit,
        onRelationClick: (IntimacyRelationList.Relations) -> Unit = {},
    ) {
        this.relations = relations
        ensureCardCount(relations.size)
        cardViews.forEachIndexed { index, view ->
            val relation = relations.getOrNull(index)
            // Pooled cards past relations.size are reset and hidden together with their slot, so
            // onLayout skips them. Entries inside the range may be null and are handed to the card
            // as they are.
            if (index < relations.size) {
                cardSlots[index].visibility = VISIBLE
                view.visibility = VISIBLE
                view.bind(
                    relation = relation,
                    isHost = isHost,
                    onEmptyClick = onPrimaryAction,
                    onRelationClick = onRelationClick,
                )
            } else {
                view.resetForRecycle()
                view.visibility = GONE
                cardSlots[index].visibility = GONE
            }
        }

        primaryActionView.text = primaryActionText
        primaryActionView.setOnSingleClickListener {
            onPrimaryAction()
        }
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val availableWidth = MeasureSpec.getSize(widthMeasureSpec)
        val designCardWidth = designPx(CARD_WIDTH_DP)
        val designCardHeight = designPx(CARD_HEIGHT_DP)
        val horizontalPadding =
            designPx((BACKGROUND_HORIZONTAL_MARGIN_DP + CONTENT_HORIZONTAL_PADDING_DP) * 2)
        val naturalWidth = designCardWidth * CARD_COLUMNS + horizontalPadding
        val contentWidth = (availableWidth - horizontalPadding).coerceAtLeast(0)
        val slack: Int

        // At density 2 the cards are 208x284 px and the horizontal padding is 96 px, so the
        // natural width is 720. With 1080 px available the cards stay full size, and the 360 px
        // slack becomes two 180 px gaps.
        if (availableWidth >= naturalWidth) {
            cardScale = 1f
            visualCardWidth = designCardWidth
            visualCardHeight = designCardHeight
            slack = availableWidth - naturalWidth
        } else {
            // Divide the available width into three cells, keep the design-time
            // width-to-height ratio and scale the card view down to fit.
            visualCardWidth = contentWidth / CARD_COLUMNS
            // With 601 px available at density 2, contentWidth is 505 and each cell is 168 px. The
            // scale is 168/208 ≈ 0.81, the height is 229 px, and the 1 px remainder becomes slack.
            cardScale = visualCardWidth.toFloat() / designCardWidth
            visualCardHeight = (designCardHeight * cardScale).roundToInt()
            slack = contentWidth - visualCardWidth * CARD_COLUMNS
        }
        // Any odd pixel of slack goes to the second gap, so the third column ends exactly at the
        // right padding edge.
        firstHorizontalGap = slack / 2
        secondHorizontalGap = slack - firstHorizontalGap

        // Fewer than three relations still reserve one full row; four relations give ceil(4/3) = 2
        // rows.
        rowCount = ceil(relations.size.coerceAtLeast(3) / CARD_COLUMNS.toFloat()).roundToInt()
        // The height comes from this sum, not from heightMeasureSpec. At density 2 with one row it
        // is 110 + 284 + 0 + 172 = 566 px.
        val contentHeight =
            designPx(CARD_TOP_DP) +
                visualCardHeight * rowCount +
                designPx(CARD_VERTICAL_GAP_DP) * (rowCount - 1) +
                designPx(PRIMARY_ACTION_TOP_GAP_DP + PRIMARY_ACTION_HEIGHT_DP + CONTENT_BOTTOM_DP)

        backgroundView.measure(
            MeasureSpec.makeMeasureSpec(
                (availableWidth - designPx(BACKGROUND_HORIZONTAL_MARGIN_DP * 2)).coerceAtLeast(0),
                MeasureSpec.EXACTLY,
            ),
            MeasureSpec.makeMeasureSpec(contentHeight, MeasureSpec.EXACTLY),
        )

        cardSlots.forEachIndexed { slotIndex, slot ->
            val cardView = cardViews[slotIndex]
            // The card keeps its design-size layout params inside the slot and is scaled from its
            // top-left corner. Its drawn area therefore matches the slot, and the slot clips
            // anything beyond it.
            cardView.pivotX = 0f
            cardView.pivotY = 0f
            cardView.scaleX = cardScale
            cardView.scaleY = cardScale
            slot.measure(
                MeasureSpec.makeMeasureSpec(visualCardWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(visualCardHeight, MeasureSpec.EXACTLY),
            )
        }

        primaryActionView.measure(
            MeasureSpec.makeMeasureSpec(
                min(designPx(PRIMARY_ACTION_WIDTH_DP), contentWidth),
                MeasureSpec.EXACTLY,
            ),
            MeasureSpec.makeMeasureSpec(designPx(PRIMARY_ACTION_HEIGHT_DP), MeasureSpec.EXACTLY),
        )
        setMeasuredDimension(availableWidth, contentHeight)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        backgroundView.layout(
            designPx(BACKGROUND_HORIZONTAL_MARGIN_DP),
            0,
            width - designPx(BACKGROUND_HORIZONTAL_MARGIN_DP),
            bottom - top,
        )

        val contentLeft = designPx(BACKGROUND_HORIZONTAL_MARGIN_DP + CONTENT_HORIZONTAL_PADDING_DP)
        val contentTop = designPx(CARD_TOP_DP)

        cardSlots.forEachIndexed { index, cardView ->
            if (cardView.visibility != GONE) {
                val row = index / CARD_COLUMNS
                val column = index % CARD_COLUMNS
                // In the 1080 px example the columns start at 48, 436 and 824 px, and the last
                // card ends at 1032, leaving 48 px on the right.
                val x = when (column) {
                    0 -> contentLeft
                    1 -> contentLeft + visualCardWidth + firstHorizontalGap
                    else -> contentLeft + visualCardWidth * 2 + firstHorizontalGap +
                        secondHorizontalGap
                }
                val y = contentTop + row * (visualCardHeight + designPx(CARD_VERTICAL_GAP_DP))
                cardView.layout(x, y, x + visualCardWidth, y + visualCardHeight)
            }
        }

        // Repeats the card part of the height sum from onMeasure, so the button sits
        // PRIMARY_ACTION_TOP_GAP_DP below the last row.
        val actionTop = contentTop +
            visualCardHeight * rowCount +
            designPx(CARD_VERTICAL_GAP_DP) * (rowCount - 1) +
            designPx(PRIMARY_ACTION_TOP_GAP_DP)
        val actionLeft = (width - primaryActionView.measuredWidth) / 2
        primaryActionView.layout(
            actionLeft,
            actionTop,
            actionLeft + primaryActionView.measuredWidth,
            actionTop + primaryActionView.measuredHeight,
        )
    }

    private fun ensureCardCount(requiredCount: Int) {
        while (cardViews.size < requiredCount) {
            val cardView = RelationshipCloseFriendCardView(context)
            val slot = FrameLayout(context).apply {
                clipChildren = true
                clipToPadding = true
                addView(cardView, FrameLayout.LayoutParams(designPx(CARD_WIDTH_DP), designPx(CARD_HEIGHT_DP)))
            }
            cardViews.add(cardView)
            cardSlots.add(slot)
            // Inserting at childCount - 1 keeps whichever child is currently last at the end of
            // the draw order, above every card slot.
            addView(slot, childCount - 1)
        }
    }

    /**
     * Each conversion rounds on its own, so a sum of converted values can differ by a pixel from
     * converting the summed dp.
     */
    private fun designPx(dp: Int): Int = (dp * density).roundToInt()

    private companion object {
        const val CARD_COLUMNS = 3
        const val CARD_WIDTH_DP = 104
        const val CARD_HEIGHT_DP = 142
        const val BACKGROUND_HORIZONTAL_MARGIN_DP = 12
        const val CONTENT_HORIZONTAL_PADDING_DP = 12
        const val CARD_TOP_DP = 55
        const val CARD_VERTICAL_GAP_DP = 8
        const val PRIMARY_ACTION_TOP_GAP_DP = 16
        const val PRIMARY_ACTION_WIDTH_DP = 254
        const val PRIMARY_ACTION_HEIGHT_DP = 40
        const val CONTENT_BOTTOM_DP = 30
    }
}
