/*
 * Exposes six views of the auction result relation layout as typed properties on Activity and
 * Fragment, each found by an R_2.id constant. Every view has one private AndroidExtensionsBase
 * getter and two public getters. The public getters cast their receiver to AndroidExtensionsBase
 * and pass that base to findViewByIdCached as both receiver and first argument. All three getters
 * of a view must use the same id and class.
 */
package kotlinx.android.synthetic.main.view_room_auction_result_relation

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.HorizontalAutoscrollLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLabelLinearLayout
import com.cyvarel.live.base.biz.widget.fillet.FilletLinearLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * This does the same lookup as the public getters below, but on a receiver already typed as
 * AndroidExtensionsBase, so it needs no cast; it is private to this file.
 */
private val AndroidExtensionsBase.ivAuctionRelation: ImageView
    get() = findViewByIdCached(this, R_2.id.ivAuctionRelation, ImageView::class.java)

public val Activity.ivAuctionRelation: ImageView
    get() {
        // The cast is a precondition: an Activity that does not implement AndroidExtensionsBase
        // makes this getter throw ClassCastException before any lookup happens.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAuctionRelation, ImageView::class.java)
    }

public val Fragment.ivAuctionRelation: ImageView
    get() {
        // Fragments follow the same rule as Activities: the receiver must implement
        // AndroidExtensionsBase, or the cast fails.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.ivAuctionRelation, ImageView::class.java)
    }

private val AndroidExtensionsBase.fllAuctionRelation: FilletLabelLinearLayout
    get() = findViewByIdCached(this, R_2.id.fllAuctionRelation,
            FilletLabelLinearLayout::class.java)

/**
 * The class argument fixes the returned type as FilletLabelLinearLayout; it must agree with the
 * property type in all three getters for this id.
 */
public val Activity.fllAuctionRelation: FilletLabelLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.fllAuctionRelation,
                FilletLabelLinearLayout::class.java)
    }

public val Fragment.fllAuctionRelation: FilletLabelLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.fllAuctionRelation,
                FilletLabelLinearLayout::class.java)
    }

private val AndroidExtensionsBase.flAuctionRelationStrokes: FilletLinearLayout
    get() = findViewByIdCached(this, R_2.id.flAuctionRelationStrokes,
            FilletLinearLayout::class.java)

/**
 * flAuctionRelationStrokes reads its own R_2 id constant rather than fllAuctionRelation's, and
 * returns the plain FilletLinearLayout type.
 */
public val Activity.flAuctionRelationStrokes: FilletLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.flAuctionRelationStrokes,
                FilletLinearLayout::class.java)
    }

public val Fragment.flAuctionRelationStrokes: FilletLinearLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.flAuctionRelationStrokes,
                FilletLinearLayout::class.java)
    }

private val AndroidExtensionsBase.haslAuction: HorizontalAutoscrollLayout
    get() = findViewByIdCached(this, R_2.id.haslAuction,
            HorizontalAutoscrollLayout::class.java)

public val Activity.haslAuction: HorizontalAutoscrollLayout
    get() {
        // As with every public getter here, the lookup runs again on each property read; any reuse
        // of an earlier result is up to findViewByIdCached.
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.haslAuction,
                HorizontalAutoscrollLayout::class.java)
    }

public val Fragment.haslAuction: HorizontalAutoscrollLayout
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.haslAuction,
                HorizontalAutoscrollLayout::class.java)
    }

private val AndroidExtensionsBase.tvAuctionRelation: TextView
    get() = findViewByIdCached(this, R_2.id.tvAuctionRelation, TextView::class.java)

public val Activity.tvAuctionRelation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvAuctionRelation, TextView::class.java)
    }

public val Fragment.tvAuctionRelation: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvAuctionRelation, TextView::class.java)
    }

/**
 * tvAuctionValue and tvAuctionRelation are both TextViews, so swapping their id constants would
 * still compile but would bind the wrong text.
 */
private val AndroidExtensionsBase.tvAuctionValue: TextView
    get() = findViewByIdCached(this, R_2.id.tvAuctionValue, TextView::class.java)

public val Activity.tvAuctionValue: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvAuctionValue, TextView::class.java)
    }

public val Fragment.tvAuctionValue: TextView
    get() {
        val base = this as AndroidExtensionsBase
        return base.findViewByIdCached(base, R_2.id.tvAuctionValue, TextView::class.java)
    }
