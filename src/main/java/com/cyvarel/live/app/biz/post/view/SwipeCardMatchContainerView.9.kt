package com.cyvarel.live.app.biz.post.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.cyvarel.live.app.R
import com.cyvarel.live.app.biz.post.heartmatch.detail.CardStackAdapter
import com.cyvarel.live.app.databinding.ViewHeartMatchCardContainerBinding
import com.cyvarel.live.roomsdk.common.biz.cardstackview.CardStackLayoutManager
import com.cyvarel.live.roomsdk.common.biz.cardstackview.Direction
import kotlin.math.abs

/**
 * Container view for the heart match card stack. It plays the entry animation of the
 * card stack, updates the alpha of the swipe indicators and the stroke of the top card,
 * and holds the data classes used with the heart match cards.
 */
class SwipeCardMatchContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private var viewbinding: ViewHeartMatchCardContainerBinding? = null

    private var cardStackLayoutManager: CardStackLayoutManager? = null
    private var cardStackAdapter: CardStackAdapter? = null
    private val cardEntryInterpolator: Interpolator = FastOutSlowInInterpolator()

    private fun playCardEntryAnimation(onFinish: () -> Unit) {
        val cardStackView = viewbinding?.heartMatchCardStackView
        val layoutManager = cardStackLayoutManager
        val adapter = cardStackAdapter
        // Without a view, layout manager or adapter there is nothing to animate, so onFinish still
        // runs and the caller is not left waiting.
        if (cardStackView == null || layoutManager == null || adapter == null) {
            onFinish()
            return
        }

        // The card stack's width is the slide-in distance, so the animation is retried on the next
        // frame until the view has been laid out with a non-zero width.
        if (cardStackView.width <= 0 || !cardStackView.isLaidOut) {
            cardStackView.post { playCardEntryAnimation(onFinish) }
            return
        }

        val topPosition = layoutManager.getTopPosition()
        // Only cards from the top position onward are still shown; for example, 5 items with top
        // position 3 leave 2 cards.
        val visibleCardCount = adapter.itemCount - topPosition
        if (visibleCardCount <= 0) {
            onFinish()
            return
        }

        // At most REFERENCE_DECK_SIZE cards take part in the entry animation.
        val animationCardCount = minOf(REFERENCE_DECK_SIZE, visibleCardCount)
        val offscreenDistance = cardStackView.width.toFloat()
        // Bottom-most card first, so the cards slide in from the back of the stack to the top
        val childViews = (animationCardCount - 1 downTo 0).mapNotNull { stackIndex ->
            layoutManager.findViewByPosition(topPosition + stackIndex)
        }

        // The layout manager may not have attached the card views yet, so this also retries on the
        // next frame rather than finishing without animating.
        if (childViews.isEmpty()) {
            cardStackView.post { playCardEntryAnimation(onFinish) }
            return
        }

        childViews.forEachIndexed { playOrder, targetView ->
            targetView.animate().cancel()
            // Each card slides back to the translation it already had, so its stacked offset is
            // kept after the entry.
            val targetTranslationX = targetView.translationX
            targetView.translationX = targetTranslationX + offscreenDistance
            val animator = targetView.animate()
                .translationX(targetTranslationX)
                .setDuration(CARD_ENTRY_DURATION_MS)
                .setStartDelay(playOrder * CARD_ENTRY_STEP_DELAY_MS)
                .setInterpolator(cardEntryInterpolator)
            // Every card has the same duration and the top card starts last, so it also ends last
            // (200 + 500 = 700 ms for three cards); onFinish runs once, after the whole entry.
            if (playOrder == childViews.lastIndex) {
                animator.withEndAction { onFinish() }
            }
            animator.start()
        }
    }

    internal fun updateSwipeButtonAlpha(direction: Direction, ratio: Float) {
        val topCard = cardStackLayoutManager?.getTopView() ?: return
        val nameLikeLikedIcon = topCard.findViewById<ImageView>(R.id.namePlate_likeLikedIcon)
        val nameNopeLieedIcon = topCard.findViewById<ImageView>(R.id.namePlate_nopeLikedIcon)
        val topLeftLikeLikedIcon = topCard.findViewById<ImageView>(R.id.topLeft_likeLikedIcon)
        val topLeftNopeLiedIcon = topCard.findViewById<ImageView>(R.id.topLeft_nopeLikedIcon)
        if (nameLikeLikedIcon == null || nameNopeLieedIcon == null) {
            return
        }

        val offsetX = abs(topCard.translationX)
        val threshold = getSwipeAlphaThresholdPx()
        // Alpha grows with the drag distance and is capped at 1; for example, a 50 px offset
        // against a 200 px threshold gives 0.25. A threshold of zero or less gives 0 instead of
        // dividing by it.
        val clampedAlpha = if (threshold > 0f) {
            (offsetX / threshold).coerceIn(0f, 1f)
        } else {
            0f
        }

        when (direction) {
            Direction.Right -> {
                nameLikeLikedIcon.alpha = clampedAlpha
                topLeftLikeLikedIcon.alpha = clampedAlpha
                nameNopeLieedIcon.alpha = 0f
                topLeftNopeLiedIcon.alpha = 0f
                updateCardStroke(topCard, CARD_STROKE_COLOR_LIKE, clampedAlpha)
            }
            Direction.Left -> {
                nameLikeLikedIcon.alpha = 0f
                topLeftLikeLikedIcon.alpha = 0f
                nameNopeLieedIcon.alpha = clampedAlpha
                topLeftNopeLiedIcon.alpha = clampedAlpha
                updateCardStroke(topCard, CARD_STROKE_COLOR_NOPE, clampedAlpha)
            }
            else -> {
                nameLikeLikedIcon.alpha = 0f
                topLeftLikeLikedIcon.alpha = 0f
                nameNopeLieedIcon.alpha = 0f
                topLeftNopeLiedIcon.alpha = 0f
                clearCardStroke(topCard)
            }
        }
    }

    /**
     * Resets the given card, or the top card when none is given, and does nothing when neither
     * exists. Icons the card lacks are skipped.
     */
    internal fun resetSwipeButtonAlpha(cardView: View? = null) {
        val targetCard = cardView ?: cardStackLayoutManager?.getTopView() ?: return
        val nameLikeLikedIcon = targetCard.findViewById<ImageView>(R.id.namePlate_likeLikedIcon)
        val nameNopeLieedIcon = targetCard.findViewById<ImageView>(R.id.namePlate_nopeLikedIcon)
        val topLeftLikeLikedIcon = targetCard.findViewById<ImageView>(R.id.topLeft_likeLikedIcon)
        val topLeftNopeLiedIcon = targetCard.findViewById<ImageView>(R.id.topLeft_nopeLikedIcon)
        nameLikeLikedIcon?.alpha = 0f
        nameNopeLieedIcon?.alpha = 0f
        topLeftLikeLikedIcon?.alpha = 0f
        topLeftNopeLiedIcon?.alpha = 0f
        clearCardStroke(targetCard)
    }

    private fun updateCardStroke(cardViewRoot: View, strokeColor: Int, alpha: Float) {
        // The ratio only decides whether the stroke is shown; its opacity comes from the color
        // constant.
        if (alpha <= 0f) {
            clearCardStroke(cardViewRoot)
            return
        }

        val strokeTarget = cardViewRoot.findViewById<View>(R.id.heartMatchCardRootCard) ?: return
        // For example, at density 2.75 the stroke is 11 px and the corners 55 px; the width is
        // never less than 1 px.
        val strokeWidthPx = (CARD_STROKE_WIDTH_DP * resources.displayMetrics.density).toInt().coerceAtLeast(1)
        val cornerRadiusPx = CARD_CORNER_RADIUS_DP * resources.displayMetrics.density
        strokeTarget.visibility = View.VISIBLE
        strokeTarget.background = GradientDrawable().apply {
            cornerRadius = cornerRadiusPx
            setColor(Color.TRANSPARENT)
            setStroke(strokeWidthPx, strokeColor)
        }
    }

    private fun clearCardStroke(cardViewRoot: View) {
        val strokeTarget = cardViewRoot.findViewById<View>(R.id.heartMatchCardRootCard) ?: return
        strokeTarget.background = null
        strokeTarget.visibility = View.GONE
    }

    private fun isValidTargetGender(gender: Int): Boolean {
        return gender == GENDER_MALE || gender == GENDER_FEMALE
    }

    data class HeartMatchCardContext(
        val topCardId: String,
        val topCardDisplayName: String,
        val topCardCoverUrl: String,
        val topCardSelectedAlbumIndex: Int,
        val topMemberId: Long,
        val secondCardId: String?,
        val secondCardDisplayName: String?,
        val secondCardCoverUrl: String?,
        val thirdCardId: String?,
        val thirdCardDisplayName: String?,
        val thirdCardCoverUrl: String?
    )

    private companion object {
        const val GENDER_MALE = 1
        const val GENDER_FEMALE = 2
        const val REFERENCE_DECK_SIZE = 3
        const val CARD_ENTRY_DURATION_MS = 500L
        const val CARD_ENTRY_STEP_DELAY_MS = 100L
        const val CARD_STROKE_WIDTH_DP = 4f
        const val CARD_CORNER_RADIUS_DP = 20f
        const val CARD_STROKE_COLOR_LIKE = 0x80FF6AA6.toInt()
        const val CARD_STROKE_COLOR_NOPE = 0x808B93A4.toInt()
    }

    private data class PendingNavigationLikeRemoval(
        val cardId: String,
        val memberId: Long
    )
}
