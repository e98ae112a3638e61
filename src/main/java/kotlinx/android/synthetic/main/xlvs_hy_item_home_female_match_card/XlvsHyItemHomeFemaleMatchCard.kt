/*
 * Exposes the views of one card layout as typed properties on Activity and Fragment receivers, so
 * callers can read, say, activity.tvOption1 instead of writing a lookup by hand. Each public
 * getter casts its receiver to AndroidExtensionsBase and passes three things to findViewByIdCached
 * on that object: the object itself, an id from R_2.id and the expected view class. Each view name
 * is declared three times: a private AndroidExtensionsBase form, plus Activity and Fragment forms
 * whose bodies are identical. The getters keep no state of their own, and every read calls
 * findViewByIdCached again.
 */
package kotlinx.android.synthetic.main.xlvs_hy_item_home_female_match_card

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.cytavel.kace.AndroidExtensionsBase
import com.cyvarel.live.base.biz.widget.fillet.FilletConstraintLayout
import com.cyvarel.live.roomsdk.room.R_2

/**
 * No cast is needed here because the receiver already is an AndroidExtensionsBase. Being private,
 * this form can only be reached from inside this file.
 */
private val AndroidExtensionsBase.cardRoot: ConstraintLayout
  get() = findViewByIdCached(this, R_2.id.cardRoot, ConstraintLayout::class.java)

/**
 * The Activity form reaches the same lookup as the private form, but it must get there through a
 * cast first.
 */
public val Activity.cardRoot: ConstraintLayout
  get() {
    // The cast uses `as`, not `as?`, so an Activity that does not implement AndroidExtensionsBase
    // makes this getter throw ClassCastException rather than return null.
    val base = this as AndroidExtensionsBase
    // The same object is passed both as the call's receiver and as its first argument; every
    // getter in this file follows that shape.
    return base.findViewByIdCached(base, R_2.id.cardRoot, ConstraintLayout::class.java)
  }

/**
 * The Fragment form follows the same contract as the Activity form, so any change to one should be
 * mirrored in the other.
 */
public val Fragment.cardRoot: ConstraintLayout
  get() {
    // A Fragment that is not an AndroidExtensionsBase fails this cast with ClassCastException when
    // the property is read.
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.cardRoot, ConstraintLayout::class.java)
  }

/**
 * The class argument and the declared property type are both ImageView; when a layout changes a
 * view's type, both must be updated together in all three forms.
 */
private val AndroidExtensionsBase.ivCardBg: ImageView
  get() = findViewByIdCached(this, R_2.id.ivCardBg, ImageView::class.java)

/**
 * Every read repeats the cast and the lookup, so callers that touch ivCardBg often may keep the
 * returned view in a local.
 */
public val Activity.ivCardBg: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivCardBg, ImageView::class.java)
  }

public val Fragment.ivCardBg: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivCardBg, ImageView::class.java)
  }

/**
 * ivCardType follows the same three-form pattern with ImageView as both the class argument and the
 * declared type.
 */
private val AndroidExtensionsBase.ivCardType: ImageView
  get() = findViewByIdCached(this, R_2.id.ivCardType, ImageView::class.java)

public val Activity.ivCardType: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivCardType, ImageView::class.java)
  }

public val Fragment.ivCardType: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivCardType, ImageView::class.java)
  }

/**
 * ivTitle is declared as an ImageView, not a TextView, so callers set an image on it rather than
 * text.
 */
private val AndroidExtensionsBase.ivTitle: ImageView
  get() = findViewByIdCached(this, R_2.id.ivTitle, ImageView::class.java)

public val Activity.ivTitle: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivTitle, ImageView::class.java)
  }

public val Fragment.ivTitle: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivTitle, ImageView::class.java)
  }

/**
 * The option containers use FilletConstraintLayout, whereas cardRoot uses the plain
 * ConstraintLayout; the class passed to findViewByIdCached changes to match.
 */
private val AndroidExtensionsBase.llOption1: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.llOption1, FilletConstraintLayout::class.java)

/**
 * Reading llOption1 from an Activity casts first and then asks for a FilletConstraintLayout, so
 * the result is typed as that widget.
 */
public val Activity.llOption1: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption1, FilletConstraintLayout::class.java)
  }

public val Fragment.llOption1: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption1, FilletConstraintLayout::class.java)
  }

/**
 * The option views follow a numbered pattern from 1 to 4: a FilletConstraintLayout container, then
 * an ImageView with "Play", an ImageView with "Icon" and a TextView, each ending in the same
 * digit.
 */
private val AndroidExtensionsBase.ivOptionPlay1: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionPlay1, ImageView::class.java)

public val Activity.ivOptionPlay1: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay1, ImageView::class.java)
  }

public val Fragment.ivOptionPlay1: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay1, ImageView::class.java)
  }

/**
 * ivOptionIcon1 and ivOptionPlay1 are both ImageView, so the compiler will not catch a mix-up
 * between them; only the R_2 id separates them.
 */
private val AndroidExtensionsBase.ivOptionIcon1: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionIcon1, ImageView::class.java)

public val Activity.ivOptionIcon1: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon1, ImageView::class.java)
  }

public val Fragment.ivOptionIcon1: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon1, ImageView::class.java)
  }

/**
 * tvOption1 is the TextView of the first numbered set and is looked up with TextView::class.java.
 */
private val AndroidExtensionsBase.tvOption1: TextView
  get() = findViewByIdCached(this, R_2.id.tvOption1, TextView::class.java)

public val Activity.tvOption1: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption1, TextView::class.java)
  }

public val Fragment.tvOption1: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption1, TextView::class.java)
  }

/**
 * The second set repeats the first set's types, with each id taking the suffix 2.
 */
private val AndroidExtensionsBase.llOption2: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.llOption2, FilletConstraintLayout::class.java)

public val Activity.llOption2: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption2, FilletConstraintLayout::class.java)
  }

public val Fragment.llOption2: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption2, FilletConstraintLayout::class.java)
  }

/**
 * ivOptionPlay2 is looked up the same way as ivOptionPlay1; only the R_2 id differs.
 */
private val AndroidExtensionsBase.ivOptionPlay2: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionPlay2, ImageView::class.java)

public val Activity.ivOptionPlay2: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay2, ImageView::class.java)
  }

public val Fragment.ivOptionPlay2: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay2, ImageView::class.java)
  }

private val AndroidExtensionsBase.ivOptionIcon2: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionIcon2, ImageView::class.java)

public val Activity.ivOptionIcon2: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon2, ImageView::class.java)
  }

public val Fragment.ivOptionIcon2: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon2, ImageView::class.java)
  }

/**
 * tvOption2 is typed as TextView, matching tvOption1 and the later option texts.
 */
private val AndroidExtensionsBase.tvOption2: TextView
  get() = findViewByIdCached(this, R_2.id.tvOption2, TextView::class.java)

public val Activity.tvOption2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption2, TextView::class.java)
  }

public val Fragment.tvOption2: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption2, TextView::class.java)
  }

/**
 * The third set starts here with its container; adding another set means adding all four numbered
 * views in the three receiver forms.
 */
private val AndroidExtensionsBase.llOption3: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.llOption3, FilletConstraintLayout::class.java)

public val Activity.llOption3: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption3, FilletConstraintLayout::class.java)
  }

public val Fragment.llOption3: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption3, FilletConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.ivOptionPlay3: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionPlay3, ImageView::class.java)

public val Activity.ivOptionPlay3: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay3, ImageView::class.java)
  }

public val Fragment.ivOptionPlay3: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay3, ImageView::class.java)
  }

/**
 * Because each getter works alone, reading ivOptionIcon3 does not depend on llOption3 having been
 * read first.
 */
private val AndroidExtensionsBase.ivOptionIcon3: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionIcon3, ImageView::class.java)

public val Activity.ivOptionIcon3: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon3, ImageView::class.java)
  }

public val Fragment.ivOptionIcon3: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon3, ImageView::class.java)
  }

/**
 * tvOption3 follows the same cast-then-lookup path as the other TextView getters.
 */
private val AndroidExtensionsBase.tvOption3: TextView
  get() = findViewByIdCached(this, R_2.id.tvOption3, TextView::class.java)

public val Activity.tvOption3: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption3, TextView::class.java)
  }

public val Fragment.tvOption3: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption3, TextView::class.java)
  }

/**
 * The fourth set is the last numbered one in this file; its container is again a
 * FilletConstraintLayout.
 */
private val AndroidExtensionsBase.llOption4: FilletConstraintLayout
  get() = findViewByIdCached(this, R_2.id.llOption4, FilletConstraintLayout::class.java)

public val Activity.llOption4: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption4, FilletConstraintLayout::class.java)
  }

public val Fragment.llOption4: FilletConstraintLayout
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.llOption4, FilletConstraintLayout::class.java)
  }

private val AndroidExtensionsBase.ivOptionPlay4: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionPlay4, ImageView::class.java)

public val Activity.ivOptionPlay4: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay4, ImageView::class.java)
  }

public val Fragment.ivOptionPlay4: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionPlay4, ImageView::class.java)
  }

/**
 * ivOptionIcon4 requests ImageView::class.java like every other icon and play view.
 */
private val AndroidExtensionsBase.ivOptionIcon4: ImageView
  get() = findViewByIdCached(this, R_2.id.ivOptionIcon4, ImageView::class.java)

public val Activity.ivOptionIcon4: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon4, ImageView::class.java)
  }

public val Fragment.ivOptionIcon4: ImageView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.ivOptionIcon4, ImageView::class.java)
  }

/**
 * tvOption4 closes the numbered TextViews; no fifth set is declared.
 */
private val AndroidExtensionsBase.tvOption4: TextView
  get() = findViewByIdCached(this, R_2.id.tvOption4, TextView::class.java)

public val Activity.tvOption4: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption4, TextView::class.java)
  }

public val Fragment.tvOption4: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvOption4, TextView::class.java)
  }

/**
 * tvAction is the only TextView without a numeric suffix, and it follows the same three-form
 * structure.
 */
private val AndroidExtensionsBase.tvAction: TextView
  get() = findViewByIdCached(this, R_2.id.tvAction, TextView::class.java)

/**
 * Reading tvAction from an Activity fails with ClassCastException unless that Activity implements
 * AndroidExtensionsBase.
 */
public val Activity.tvAction: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvAction, TextView::class.java)
  }

/**
 * This is the last Fragment getter; like every other Fragment form, it casts the Fragment itself
 * to AndroidExtensionsBase.
 */
public val Fragment.tvAction: TextView
  get() {
    val base = this as AndroidExtensionsBase
    return base.findViewByIdCached(base, R_2.id.tvAction, TextView::class.java)
  }
