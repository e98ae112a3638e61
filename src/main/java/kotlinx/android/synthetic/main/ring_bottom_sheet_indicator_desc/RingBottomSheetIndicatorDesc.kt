/*
 * Exposes the title, star, coin and price views of the indicator description layout as properties
 * on Activity and Fragment. Every id gets three getters: a private one on AndroidExtensionsBase
 * and public ones on Activity and Fragment. All of them call findViewByIdCached with the receiver
 * as both the target and the first argument, plus the id and the expected class. The public
 * getters cast the receiver with as, so an Activity or Fragment that does not implement
 * AndroidExtensionsBase throws ClassCastException on read. All are inline, so the cast and the
 * call are copied into each call site.
 */
package kotlinx.android.synthetic.main.ring_bottom_sheet_indicator_desc

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.room.R_2

/**
 * The private variant needs no cast because its receiver is already AndroidExtensionsBase; it
 * keeps the same id and class as its two public siblings.
 */
private inline val AndroidExtensionsBase.layoutBottomTitle: ConstraintLayout get() = this.findViewByIdCached(this, R_2.id.layoutBottomTitle, ConstraintLayout::class.java)

/**
 * The cast runs before the lookup, so a failed cast never reaches findViewByIdCached.
 */
public inline val Activity.layoutBottomTitle: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layoutBottomTitle, ConstraintLayout::class.java)

/**
 * The fragment itself, not its host activity, is cast and passed on, so it is the Fragment class
 * that must implement AndroidExtensionsBase.
 */
public inline val Fragment.layoutBottomTitle: ConstraintLayout get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.layoutBottomTitle, ConstraintLayout::class.java)

private inline val AndroidExtensionsBase.ivTitleStarLeft: ImageView get() = this.findViewByIdCached(this, R_2.id.ivTitleStarLeft, ImageView::class.java)

public inline val Activity.ivTitleStarLeft: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTitleStarLeft, ImageView::class.java)

public inline val Fragment.ivTitleStarLeft: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTitleStarLeft, ImageView::class.java)

/**
 * Typed as TextView, unlike the two star images around it, and the class argument matches.
 */
private inline val AndroidExtensionsBase.tvPageBottomTitle: TextView get() = this.findViewByIdCached(this, R_2.id.tvPageBottomTitle, TextView::class.java)

public inline val Activity.tvPageBottomTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvPageBottomTitle, TextView::class.java)

public inline val Fragment.tvPageBottomTitle: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvPageBottomTitle, TextView::class.java)

private inline val AndroidExtensionsBase.ivTitleStarRight: ImageView get() = this.findViewByIdCached(this, R_2.id.ivTitleStarRight, ImageView::class.java)

public inline val Activity.ivTitleStarRight: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTitleStarRight, ImageView::class.java)

public inline val Fragment.ivTitleStarRight: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivTitleStarRight, ImageView::class.java)

private inline val AndroidExtensionsBase.ivPageBottomCoin: ImageView get() = this.findViewByIdCached(this, R_2.id.ivPageBottomCoin, ImageView::class.java)

public inline val Activity.ivPageBottomCoin: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivPageBottomCoin, ImageView::class.java)

public inline val Fragment.ivPageBottomCoin: ImageView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivPageBottomCoin, ImageView::class.java)

/**
 * Same three-getter pattern as the coin image above it, with TextView as both the declared type
 * and the class passed to the lookup.
 */
private inline val AndroidExtensionsBase.tvPageBottomPrice: TextView get() = this.findViewByIdCached(this, R_2.id.tvPageBottomPrice, TextView::class.java)

public inline val Activity.tvPageBottomPrice: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvPageBottomPrice, TextView::class.java)

public inline val Fragment.tvPageBottomPrice: TextView get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvPageBottomPrice, TextView::class.java)
