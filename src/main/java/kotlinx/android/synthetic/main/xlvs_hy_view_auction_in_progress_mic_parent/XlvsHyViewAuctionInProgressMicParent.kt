/*
 * Exposes views of the xlvs_hy_view_auction_in_progress_mic_parent layout as read-only extension
 * properties, so callers reach each widget by name instead of by id. Every id gets three getters:
 * one on Activity, one on Fragment and a file-private one on AndroidExtensionsBase. The Activity
 * and Fragment getters cast their receiver to AndroidExtensionsBase, then pass it, the matching
 * R_2.id constant and the expected view class to findViewByIdCached and return the result as the
 * declared type. No state is kept in this file, and each read of a property runs the lookup again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_view_auction_in_progress_mic_parent

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletTextView
import com.cyvarel.live.roomsdk.room.R_2
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionBossAvatarView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionHostMicroPhoneView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionMicroPhoneView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.AuctionRelationShipView
import com.cyvarel.live.roomsdk.room.biz.mic.auction.LiveAuctionProgressStatusView

/**
 * Requires the Activity to implement AndroidExtensionsBase, because the hard cast with as throws
 * ClassCastException otherwise; every Activity getter in this file has the same precondition.
 */
public val Activity.ivAuctionInProgressBackground: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)
        }

public val Fragment.ivAuctionInProgressBackground: ImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)
        }

private val AndroidExtensionsBase.ivAuctionInProgressBackground: ImageView
        get() = findViewByIdCached(this, R_2.id.ivAuctionInProgressBackground, ImageView::class.java)

public val Activity.auctionHost: AuctionHostMicroPhoneView
        get() {
            val base = this as AndroidExtensionsBase
            // base is passed twice, once as the receiver of findViewByIdCached and once as its
            // first argument, so the call gets the same Activity object in both positions.
            return base.findViewByIdCached(base, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)
        }

public val Fragment.auctionHost: AuctionHostMicroPhoneView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)
        }

private val AndroidExtensionsBase.auctionHost: AuctionHostMicroPhoneView
        get() = findViewByIdCached(this, R_2.id.auctionHost, AuctionHostMicroPhoneView::class.java)

public val Activity.tvAuctionTitle: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionTitle, TextView::class.java)
        }

/**
 * The cast is applied to the Fragment object itself, not to its host Activity or its root view, so
 * the Fragment class must implement AndroidExtensionsBase or this getter throws
 * ClassCastException.
 */
public val Fragment.tvAuctionTitle: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionTitle, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionTitle: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionTitle, TextView::class.java)

public val Activity.ivAuctionRule: RtlImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionRule, RtlImageView::class.java)
        }

public val Fragment.ivAuctionRule: RtlImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionRule, RtlImageView::class.java)
        }

/**
 * The file-private variant needs no cast because its receiver is already AndroidExtensionsBase;
 * being private, it is visible only inside this file, so it cannot clash with a same-named
 * property declared elsewhere.
 */
private val AndroidExtensionsBase.ivAuctionRule: RtlImageView
        get() = findViewByIdCached(this, R_2.id.ivAuctionRule, RtlImageView::class.java)

/**
 * The property has no backing field, so each read calls findViewByIdCached again; code that uses
 * this view many times in one method can hold the result in a local val.
 */
public val Activity.liveDataTitleStatusView: LiveAuctionProgressStatusView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)
        }

public val Fragment.liveDataTitleStatusView: LiveAuctionProgressStatusView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)
        }

private val AndroidExtensionsBase.liveDataTitleStatusView: LiveAuctionProgressStatusView
        get() = findViewByIdCached(this, R_2.id.liveDataTitleStatusView, LiveAuctionProgressStatusView::class.java)

public val Activity.ivAuctionSellerMicroPhone: AuctionMicroPhoneView
        get() {
            val base = this as AndroidExtensionsBase
            // The class literal and the declared property type must agree. If the layout element
            // for this id changes class, update both in the Activity, Fragment and private
            // variants together.
            return base.findViewByIdCached(base, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView::class.java)
        }

public val Fragment.ivAuctionSellerMicroPhone: AuctionMicroPhoneView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView::class.java)
        }

private val AndroidExtensionsBase.ivAuctionSellerMicroPhone: AuctionMicroPhoneView
        get() = findViewByIdCached(this, R_2.id.ivAuctionSellerMicroPhone, AuctionMicroPhoneView::class.java)

/**
 * Declared as FilletLinearLayout, so callers get that type's members without casting; all three
 * getters for this id use the same id constant and class.
 */
public val Activity.fllAuctionGuestList: FilletLinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)
        }

public val Fragment.fllAuctionGuestList: FilletLinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)
        }

private val AndroidExtensionsBase.fllAuctionGuestList: FilletLinearLayout
        get() = findViewByIdCached(this, R_2.id.fllAuctionGuestList, FilletLinearLayout::class.java)

public val Activity.tvAuctionGuestListTitle: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionGuestListTitle, TextView::class.java)
        }

/**
 * Same lookup as the Activity getter above, except that the object passed as base is the Fragment
 * itself rather than an Activity.
 */
public val Fragment.tvAuctionGuestListTitle: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionGuestListTitle, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionGuestListTitle: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionGuestListTitle, TextView::class.java)

/**
 * Declared as FilletTextView rather than plain TextView, so the class passed to findViewByIdCached
 * is FilletTextView as well; the two must stay identical.
 */
public val Activity.tvDots: FilletTextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvDots, FilletTextView::class.java)
        }

public val Fragment.tvDots: FilletTextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvDots, FilletTextView::class.java)
        }

private val AndroidExtensionsBase.tvDots: FilletTextView
        get() = findViewByIdCached(this, R_2.id.tvDots, FilletTextView::class.java)

public val Activity.fllAuctionRank: FilletLinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)
        }

public val Fragment.fllAuctionRank: FilletLinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)
        }

/**
 * Passes this in both positions of the call, which is what the public getters do after their cast.
 */
private val AndroidExtensionsBase.fllAuctionRank: FilletLinearLayout
        get() = findViewByIdCached(this, R_2.id.fllAuctionRank, FilletLinearLayout::class.java)

public val Activity.llAuctionSellInfo: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.llAuctionSellInfo, LinearLayout::class.java)
        }

/**
 * Kotlin chooses between the Activity and Fragment variants by the static type of the receiver, so
 * a reference typed as Fragment always reaches this getter.
 */
public val Fragment.llAuctionSellInfo: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.llAuctionSellInfo, LinearLayout::class.java)
        }

private val AndroidExtensionsBase.llAuctionSellInfo: LinearLayout
        get() = findViewByIdCached(this, R_2.id.llAuctionSellInfo, LinearLayout::class.java)

/**
 * The name carries an iv prefix, but the declared type is AuctionRelationShipView; rely on the
 * type given here and in the class argument when using the result.
 */
public val Activity.ivAuctionRelationView: AuctionRelationShipView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionRelationView, AuctionRelationShipView::class.java)
        }

public val Fragment.ivAuctionRelationView: AuctionRelationShipView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionRelationView, AuctionRelationShipView::class.java)
        }

private val AndroidExtensionsBase.ivAuctionRelationView: AuctionRelationShipView
        get() = findViewByIdCached(this, R_2.id.ivAuctionRelationView, AuctionRelationShipView::class.java)

public val Activity.tvAuctionBeginPrice: TextView
        get() {
            // Declares a non-null TextView type, so Kotlin callers use the result without a null
            // check; like every getter here, it reads its id from R_2.id.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionBeginPrice, TextView::class.java)
        }

public val Fragment.tvAuctionBeginPrice: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionBeginPrice, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionBeginPrice: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionBeginPrice, TextView::class.java)

/**
 * The Right and Bottom price areas are separate ids with separate getters, so reading this one
 * never looks up llAuctionPriceAreaBottom.
 */
public val Activity.llAuctionPriceAreaRight: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.llAuctionPriceAreaRight, LinearLayout::class.java)
        }

public val Fragment.llAuctionPriceAreaRight: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.llAuctionPriceAreaRight, LinearLayout::class.java)
        }

private val AndroidExtensionsBase.llAuctionPriceAreaRight: LinearLayout
        get() = findViewByIdCached(this, R_2.id.llAuctionPriceAreaRight, LinearLayout::class.java)

public val Activity.tvAuctionFinishValueRight: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionFinishValueRight, TextView::class.java)
        }

/**
 * For a Fragment whose class lacks AndroidExtensionsBase, the exception is thrown at this cast
 * before findViewByIdCached is ever called.
 */
public val Fragment.tvAuctionFinishValueRight: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionFinishValueRight, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionFinishValueRight: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionFinishValueRight, TextView::class.java)

public val Activity.llAuctionPriceAreaBottom: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.llAuctionPriceAreaBottom, LinearLayout::class.java)
        }

public val Fragment.llAuctionPriceAreaBottom: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.llAuctionPriceAreaBottom, LinearLayout::class.java)
        }

/**
 * Stays in step with the two public getters above: same id constant, same LinearLayout class.
 */
private val AndroidExtensionsBase.llAuctionPriceAreaBottom: LinearLayout
        get() = findViewByIdCached(this, R_2.id.llAuctionPriceAreaBottom, LinearLayout::class.java)

/**
 * Related to tvAuctionFinishValueRight only by name; the two getters address different ids and
 * share nothing beyond the call to findViewByIdCached.
 */
public val Activity.tvAuctionFinishValueBottom: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionFinishValueBottom, TextView::class.java)
        }

public val Fragment.tvAuctionFinishValueBottom: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionFinishValueBottom, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionFinishValueBottom: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionFinishValueBottom, TextView::class.java)

public val Activity.tvAuctionApply: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionApply, TextView::class.java)
        }

public val Fragment.tvAuctionApply: TextView
        get() {
            // The cast and the call run afresh on each read, and nothing in this file keeps an
            // earlier result, so the caller gets whatever findViewByIdCached returns for this id
            // at that moment.
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionApply, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionApply: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionApply, TextView::class.java)

/**
 * The property name matches the id field tvAuctionActionBuyTaBtn exactly. Renaming one without the
 * other breaks the compile or points the property at a different id.
 */
public val Activity.tvAuctionActionBuyTaBtn: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionActionBuyTaBtn, TextView::class.java)
        }

public val Fragment.tvAuctionActionBuyTaBtn: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionActionBuyTaBtn, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionActionBuyTaBtn: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionActionBuyTaBtn, TextView::class.java)

public val Activity.tvAuctionActionUnsoldBtn: TextView
        get() {
            val base = this as AndroidExtensionsBase
            // The id argument is the only thing that sets this getter apart from the Sold and
            // BuyTa getters next to it; a wrong constant here would still compile and return
            // another view.
            return base.findViewByIdCached(base, R_2.id.tvAuctionActionUnsoldBtn, TextView::class.java)
        }

public val Fragment.tvAuctionActionUnsoldBtn: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionActionUnsoldBtn, TextView::class.java)
        }

private val AndroidExtensionsBase.tvAuctionActionUnsoldBtn: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionActionUnsoldBtn, TextView::class.java)

public val Activity.tvAuctionActionSoldBtn: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionActionSoldBtn, TextView::class.java)
        }

public val Fragment.tvAuctionActionSoldBtn: TextView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.tvAuctionActionSoldBtn, TextView::class.java)
        }

/**
 * Same id and TextView class as the two public tvAuctionActionSoldBtn getters above.
 */
private val AndroidExtensionsBase.tvAuctionActionSoldBtn: TextView
        get() = findViewByIdCached(this, R_2.id.tvAuctionActionSoldBtn, TextView::class.java)

/**
 * The buyer areas are declared in the order 2, 1, 3. The order has no effect, because each getter
 * resolves only its own numbered id.
 */
public val Activity.clBuyersArea2: ConstraintLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.clBuyersArea2, ConstraintLayout::class.java)
        }

public val Fragment.clBuyersArea2: ConstraintLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.clBuyersArea2, ConstraintLayout::class.java)
        }

private val AndroidExtensionsBase.clBuyersArea2: ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.clBuyersArea2, ConstraintLayout::class.java)

public val Activity.ivAuctionBossAvatar2: AuctionBossAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionBossAvatar2, AuctionBossAvatarView::class.java)
        }

/**
 * Each numbered buyer area has an AuctionBossAvatarView getter with the same suffix; in this file
 * that suffix is the only thing linking them.
 */
public val Fragment.ivAuctionBossAvatar2: AuctionBossAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionBossAvatar2, AuctionBossAvatarView::class.java)
        }

private val AndroidExtensionsBase.ivAuctionBossAvatar2: AuctionBossAvatarView
        get() = findViewByIdCached(this, R_2.id.ivAuctionBossAvatar2, AuctionBossAvatarView::class.java)

public val Activity.clBuyersArea1: ConstraintLayout
        get() {
            val base = this as AndroidExtensionsBase
            // Typed as ConstraintLayout from androidx.constraintlayout, so the import above must
            // stay in place for all three clBuyersArea getters.
            return base.findViewByIdCached(base, R_2.id.clBuyersArea1, ConstraintLayout::class.java)
        }

public val Fragment.clBuyersArea1: ConstraintLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.clBuyersArea1, ConstraintLayout::class.java)
        }

private val AndroidExtensionsBase.clBuyersArea1: ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.clBuyersArea1, ConstraintLayout::class.java)

public val Activity.ivAuctionBossAvatar1: AuctionBossAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionBossAvatar1, AuctionBossAvatarView::class.java)
        }

public val Fragment.ivAuctionBossAvatar1: AuctionBossAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionBossAvatar1, AuctionBossAvatarView::class.java)
        }

/**
 * Private counterpart for suffix 1, receiving this directly in place of a cast base.
 */
private val AndroidExtensionsBase.ivAuctionBossAvatar1: AuctionBossAvatarView
        get() = findViewByIdCached(this, R_2.id.ivAuctionBossAvatar1, AuctionBossAvatarView::class.java)

public val Activity.clBuyersArea3: ConstraintLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.clBuyersArea3, ConstraintLayout::class.java)
        }

/**
 * Like the other Fragment getters, this one throws at the cast unless the Fragment implements
 * AndroidExtensionsBase; it does not fall back to the host Activity.
 */
public val Fragment.clBuyersArea3: ConstraintLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.clBuyersArea3, ConstraintLayout::class.java)
        }

private val AndroidExtensionsBase.clBuyersArea3: ConstraintLayout
        get() = findViewByIdCached(this, R_2.id.clBuyersArea3, ConstraintLayout::class.java)

/**
 * Suffix 3 follows the same pattern as 1 and 2: one id constant and the AuctionBossAvatarView
 * class, repeated in all three variants.
 */
public val Activity.ivAuctionBossAvatar3: AuctionBossAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionBossAvatar3, AuctionBossAvatarView::class.java)
        }

public val Fragment.ivAuctionBossAvatar3: AuctionBossAvatarView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionBossAvatar3, AuctionBossAvatarView::class.java)
        }

private val AndroidExtensionsBase.ivAuctionBossAvatar3: AuctionBossAvatarView
        get() = findViewByIdCached(this, R_2.id.ivAuctionBossAvatar3, AuctionBossAvatarView::class.java)

/**
 * Declared as RtlImageView, like ivAuctionRule, so both the property type and the class argument
 * name RtlImageView rather than ImageView.
 */
public val Activity.ivAuctionMoreBuyer: RtlImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionMoreBuyer, RtlImageView::class.java)
        }

public val Fragment.ivAuctionMoreBuyer: RtlImageView
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.ivAuctionMoreBuyer, RtlImageView::class.java)
        }

private val AndroidExtensionsBase.ivAuctionMoreBuyer: RtlImageView
        get() = findViewByIdCached(this, R_2.id.ivAuctionMoreBuyer, RtlImageView::class.java)

/**
 * The snake_case name mirrors the id field layout_mic_line_1. If this package is wildcard-imported
 * together with another package that declares the same name, an unqualified reference becomes
 * ambiguous.
 */
public val Activity.layout_mic_line_1: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.layout_mic_line_1, LinearLayout::class.java)
        }

public val Fragment.layout_mic_line_1: LinearLayout
        get() {
            val base = this as AndroidExtensionsBase
            return base.findViewByIdCached(base, R_2.id.layout_mic_line_1, LinearLayout::class.java)
        }

private val AndroidExtensionsBase.layout_mic_line_1: LinearLayout
        get() = findViewByIdCached(this, R_2.id.layout_mic_line_1, LinearLayout::class.java)
