/*
 * Feeds a stack of heart-match profile cards into a RecyclerView and renders each card's cover,
 * name, profile tags, voice card, photo album strip, action buttons and overlays. CardStackAdapter
 * owns the card list and a small amount of adapter-wide state: which top position is blocked and
 * why, which position is the voice-card top, and whether auto-play is on. onBindViewHolder turns
 * that state into per-row flags and hands them to ViewHolder.bindCard, which sets up each part of
 * the card in a fixed order. Button clicks are filtered against the same state before the position
 * is passed to the caller's callbacks. The sync and release methods update only the attached rows,
 * without a full rebind. A private AlbumAdapter draws the thumbnail strip, and picking a thumbnail
 * swaps the holder's cover image.
 */
package com.cyvarel.live.app.biz.post.heartmatch.detail

import com.cyvarel.live.app.R
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchCardItem
import com.cyvarel.live.app.biz.post.heartmatch.detail.model.HeartMatchTerminalReason
import com.cyvarel.live.app.biz.post.heartmatch.detail.ui.HeartMatchVoiceCardView
import com.cyvarel.live.base.biz.widget.UserGenderView
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.base.infra.util.img.WfGlide
import com.cyvarel.live.base.infra.util.ui.getDp
import com.cyvarel.live.roomsdk.account.room.proxy.account.AccountManager
import com.cyvarel.live.roomsdk.bean.acct.TagCategory
import com.cyvarel.live.roomsdk.bean.acct.TagItem
import com.cyvarel.live.roomsdk.bean.chat.popups.AvatarUrls
import com.cyvarel.live.roomsdk.chat.ui.chat.utils.ProfileTagDisplayHelper
import com.cyvarel.live.roomsdk.room.infra.widget.SafeRecyclerView
import com.cyvarel.live.util.log.HyLog

/**
 * Draws up to the holder's album photos as a thumbnail row, with a stroke on the selected one.
 * Each click reports the clicked adapter position to onAlbumClick, and that callback decides
 * whether the selection changes. The list is replaced as a whole through submitList, so every row
 * rebinds on each change.
 */
private class AlbumAdapter(
    var onAlbumClick: ((Int) -> Unit)? = null
) : RecyclerView.Adapter<AlbumAdapter.AlbumViewHolder>() {

    private val items = mutableListOf<AvatarUrls>()
    /**
     * Index of the highlighted thumbnail. submitList clamps it into the list's range.
     */
    private var selectedIndex: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AlbumViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.heart_match_item_album, parent, false)
        return AlbumViewHolder(view)
    }

    override fun onBindViewHolder(holder: AlbumViewHolder, position: Int) {
        val item = items[position]
        // Only the first origin URL is loaded here, while the holder's click handler also falls
        // back to aspect_low when picking a cover.
        WfGlide.load(holder.ivPicture, url = item.origin.urls.getOrNull(0))

        val isSelected = position == selectedIndex
        holder.selectionStroke.visibility = if (isSelected) View.VISIBLE else View.GONE
        val density = holder.itemView.resources.displayMetrics.density
        val layoutParams = holder.itemView.layoutParams as RecyclerView.LayoutParams
        // Every thumbnail except the last gets an 8dp end gap, converted with the screen density.
        // For example, at density 3 that is 24px, and the last item gets 0 so the row ends flush.
        layoutParams.marginEnd = if (position == itemCount - 1) 0 else (8 * density).toInt()
        holder.itemView.layoutParams = layoutParams

        holder.itemView.setOnClickListener {
            // bindingAdapterPosition can be NO_POSITION while a change is pending. The receiving
            // callback uses getOrNull, so such a click is ignored there.
            onAlbumClick?.invoke(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items.size

    fun submitList(photos: List<AvatarUrls>, selectedIndex: Int) {
        items.clear()
        items.addAll(photos)
        // Keeps the selection inside the new list. With 3 photos and a requested index of 7, the
        // result is 2. With an empty list, the upper bound is coerced to 0, so the index becomes
        // 0.
        this.selectedIndex = selectedIndex.coerceIn(0, (items.size - 1).coerceAtLeast(0))
        notifyDataSetChanged()
    }

    class AlbumViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val ivPicture: ImageView = view.findViewById(R.id.iv_picture)
        val selectionStroke: View = view.findViewById(R.id.view_stroke)
    }
}

/**
 * Adapter for the card stack, backed by a mutable list of cards that it fills, appends to and
 * reads by position. Position 0 is treated as the top of the stack: positions 1 and 2 are dimmed,
 * and one top position can be marked terminal with a reason, which blocks its actions and blurs
 * it. The five optional callbacks receive the adapter position of a card that passed the click
 * checks in onBindViewHolder.
 */
class CardStackAdapter(
    private val cards: MutableList<HeartMatchCardItem> = mutableListOf(),
    private val onLikeClick: ((position: Int) -> Unit)? = null,
    private val onDislikeClick: ((position: Int) -> Unit)? = null,
    private val onRoomClick: ((position: Int) -> Unit)? = null,
    private val onSayHiClick: ((position: Int) -> Unit)? = null,
    private val onCardClick: ((position: Int) -> Unit)? = null,
) : RecyclerView.Adapter<CardStackAdapter.ViewHolder>() {

    companion object {
        private const val TAG = "CardStackAdapter"

        /**
         * Added to the adapter position to build each row's view id in resolveItemViewId.
         */
        private const val BASE_ITEM_ID = 0x20000000

        /**
         * Rows at positions 1 and 2 get the depth mask. The last value of this range (2) also sets
         * how many cards below a blocked top keep a frozen cover.
         */
        private val DIMMED_STACK_POSITIONS = 1..2
    }

    /**
     * Position whose card is terminal-blocked, or NO_POSITION. It is only meaningful together with
     * terminalTopReason.
     */
    private var terminalTopPosition: Int = RecyclerView.NO_POSITION

    /**
     * A non-null reason at terminalTopPosition blocks that card's clicks, blurs it and freezes the
     * covers from that card to two cards below it.
     */
    private var terminalTopReason: HeartMatchTerminalReason? = null

    /**
     * Position that may auto-play its voice card. It is reset to 0 by submitCards and moved by
     * syncVisibleVoiceCardState.
     */
    private var voiceCardTopPosition: Int = 0

    /**
     * Stored as a flag only. It takes effect at the next bind or at the next
     * syncVisibleVoiceCardState call.
     */
    private var voiceCardAutoPlayEnabled: Boolean = false
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.heart_match_item_card_stack, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = cards[position]
        // Gives each position the same view id on every bind, while the transition name below is
        // keyed by cardId instead.
        holder.itemView.id = resolveItemViewId(position)
        val coverUrl = item.coverUrl
        ViewCompat.setTransitionName(holder.image, buildHeartMatchSharedElementName(item.cardId))
        // Both like and dislike animations are reloaded on every bind, so a recycled row does not
        // keep a stale frame from another card.
        WfGlide.load(holder.ivLikeAnim, R.drawable.heart_match_success_like)
        WfGlide.load(holder.ivNotLikeAnim, R.drawable.heart_match_fail_like)
        // Example: at position 1 with no terminal state, the depth mask is shown, the reason comes
        // only from the card, the cover is not frozen, and auto-play happens only if the
        // voice-card top is 1 and auto-play is enabled.
        holder.bindCard(
            card = item,
            shouldShowDepthMask = position in DIMMED_STACK_POSITIONS,
            terminalReason = resolveTerminalReason(position, item),
            coverUrl = coverUrl,
            shouldFreezeCover = shouldFreezeCoverAtPosition(position),
            shouldAutoPlayVoiceCard = voiceCardAutoPlayEnabled && position == voiceCardTopPosition,
        )

        // Every click handler reads the position at click time rather than the bound position,
        // because rows can move after binding.
        holder.flNotLike.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            // Dislike goes through only for a live position, an unblocked top, and a
            // recommendation card.
            if (
                bindingAdapterPosition != RecyclerView.NO_POSITION &&
                !isTopPositionTerminalBlocked(bindingAdapterPosition) &&
                cards.getOrNull(bindingAdapterPosition)?.isRecommendationCard == true
            ) {
                onDislikeClick?.invoke(bindingAdapterPosition)
            }
        }
        holder.flLike.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (
                bindingAdapterPosition != RecyclerView.NO_POSITION &&
                !isTopPositionTerminalBlocked(bindingAdapterPosition) &&
                cards.getOrNull(bindingAdapterPosition)?.isRecommendationCard == true
            ) {
                onLikeClick?.invoke(bindingAdapterPosition)
            }
        }
        holder.ivRoom.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val card = cards.getOrNull(bindingAdapterPosition)
            // Room entry also needs a positive roomId, matching the bind step that shows ivRoom
            // only when roomId > 0.
            if (
                bindingAdapterPosition != RecyclerView.NO_POSITION &&
                !isTopPositionTerminalBlocked(bindingAdapterPosition) &&
                card?.isRecommendationCard == true &&
                card.roomId > 0L
            ) {
                onRoomClick?.invoke(bindingAdapterPosition)
            }
        }
        holder.ivSayHi.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            val card = cards.getOrNull(bindingAdapterPosition)
            // A missing card gives memberId 0, which fails the positive-id check.
            val memberId = card?.memberId ?: 0L
            // Say-hi is refused for the current account's own member id.
            if (
                bindingAdapterPosition != RecyclerView.NO_POSITION &&
                !isTopPositionTerminalBlocked(bindingAdapterPosition) &&
                card?.isRecommendationCard == true &&
                memberId > 0L &&
                !AccountManager.getInstance().isSelf(memberId)
            ) {
                onSayHiClick?.invoke(bindingAdapterPosition)
            }
        }
        holder.ivAlbumMoreArrow.setOnClickListener {
            val bindingAdapterPosition = holder.bindingAdapterPosition
            // The album arrow uses the same checks as like and dislike, then reports a card click.
            if (
                bindingAdapterPosition != RecyclerView.NO_POSITION &&
                !isTopPositionTerminalBlocked(bindingAdapterPosition) &&
                cards.getOrNull(bindingAdapterPosition)?.isRecommendationCard == true
            ) {
                onCardClick?.invoke(bindingAdapterPosition)
            }
        }
    }

    override fun getItemCount(): Int = cards.size

    override fun onViewDetachedFromWindow(holder: ViewHolder) {
        // Voice playback is stopped as soon as a row leaves the window, not only when it is
        // recycled.
        holder.releaseVoiceCard()
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: ViewHolder) {
        // Releasing again on recycle clears the cached voice-card state, so the next bindVoiceCard
        // always counts as a change.
        holder.releaseVoiceCard()
        super.onViewRecycled(holder)
    }

    /**
     * Replacing the list makes all old positions meaningless, so the terminal block and the
     * voice-card top are reset before the full refresh.
     */
    fun submitCards(newCards: List<HeartMatchCardItem>) {
        cards.clear()
        cards.addAll(newCards)
        terminalTopPosition = RecyclerView.NO_POSITION
        terminalTopReason = null
        voiceCardTopPosition = 0
        notifyDataSetChanged()
    }

    fun setVoiceCardAutoPlayEnabled(enabled: Boolean) {
        voiceCardAutoPlayEnabled = enabled
    }

    /**
     * Builds a new list of card ids in stack order. Changing it does not change the adapter.
     */
    fun getSpots(): MutableList<String> = cards.map { it.cardId }.toMutableList()

    fun getCardItemAt(position: Int): HeartMatchCardItem? = cards.getOrNull(position)

    /**
     * With recommendationOnly set, a non-recommendation card gives null just as an out-of-range
     * position does.
     */
    fun getCardIdAt(position: Int, recommendationOnly: Boolean = false): String? {
        val item = cards.getOrNull(position) ?: return null
        if (recommendationOnly && !item.isRecommendationCard) {
            return null
        }
        return item.cardId
    }

    /**
     * Returns how many cards were inserted, and 0 for an empty input, in which case no
     * notification is sent.
     */
    fun appendCards(newCards: List<HeartMatchCardItem>): Int {
        if (newCards.isEmpty()) return 0
        val positionStart = cards.size
        cards.addAll(newCards)
        notifyItemRangeInserted(positionStart, newCards.size)
        return newCards.size
    }

    fun getRemainingRecommendationCount(fromPosition: Int): Int {
        // Clamps the start into 0..size. For example, with cards [rec, other, rec, rec],
        // fromPosition 1 counts 2 and fromPosition 9 counts 0 over an empty sublist.
        val startIndex = fromPosition.coerceAtLeast(0).coerceAtMost(cards.size)
        return cards.subList(startIndex, cards.size).count { it.isRecommendationCard }
    }

    fun setTerminalTopState(position: Int, reason: HeartMatchTerminalReason?) {
        // Any out-of-range position becomes NO_POSITION. For example, 10 with 5 cards clears the
        // block even when a reason is passed.
        val newPosition = position.takeIf { it in cards.indices } ?: RecyclerView.NO_POSITION
        val oldPosition = terminalTopPosition
        // An unchanged position and reason cause no rebind.
        if (oldPosition == newPosition && terminalTopReason == reason) {
            return
        }
        terminalTopPosition = newPosition
        terminalTopReason = reason
        // Only in-range rows are rebound, both the old and the new top. Cards below them keep
        // their current cover policy until they are rebound or syncVisibleCoverPlayback runs.
        if (oldPosition in cards.indices) {
            notifyItemChanged(oldPosition)
        }
        if (terminalTopPosition in cards.indices) {
            notifyItemChanged(terminalTopPosition)
        }
    }

    /**
     * Blocking needs both a matching position and a non-null reason. A position alone does not
     * block clicks.
     */
    fun isTopPositionTerminalBlocked(position: Int): Boolean {
        return position != RecyclerView.NO_POSITION &&
                position == terminalTopPosition &&
                terminalTopReason != null
    }

    /**
     * Updates the voice-card top and applies voice state to the attached rows only. bindVoiceCard
     * skips rows whose voice state did not change, so this can be called often.
     */
    fun syncVisibleVoiceCardState(
        recyclerView: RecyclerView,
        topPosition: Int,
    ) {
        voiceCardTopPosition = topPosition
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) continue
            val item = cards.getOrNull(bindingAdapterPosition) ?: continue
            // A terminal reason on the row, whether its own or the top block's, hides its voice
            // card.
            val shouldRenderTerminalBlur = resolveTerminalReason(bindingAdapterPosition, item) != null
            val shouldAutoPlayVoiceCard =
                voiceCardAutoPlayEnabled && bindingAdapterPosition == topPosition
            holder.bindVoiceCard(item, shouldRenderTerminalBlur, shouldAutoPlayVoiceCard)
        }
    }

    /**
     * Re-applies the frozen or animated cover choice to the attached rows after the terminal state
     * changes, without a full rebind.
     */
    fun syncVisibleCoverPlayback(recyclerView: RecyclerView) {
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            val holder = recyclerView.getChildViewHolder(child) as? ViewHolder ?: continue
            val bindingAdapterPosition = holder.bindingAdapterPosition
            if (bindingAdapterPosition == RecyclerView.NO_POSITION) continue
            holder.bindCoverPlaybackPolicy(
                shouldFreezeCoverAtPosition(bindingAdapterPosition)
            )
        }
    }

    /**
     * A null RecyclerView is a no-op.
     */
    fun releaseVisibleVoiceCards(recyclerView: RecyclerView?) {
        if (recyclerView == null) return
        for (index in 0 until recyclerView.childCount) {
            val child = recyclerView.getChildAt(index) ?: continue
            (recyclerView.getChildViewHolder(child) as? ViewHolder)?.releaseVoiceCard()
        }
    }

    private fun resolveTerminalReason(
        position: Int,
        card: HeartMatchCardItem,
    ): HeartMatchTerminalReason? {
        // The card's own reason always wins. Otherwise only the blocked top position gets
        // terminalTopReason. For example, a card with no reason at position 3 resolves to the top
        // reason when terminalTopPosition is 3, and to null at position 4.
        return when {
            card.terminalReason != null -> card.terminalReason
            position != terminalTopPosition -> null
            else -> terminalTopReason ?: card.terminalReason
        }
    }

    // Stable per-position view id; falls back to a generated id if the offset overflows.
    private fun resolveItemViewId(position: Int): Int {
        val candidate = BASE_ITEM_ID + position
        // If BASE_ITEM_ID plus the position wraps past Int.MAX_VALUE, the sum becomes negative and
        // the > 0 test sends it to generateViewId.
        return if (candidate > 0 && candidate != View.NO_ID) {
            candidate
        } else {
            View.generateViewId()
        }
    }

    /**
     * Example: with a blocked top at 4, positions 4, 5 and 6 freeze (offsets 0 to 2), while
     * positions 3 and 7 do not. Without a reason, nothing freezes.
     */
    private fun shouldFreezeCoverAtPosition(position: Int): Boolean {
        if (terminalTopPosition == RecyclerView.NO_POSITION || terminalTopReason == null) {
            return false
        }

        val offset = position - terminalTopPosition
        return offset in 0..DIMMED_STACK_POSITIONS.last
    }

    /**
     * Holds one card's views and caches what was last bound: cover URL and mode, blur source and
     * mode, voice-card key fields, tag and album row visibility. The bind helpers compare against
     * these caches to skip redundant image loads and voice-card resets, so any code that changes
     * these views directly should keep the caches in step.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_heart_match_name)
        val userGenderView: UserGenderView = view.findViewById(R.id.hmUserGenderView)
        val image: ImageView = view.findViewById(R.id.iv_image)
        private val blurOverlayImage: ImageView = view.findViewById(R.id.iv_image_blur_overlay)
        val voiceCardEntryView: HeartMatchVoiceCardView = view.findViewById(R.id.hm_tv_entry_view_voice_card)
        private val hmInfoPanel: View = view.findViewById(R.id.ll_hm_info_panel)
        private val scrollViewTag: View = view.findViewById(R.id.scrollViewTag)
        val tagContainer: LinearLayout = view.findViewById(R.id.ll_heart_match_tag)
        private val albumRow: View = view.findViewById(R.id.layout_make_friend_album)
        val rvMakeFriendAlbum: SafeRecyclerView = itemView.findViewById(R.id.rv_make_friend_album)
        val ivAlbumMoreArrow: View = itemView.findViewById(R.id.iv_album_more_arrow)
        /**
         * Selecting a thumbnail swaps the cover to that photo's first origin URL, or else its
         * first aspect_low URL. A photo with no usable URL leaves the selection unchanged.
         */
        private val albumAdapter: AlbumAdapter = AlbumAdapter { position ->
            val selectedPhoto = currentAlbumPhotos.getOrNull(position) ?: return@AlbumAdapter
            val nextCoverUrl = selectedPhoto.origin?.urls?.getOrNull(0)
                ?: selectedPhoto.aspect_low?.urls?.getOrNull(0)
            if (nextCoverUrl.isNullOrEmpty()) {
                return@AlbumAdapter
            }
            currentSelectedAlbumIndex = position
            albumAdapter.submitList(currentAlbumPhotos, currentSelectedAlbumIndex)
            // Re-selecting the photo already on the cover only moves the highlight, without
            // reloading. Otherwise the new cover is static while the card is terminal, and the
            // blur overlay follows the new URL.
            if (nextCoverUrl != currentCoverUrl) {
                bindCoverImage(nextCoverUrl, currentTerminalReason != null)
                renderBlurOverlay()
            }
        }

        val flNotLike: View = view.findViewById(R.id.fl_not_like)
        val flLike: View = view.findViewById(R.id.fl_like)
        val ivRoom: View = view.findViewById(R.id.iv_room)
        val ivSayHi: View = view.findViewById(R.id.iv_say_hi)
        private val ivRoomLikeFx: ImageView = view.findViewById(R.id.iv_room_like_fx)
        private val ivSayHiLikeFx: ImageView = view.findViewById(R.id.iv_say_hi_like_fx)
        val ivNotLikeNormal: ImageView = view.findViewById(R.id.iv_not_like_normal)
        val ivNotLikeSelected: ImageView = view.findViewById(R.id.iv_not_like_selected)
        val ivLikeNormal: ImageView = view.findViewById(R.id.iv_like_normal)
        val ivLikeSelected: ImageView = view.findViewById(R.id.iv_like_selected)
        val ivLikeAnim: ImageView = view.findViewById(R.id.iv_like_anim)
        val ivNotLikeAnim: ImageView = view.findViewById(R.id.iv_not_like_anim)
        private val stackDepthMaskOverlay: View = view.findViewById(R.id.stack_depth_mask_overlay)

        /**
         * Set by the tag binders and read by the visibility binders, so tags must be bound before
         * visibility is applied.
         */
        private var shouldShowTagRow = false
        private var shouldShowAlbumRow = false
        private var currentAlbumPhotos: List<AvatarUrls> = emptyList()
        var currentSelectedAlbumIndex: Int = 0
            private set
        private var currentCoverUrl: String = ""
        private var baseDepthMaskVisible: Boolean = false
        private var isPreviewBlurVisible: Boolean = false
        /**
         * Incremented on each tag bind. A deferred tag bind posted earlier sees a different value
         * and drops itself.
         */
        private var tagBindVersion: Int = 0
        private var currentTerminalReason: HeartMatchTerminalReason? = null
        /**
         * Source URL and mode of the image now in the blur overlay, used to skip reloading the
         * same blur.
         */
        private var lastBlurOverlayUrl: String = ""
        private var isLastBlurOverlayStatic: Boolean = false
        /**
         * Key of the voice card last given to the view. The MIN_VALUE sentinels can never equal
         * real bound values, so the first bind after creation or release always applies.
         */
        private var currentVoiceCardId: Long = Long.MIN_VALUE
        private var currentVoiceCardStatus: Int = Int.MIN_VALUE
        private var currentVoiceCardGender: Int = Int.MIN_VALUE
        private var currentVoiceCardVisible: Boolean = false
        private var currentVoiceCardAutoPlay: Boolean = false
        /**
         * Whether the cover was last loaded through the static loader. A change forces a reload
         * even for the same URL.
         */
        private var isCurrentCoverStatic: Boolean = false

        companion object {
            private const val MAX_ALBUM_COUNT = 6
            private const val INFO_PANEL_START_MARGIN_DP = 10
            private const val INFO_PANEL_END_MARGIN_DP = 10
            private const val MORE_ARROW_WIDTH_DP = 30
            private const val MORE_ARROW_END_MARGIN_DP = 10
            private const val NAME_BOTTOM_MARGIN_WITH_INFO_DP = 10
            private const val TERMINAL_BLUR_RADIUS = 20
            private const val TERMINAL_BLUR_SAMPLE = 4
            private const val DISABLED_ACTION_ALPHA = 0.4f
        }

        init {
            // The album strip cannot be scrolled horizontally, so the row stays fixed at its
            // laid-out thumbnails.
            rvMakeFriendAlbum.layoutManager = object : LinearLayoutManager(
                view.context,
                HORIZONTAL,
                false
            ) {
                override fun canScrollHorizontally(): Boolean = false
            }
            rvMakeFriendAlbum.adapter = albumAdapter
        }

        fun getCurrentSelectedCoverUrl(): String {
            // Falls back to the URL stored in the image tag when no cover URL is cached.
            return currentCoverUrl.ifBlank {
                image.getTag(R.id.iv_image) as? String ?: ""
            }
        }

        fun bindCard(
            card: HeartMatchCardItem,
            shouldShowDepthMask: Boolean,
            terminalReason: HeartMatchTerminalReason?,
            coverUrl: String,
            shouldFreezeCover: Boolean,
            shouldAutoPlayVoiceCard: Boolean,
        ) {
            // Order matters here: the cover must be bound before the album, because
            // bindAlbumPhotos reads the image tag to find the selected thumbnail. Tags and album
            // must be bound before bindTerminalContentVisibility, which reads their row flags. The
            // overlay comes last, so it blurs the final cover URL.
            val isTerminalCard = terminalReason != null
            currentTerminalReason = terminalReason
            // A preview blur left by an earlier bind of this recycled holder is dropped.
            isPreviewBlurVisible = false
            // Hides any room or say-hi effect still playing for the previous card.
            resetActionLikeFx()
            bindCoverImage(
                coverUrl = coverUrl,
                forceStaticCover = shouldFreezeCover,
            )
            // A blank display name falls back to a string resource.
            name.text = card.displayName.ifBlank {
                itemView.context.getString(R.string.room_list_appoint_success)
            }
            userGenderView.setData(card.gender, card.age, card.constellation?.trim())
            bindProfileTags(card.profileTags, isTerminalCard)
            bindVoiceCard(
                card = card,
                isTerminalBlur = isTerminalCard,
                shouldAutoPlay = shouldAutoPlayVoiceCard,
            )
            bindAlbumPhotos(card.albumPhotos, isTerminalCard)
            // Actions are enabled only on recommendation cards that resolved to no terminal
            // reason.
            bindActionEnabled(card.isRecommendationCard && terminalReason == null)
            bindTerminalContentVisibility(isTerminalCard, card.roomId > 0L)
            bindDepthMask(shouldShowDepthMask)
            bindTerminalOverlay(terminalReason, coverUrl)
        }

        private fun bindProfileTags(
            profileTags: List<TagCategory>,
            isTerminalCard: Boolean,
        ) {
            // The new version number marks this bind as the latest one, so any deferred bind from
            // an earlier card is dropped.
            val bindVersion = ++tagBindVersion
            tagContainer.removeAllViews()
            val displayTags = ProfileTagDisplayHelper.collectDisplayTags(profileTags)
            shouldShowTagRow = false

            // Terminal cards and cards without displayable tags leave the row empty with
            // shouldShowTagRow false.
            if (isTerminalCard || displayTags.isEmpty()) {
                return
            }

            val availableWidth = resolveTagAvailableWidth()
            // A zero width means the row has not been measured or laid out yet, so the fit is
            // retried after the next layout pass.
            if (availableWidth <= 0) {
                scheduleDeferredTagBind(displayTags, isTerminalCard, bindVersion)
                return
            }

            bindProfileTagsWithinWidth(displayTags, availableWidth)
        }

        private fun bindProfileTagsWithinWidth(
            displayTags: List<TagItem>,
            availableWidth: Int,
        ) {
            // Tags are added greedily and stop at the first one that does not fit, and later,
            // narrower tags are not tried. For example, with 200px available and tags of 80, 90
            // and 50, the first two are added and the third is dropped at 220.
            tagContainer.removeAllViews()
            var occupiedWidth = 0

            for (tag in displayTags) {
                val tagView = createTagView(tag)
                val nextTagWidth = measureTagViewOccupiedWidth(tagView)
                if (occupiedWidth + nextTagWidth > availableWidth) {
                    break
                }
                tagContainer.addView(tagView)
                occupiedWidth += nextTagWidth
            }

            shouldShowTagRow = tagContainer.childCount > 0
        }

        private fun scheduleDeferredTagBind(
            displayTags: List<TagItem>,
            isTerminalCard: Boolean,
            bindVersion: Int,
        ) {
            // Posting defers the work until after pending layout, when the widths are normally
            // known.
            itemView.post {
                // The bind is skipped if the holder was rebound (version changed), lost its
                // position, or is terminal.
                if (tagBindVersion != bindVersion || bindingAdapterPosition == RecyclerView.NO_POSITION || isTerminalCard) {
                    return@post
                }

                val availableWidth = resolveTagAvailableWidth()
                if (availableWidth <= 0) {
                    return@post
                }

                bindProfileTagsWithinWidth(displayTags, availableWidth)
                // Visibility was already applied with an empty tag row during bindCard, so it has
                // to be applied again here.
                applyTagRowVisibility(isTerminalCard)
            }
        }

        private fun applyTagRowVisibility(isTerminalCard: Boolean) {
            if (isTerminalCard) {
                return
            }

            hmInfoPanel.isVisible = shouldShowTagRow || shouldShowAlbumRow
            updateNameBottomMargin(hmInfoPanel.isVisible)
            scrollViewTag.isVisible = shouldShowTagRow
            tagContainer.isVisible = shouldShowTagRow
        }

        /**
         * Tries the tag scroll view width minus its padding, then the info panel width, then the
         * item width minus the 10+10+30+10 dp (60dp) of panel margins and the more-arrow. A value
         * of 0 means nothing has been measured yet.
         */
        private fun resolveTagAvailableWidth(): Int {
            val scrollViewWidth = when {
                scrollViewTag.width > 0 -> scrollViewTag.width
                scrollViewTag.measuredWidth > 0 -> scrollViewTag.measuredWidth
                else -> 0
            }
            if (scrollViewWidth > 0) {
                return (scrollViewWidth - scrollViewTag.paddingStart - scrollViewTag.paddingEnd)
                    .coerceAtLeast(0)
            }

            val panelWidth = when {
                hmInfoPanel.width > 0 -> hmInfoPanel.width
                hmInfoPanel.measuredWidth > 0 -> hmInfoPanel.measuredWidth
                else -> 0
            }
            if (panelWidth > 0) {
                return panelWidth.coerceAtLeast(0)
            }

            val itemWidth = when {
                itemView.width > 0 -> itemView.width
                itemView.measuredWidth > 0 -> itemView.measuredWidth
                else -> 0
            }
            return if (itemWidth > 0) {
                (itemWidth - INFO_PANEL_START_MARGIN_DP.getDp() -
                    INFO_PANEL_END_MARGIN_DP.getDp() -
                    MORE_ARROW_WIDTH_DP.getDp() -
                    MORE_ARROW_END_MARGIN_DP.getDp())
                    .coerceAtLeast(0)
            } else {
                0
            }
        }

        private fun measureTagViewOccupiedWidth(tagView: View): Int {
            // An unspecified measure gives the tag's natural width, which the fit loop needs
            // before the tag is attached.
            tagView.measure(
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
            val marginLayoutParams = tagView.layoutParams as? ViewGroup.MarginLayoutParams
            // Includes the 6dp end margin set in createTagView, so the spacing between tags counts
            // against the available width.
            val horizontalMargin = (marginLayoutParams?.marginStart ?: 0) +
                (marginLayoutParams?.marginEnd ?: 0)
            return tagView.measuredWidth + horizontalMargin
        }

        fun bindVoiceCard(
            card: HeartMatchCardItem,
            isTerminalBlur: Boolean,
            shouldAutoPlay: Boolean,
        ) {
            val resolvedGender = card.gender ?: 0
            // Shown only for recommendation cards that have voice-card info and no terminal blur.
            // Otherwise the view gets null info.
            val shouldShowVoiceCard = card.isRecommendationCard && !isTerminalBlur && card.voiceCardInfo != null
            val voiceCardInfo = if (shouldShowVoiceCard) card.voiceCardInfo else null
            //如果不是approved直接不播放
            val shouldActuallyAutoPlay = shouldShowVoiceCard && shouldAutoPlay && voiceCardInfo != null && voiceCardInfo.isApproved
            val boundVoiceCardId = voiceCardInfo?.id ?: 0L
            val boundVoiceCardStatus = voiceCardInfo?.status ?: 0
            // The view is reset only when the id, status, gender, visibility or auto-play decision
            // changes. A missing card is keyed as id 0 and status 0.
            val hasChanged = currentVoiceCardId != boundVoiceCardId ||
                currentVoiceCardStatus != boundVoiceCardStatus ||
                currentVoiceCardGender != resolvedGender ||
                currentVoiceCardVisible != shouldShowVoiceCard ||
                currentVoiceCardAutoPlay != shouldActuallyAutoPlay

            if (!hasChanged) {
                return
            }

            // The previous voice card is stopped before the new info is applied. This also clears
            // the cache fields, which are then refilled.
            releaseVoiceCard()

            currentVoiceCardId = boundVoiceCardId
            currentVoiceCardStatus = boundVoiceCardStatus
            currentVoiceCardGender = resolvedGender
            currentVoiceCardVisible = shouldShowVoiceCard
            currentVoiceCardAutoPlay = shouldActuallyAutoPlay
            HyLog.d(TAG, "name:${card.displayName} shouldActuallyAutoPlay:$shouldActuallyAutoPlay shouldShowVoiceCard:$shouldShowVoiceCard shouldAutoPlay:${shouldAutoPlay} boundVoiceCardInfo?.isApproved:${voiceCardInfo?.isApproved}")
            voiceCardEntryView.setVoiceCardInfo(
                info = voiceCardInfo,
                gender = resolvedGender,
                autoPlay = shouldActuallyAutoPlay,
            )
        }

        fun releaseVoiceCard() {
            // Resets every cache field to its sentinel, so the next bindVoiceCard reapplies the
            // info even for the same card.
            voiceCardEntryView.release()
            currentVoiceCardId = Long.MIN_VALUE
            currentVoiceCardStatus = Int.MIN_VALUE
            currentVoiceCardGender = Int.MIN_VALUE
            currentVoiceCardVisible = false
            currentVoiceCardAutoPlay = false
            resetActionLikeFx()
        }

        fun playRoomLikeFx() {
            playActionLikeFx(ivRoomLikeFx)
        }

        fun playSayHiLikeFx() {
            playActionLikeFx(ivSayHiLikeFx)
        }

        /**
         * Disabled buttons stay visible at 0.4 alpha and ignore touches through isEnabled.
         */
        private fun bindActionEnabled(enabled: Boolean) {
            flNotLike.isEnabled = enabled
            flLike.isEnabled = enabled
            ivRoom.isEnabled = enabled
            ivSayHi.isEnabled = enabled

            flNotLike.alpha = if (enabled) 1f else DISABLED_ACTION_ALPHA
            flLike.alpha = if (enabled) 1f else DISABLED_ACTION_ALPHA
            ivRoom.alpha = if (enabled) 1f else DISABLED_ACTION_ALPHA
            ivSayHi.alpha = if (enabled) 1f else DISABLED_ACTION_ALPHA
        }

        private fun bindAlbumPhotos(
            albumPhotos: List<AvatarUrls>,
            isTerminalCard: Boolean,
        ) {
            // At most 6 album photos are kept, and the click callback looks up photos in this same
            // trimmed list.
            currentAlbumPhotos = albumPhotos.take(MAX_ALBUM_COUNT)
            shouldShowAlbumRow = currentAlbumPhotos.isNotEmpty()
            // Reads the cover URL just stored on the image by bindCoverImage. A blank cover URL
            // leaves the previous tag in place.
            currentCoverUrl = image.getTag(R.id.iv_image) as? String ?: ""
            // The highlighted thumbnail is the photo whose first origin URL, or else first
            // aspect_low URL, equals the cover URL. If there is no match, the first photo is
            // highlighted.
            currentSelectedAlbumIndex = currentAlbumPhotos.indexOfFirst {
                val photoUrl = it.origin.urls.getOrNull(0) ?: it.aspect_low.urls.getOrNull(0)
                photoUrl == currentCoverUrl
            }.takeIf { it >= 0 } ?: 0
            albumAdapter.submitList(currentAlbumPhotos, currentSelectedAlbumIndex)
            albumRow.isVisible = shouldShowAlbumRow && !isTerminalCard
            rvMakeFriendAlbum.isVisible = shouldShowAlbumRow && !isTerminalCard
        }

        fun bindDepthMask(shouldShow: Boolean) {
            baseDepthMaskVisible = shouldShow
            updateDepthMaskVisibility()
        }

        /**
         * Calls that do not change the flag return early, so the same blur is not reloaded.
         */
        fun bindPreviewBlur(shouldShow: Boolean) {
            if (isPreviewBlurVisible == shouldShow) {
                return
            }
            isPreviewBlurVisible = shouldShow
            renderBlurOverlay()
        }

        /**
         * Keeps the same cover URL and only changes whether it is loaded static or animated.
         * bindCoverImage reloads only if that mode actually changes.
         */
        fun bindCoverPlaybackPolicy(forceStaticCover: Boolean) {
            bindCoverImage(
                coverUrl = currentCoverUrl,
                forceStaticCover = forceStaticCover,
            )
        }

        /**
         * A smaller render than bindCard: it leaves the name, tags and album alone, turns off
         * auto-play and the depth mask, and freezes the cover whenever a terminal reason is given.
         */
        fun forceApplyTerminalRender(
            card: HeartMatchCardItem,
            terminalReason: HeartMatchTerminalReason?,
            coverUrl: String,
        ) {
            val isTerminalCard = terminalReason != null
            currentTerminalReason = terminalReason
            isPreviewBlurVisible = false

            bindCoverImage(coverUrl, forceStaticCover = isTerminalCard)
            bindVoiceCard(card, isTerminalCard, shouldAutoPlay = false)
            bindActionEnabled(card.isRecommendationCard && terminalReason == null)
            bindTerminalContentVisibility(isTerminalCard, card.roomId > 0L)
            bindDepthMask(false)
            bindTerminalOverlay(terminalReason, coverUrl)
        }

        private fun bindTerminalContentVisibility(
            isTerminalCard: Boolean,
            hasRoom: Boolean,
        ) {
            // The terminal branch uses INVISIBLE for the name and buttons so they keep their
            // layout space, and GONE for the tag and album panels. Selected and animation layers
            // get alpha 0 in both branches, so a reused row starts unselected.
            if (isTerminalCard) {
                name.visibility = View.INVISIBLE
                userGenderView.visibility = View.INVISIBLE
                hmInfoPanel.visibility = View.GONE
                updateNameBottomMargin(false)
                scrollViewTag.visibility = View.GONE
                tagContainer.visibility = View.GONE
                albumRow.visibility = View.GONE
                rvMakeFriendAlbum.visibility = View.GONE
                flNotLike.visibility = View.INVISIBLE
                flLike.visibility = View.INVISIBLE
                ivRoom.visibility = View.INVISIBLE
                ivSayHi.visibility = View.INVISIBLE
                ivRoomLikeFx.visibility = View.INVISIBLE
                ivRoomLikeFx.alpha = 1f
                ivSayHiLikeFx.visibility = View.INVISIBLE
                ivSayHiLikeFx.alpha = 1f
                ivNotLikeNormal.visibility = View.INVISIBLE
                ivNotLikeSelected.visibility = View.INVISIBLE
                ivNotLikeSelected.alpha = 0f
                ivLikeNormal.visibility = View.INVISIBLE
                ivLikeSelected.visibility = View.INVISIBLE
                ivLikeSelected.alpha = 0f
                ivLikeAnim.visibility = View.INVISIBLE
                ivLikeAnim.alpha = 0f
                ivNotLikeAnim.visibility = View.INVISIBLE
                ivNotLikeAnim.alpha = 0f
                ivAlbumMoreArrow.visibility = View.INVISIBLE
            } else {
                name.visibility = View.VISIBLE
                userGenderView.visibility = View.VISIBLE
                hmInfoPanel.isVisible = shouldShowTagRow || shouldShowAlbumRow
                updateNameBottomMargin(hmInfoPanel.isVisible)
                scrollViewTag.isVisible = shouldShowTagRow
                tagContainer.isVisible = shouldShowTagRow
                albumRow.isVisible = shouldShowAlbumRow
                rvMakeFriendAlbum.isVisible = shouldShowAlbumRow
                flNotLike.visibility = View.VISIBLE
                flLike.visibility = View.VISIBLE
                ivSayHi.visibility = View.VISIBLE
                // The room button keeps its space but is hidden when the card has no room,
                // matching the roomId check in the room click handler.
                ivRoom.visibility = if (hasRoom) View.VISIBLE else View.INVISIBLE
                ivRoomLikeFx.visibility = View.INVISIBLE
                ivRoomLikeFx.alpha = 1f
                ivSayHiLikeFx.visibility = View.INVISIBLE
                ivSayHiLikeFx.alpha = 1f
                ivNotLikeNormal.visibility = View.VISIBLE
                ivNotLikeSelected.visibility = View.VISIBLE
                ivNotLikeSelected.alpha = 0f
                ivLikeNormal.visibility = View.VISIBLE
                ivLikeSelected.visibility = View.VISIBLE
                ivLikeSelected.alpha = 0f
                ivLikeAnim.visibility = View.VISIBLE
                ivLikeAnim.alpha = 0f
                ivNotLikeAnim.visibility = View.VISIBLE
                ivNotLikeAnim.alpha = 0f
                ivAlbumMoreArrow.visibility = View.VISIBLE
            }
        }

        private fun updateNameBottomMargin(isInfoPanelVisible: Boolean) {
            (name.layoutParams as? ViewGroup.MarginLayoutParams)?.let { marginLayoutParams ->
                val expectedBottomMargin = if (isInfoPanelVisible) {
                    NAME_BOTTOM_MARGIN_WITH_INFO_DP.getDp()
                } else {
                    0
                }
                // layoutParams is reassigned only on a real change, because each assignment
                // requests a new layout.
                if (marginLayoutParams.bottomMargin != expectedBottomMargin) {
                    marginLayoutParams.bottomMargin = expectedBottomMargin
                    name.layoutParams = marginLayoutParams
                }
            }
        }

        private fun bindTerminalOverlay(
            reason: HeartMatchTerminalReason?,
            coverUrl: String,
        ) {
            // Stores the reason and cover URL that renderBlurOverlay reads, then redraws the
            // overlay.
            currentTerminalReason = reason
            currentCoverUrl = coverUrl
            renderBlurOverlay()
        }

        private fun bindCoverImage(coverUrl: String, forceStaticCover: Boolean) {
            // A blank URL leaves the current image, tag and cache untouched.
            if (coverUrl.isBlank()) {
                return
            }

            val hasBoundTarget = image.drawable != null
            // A reload is skipped only when the URL and static mode match and the image still
            // holds a drawable. Recycled rows whose drawable was cleared load again.
            val hasSameCoverWithoutStateChange =
                currentCoverUrl == coverUrl && isCurrentCoverStatic == forceStaticCover && hasBoundTarget
            if (hasSameCoverWithoutStateChange) {
                // The tag is still refreshed, because bindAlbumPhotos and
                // getCurrentSelectedCoverUrl read it.
                image.setTag(R.id.iv_image, coverUrl)
                return
            }

            currentCoverUrl = coverUrl
            isCurrentCoverStatic = forceStaticCover
            image.setTag(R.id.iv_image, coverUrl)
            if (forceStaticCover) {
                WfGlide.loadStatic(image, theResUrl = coverUrl)
            } else {
                WfGlide.load(image, url = coverUrl)
            }
        }

        private fun renderBlurOverlay() {
            updateDepthMaskVisibility()

            // Without a terminal reason or a preview blur, the overlay is hidden and its cache
            // cleared, so the next blur always loads.
            if (currentTerminalReason == null && !isPreviewBlurVisible) {
                blurOverlayImage.visibility = View.GONE
                blurOverlayImage.setImageDrawable(null)
                lastBlurOverlayUrl = ""
                isLastBlurOverlayStatic = false
                return
            }

            blurOverlayImage.visibility = View.VISIBLE
            // Terminal cards get a static blur. A preview blur on a live card uses the regular
            // loader.
            val shouldUseStaticBlur = currentTerminalReason != null
            // The same source URL and mode with a drawable still present means the right blur is
            // already shown.
            if (lastBlurOverlayUrl == currentCoverUrl &&
                isLastBlurOverlayStatic == shouldUseStaticBlur &&
                blurOverlayImage.drawable != null
            ) {
                return
            }
            lastBlurOverlayUrl = currentCoverUrl
            isLastBlurOverlayStatic = shouldUseStaticBlur
            if (shouldUseStaticBlur) {
                WfGlide.loadStatic(
                    imageView = blurOverlayImage,
                    theResUrl = currentCoverUrl,
                    isBlur = true,
                    blurRadius = TERMINAL_BLUR_RADIUS,
                    blurSample = TERMINAL_BLUR_SAMPLE,
                )
            } else {
                WfGlide.load(
                    imageView = blurOverlayImage,
                    url = currentCoverUrl,
                    isBlur = true,
                    blurRadius = TERMINAL_BLUR_RADIUS,
                    blurSample = TERMINAL_BLUR_SAMPLE,
                )
            }
        }

        private fun updateDepthMaskVisibility() {
            // The mask stays on while any of the three needs it: a stack depth position, a
            // terminal reason, or a preview blur.
            stackDepthMaskOverlay.isVisible =
                baseDepthMaskVisible || currentTerminalReason != null || isPreviewBlurVisible
        }

        private fun playActionLikeFx(target: ImageView) {
            // Clearing first restarts the effect if it is triggered again while still playing.
            WfGlide.clear(target.context, target)
            target.visibility = View.VISIBLE
            target.alpha = 1f
            // Plays one time, and the view hides itself when the animation ends or the load fails.
            WfGlide.load(
                imageView = target,
                theResId = R.drawable.heart_match_action_like_fx,
                onAnimationEndCallback = {
                    hideActionLikeFx(target)
                },
                onLoadFailedCallback = {
                    hideActionLikeFx(target)
                },
                loopCount = 1,
            )
        }

        private fun resetActionLikeFx() {
            hideActionLikeFx(ivRoomLikeFx)
            hideActionLikeFx(ivSayHiLikeFx)
        }

        private fun hideActionLikeFx(target: ImageView) {
            // Cancels any pending load and drops the drawable, so the effect does not reappear
            // when the row is reused.
            WfGlide.clear(target.context, target)
            target.visibility = View.INVISIBLE
            target.setImageDrawable(null)
        }

        private fun createTagView(tagItem: TagItem): FilletTextView {
            val tagView = LayoutInflater.from(tagContainer.context)
                .inflate(R.layout.make_friend_item_tag, tagContainer, false) as FilletTextView
            tagView.text = tagItem.name ?: ""

            val lp = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
            )
            lp.marginEnd = 6.getDp()
            tagView.layoutParams = lp

            val defaultBgColor = ContextCompat.getColor(tagView.context, R.color.Wf_BG2_aDire)
            val defaultTextColor = ContextCompat.getColor(tagView.context, R.color.Wf_CTL0_aDire)
            // Colors from the heartbeat_card scene style take priority over the tag's own colors,
            // and each color falls back to a theme default.
            val scene = tagItem.scene_styles?.heartbeat_card
            val bgColor = scene?.arbg_bg_color ?: tagItem.arbg_bg_color
            val textColor = scene?.text_color ?: tagItem.text_color

            if (bgColor != null) {
                // Color.parseColor throws on strings it cannot parse, and such values fall back to
                // the default fill.
                try {
                    tagView.filletViewModel.setFillColor(Color.parseColor(bgColor))
                } catch (e: Exception) {
                    tagView.filletViewModel.setFillColor(defaultBgColor)
                }
            } else {
                tagView.filletViewModel.setFillColor(defaultBgColor)
            }

            if (textColor != null) {
                // An unparseable text color falls back to the default text color in the same way.
                try {
                    tagView.setTextColor(Color.parseColor(textColor))
                } catch (e: Exception) {
                    tagView.setTextColor(defaultTextColor)
                }
            } else {
                tagView.setTextColor(defaultTextColor)
            }

            return tagView
        }
    }
}
