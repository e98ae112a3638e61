/*
 * Shows a user swipe-card push banner. bind inflates the priority or normal layout for the
 * payload's styleType, caches its child views and wires the action and close buttons, then fills
 * the title, a fixed description and the images. Inflation is repeated only when the style
 * changes, so rebinding with the same style only updates content. Clicks go to onActionClick and
 * onCloseClick, which are read at click time and so may be set before or after bind.
 */
package com.cyvarel.live.roomsdk.chat.popups.swipe

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.google.android.material.imageview.ShapeableImageView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.roomsdk.chat.R_2

class SwipeCardUserPushBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private var ivCover: ShapeableImageView? = null
    private var ivAnchorAvatar: ShapeableImageView? = null
    private var ivUserAvatar: ShapeableImageView? = null
    private var ivMatch: ImageView? = null
    private var tvTitle: TextView? = null
    private var tvDesc: TextView? = null
    private var tvAction: TextView? = null
    private var tvClose: View? = null
    /**
     * Zero means nothing has been inflated yet; otherwise it holds the layout id that the cached
     * views belong to.
     */
    private var currentLayoutId: Int = 0

    var onActionClick: (() -> Unit)? = null
    var onCloseClick: (() -> Unit)? = null

    internal fun bind(payload: SwipeCardPushPayload) {
        val layoutId = if (payload.styleType == STYLE_PRIORITY) {
            R_2.layout.xlvs_layout_swipe_card_user_priority_banner
        } else {
            R_2.layout.xlvs_layout_swipe_card_user_normal_banner
        }
        // Switching style throws away the old views, so every cached reference is looked up again.
        // An id absent from the new layout leaves its field null, and the ?. calls below skip it.
        if (childCount == 0 || currentLayoutId != layoutId) {
            removeAllViews()
            LayoutInflater.from(context).inflate(layoutId, this, true)
            currentLayoutId = layoutId
            ivCover = findViewById(R_2.id.ivSwipeCardUserPushCover)
            ivAnchorAvatar = findViewById(R_2.id.ivSwipeCardUserPushAnchorAvatar)
            ivUserAvatar = findViewById(R_2.id.ivSwipeCardUserPushUserAvatar)
            ivMatch = findViewById(R_2.id.ivSwipeCardUserPushMatch)
            tvTitle = findViewById(R_2.id.tvSwipeCardUserPushTitle)
            tvDesc = findViewById(R_2.id.tvDesc)
            tvAction = findViewById(R_2.id.tvSwipeCardUserPushAction)
            tvClose = findViewById(R_2.id.tvSwipeCardUserPushClose)
            // Empty listener consumes clicks on the root view.
            rootView?.setOnClickListener { }
            // The lambdas read the callback property on each click, so reassigning it needs no
            // rebind.
            tvAction?.setOnSingleClickListener { onActionClick?.invoke() }
            tvClose?.setOnSingleClickListener { onCloseClick?.invoke() }
        }
        tvTitle?.text = payload.title
        tvDesc?.text = resolveDesc(payload)

        // Priority banners hide the cover and show both avatars; normal banners show the cover and
        // fall back to a bundled heart drawable when imageUrl is blank.
        if (payload.styleType == STYLE_PRIORITY) {
            ivCover?.isGone = true
            bindPriorityStatic(payload)
        } else {
            ivCover?.isGone = false
            if (payload.imageUrl.isBlank()) {
                ivCover?.setImageResource(R_2.drawable.ic_lovers_match_heart)
            } else {
                ivCover?.let {
                    WfGlide.load(
                        imageView = it,
                        url = payload.imageUrl
                    )
                }
            }
        }
    }

    private fun bindPriorityStatic(payload: SwipeCardPushPayload) {
        ivAnchorAvatar?.isVisible = true
        ivUserAvatar?.isVisible = true
        ivMatch?.isVisible = true
        ivAnchorAvatar?.let { WfGlide.load(imageView = it, url = payload.anchorAvatarUrl) }
        ivUserAvatar?.let { WfGlide.load(imageView = it, url = payload.userAvatarUrl) }
    }

    /**
     * The description depends only on the style, never on text from the payload.
     */
    private fun resolveDesc(payload: SwipeCardPushPayload): String {
        return if (payload.styleType == STYLE_PRIORITY) {
            context.getString(R_2.string.ta_responded1)
        } else {
            context.getString(R_2.string.just_liked_ta1)
        }
    }

    companion object {
        /**
         * Only styleType 1 selects the priority layout; any other value, such as 0 or 2, gets the
         * normal one.
         */
        const val STYLE_PRIORITY = 1
    }
}
