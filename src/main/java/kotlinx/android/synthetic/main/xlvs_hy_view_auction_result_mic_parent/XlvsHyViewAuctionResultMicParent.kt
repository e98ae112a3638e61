/*
 * Exposes each view of one layout as a typed extension property, declared three times per view: a
 * private one on AndroidExtensionsBase and public ones on Activity and Fragment. No getter has a
 * backing field, so each read calls findViewByIdCached with the receiver, an id from R_2.id and
 * the class the caller gets back; any reuse of earlier lookups is up to that method. The Activity
 * and Fragment forms first cast the receiver to AndroidExtensionsBase, so they work only on hosts
 * that implement it. The declared types fix which members callers can reach on each view without
 * casting.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_auction_result_mic_parent

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView2
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionResultRelationView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView

/**
 * The private form calls findViewByIdCached on the receiver itself, with no cast, and is visible
 * only inside this file; like the public forms, it passes that same receiver as the first
 * argument.
 */
private val AndroidExtensionsBase.ivAuctionInProgressBackground: ImageView get() = findViewByIdCached(this, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)

/**
 * Precondition: the Activity must also implement AndroidExtensionsBase, otherwise the as-cast
 * throws ClassCastException before any lookup runs. For example, reading
 * ivAuctionInProgressBackground on such an Activity becomes findViewByIdCached(activity,
 * R_2.id.ivAuctionInProgressBackground, ImageView::class.java), and the result is typed as
 * ImageView.
 */
public val Activity.ivAuctionInProgressBackground: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)

/**
 * The same cast rule holds for a Fragment: one that does not implement AndroidExtensionsBase
 * throws ClassCastException on the first read. The Fragment object itself is what gets passed as
 * the lookup owner.
 */
public val Fragment.ivAuctionInProgressBackground: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)

/**
 * The class argument here is AuctionHostMicroPhoneView, so callers reach that type's members
 * directly, with no cast of their own.
 */
private val AndroidExtensionsBase.auctionHost: AuctionHostMicroPhoneView get() = findViewByIdCached(this, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)

public val Activity.auctionHost: AuctionHostMicroPhoneView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)

public val Fragment.auctionHost: AuctionHostMicroPhoneView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)

/**
 * This and the other plain text views (tvAuctionGuestListTitle, tvAuctionRecipient,
 * tvAuctionSendBlessings, tvAuctionEnd) all pass TextView::class.java, so callers see only
 * TextView members on them.
 */
private val AndroidExtensionsBase.tvAuctionTitle: TextView get() = findViewByIdCached(this, R_2.id.tvAuctionTitle, TextView::class.java)

public val Activity.tvAuctionTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionTitle, TextView::class.java)

public val Fragment.tvAuctionTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionTitle, TextView::class.java)

/**
 * Typed as RtlImageView rather than plain ImageView. If the widget class for ivAuctionRule
 * changes, all three declarations must change together.
 */
private val AndroidExtensionsBase.ivAuctionRule: RtlImageView get() = findViewByIdCached(this, R_2.id.ivAuctionRule, RtlImageView::class.java)

public val Activity.ivAuctionRule: RtlImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionRule, RtlImageView::class.java)

public val Fragment.ivAuctionRule: RtlImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionRule, RtlImageView::class.java)

/**
 * Each view id appears in three getters, and the Activity and Fragment forms do not go through the
 * private one. When renaming an id or a property, keep all three in step.
 */
private val AndroidExtensionsBase.liveDataTitleStatusView: LiveAuctionProgressStatusView get() = findViewByIdCached(this, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)

public val Activity.liveDataTitleStatusView: LiveAuctionProgressStatusView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)

public val Fragment.liveDataTitleStatusView: LiveAuctionProgressStatusView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)

/**
 * fllAuctionGuestList and fllAuctionRank share the FilletLinearLayout type and class argument, so
 * the id passed is the only thing that tells them apart.
 */
private val AndroidExtensionsBase.fllAuctionGuestList: FilletLinearLayout get() = findViewByIdCached(this, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)

public val Activity.fllAuctionGuestList: FilletLinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)

public val Fragment.fllAuctionGuestList: FilletLinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)

private val AndroidExtensionsBase.tvAuctionGuestListTitle: TextView get() = findViewByIdCached(this, R_2.id.tvAuctionGuestListTitle, TextView::class.java)

public val Activity.tvAuctionGuestListTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionGuestListTitle, TextView::class.java)

public val Fragment.tvAuctionGuestListTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionGuestListTitle, TextView::class.java)

/**
 * tvDots passes FilletTextView::class.java, which is narrower than the TextView used for the other
 * text views.
 */
private val AndroidExtensionsBase.tvDots: FilletTextView get() = findViewByIdCached(this, R_2.id.tvDots, FilletTextView::class.java)

public val Activity.tvDots: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvDots, FilletTextView::class.java)

public val Fragment.tvDots: FilletTextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvDots, FilletTextView::class.java)

private val AndroidExtensionsBase.fllAuctionRank: FilletLinearLayout get() = findViewByIdCached(this, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)

public val Activity.fllAuctionRank: FilletLinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)

public val Fragment.fllAuctionRank: FilletLinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)

private val AndroidExtensionsBase.tvAuctionRecipient: TextView get() = findViewByIdCached(this, R_2.id.tvAuctionRecipient, TextView::class.java)

public val Activity.tvAuctionRecipient: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionRecipient, TextView::class.java)

public val Fragment.tvAuctionRecipient: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionRecipient, TextView::class.java)

/**
 * Although the name starts like the image views, the class argument and declared type here are
 * AuctionResultRelationView.
 */
private val AndroidExtensionsBase.ivAuctionRelationView: AuctionResultRelationView get() = findViewByIdCached(this, R_2.id.ivAuctionRelationView, AuctionResultRelationView::class.java)

public val Activity.ivAuctionRelationView: AuctionResultRelationView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionRelationView, AuctionResultRelationView::class.java)

public val Fragment.ivAuctionRelationView: AuctionResultRelationView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionRelationView, AuctionResultRelationView::class.java)

/**
 * Seller and buyer views share the AuctionMicroPhoneView2 type. Only the id,
 * ivAuctionSellerMicroPhone or ivAuctionBuyerMicroPhone, distinguishes the two lookups.
 */
private val AndroidExtensionsBase.ivAuctionSellerMicroPhone: AuctionMicroPhoneView2 get() = findViewByIdCached(this, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView2::class.java)

public val Activity.ivAuctionSellerMicroPhone: AuctionMicroPhoneView2 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView2::class.java)

public val Fragment.ivAuctionSellerMicroPhone: AuctionMicroPhoneView2 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView2::class.java)

private val AndroidExtensionsBase.ivAuctionBuyerMicroPhone: AuctionMicroPhoneView2 get() = findViewByIdCached(this, R_2.id.ivAuctionBuyerMicroPhone, AuctionMicroPhoneView2::class.java)

public val Activity.ivAuctionBuyerMicroPhone: AuctionMicroPhoneView2 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionBuyerMicroPhone, AuctionMicroPhoneView2::class.java)

public val Fragment.ivAuctionBuyerMicroPhone: AuctionMicroPhoneView2 get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivAuctionBuyerMicroPhone, AuctionMicroPhoneView2::class.java)

private val AndroidExtensionsBase.tvAuctionSendBlessings: TextView get() = findViewByIdCached(this, R_2.id.tvAuctionSendBlessings, TextView::class.java)

public val Activity.tvAuctionSendBlessings: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionSendBlessings, TextView::class.java)

public val Fragment.tvAuctionSendBlessings: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionSendBlessings, TextView::class.java)

private val AndroidExtensionsBase.tvAuctionEnd: TextView get() = findViewByIdCached(this, R_2.id.tvAuctionEnd, TextView::class.java)

public val Activity.tvAuctionEnd: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionEnd, TextView::class.java)

public val Fragment.tvAuctionEnd: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAuctionEnd, TextView::class.java)

/**
 * The property keeps the snake_case id as its name, so callers write layout_mic_line_1 on an
 * Activity or Fragment to get the LinearLayout.
 */
private val AndroidExtensionsBase.layout_mic_line_1: LinearLayout get() = findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)

public val Activity.layout_mic_line_1: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)

public val Fragment.layout_mic_line_1: LinearLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)
