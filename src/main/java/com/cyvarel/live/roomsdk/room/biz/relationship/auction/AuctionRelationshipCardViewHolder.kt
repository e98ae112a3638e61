/*
 * Wraps the shared relationship card drawing in a RecyclerView holder. The create factory inflates
 * the card layout without attaching it and builds the holder. The constructor builds one renderer
 * fixed to list mode, with the caller's flags and callbacks. The bind and clear methods pass
 * straight through to that renderer.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.R

class AuctionRelationshipCardViewHolder private constructor(
    itemView: View,
    targetUserId: Long,
    showMore: Boolean,
    showTopBackground: Boolean,
    showTopMarker: Boolean,
    onMore: (AuctionRelationshipPair) -> Unit,
    onAvatar: (MemberJson) -> Unit,
    onCardClick: (AuctionRelationshipPair) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    /**
     * One renderer is built per holder, once, from the item view, and every later bind reuses it.
     * The flags and callbacks given at creation therefore stay fixed for the life of the holder.
     */
    private val renderer = AuctionRelationshipCardRenderer(
        itemView = itemView,
        targetUserId = targetUserId,
        mode = AuctionRelationshipCardMode.LIST,
        showMore = showMore,
        showTopBackground = showTopBackground,
        showTopMarker = showTopMarker,
        onMore = onMore,
        onAvatar = onAvatar,
        onCardClick = onCardClick,
    )

    fun bind(pair: AuctionRelationshipPair) {
        renderer.bind(pair)
    }

    fun clear() {
        renderer.clear()
    }

    companion object {
        fun create(
            parent: ViewGroup,
            targetUserId: Long,
            showMore: Boolean,
            showTopBackground: Boolean,
            showTopMarker: Boolean,
            onMore: (AuctionRelationshipPair) -> Unit,
            onAvatar: (MemberJson) -> Unit,
            onCardClick: (AuctionRelationshipPair) -> Unit,
        ): AuctionRelationshipCardViewHolder {
            // The view is not attached to the root because RecyclerView attaches item views
            // itself, but the parent is still passed so the layout params of the layout's root are
            // resolved.
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.wf_item_auction_relationship_card,
                parent,
                false
            )
            return AuctionRelationshipCardViewHolder(
                itemView = view,
                targetUserId = targetUserId,
                showMore = showMore,
                showTopBackground = showTopBackground,
                showTopMarker = showTopMarker,
                onMore = onMore,
                onAvatar = onAvatar,
                onCardClick = onCardClick,
            )
        }
    }
}
