/*
 * A RecyclerView view holder that draws one paired-bond card: a background, two avatars with
 * names, a looping ring animation, link images between the avatars, a quantity badge, a grade
 * corner image and a hidden-style marker. Holders come only from the companion's create, which
 * inflates one of two layouts. bind fills every view from a RingCp and rewires the click handlers.
 * The last bound background, ring-animation and link URLs are kept so a rebind with the same URLs
 * skips reloading. clear empties those cached URLs and releases images, so the next bind loads
 * everything again.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.bond

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.cyvarel.live.api.bridging.router.SchemeUtilsProxy
import com.cyvarel.live.api.bridging.userdetail.UserDetailExtras
import com.cyvarel.live.base.biz.ring.widget.RingEntranceLoopAnimView
import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.ring.RingCp
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The constructor is private, so create is the only way to get a holder and its layout choice.
 */
class BondRelationshipCardViewHolder private constructor(
    itemView: View,
    private val onCardClick: (RingCp) -> Unit,
) : RecyclerView.ViewHolder(itemView) {
    private val rootView: View = itemView.findViewById(R_2.id.bond_relationship_card_root)
    private val bgCover: ImageView = itemView.findViewById(R_2.id.bond_card_background)
    private val leftAvatar: UserAvatarView = itemView.findViewById(R_2.id.bond_card_left_avatar)
    private val rightAvatar: UserAvatarView = itemView.findViewById(R_2.id.bond_card_right_avatar)
    private val ringAnimView: RingEntranceLoopAnimView = itemView.findViewById(R_2.id.bond_card_animation)
    private val lineLeft: ImageView = itemView.findViewById(R_2.id.bond_card_link_left)
    private val lineRight: ImageView = itemView.findViewById(R_2.id.bond_card_link_right)
    private val leftName: TextView = itemView.findViewById(R_2.id.bond_card_left_name)
    private val rightName: TextView = itemView.findViewById(R_2.id.bond_card_right_name)
    private val relationText: TextView = itemView.findViewById(R_2.id.bond_card_relation_days)
    private val quantityText: TextView = itemView.findViewById(R_2.id.bond_card_quantity)
    private val grade: ImageView = itemView.findViewById(R_2.id.bond_card_grade)
    private val hiddenStyle: View = itemView.findViewById(R_2.id.bond_card_hidden_style)

    // Only present in the wall card layout.
    private val wallTitle: TextView? = itemView.findViewById(R_2.id.pair_bond_wall_title)

    /**
     * These hold the URLs last loaded into the views. The bind helpers compare against them to
     * skip reloading, and clear or hideLinks set them back to null.
     */
    private var boundBgCoverUrl: String? = null
    private var boundEntranceUrl: String? = null
    private var boundLoopUrl: String? = null
    private var boundLineUrl: String? = null

    /**
     * Both click listeners are set again on each bind, so the handlers use the current data rather
     * than the item this recycled holder showed before.
     */
    fun bind(
        data: RingCp,
        quantity: Int?,
        relationshipText: CharSequence,
        onKeepsakeClick: (() -> Unit)? = null,
        keepsakeWallTitle: CharSequence? = null,
    ) {
        // In the plain layout wallTitle is null and nothing happens. In the wall layout a null
        // title empties the text.
        wallTitle?.text = keepsakeWallTitle
        rootView.setOnSingleClickListener {
            onCardClick(data)
        }
        bindBackground(data)
        bindProfile(data)
        bindRingAnimation(data)
        ringAnimView.bindClickAction(onKeepsakeClick)
        relationText.text = relationshipText
        bindQuantity(quantity)
        bindGradeAndHiddenStyle(data)
        bindLink(data.line_image_url)
        bindAvatarClicks(data)
    }

    /**
     * Resetting the cached URLs first makes the next bind reload the background, the animation and
     * the links instead of trusting views that were just emptied.
     */
    fun clear() {
        boundBgCoverUrl = null
        boundEntranceUrl = null
        boundLoopUrl = null
        boundLineUrl = null
        ringAnimView.clearAnimationResources()
        clearLinkImages()
        quantityText.isVisible = false
        grade.isVisible = false
        hiddenStyle.isVisible = false
        WfGlide.clear(itemView.context, grade)
        WfGlide.clear(itemView.context, bgCover)
        bgCover.setImageDrawable(null)
    }

    private fun bindAvatarClicks(data: RingCp) {
        leftAvatar.setOnSingleClickListener { data.left_mid.openUserDetail() }
        rightAvatar.setOnSingleClickListener { data.right_mid.openUserDetail() }
    }

    /**
     * A null mid returns quietly, so a side with no id has an avatar that does nothing when
     * tapped.
     */
    private fun Long?.openUserDetail() {
        val mid = this ?: return
        SchemeUtilsProxy.getInstance().openUserDetailActivity(
            itemView.context,
            mid,
            "-1",
            UserDetailExtras(tabId = 3),
        )
    }

    private fun bindBackground(data: RingCp) {
        // The load is skipped when the URL equals the cached one. This includes both being null,
        // so a new holder whose data has no cover loads nothing.
        if (boundBgCoverUrl == data.bg_cover) return
        WfGlide.load(
            imageView = bgCover,
            url = data.bg_cover,
            scaleType = ImageView.ScaleType.CENTER_CROP,
        )
        boundBgCoverUrl = data.bg_cover
    }

    private fun bindProfile(data: RingCp) {
        leftAvatar.setAvatar(data.left_avatar)
        leftAvatar.setAvatarFrame(data.left_avatar_frame)
        // The first argument is true only when this side has no avatar frame.
        leftAvatar.setStrokeWithFrame(data.left_avatar_frame.isNullOrEmpty(), CP_CARD_AVATAR_STROKE_COLOR)

        rightAvatar.setAvatar(data.right_avatar)
        rightAvatar.setAvatarFrame(data.right_avatar_frame)
        rightAvatar.setStrokeWithFrame(data.right_avatar_frame.isNullOrEmpty(), CP_CARD_AVATAR_STROKE_COLOR)

        leftName.text = data.left_name
        rightName.text = data.right_name
    }

    private fun bindRingAnimation(data: RingCp) {
        // Like the background, this also returns when both URLs and both cached values are null.
        if (hasSameRingAnimation(data)) return

        // Old animation resources are released before the new URLs are bound.
        ringAnimView.clearAnimationResources()
        // The entrance size is a square of 108dp, turned into pixels for the current screen
        // density.
        val ringEdge = UIUtil.dpToPx(RING_ANIM_SIZE_DP)
        ringAnimView.setEntranceSizePx(ringEdge, ringEdge)
        ringAnimView.bindUrls(data.ring_entrance_animation_url, data.ring_loop_animation_url)
        ringAnimView.play(playEntrance = true)
        boundEntranceUrl = data.ring_entrance_animation_url
        boundLoopUrl = data.ring_loop_animation_url
    }

    private fun bindQuantity(quantity: Int?) {
        // A quantity of 3 shows "x3". A quantity of 0, a negative number or null hides the badge
        // and sets empty text.
        val displayQuantity = quantity?.takeIf { it > 0 }
        quantityText.isVisible = displayQuantity != null
        quantityText.text = displayQuantity?.let { "x$it" }.orEmpty()
    }

    private fun bindGradeAndHiddenStyle(data: RingCp) {
        // The marker shows only when hidden_style is exactly 1.
        hiddenStyle.isVisible = data.hidden_style == 1
        grade.isVisible = !data.ring_corner_url.isNullOrBlank()
        // The visibility set on the line above decides whether to load the corner image or clear
        // it.
        if (grade.isVisible) {
            WfGlide.load(
                imageView = grade,
                url = data.ring_corner_url,
                scaleType = ImageView.ScaleType.FIT_CENTER,
            )
        } else {
            WfGlide.clear(itemView.context, grade)
        }
    }

    private fun bindLink(lineUrl: String?) {
        // A blank URL hides both link images and clears the cache, so a later non-blank URL is
        // loaded again.
        if (lineUrl.isNullOrBlank()) {
            hideLinks()
            return
        }
        // Both views are made visible before the cache check, so they show on every bind that has
        // a URL, even when no reload is needed.
        showLinks()
        if (boundLineUrl == lineUrl) return
        // The same URL is loaded into both the left and right link images.
        WfGlide.load(imageView = lineLeft, url = lineUrl)
        WfGlide.load(imageView = lineRight, url = lineUrl)
        boundLineUrl = lineUrl
    }

    /**
     * Both URLs must match. If only the loop URL changes, the whole animation is set up again.
     */
    private fun hasSameRingAnimation(data: RingCp): Boolean {
        return boundEntranceUrl == data.ring_entrance_animation_url &&
                boundLoopUrl == data.ring_loop_animation_url
    }

    private fun hideLinks() {
        lineLeft.isVisible = false
        lineRight.isVisible = false
        clearLinkImages()
        boundLineUrl = null
    }

    private fun showLinks() {
        lineLeft.isVisible = true
        lineRight.isVisible = true
    }

    private fun clearLinkImages() {
        lineLeft.setImageDrawable(null)
        lineRight.setImageDrawable(null)
    }

    companion object {
        private const val RING_ANIM_SIZE_DP = 108f
        private const val CP_CARD_AVATAR_STROKE_COLOR = "#FCE7BF"

        fun create(
            parent: ViewGroup,
            wallHeaderEnabled: Boolean = false,
            onCardClick: (RingCp) -> Unit,
        ): BondRelationshipCardViewHolder {
            // Only the wall layout has the title view that wallTitle looks up.
            val layoutRes = if (wallHeaderEnabled) {
                R_2.layout.wf_item_pair_bond_wall_card
            } else {
                R_2.layout.wf_item_bond_relationship_card
            }
            // attachToRoot is false because the RecyclerView adds the item view to its parent
            // itself.
            val itemView = LayoutInflater.from(parent.context).inflate(
                layoutRes,
                parent,
                false,
            )
            return BondRelationshipCardViewHolder(itemView, onCardClick)
        }
    }
}
