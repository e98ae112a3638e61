/*
 * Exposes the views of one layout as extension properties on Activity and Fragment, so callers can
 * write activity.tvCta instead of looking views up by hand. Each view has three properties: a
 * private inline accessor on AndroidExtensionsBase that passes the receiver, a numeric resource id
 * and the expected view class to findViewByIdCached, and two public properties that cast their
 * Activity or Fragment receiver to AndroidExtensionsBase and delegate to it. Nothing here holds
 * state; any lookup or caching happens inside findViewByIdCached. Every public property only works
 * on receivers that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.xlvs_sheet_newcomer_task_notify

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase

/**
 * Private and inline, so its body is copied into both public getters below and is not callable
 * from outside this file; the class argument must agree with the declared ConstraintLayout type.
 */
private inline val AndroidExtensionsBase.rtContent: ConstraintLayout
    get() = findViewByIdCached(this, 2131365708, ConstraintLayout::class.java)

/**
 * The cast is unchecked by the compiler, so an Activity that does not implement
 * AndroidExtensionsBase makes this getter throw ClassCastException before any view lookup happens.
 */
public val Activity.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * Same delegation as the Activity variant; a Fragment that is not an AndroidExtensionsBase fails
 * the cast with ClassCastException.
 */
public val Fragment.rtContent: ConstraintLayout
    get() = (this as AndroidExtensionsBase).rtContent

/**
 * Typed as plain View, so callers get no subclass-specific API; if the layout element's type
 * changes, only the declared type and class argument need to change together here.
 */
private inline val AndroidExtensionsBase.dim_view: View
    get() = findViewByIdCached(this, 2131362706, View::class.java)

public val Activity.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

public val Fragment.dim_view: View
    get() = (this as AndroidExtensionsBase).dim_view

/**
 * Keep the numeric id in step with the generated resource id for this layout; a stale id would
 * make findViewByIdCached look up a different or missing view.
 */
private inline val AndroidExtensionsBase.layout_sheet_dialog: ConstraintLayout
    get() = findViewByIdCached(this, 2131364723, ConstraintLayout::class.java)

public val Activity.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

public val Fragment.layout_sheet_dialog: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layout_sheet_dialog

private inline val AndroidExtensionsBase.layoutPopupCard: ConstraintLayout
    get() = findViewByIdCached(this, 2131364631, ConstraintLayout::class.java)

public val Activity.layoutPopupCard: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutPopupCard

public val Fragment.layoutPopupCard: ConstraintLayout
    get() = (this as AndroidExtensionsBase).layoutPopupCard

/**
 * The id and the class passed here decide what the public ivBackground properties return; both
 * public variants share this one accessor.
 */
private inline val AndroidExtensionsBase.ivBackground: ImageView
    get() = findViewByIdCached(this, 2131363637, ImageView::class.java)

public val Activity.ivBackground: ImageView
    get() = (this as AndroidExtensionsBase).ivBackground

public val Fragment.ivBackground: ImageView
    get() = (this as AndroidExtensionsBase).ivBackground

private inline val AndroidExtensionsBase.ivTitle: ImageView
    get() = findViewByIdCached(this, 2131364004, ImageView::class.java)

public val Activity.ivTitle: ImageView
    get() = (this as AndroidExtensionsBase).ivTitle

public val Fragment.ivTitle: ImageView
    get() = (this as AndroidExtensionsBase).ivTitle

/**
 * Declared as AppCompatTextView rather than TextView, so the public properties expose that
 * subclass type to callers.
 */
private inline val AndroidExtensionsBase.tvLimitTag: AppCompatTextView
    get() = findViewByIdCached(this, 2131366347, AppCompatTextView::class.java)

public val Activity.tvLimitTag: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvLimitTag

public val Fragment.tvLimitTag: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvLimitTag

private inline val AndroidExtensionsBase.tvIntro: AppCompatTextView
    get() = findViewByIdCached(this, 2131366330, AppCompatTextView::class.java)

public val Activity.tvIntro: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvIntro

public val Fragment.tvIntro: AppCompatTextView
    get() = (this as AndroidExtensionsBase).tvIntro

/**
 * Container for the two reward rows declared below; its accessor is independent of theirs, so each
 * row can also be looked up directly.
 */
private inline val AndroidExtensionsBase.layoutRewardRows: LinearLayout
    get() = findViewByIdCached(this, 2131364639, LinearLayout::class.java)

public val Activity.layoutRewardRows: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutRewardRows

public val Fragment.layoutRewardRows: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutRewardRows

/**
 * First of two row containers; the reward images 1 to 3 have their own accessors and are not
 * reached through this row.
 */
private inline val AndroidExtensionsBase.layoutRewardRow1: LinearLayout
    get() = findViewByIdCached(this, 2131364637, LinearLayout::class.java)

public val Activity.layoutRewardRow1: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutRewardRow1

public val Fragment.layoutRewardRow1: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutRewardRow1

/**
 * Reward image accessors follow one pattern: layoutReward1 to layoutReward5 use ids 2131364632 to
 * 2131364636 in order, each with AppCompatImageView as the expected class.
 */
private inline val AndroidExtensionsBase.layoutReward1: AppCompatImageView
    get() = findViewByIdCached(this, 2131364632, AppCompatImageView::class.java)

public val Activity.layoutReward1: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward1

public val Fragment.layoutReward1: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward1

private inline val AndroidExtensionsBase.layoutReward2: AppCompatImageView
    get() = findViewByIdCached(this, 2131364633, AppCompatImageView::class.java)

public val Activity.layoutReward2: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward2

public val Fragment.layoutReward2: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward2

private inline val AndroidExtensionsBase.layoutReward3: AppCompatImageView
    get() = findViewByIdCached(this, 2131364634, AppCompatImageView::class.java)

public val Activity.layoutReward3: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward3

public val Fragment.layoutReward3: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward3

/**
 * Second row container, with ids one above the first row's (2131364638 against 2131364637).
 */
private inline val AndroidExtensionsBase.layoutRewardRow2: LinearLayout
    get() = findViewByIdCached(this, 2131364638, LinearLayout::class.java)

public val Activity.layoutRewardRow2: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutRewardRow2

public val Fragment.layoutRewardRow2: LinearLayout
    get() = (this as AndroidExtensionsBase).layoutRewardRow2

private inline val AndroidExtensionsBase.layoutReward4: AppCompatImageView
    get() = findViewByIdCached(this, 2131364635, AppCompatImageView::class.java)

public val Activity.layoutReward4: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward4

public val Fragment.layoutReward4: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward4

private inline val AndroidExtensionsBase.layoutReward5: AppCompatImageView
    get() = findViewByIdCached(this, 2131364636, AppCompatImageView::class.java)

public val Activity.layoutReward5: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward5

public val Fragment.layoutReward5: AppCompatImageView
    get() = (this as AndroidExtensionsBase).layoutReward5

/**
 * Paired with tvCta below; the two are separate lookups with separate ids, so updating one does
 * not touch the other.
 */
private inline val AndroidExtensionsBase.ivCta: ImageView
    get() = findViewByIdCached(this, 2131363695, ImageView::class.java)

public val Activity.ivCta: ImageView
    get() = (this as AndroidExtensionsBase).ivCta

public val Fragment.ivCta: ImageView
    get() = (this as AndroidExtensionsBase).ivCta

/**
 * Unlike tvLimitTag and tvIntro, this accessor asks for TextView, so the public properties expose
 * only the TextView API.
 */
private inline val AndroidExtensionsBase.tvCta: TextView
    get() = findViewByIdCached(this, 2131366224, TextView::class.java)

public val Activity.tvCta: TextView
    get() = (this as AndroidExtensionsBase).tvCta

public val Fragment.tvCta: TextView
    get() = (this as AndroidExtensionsBase).tvCta

/**
 * Declared as FrameLayout; the close icon below has its own accessor rather than being reached
 * through this container.
 */
private inline val AndroidExtensionsBase.viewClose: FrameLayout
    get() = findViewByIdCached(this, 2131367663, FrameLayout::class.java)

public val Activity.viewClose: FrameLayout
    get() = (this as AndroidExtensionsBase).viewClose

public val Fragment.viewClose: FrameLayout
    get() = (this as AndroidExtensionsBase).viewClose

/**
 * Last accessor triple in the file; like the others, its Activity and Fragment variants throw
 * ClassCastException on receivers that are not AndroidExtensionsBase.
 */
private inline val AndroidExtensionsBase.ivCloseIcon: AppCompatImageView
    get() = findViewByIdCached(this, 2131363668, AppCompatImageView::class.java)

public val Activity.ivCloseIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivCloseIcon

public val Fragment.ivCloseIcon: AppCompatImageView
    get() = (this as AndroidExtensionsBase).ivCloseIcon
