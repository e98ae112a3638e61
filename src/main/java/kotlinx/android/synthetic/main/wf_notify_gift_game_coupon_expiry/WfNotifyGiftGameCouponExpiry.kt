/*
 * Exposes the views of one layout as typed, nullable properties on Activity and Fragment, using
 * ids from the chat module's R_2. Each of the twelve ids has three getters: a private one on
 * AndroidExtensionsBase, and public ones on Activity and Fragment. The public getters cast the
 * receiver to AndroidExtensionsBase, then call findViewByIdCached with the receiver, the id and
 * the expected class. The receiver must therefore implement AndroidExtensionsBase, or the cast
 * throws ClassCastException. No state is kept here, and every property read hands the lookup to
 * findViewByIdCached.
 */
package kotlinx.android.synthetic.main.wf_notify_gift_game_coupon_expiry

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.google.android.material.imageview.ShapeableImageView
import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.roomsdk.chat.R_2

/**
 * Private, so it can be used only inside this file. The receiver already is AndroidExtensionsBase,
 * so no cast is needed before the lookup.
 */
private inline val AndroidExtensionsBase.cardRoot: CardView?
    inline get() = findViewByIdCached(this, R_2.id.cardRoot, CardView::class.java)

/**
 * This is a hard cast: an Activity that does not implement AndroidExtensionsBase makes the getter
 * throw ClassCastException instead of returning null.
 */
public inline val Activity.cardRoot: CardView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cardRoot, CardView::class.java)

/**
 * The same rule applies to fragments, and the Fragment itself is passed as the lookup's owner.
 */
public inline val Fragment.cardRoot: CardView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.cardRoot, CardView::class.java)

private inline val AndroidExtensionsBase.clContent: ConstraintLayout?
    inline get() = findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

/**
 * Callers must handle null, since the nullable type passes on whatever findViewByIdCached returns.
 */
public inline val Activity.clContent: ConstraintLayout?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

public inline val Fragment.clContent: ConstraintLayout?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.clContent, ConstraintLayout::class.java)

/**
 * The class argument here is ShapeableImageView, so the result is typed as that Material subclass
 * and not as a plain ImageView.
 */
private inline val AndroidExtensionsBase.ivCoupon: ShapeableImageView?
    inline get() = findViewByIdCached(this, R_2.id.ivCoupon, ShapeableImageView::class.java)

public inline val Activity.ivCoupon: ShapeableImageView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivCoupon, ShapeableImageView::class.java)

public inline val Fragment.ivCoupon: ShapeableImageView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivCoupon, ShapeableImageView::class.java)

private inline val AndroidExtensionsBase.tvTitle: TextView?
    inline get() = findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

/**
 * These are top-level extensions in this package, so importing another synthetic package that
 * declares tvTitle on Activity can make the reference ambiguous.
 */
public inline val Activity.tvTitle: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

public inline val Fragment.tvTitle: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTitle, TextView::class.java)

private inline val AndroidExtensionsBase.tvCountdown: TextView?
    inline get() = findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

public inline val Activity.tvCountdown: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

public inline val Fragment.tvCountdown: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvCountdown, TextView::class.java)

/**
 * The declared property type and the class passed as the third argument must be changed together,
 * because that argument sets the type of the lookup.
 */
private inline val AndroidExtensionsBase.llTag: LinearLayoutCompat?
    inline get() = findViewByIdCached(this, R_2.id.llTag, LinearLayoutCompat::class.java)

public inline val Activity.llTag: LinearLayoutCompat?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llTag, LinearLayoutCompat::class.java)

public inline val Fragment.llTag: LinearLayoutCompat?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.llTag, LinearLayoutCompat::class.java)

/**
 * tvTag and llTag are separate ids, each resolved on its own.
 */
private inline val AndroidExtensionsBase.tvTag: TextView?
    inline get() = findViewByIdCached(this, R_2.id.tvTag, TextView::class.java)

public inline val Activity.tvTag: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTag, TextView::class.java)

public inline val Fragment.tvTag: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvTag, TextView::class.java)

private inline val AndroidExtensionsBase.ivCoin: ImageView?
    inline get() = findViewByIdCached(this, R_2.id.ivCoin, ImageView::class.java)

public inline val Activity.ivCoin: ImageView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivCoin, ImageView::class.java)

public inline val Fragment.ivCoin: ImageView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivCoin, ImageView::class.java)

/**
 * tvAmount is typed only as TextView, so any number formatting is left to callers.
 */
private inline val AndroidExtensionsBase.tvAmount: TextView?
    inline get() = findViewByIdCached(this, R_2.id.tvAmount, TextView::class.java)

public inline val Activity.tvAmount: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAmount, TextView::class.java)

public inline val Fragment.tvAmount: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvAmount, TextView::class.java)

private inline val AndroidExtensionsBase.tvDesc: TextView?
    inline get() = findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

public inline val Activity.tvDesc: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

public inline val Fragment.tvDesc: TextView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.tvDesc, TextView::class.java)

/**
 * btnArrow is requested as a FrameLayout, so callers get a FrameLayout and not a Button.
 */
private inline val AndroidExtensionsBase.btnArrow: FrameLayout?
    inline get() = findViewByIdCached(this, R_2.id.btnArrow, FrameLayout::class.java)

public inline val Activity.btnArrow: FrameLayout?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.btnArrow, FrameLayout::class.java)

public inline val Fragment.btnArrow: FrameLayout?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.btnArrow, FrameLayout::class.java)

/**
 * ivArrow is its own id, separate from btnArrow, and reading one getter never returns the other's
 * view.
 */
private inline val AndroidExtensionsBase.ivArrow: ImageView?
    inline get() = findViewByIdCached(this, R_2.id.ivArrow, ImageView::class.java)

public inline val Activity.ivArrow: ImageView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivArrow, ImageView::class.java)

/**
 * Like every Fragment getter here, this one needs the Fragment to implement AndroidExtensionsBase,
 * and it does not check which layout is inflated.
 */
public inline val Fragment.ivArrow: ImageView?
    inline get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R_2.id.ivArrow, ImageView::class.java)
