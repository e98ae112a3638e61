/*
 * Bottom sheet that shows one relationship pair as a static renew card above a styled ratio line.
 * The enter-room button hands the pair back through onEnterRoom. Each showOption fills the content
 * before the base class shows it. performDismiss releases the card and reports closing once
 * through onClosed.
 */
package com.cyvarel.live.roomsdk.room.biz.relationship.auction

import android.app.Activity
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.cyvarel.live.base.infra.span.CustomTypefaceSpan
import com.cyvarel.live.base.infra.util.ui.setOnSingleClickListener
import com.cyvarel.live.base.infra.util.ui.toLocalString
import com.cyvarel.live.roomsdk.bean.room.auction.AuctionRelationshipPair
import com.cyvarel.live.roomsdk.room.RoomResources
import java.math.BigDecimal

/**
 * 亲密关系续费弹层。
 */
class AuctionRelationshipRenewSheet(
    activity: Activity,
    private val pair: AuctionRelationshipPair,
    private val renewRatio: Double,
    private val targetUserId: Long,
    private val onEnterRoom: (AuctionRelationshipPair) -> Unit,
    private val onClosed: () -> Unit,
) : AuctionRelationshipBaseBottomSheet(activity) {
    private lateinit var cardContainer: FrameLayout
    private lateinit var ratioView: TextView
    private lateinit var enterRoomView: View
    private var cardRenderer: AuctionRelationshipCardRenderer? = null
    /**
     * Set on the first performDismiss, so later dismissals skip onClosed and it runs at most once
     * per instance.
     */
    private var hasClosed = false

    override fun contentLayoutResId(): Int = RoomResources.layout.wf_sheet_auction_renew

    override fun contentBackgroundResId(): Int = RoomResources.drawable.wf_bg_auction_renew_sheet

    override fun onContentViewCreated(contentView: View) {
        cardContainer = contentView.findViewById(RoomResources.id.auction_renew_card_container)
        ratioView = contentView.findViewById(RoomResources.id.auction_renew_ratio)
        enterRoomView = contentView.findViewById(RoomResources.id.auction_renew_enter_room)
        // The sheet is dismissed before onEnterRoom runs, so the caller gets the pair after the
        // sheet has been asked to close.
        enterRoomView.setOnSingleClickListener {
            dismiss()
            onEnterRoom(pair)
        }
    }

    /**
     * Runs on every show: the card is built only once while the renderer exists, but the ratio
     * line is rebuilt each time.
     */
    override fun showOption(): Boolean {
        bindCardIfNeeded()
        bindRenewRatio()
        return super.showOption()
    }

    override fun performDismiss() {
        // Nulling the renderer lets bindCardIfNeeded inflate and bind a fresh card if this
        // instance is shown again.
        cardRenderer?.clear()
        cardRenderer = null
        if (!hasClosed) {
            hasClosed = true
            onClosed()
        }
        super.performDismiss()
    }

    private fun bindCardIfNeeded() {
        // Returns early while a renderer exists, so repeated shows don't re-inflate or rebind the
        // card.
        if (cardRenderer != null) return
        // Inflated with attachToRoot false so the container's layout params apply; removeAllViews
        // then clears any earlier card before the new one is added.
        val cardView = LayoutInflater.from(context).inflate(
            RoomResources.layout.wf_item_auction_relationship_card,
            cardContainer as ViewGroup,
            false,
        )
        cardContainer.removeAllViews()
        cardContainer.addView(cardView)
        cardRenderer = AuctionRelationshipCardRenderer(
            itemView = cardView,
            targetUserId = targetUserId,
            mode = AuctionRelationshipCardMode.RENEW_STATIC,
        ).also { it.bind(pair) }
    }

    private fun bindRenewRatio() {
        // Infinite, NaN, zero and negative ratios hide the line instead of showing a meaningless
        // value.
        if (!renewRatio.isFinite() || renewRatio.isNaN() || renewRatio <= 0.0) {
            ratioView.visibility = View.GONE
            return
        }
        // Trailing zeros are dropped and plain notation is kept, e.g. 1.50 gives "1.5" and 100.0
        // gives "100" rather than "1E+2".
        val ratioText = renewRatio.formatRatio()
        val prefix = toLocalString(
            RoomResources.string.pat_room_renew_ratio,
            toLocalString(RoomResources.string.coin_to_pat_value, ratioText),
        )
        // The same formatted value that was embedded in prefix, used only to find where the
        // highlighted tail starts.
        val highlight = toLocalString(RoomResources.string.coin_to_pat_value, ratioText)
        val spannable = SpannableString(prefix)
        // Highlight from the converted value to the end; falls back to the whole text if not found.
        val start = prefix.indexOf(highlight).coerceAtLeast(0)
        // Colour, size and font spans all cover the same range from start to the end of the text.
        spannable.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, RoomResources.color.wf_auction_renew_ratio_highlight)),
            start,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The true flag makes the size count in density-independent units rather than raw pixels.
        spannable.setSpan(
            AbsoluteSizeSpan(RENEW_RATIO_TEXT_SIZE_SP, true),
            start,
            spannable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        // The bold span is added only when the font resolves; otherwise the tail keeps just its
        // colour and size.
        ResourcesCompat.getFont(context, RoomResources.font.roboto_700_bold)?.let {
            spannable.setSpan(
                CustomTypefaceSpan(it),
                start,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
        ratioView.text = spannable
        ratioView.visibility = View.VISIBLE
    }

    private fun Double.formatRatio(): String {
        return BigDecimal.valueOf(this).stripTrailingZeros().toPlainString()
    }

    private companion object {
        /**
         * Size of the highlighted ratio tail, passed with the dip flag set.
         */
        private const val RENEW_RATIO_TEXT_SIZE_SP = 16
    }
}
