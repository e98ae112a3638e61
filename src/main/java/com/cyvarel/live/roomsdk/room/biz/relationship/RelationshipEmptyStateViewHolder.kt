/*
 * Binds a recycler row in one of two modes: a plain message that can be tapped to retry, or a
 * styled card with a user's avatar and name. bindCard first calls bind to reset the card, message
 * and click state, then shows the card and styles it for the section. Because of this order, a
 * recycled row starts clean whichever mode it was last bound in. Sizes in dp are scaled by the
 * screen density each time the row is bound.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.room.RoomResources

class RelationshipEmptyStateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val text: TextView = itemView.findViewById(RoomResources.id.relationship_empty_state_text)

    /**
     * Hides the card and clears its message text and avatar click, so a row reused from bindCard
     * shows only the plain text. The old listener is always removed first, so a reused row never
     * keeps a stale retry. The row is clickable and enabled only when onRetry is given.
     */
    fun bind(message: String, onRetry: (() -> Unit)? = null) {
        itemView.findViewById<View>(RoomResources.id.relationship_empty_card)?.visibility = View.GONE
        itemView.findViewById<View>(RoomResources.id.relationship_empty_avatar)?.setOnClickListener(null)
        itemView.findViewById<TextView>(RoomResources.id.relationship_empty_message)?.apply {
            movementMethod = null
            this.text = ""
        }
        text.visibility = View.VISIBLE
        text.movementMethod = null
        text.text = message
        itemView.setOnClickListener(null)
        itemView.isClickable = onRetry != null
        itemView.isEnabled = onRetry != null
        onRetry?.let { retry ->
            itemView.setOnSingleClickListener { retry() }
        }
    }

    fun bindCard(
        message: String,
        section: RelationshipSectionKey,
        mid: Long,
        user: MemberJson?,
    ) {
        // Reuses bind to clear the earlier state. With no onRetry this leaves the row disabled, so
        // the row is enabled again just below.
        bind(message = message)
        // If the layout has no card view, the row stays in the plain-text mode set by bind.
        val card = itemView.findViewById<View>(RoomResources.id.relationship_empty_card) ?: return
        text.visibility = View.GONE
        card.visibility = View.VISIBLE
        itemView.isEnabled = true
        // BOND and LIMITED use a taller, edge-to-edge card with image backgrounds. Every other
        // section gets an inset card with a gradient background.
        val compactText = section == RelationshipSectionKey.BOND ||
            section == RelationshipSectionKey.LIMITED
        val density = itemView.resources.displayMetrics.density

        // Example: at density 2.0 a BOND card is at least 276 px tall, while a card for another
        // section is at least 200 px.
        card.minimumHeight = ((if (compactText) 138 else 100) * density).toInt()
        val layoutParams = card.layoutParams
        (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val horizontalMargin = if (compactText) 0 else (12 * density).toInt()
            params.marginStart = horizontalMargin
            params.marginEnd = horizontalMargin
        }
        // Reassigning the params applies the new margins. The margins are set only when the params
        // support them.
        card.layoutParams = layoutParams

        val background = itemView.findViewById<ImageView>(RoomResources.id.relationship_empty_background)
        // Clears both the image and the background, so a recycled view keeps no drawing from the
        // previous section.
        background.setImageDrawable(null)
        background.background = null
        when (section) {
            RelationshipSectionKey.BOND ->
                background.setImageResource(RoomResources.drawable.wf_relationship_empty_bond_bg)
            RelationshipSectionKey.LIMITED ->
                background.setImageResource(RoomResources.drawable.wf_relationship_empty_limited_bg)
            else -> {
                background.background = GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf(Color.rgb(228, 219, 255), Color.rgb(250, 223, 255)),
                ).apply { cornerRadius = 16 * density }
            }
        }

        val content = itemView.findViewById<View>(RoomResources.id.relationship_empty_content)
        // Example: for BOND at density 3.0 this gives 138 px padding on each side, 108 px at the
        // top and 78 px at the bottom.
        val horizontalPadding = ((if (compactText) 46 else 34) * density).toInt()
        content.setPaddingRelative(
            horizontalPadding,
            ((if (compactText) 36 else 14) * density).toInt(),
            horizontalPadding,
            ((if (compactText) 26 else 14) * density).toInt(),
        )

        // Only BOND uses white text. LIMITED and all other sections use the purple tint.
        val textColor = if (section == RelationshipSectionKey.BOND) {
            Color.WHITE
        } else {
            Color.rgb(151, 131, 255)
        }
        listOf(
            RoomResources.id.relationship_empty_name,
            RoomResources.id.relationship_empty_message,
            RoomResources.id.relationship_empty_placeholder_name,
        ).forEach { id ->
            itemView.findViewById<TextView>(id).setTextColor(textColor)
        }
        itemView.findViewById<TextView>(RoomResources.id.relationship_empty_message).apply {
            movementMethod = null
            this.text = message
        }
        // Falls back to the nick string when the user or the name is null, empty or blank.
        itemView.findViewById<TextView>(RoomResources.id.relationship_empty_name).text =
            user?.name?.takeIf { it.isNotBlank() } ?: itemView.context.getString(RoomResources.string.nick)

        itemView.findViewById<UserAvatarView>(RoomResources.id.relationship_empty_avatar).apply {
            // Prefers the low-resolution avatar URL and falls back to avatar when that is null.
            setAvatarNew(user?.avatar_urls?.lowResolution ?: user?.avatar)
            setOnClickListener(null)
            // The profile tap is attached only for a positive mid. Otherwise the clear above
            // leaves the avatar without a click action.
            if (mid > 0L) {
                setOnSingleClickListener {
                    SchemeUtilsProxy.getInstance().openUserDetailActivity(context, mid, "-1")
                }
            }
        }
    }
}
