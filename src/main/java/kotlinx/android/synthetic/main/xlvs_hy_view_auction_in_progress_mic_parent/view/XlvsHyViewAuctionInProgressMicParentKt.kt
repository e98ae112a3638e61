/*
 * Gives any View typed properties for the children of an auction-in-progress mic layout:
 * background, host and seller microphones, title and rule, guest list and rank panels, price
 * areas, action buttons, three buyer slots with boss avatars and a mic line. Every getter passes
 * the receiver, an id from the room module's R_2 and the expected class to
 * KaceViewUtils.findViewById. The properties hold no state, and each read repeats the lookup, so
 * code that touches one view many times can keep the result in a local.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_auction_in_progress_mic_parent.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.cytavel.kace.KaceViewUtils
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionBossAvatarView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionRelationShipView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView

val View.ivAuctionInProgressBackground: ImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)

/**
 * The host uses AuctionHostMicroPhoneView, while the seller slot uses AuctionMicroPhoneView. The
 * class argument and the property type are kept identical, so callers get the subtype without a
 * further cast.
 */
val View.auctionHost: AuctionHostMicroPhoneView
    get() = KaceViewUtils.findViewById(this, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)

val View.tvAuctionTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionTitle, TextView::class.java)

val View.ivAuctionRule: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionRule, RtlImageView::class.java)

val View.liveDataTitleStatusView: LiveAuctionProgressStatusView
    get() = KaceViewUtils.findViewById(this, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)

val View.ivAuctionSellerMicroPhone: AuctionMicroPhoneView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView::class.java)

/**
 * The guest list and rank panels are FilletLinearLayout rather than plain LinearLayout, so code
 * that reaches them gets that widget type.
 */
val View.fllAuctionGuestList: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)

val View.tvAuctionGuestListTitle: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionGuestListTitle, TextView::class.java)

val View.tvDots: FilletTextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvDots, FilletTextView::class.java)

val View.fllAuctionRank: FilletLinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)

val View.llAuctionSellInfo: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llAuctionSellInfo, LinearLayout::class.java)

val View.ivAuctionRelationView: AuctionRelationShipView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionRelationView, AuctionRelationShipView::class.java)

val View.tvAuctionBeginPrice: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionBeginPrice, TextView::class.java)

/**
 * The price area and finish value come in a Right and a Bottom variant, each pair with its own
 * ids. Code that sets the finish value addresses tvAuctionFinishValueRight and
 * tvAuctionFinishValueBottom separately.
 */
val View.llAuctionPriceAreaRight: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llAuctionPriceAreaRight, LinearLayout::class.java)

val View.tvAuctionFinishValueRight: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionFinishValueRight, TextView::class.java)

val View.llAuctionPriceAreaBottom: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.llAuctionPriceAreaBottom, LinearLayout::class.java)

val View.tvAuctionFinishValueBottom: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionFinishValueBottom, TextView::class.java)

/**
 * The apply, buy, unsold and sold actions are four separate TextViews with their own ids rather
 * than one view with changing text.
 */
val View.tvAuctionApply: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionApply, TextView::class.java)

val View.tvAuctionActionBuyTaBtn: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionActionBuyTaBtn, TextView::class.java)

val View.tvAuctionActionUnsoldBtn: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionActionUnsoldBtn, TextView::class.java)

val View.tvAuctionActionSoldBtn: TextView
    get() = KaceViewUtils.findViewById(this, R_2.id.tvAuctionActionSoldBtn, TextView::class.java)

/**
 * Buyer areas and avatars pair up by their numeric suffix. They are declared in the order 2, 1, 3,
 * so clBuyersArea1 goes with ivAuctionBossAvatar1, and code that fills slots should index them by
 * suffix, not by position in this file.
 */
val View.clBuyersArea2: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clBuyersArea2, ConstraintLayout::class.java)

val View.ivAuctionBossAvatar2: AuctionBossAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionBossAvatar2, AuctionBossAvatarView::class.java)

val View.clBuyersArea1: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clBuyersArea1, ConstraintLayout::class.java)

val View.ivAuctionBossAvatar1: AuctionBossAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionBossAvatar1, AuctionBossAvatarView::class.java)

val View.clBuyersArea3: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.clBuyersArea3, ConstraintLayout::class.java)

val View.ivAuctionBossAvatar3: AuctionBossAvatarView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionBossAvatar3, AuctionBossAvatarView::class.java)

/**
 * The more-buyers icon is an RtlImageView, like ivAuctionRule, and is looked up separately from
 * the three numbered buyer slots.
 */
val View.ivAuctionMoreBuyer: RtlImageView
    get() = KaceViewUtils.findViewById(this, R_2.id.ivAuctionMoreBuyer, RtlImageView::class.java)

/**
 * This property keeps the snake_case name layout_mic_line_1 because each property here is named
 * exactly after its R_2 id.
 */
val View.layout_mic_line_1: LinearLayout
    get() = KaceViewUtils.findViewById(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)
