/*
 * Binds a list of ring wall items into a shelf view with four fixed card slots, and sizes the
 * shelf from its width. bind applies the background and top decoration first. It then sizes the
 * shelf right away and again on the next layout change, because the width is zero until the view
 * is laid out. Each slot, in the order of cardIds, takes the item at the same index. Each card's
 * inner views are scaled from the card's laid-out width, and a one-shot layout listener handles
 * cards that are not laid out yet.
 */
package com.cyvarel.live.roomsdk.room.biz.gift.guide.ring

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.RtlUtils
import com.cyvarel.live.roomsdk.bean.ring.RingUserWallItem
import com.cyvarel.live.roomsdk.room.RoomResources
import com.cyvarel.live.roomsdk.room.databinding.WfItemRingGiftWallBinding

object RingWallShelfBinder {

    private const val NORMAL_ALPHA = 1f

    /**
     * Slot order decides which item lands where: item 0 goes to ringCardFirst, and so on. Items
     * past the fourth are never shown.
     */
    private val cardIds = intArrayOf(
        RoomResources.id.ringCardFirst,
        RoomResources.id.ringCardSecond,
        RoomResources.id.ringCardThird,
        RoomResources.id.ringCardFourth,
    )

    fun bind(
        shelfView: View,
        items: List<RingUserWallItem>,
        onRingClick: (RingUserWallItem) -> Unit,
        first: Boolean = false,
        headerOwnsTopSpacing: Boolean = false,
        fillFirstRowBackground: Boolean = false,
    ) {
        val density = shelfView.resources.displayMetrics.density
        applyShelfChrome(shelfView, first, headerOwnsTopSpacing, fillFirstRowBackground)
        // The listener removes itself after the first layout change, so it resizes only once per
        // bind. The direct call below covers a view that already has a width.
        shelfView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                v: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int
            ) {
                v.removeOnLayoutChangeListener(this)
                resizeShelf(density, first, headerOwnsTopSpacing, shelfView, right - left)
            }
        })
        resizeShelf(density, first, headerOwnsTopSpacing, shelfView, shelfView.width)
        cardIds.forEachIndexed { index, id ->
            val cardRoot = shelfView.findViewById<View>(id)
            val binding = WfItemRingGiftWallBinding.bind(cardRoot)
            // getOrNull gives null for slots beyond the list, so a two-item list leaves the third
            // and fourth cards blank.
            bindCard(binding, items.getOrNull(index), onRingClick)
        }
    }

    private fun applyShelfChrome(
        shelfView: View,
        first: Boolean,
        headerOwnsTopSpacing: Boolean,
        fillFirstRowBackground: Boolean
    ) {
        // A resource id of 0 clears the background, so the first row stays transparent unless
        // fillFirstRowBackground asks for the body drawable.
        val ringWallBg = if (first && !fillFirstRowBackground) {
            0
        } else {
            RoomResources.drawable.wf_v3_ring_wall_body
        }
        shelfView.setBackgroundResource(ringWallBg)

        val top = shelfView.findViewById<View>(RoomResources.id.ringWallTop)
        // Uses the same first && !headerOwnsTopSpacing test as the 50dp top spacing in
        // resizeShelf, so the decoration is shown only where that space is reserved.
        val wallDecorationVisibility =
            if (first && !headerOwnsTopSpacing) View.VISIBLE else View.GONE
        top.visibility = wallDecorationVisibility
    }

    private fun resizeShelf(
        density: Float,
        first: Boolean,
        headerOwnsTopSpacing: Boolean,
        shelfView: View,
        width: Int
    ) {
        // Skips the resize before layout, when the width is still 0, and leaves it to the layout
        // listener.
        if (width <= 0) return
        val wallWidth = width.toFloat()
        // Shelf height in dp derived from the width available to four cards.
        val shelfHeightDp = (wallWidth / density - 63f) / 4f * 111f / 78f + 35f
        val topSpacingDp = if (first && !headerOwnsTopSpacing) 50f else 0f

        // With the 50dp spacing in the example above, (140.66 + 50) * 3 gives 571px in total.
        // Layout params are reassigned only when the height changes, to avoid a needless relayout.
        val totalHeight = ((shelfHeightDp + topSpacingDp) * density).toInt()
        if (shelfView.layoutParams.height != totalHeight) {
            val shelfLayoutParams = shelfView.layoutParams
            shelfLayoutParams.height = totalHeight
            shelfView.layoutParams = shelfLayoutParams
        }

        val slots = shelfView.findViewById<View>(RoomResources.id.ringSlots)
        // Slots and shelf background both shift down by the top spacing, which leaves room for the
        // top decoration above them.
        val offset = topSpacingDp * density
        slots.translationY = offset

        val shelfBackground = shelfView.findViewById<View>(RoomResources.id.ringShelfBackground)
        shelfBackground.translationY = offset
        val backgroundHeight = (shelfHeightDp * density).toInt()
        if (shelfBackground.layoutParams.height != backgroundHeight) {
            val backgroundLayoutParams = shelfBackground.layoutParams
            backgroundLayoutParams.height = backgroundHeight
            shelfBackground.layoutParams = backgroundLayoutParams
        }

        val wallTop = shelfView.findViewById<View>(RoomResources.id.ringWallTop)
        wallTop.translationY = 0f
        // The top decoration keeps a 1125:624 ratio to the shelf width: 1080px wide gives 599px
        // high.
        val topHeight = (wallWidth * 624f / 1125f).toInt()
        if (wallTop.layoutParams.height != topHeight) {
            val topLayoutParams = wallTop.layoutParams
            topLayoutParams.height = topHeight
            wallTop.layoutParams = topLayoutParams
        }
    }

    private fun bindCard(
        binding: WfItemRingGiftWallBinding,
        item: RingUserWallItem?,
        onRingClick: (RingUserWallItem) -> Unit,
    ) {
        val card = binding.root
        val innerBinding = binding.ringCardInner
        val innerView = innerBinding.root
        fun applyCardInnerDimensions() {
            fun size(view: View, width: Int, height: Int) {
                val params = view.layoutParams
                params.width = width
                params.height = height
                view.layoutParams = params
            }
            val cardWidth = innerView.width
            // Scale relative to a 78dp-wide card design.
            val sc = cardWidth / 78f
            val hiddenStyleView = innerBinding.ivHiddenStyle
            size(hiddenStyleView, (20 * sc).toInt(), (51 * sc).toInt())
            val hiddenStyleParams = hiddenStyleView.layoutParams as ConstraintLayout.LayoutParams
            val sideMargin = (2 * sc).toInt()
            hiddenStyleParams.marginStart = sideMargin
            hiddenStyleView.layoutParams = hiddenStyleParams

            val levelView = innerBinding.ivTopLevel
            val levelParams = levelView.layoutParams as ConstraintLayout.LayoutParams
            levelParams.height = (16 * sc).toInt()
            levelParams.bottomMargin = (18 * sc).toInt()
            levelView.layoutParams = levelParams

            val iconView = innerBinding.ivRingIcon
            val iconParams = iconView.layoutParams as ConstraintLayout.LayoutParams
            iconParams.marginStart = sideMargin
            iconParams.marginEnd = sideMargin
            iconView.layoutParams = iconParams
        }
        // The width is read only after layout. Otherwise a one-shot listener applies the sizes
        // once the inner card has been measured.
        if (innerView.isLaidOut && !innerView.isLayoutRequested) {
            applyCardInnerDimensions()
        } else {
            innerView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    applyCardInnerDimensions()
                }
            })
        }
        if (item == null) {
            // INVISIBLE keeps the empty slot's space, so the remaining cards stay in place. The
            // reset and image clears stop a reused view from showing an earlier item.
            card.visibility = View.INVISIBLE
            card.alpha = NORMAL_ALPHA
            card.setOnClickListener(null)
            innerBinding.tvRingName.setText("")
            innerBinding.tvRingName.visibility = View.GONE
            innerBinding.tvRingCount.visibility = View.GONE
            binding.tvCurrentWear.visibility = View.GONE
            innerBinding.ivHiddenStyle.visibility = View.GONE
            WfGlide.clear(card.context, innerBinding.ivRingIcon)
            WfGlide.clear(card.context, innerBinding.ivTopLevel)
            return
        }

        card.visibility = View.VISIBLE
        // Clearing the pending request and the drawable before loading stops a reused card from
        // briefly showing the previous ring.
        WfGlide.clear(card.context, innerBinding.ivRingIcon)
        innerBinding.ivRingIcon.setImageDrawable(null)
        WfGlide.load(innerBinding.ivRingIcon, url = item.ring_static_url)
        innerBinding.ivCardBg.setImageResource(RoomResources.drawable.wf_v3_ring_item_pedestal)

        WfGlide.load(innerBinding.ivTopLevel, url = item.show_level)
        innerBinding.tvRingName.setText(item.name.orEmpty())
        innerBinding.ivHiddenStyle.visibility =
            if (item.hidden_style == 1) View.VISIBLE else View.GONE

        // A null count counts as 0, which hides the count label.
        val ownedCount = item.count ?: 0L
        val hasOwned = ownedCount > 0
        card.alpha = NORMAL_ALPHA
        innerBinding.tvRingCount.visibility = if (hasOwned) View.VISIBLE else View.GONE
        innerBinding.tvRingCount.setText(
            if (RtlUtils.isRtl()) "${ownedCount}x" else "x${ownedCount}"
        )

        val isWear = item.is_wear == true
        binding.tvCurrentWear.visibility = if (isWear) View.VISIBLE else View.GONE
        // The name is INVISIBLE, not GONE, while the wear label shows, so the card keeps its
        // layout.
        innerBinding.tvRingName.visibility = if (isWear) View.INVISIBLE else View.VISIBLE

        card.setOnClickListener { onRingClick(item) }
    }
}
