/*
 * Gives an Activity or Fragment typed access to eight views, including three plain View slots and
 * two custom widget types. Each view has a private inline getter on AndroidExtensionsBase that
 * calls findViewByIdCached with a room R_2 id and class. Activity and Fragment properties cast the
 * host and delegate to that getter, so the host must implement AndroidExtensionsBase or every read
 * throws.
 */
package kotlinx.android.synthetic.main.wf_auction_relationship

import android.app.Activity
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.NoScrollHorizontalScrollView
import com.cyvarel.live.base.biz.widget.RtlImageView
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The getter declares ConstraintLayout, so the view carrying this id is expected to be one.
 */
private inline val AndroidExtensionsBase.auctionRootView: ConstraintLayout
    get() = findViewByIdCached(this, R_2.id.auctionRootView, ConstraintLayout::class.java)

internal val Activity.auctionRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).auctionRootView

internal val Fragment.auctionRootView: ConstraintLayout
    get() = (this as AndroidExtensionsBase).auctionRootView

private inline val AndroidExtensionsBase.tvAuctionRelationship: TextView
    get() = findViewByIdCached(this, R_2.id.tvAuctionRelationship, TextView::class.java)

internal val Activity.tvAuctionRelationship: TextView
    get() = (this as AndroidExtensionsBase).tvAuctionRelationship

internal val Fragment.tvAuctionRelationship: TextView
    get() = (this as AndroidExtensionsBase).tvAuctionRelationship

/**
 * Declared as RtlImageView rather than a plain ImageView, so callers get that widget's own members
 * without casting.
 */
private inline val AndroidExtensionsBase.ivRightArrow: RtlImageView
    get() = findViewByIdCached(this, R_2.id.ivRightArrow, RtlImageView::class.java)

internal val Activity.ivRightArrow: RtlImageView
    get() = (this as AndroidExtensionsBase).ivRightArrow

internal val Fragment.ivRightArrow: RtlImageView
    get() = (this as AndroidExtensionsBase).ivRightArrow

private inline val AndroidExtensionsBase.tvNumOrNone: TextView
    get() = findViewByIdCached(this, R_2.id.tvNumOrNone, TextView::class.java)

internal val Activity.tvNumOrNone: TextView
    get() = (this as AndroidExtensionsBase).tvNumOrNone

internal val Fragment.tvNumOrNone: TextView
    get() = (this as AndroidExtensionsBase).tvNumOrNone

/**
 * Typed as NoScrollHorizontalScrollView, so callers reach that container's members directly.
 */
private inline val AndroidExtensionsBase.hsvRelationship: NoScrollHorizontalScrollView
    get() = findViewByIdCached(this, R_2.id.hsvRelationship, NoScrollHorizontalScrollView::class.java)

internal val Activity.hsvRelationship: NoScrollHorizontalScrollView
    get() = (this as AndroidExtensionsBase).hsvRelationship

internal val Fragment.hsvRelationship: NoScrollHorizontalScrollView
    get() = (this as AndroidExtensionsBase).hsvRelationship

/**
 * relationship1 through relationship3 are typed only as View, so callers see no subtype members
 * and must cast themselves if they need one.
 */
private inline val AndroidExtensionsBase.relationship1: View
    get() = findViewByIdCached(this, R_2.id.relationship1, View::class.java)

internal val Activity.relationship1: View
    get() = (this as AndroidExtensionsBase).relationship1

/**
 * The cast is applied to the Fragment itself, not to its view, so the Fragment class must
 * implement AndroidExtensionsBase.
 */
internal val Fragment.relationship1: View
    get() = (this as AndroidExtensionsBase).relationship1

private inline val AndroidExtensionsBase.relationship2: View
    get() = findViewByIdCached(this, R_2.id.relationship2, View::class.java)

internal val Activity.relationship2: View
    get() = (this as AndroidExtensionsBase).relationship2

internal val Fragment.relationship2: View
    get() = (this as AndroidExtensionsBase).relationship2

private inline val AndroidExtensionsBase.relationship3: View
    get() = findViewByIdCached(this, R_2.id.relationship3, View::class.java)

internal val Activity.relationship3: View
    get() = (this as AndroidExtensionsBase).relationship3

/**
 * None of these properties has a backing field, so reading one twice calls findViewByIdCached
 * twice, whatever that call keeps.
 */
internal val Fragment.relationship3: View
    get() = (this as AndroidExtensionsBase).relationship3
