/*
 * Renders one relationship-pair card into an existing item view: the constructor looks up the
 * child views once, bind fills them from an AuctionRelationshipPair, and clear drops images and
 * click listeners. The title's background_color string is reduced to a start/end color pair, which
 * then drives the card gradient, title chip, duration overlay, value text color and more-icon
 * tint. Only LIST mode wires card, avatar and more clicks and can show the pinned gold frame and
 * top marker; other modes clear those listeners. The tag image's URL is kept in the view's tag, so
 * a late load failure from an earlier bind cannot hide the current image.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.graphics.Color
import android.content.res.ColorStateList
import android.graphics.drawable.GradientDrawable
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible

import com.cyvarel.live.base.biz.widget.UserAvatarView
import com.cyvarel.live.base.infra.span.CustomTypefaceSpan
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.time.NumberUtils
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.UIUtil
import com.cyvarel.live.roomsdk.bean.acct.MemberJson
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources

// 单张 CP 卡片的渲染器。
class AuctionRelationshipCardRenderer(
    private val itemView: View,
    private val targetUserId: Long,
    private val mode: AuctionRelationshipCardMode,
    private val showMore: Boolean = false,
    private val showTopBackground: Boolean = true,
    private val showTopMarker: Boolean = true,
    private val onMore: ((AuctionRelationshipPair) -> Unit)? = null,
    private val onAvatar: ((MemberJson) -> Unit)? = null,
    private val onCardClick: ((AuctionRelationshipPair) -> Unit)? = null
) {
    /**
     * Every view is found once, when the renderer is built, so itemView must contain all of these
     * ids; bind can then run many times on the same views.
     */
    private val outer: View = itemView.findViewById(RoomResources.id.auction_card_outer)
    private val inner: View = itemView.findViewById(RoomResources.id.auction_card_inner)
    private val durationBackground: View = itemView.findViewById(RoomResources.id.auction_card_duration_background)
    private val duration: TextView = itemView.findViewById(RoomResources.id.auction_card_duration)
    private val tag: ImageView = itemView.findViewById(RoomResources.id.auction_card_tag)
    private val leftAvatar: UserAvatarView = itemView.findViewById(RoomResources.id.auction_card_left_avatar)
    private val leftName: TextView = itemView.findViewById(RoomResources.id.auction_card_left_name)
    private val levelIcon: ImageView = itemView.findViewById(RoomResources.id.auction_card_level_icon)
    private val relationTitle: TextView = itemView.findViewById(RoomResources.id.auction_card_title)
    private val relationValue: TextView = itemView.findViewById(RoomResources.id.auction_card_value)
    private val rightAvatar: UserAvatarView = itemView.findViewById(RoomResources.id.auction_card_right_avatar)
    private val rightName: TextView = itemView.findViewById(RoomResources.id.auction_card_right_name)
    private val more: ImageView = itemView.findViewById(RoomResources.id.auction_card_more)
    private val topMarker: View = itemView.findViewById(RoomResources.id.auction_card_top_marker)

    /**
     * Each call sets or clears every listener and visibility it touches, so rebinding the same
     * views with another pair or mode keeps nothing from the previous bind.
     */
    fun bind(pair: AuctionRelationshipPair) {
        if (mode == AuctionRelationshipCardMode.LIST) {
            itemView.setOnSingleClickListener {
                onCardClick?.invoke(pair)
            }
        } else {
            itemView.setOnClickListener(null)
        }

        // When the target user is one of the two members they go on the left, and the left
        // avatar's click reports that member.
        val users = orderedUsers(pair)
        bindUser(leftAvatar, leftName, users.first)
        bindUser(rightAvatar, rightName, users.second)
        bindAvatarClick(leftAvatar, users.first)
        bindAvatarClick(rightAvatar, users.second)

        // Computed once and shared by the background, duration overlay, title chip, value color
        // and more tint, so all of them use the same pair.
        val gradientColors = parseGradientColors(pair.title?.background_color)
        // A null set_top counts as not pinned; pinning only matters in LIST mode, and the
        // background and marker each have their own flag to turn them off.
        val isTopListCard = mode == AuctionRelationshipCardMode.LIST && pair.set_top == true
        bindCardBackground(gradientColors, isTopListCard && showTopBackground)
        duration.text = itemView.context.getString(
            RoomResources.string.days_count,
            (pair.title?.duration ?: 0L).toString()
        )
        // Both ends get the same fixed low alpha, so the overlay is a see-through copy of the
        // card's own gradient.
        durationBackground.background = AuctionRelationshipDurationBackgroundDrawable(
            gradientColors.first().withDurationOverlayAlpha(),
            gradientColors.last().withDurationOverlayAlpha()
        )
        // A missing part becomes an empty string, so a pair without customer_prefix shows only the
        // title name.
        relationTitle.text = "${pair.customer_prefix?.show_guest.orEmpty()}${pair.title?.name.orEmpty()}"
        relationTitle.background = gradient(
            colors = gradientColors,
            radiusDp = CARD_RADIUS_DP,
            strokeColor = WHITE_60,
            strokeWidthDp = TITLE_STROKE_WIDTH_DP
        )
        // A missing finish_value is shown as zero, not hidden.
        relationValue.text = buildRelationValue(pair.finish_value ?: 0L)
        relationValue.setTextColor(gradientColors.last())
        loadImage(levelIcon, pair.level_st?.level_icon)
        loadOptionalImage(tag, pair.title?.tag_url)

        val showListMore = mode == AuctionRelationshipCardMode.LIST && showMore
        more.isVisible = showListMore
        // The tint is set even while the icon is hidden, so it is already right if a later bind
        // shows the icon.
        more.imageTintList = ColorStateList.valueOf(gradientColors.last())
        if (showListMore) {
            more.setOnSingleClickListener {
                onMore?.invoke(pair)
            }
        } else {
            more.setOnClickListener(null)
        }
        topMarker.isVisible = isTopListCard && showTopMarker
    }

    /**
     * Setting the tag to null makes any failure callback still pending from loadOptionalImage fail
     * its URL check, so it cannot hide the view after this.
     */
    fun clear() {
        WfGlide.clear(levelIcon.context, levelIcon)
        WfGlide.clear(tag.context, tag)
        tag.tag = null
        tag.isVisible = false
        more.setOnClickListener(null)
        itemView.setOnClickListener(null)
        leftAvatar.setOnClickListener(null)
        rightAvatar.setOnClickListener(null)
    }

    /**
     * Outside LIST mode the avatars get no listener; in LIST mode a null user still gets one,
     * which does nothing when tapped.
     */
    private fun bindAvatarClick(avatarView: UserAvatarView, user: MemberJson?) {
        if (mode == AuctionRelationshipCardMode.LIST) {
            avatarView.setOnSingleClickListener {
                if (user != null) onAvatar?.invoke(user)
            }
            return
        }
        avatarView.setOnClickListener(null)
    }

    /**
     * Example: with targetUserId 7 and user.id 7, user goes left. If the target matches neither
     * member, another_user goes left, the same order as when the target is another_user.
     */
    private fun orderedUsers(pair: AuctionRelationshipPair): Pair<MemberJson?, MemberJson?> {
        return if (targetUserId == pair.user?.id) {
            pair.user to pair.another_user
        } else if (targetUserId == pair.another_user?.id) {
            pair.another_user to pair.user
        } else {
            pair.another_user to pair.user
        }
    }

    private fun bindUser(avatarView: UserAvatarView, nameView: TextView, user: MemberJson?) {
        // The Elvis operator only replaces null, so an empty avatar string is passed on instead of
        // the low-resolution URL.
        avatarView.setAvatar(user?.avatar ?: user?.avatar_urls?.lowResolution)
        nameView.text = user?.name.orEmpty()
    }

    /**
     * Pinned cards get 10dp of vertical padding so the gold frame shows around the inner card;
     * other cards get 6dp and no outer background.
     */
    private fun bindCardBackground(gradientColors: IntArray, isTopListCard: Boolean) {
        outer.setPadding(
            UIUtil.dpToPx(HORIZONTAL_PADDING_DP),
            UIUtil.dpToPx(if (isTopListCard) TOP_VERTICAL_PADDING_DP else NORMAL_VERTICAL_PADDING_DP),
            UIUtil.dpToPx(HORIZONTAL_PADDING_DP),
            UIUtil.dpToPx(if (isTopListCard) TOP_VERTICAL_PADDING_DP else NORMAL_VERTICAL_PADDING_DP)
        )
        outer.background = if (isTopListCard) {
            // The gold runs start, middle, start across the width, with square corners and a
            // border of the default 1dp.
            gradient(
                colors = intArrayOf(GOLD_START, GOLD_MIDDLE, GOLD_START),
                radiusDp = 0f,
                strokeColor = GOLD_BORDER
            )
        } else {
            null
        }
        // Each theme color is first faded toward white, so the inner card is a pale copy of the
        // theme gradient.
        inner.background = gradient(gradientColors.map { it.compositeWithWhite() }.toIntArray())
    }

    /**
     * A blank URL is treated like null: the view is cleared and emptied, and nothing is requested.
     */
    private fun loadImage(imageView: ImageView, url: String?) {
        if (url.isNullOrBlank()) {
            WfGlide.clear(imageView.context, imageView)
            imageView.setImageDrawable(null)
        } else {
            WfGlide.load(
                imageView = imageView,
                url = url
            )
        }
    }

    private fun loadOptionalImage(imageView: ImageView, url: String?) {
        // The URL is stored first so the failure callback below can check whether the view still
        // belongs to this request.
        imageView.tag = url
        if (url.isNullOrBlank()) {
            imageView.isVisible = false
            loadImage(imageView, null)
            return
        }

        // 标签资源加载失败时隐藏入口，避免出现空占位。
        WfGlide.clear(imageView.context, imageView)
        // Emptied before the new load so the previous bind's image is not left showing while this
        // one loads.
        imageView.setImageDrawable(null)
        imageView.isVisible = true
        WfGlide.load(
            imageView = imageView,
            url = url,
            onLoadFailedCallback = {
                if (imageView.tag == url) {
                    imageView.isVisible = false
                }
            }
        )
    }

    /**
     * Example: "#FF0000, bad, #00FF00" drops "bad", because runCatching swallows the parse
     * exception, and keeps red and green. With three or more valid colors the middle ones are
     * dropped. One color is repeated, and none falls back to the pink pair.
     */
    private fun parseGradientColors(raw: String?): IntArray {
        val colors = raw?.split(',')?.mapNotNull { value ->
            runCatching { Color.parseColor(value.trim()) }.getOrNull()
        }.orEmpty()
        return when {
            colors.size >= 2 -> intArrayOf(colors.first(), colors.last())
            colors.size == 1 -> intArrayOf(colors.first(), colors.first())
            else -> intArrayOf(FALLBACK_START, FALLBACK_END)
        }
    }

    /**
     * Example: red 200 gives 200 × 0.25 + 255 × 0.75 = 241.25, truncated to 241. Color.rgb also
     * makes the result fully opaque.
     */
    private fun Int.compositeWithWhite(): Int {
        val ratio = THEME_OVER_WHITE_RATIO
        val inverse = 1f - ratio
        return Color.rgb(
            (Color.red(this) * ratio + 255 * inverse).toInt(),
            (Color.green(this) * ratio + 255 * inverse).toInt(),
            (Color.blue(this) * ratio + 255 * inverse).toInt()
        )
    }

    /**
     * Any alpha in the source color is replaced by 0x40, which is 64 of 255, about a quarter
     * opacity.
     */
    private fun Int.withDurationOverlayAlpha(): Int {
        return Color.argb(
            DURATION_OVERLAY_ALPHA,
            Color.red(this),
            Color.green(this),
            Color.blue(this)
        )
    }

    /**
     * Colors run left to right; a stroke is drawn only when strokeColor is given, 1dp wide unless
     * stated.
     */
    private fun gradient(
        colors: IntArray,
        radiusDp: Float = CARD_RADIUS_DP,
        strokeColor: Int? = null,
        strokeWidthDp: Float = 1f
    ) = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors)
        .apply {
            cornerRadius = UIUtil.dpToPx(radiusDp).toFloat()
            if (strokeColor != null) {
                setStroke(UIUtil.dpToPx(strokeWidthDp), strokeColor)
            }
        }

    /**
     * Only the formatted number gets the medium font. If the localized string does not contain the
     * number verbatim, indexOf returns -1 and plain text is returned; if the font cannot be
     * loaded, no span is set.
     */
    private fun buildRelationValue(value: Long): CharSequence {
        val formatted = NumberUtils.formatWithUnit(value)
        val text = itemView.context.getString(RoomResources.string.bid_value, formatted)
        val start = text.indexOf(formatted)
        if (start < 0) return text
        return SpannableString(text).apply {
            ResourcesCompat.getFont(
                itemView.context,
                RoomResources.font.roboto_500_medium
            )?.let { setSpan(CustomTypefaceSpan(it), start, start + formatted.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) }
        }
    }

    private companion object {
        const val CARD_RADIUS_DP = 16f
        const val HORIZONTAL_PADDING_DP = 12f
        const val NORMAL_VERTICAL_PADDING_DP = 6f
        const val TOP_VERTICAL_PADDING_DP = 10f
        const val TITLE_STROKE_WIDTH_DP = 0.5f
        const val DURATION_OVERLAY_ALPHA = 0x40
        /**
         * The inner background mixes 25 percent theme color with 75 percent white.
         */
        const val THEME_OVER_WHITE_RATIO = 0.25f
        /**
         * Alpha 0x99 is 153 of 255, so 60 percent white, used as the title chip's stroke.
         */
        const val WHITE_60 = 0x99FFFFFF.toInt()

        // Gold outer frame of a pinned list card.
        const val GOLD_START = 0xFFFFE8BC.toInt()
        const val GOLD_MIDDLE = 0xFFFFF8EB.toInt()
        const val GOLD_BORDER = 0xFFFDC65A.toInt()

        // Used when background_color holds no parsable color.
        const val FALLBACK_START = 0xFFFFE5EE.toInt()
        const val FALLBACK_END = 0xFFF6C9FF.toInt()
    }
}
